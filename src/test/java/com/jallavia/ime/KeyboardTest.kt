/*
 * Drives the keyboard service end to end under Robolectric. Each test builds an activity with a
 * focused EditText, creates the service, binds its input method interface to the field's
 * connection, and waits for an expected keyboard state before pressing keys, the mic or the
 * floating mic. Audio comes from a shadow AudioRecord fed with samples from Speech. Waits advance
 * the main looper and also sleep in real time, because recording and transcription also run off
 * the main thread. The per-process container and database are cleared before each test, so no
 * settings carry over between tests.
 */
package com.jallavia.ime

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioRecord
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethod
import android.view.inputmethod.InputMethodSession
import android.widget.EditText
import app.dictation.AppContainer
import app.dictation.ClientKind
import app.dictation.Outcome
import app.dictation2.DeleteKind
import app.ime.ErrorState
import app.ime.FloatingMicController
import app.ime.IdleState
import app.ime.KeyboardView
import app.ime.ListeningState
import app.ime.NoModelState
import app.ime.NoPermissionState
import app.ime.PasswordFieldState
import app.ime.RecognizerMode
import app.ime.TranscribingState
import app.transcription.EngineKind
import com.jallavia.core.asr.WhisperModel
import com.jallavia.core.data.JallaViaDatabase
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSettings
import server.StubServer
import testing.Speech

@RunWith(RobolectricTestRunner::class)
class KeyboardTest {
    /**
     * The Robolectric application is used for permissions, files, the container, and started
     * activity and service checks.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The container and the database are per process; each test starts from a new one.
    @Before
    fun freshContainer() {
        // Without this reset, the previous test's database would be reused.
        JallaViaDatabase.instance = null
        // The container's static field is reached by reflection and made accessible, so the next
        // getInstance call builds a new container.
        AppContainer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs up to 600 rounds. Each round advances the main looper by 10 ms, checks the condition,
     * then sleeps 50 ms of real time, so both posted main-thread work and background threads move
     * on. That allows about 6 s of looper time and at least 30 s of real time before the test
     * fails with the name of what it was waiting for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The main looper's clock moves slower than real time, so the app's own time limits are lenient here.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    /** The microphone hears [speech], then nothing. */
    private fun hear(speech: FloatArray) {
        // The read position into the speech is shared by every read through this provider; each
        // call to hear starts it again at zero.
        var at = 0
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(out: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                    // Once the speech is used up, each read returns zero samples after a 5 ms
                    // pause, so the recorder keeps running on silence.
                    if (at >= speech.size) return 0.also { Thread.sleep(5) }
                    // The copy is capped by both the requested size and what is left: with 1000
                    // samples left and a request of 1600, only 1000 are copied.
                    val n = minOf(size, speech.size - at)
                    // Floats are scaled to 16-bit PCM, so 0.5 becomes 16383 and -1.0 becomes
                    // -32767.
                    for (i in 0 until n) out[offset + i] = (speech[at + i] * 32767).toInt().toShort()
                    at += n
                    return n
                }
            }
        }
    }

    /** A focused field with the keyboard shown on it, by default with a local model and the mic allowed, nothing unlocked. */
    private fun keyboard(
        inputType: Int = EditorInfo.TYPE_CLASS_TEXT,
        ready: Class<*> = IdleState::class.java,
        mic: Boolean = true,
        model: Boolean = true,
        wrap: (InputConnection) -> InputConnection = { it },
    ): Triple<JallaViaImeService, KeyboardView, EditText> {
        // Permission is set before the service exists, so the service's first state already
        // reflects it.
        if (mic) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO) else shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // When a model is wanted, the default model's file is written with a few characters;
        // otherwise it is deleted, and the service finds no model.
        File(app.filesDir, "models/" + WhisperModel.DEFAULT.fileName).apply { parentFile!!.mkdirs(); if (model) writeText("model") else delete() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Every test starts with "Hi there" and the cursor at 8, the end of the text. Enter must
        // report IME_ACTION_SEND.
        val field = EditText(activity).apply { this.inputType = inputType; setText("Hi there"); setSelection(8); imeOptions = EditorInfo.IME_ACTION_SEND }
        activity.setContentView(field)
        field.requestFocus()
        val info = EditorInfo().apply { packageName = "com.example.notes" }
        // The wrap parameter lets a test change how the editor answers, as the read-aloud test
        // does to withhold extracted text.
        val connection = wrap(field.onCreateInputConnection(info))
        // The service is created directly, and its input view is made before input starts, so the
        // view handed back is the one the service drives.
        val service = Robolectric.buildService(JallaViaImeService::class.java).create().get()
        val view = service.onCreateInputView() as KeyboardView
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        // The state may settle only after these calls, so the helper waits for an instance of the
        // ready class instead of checking once.
        service.onStartInputView(info, false)
        waitFor("the keyboard state") { ready.isInstance(service.state) }
        return Triple(service, view, field)
    }

    @Test
    fun theMicRecordsAndTheTextGoesIntoTheFieldAfterTheTrialHasEnded() {
        val container = AppContainer.getInstance(app, ClientKind.IME)
        // The trial start is written as fifteen days ago (15 × 86,400,000 ms). The keyboard is
        // built only after trial access reports a trial that was started and is not unlocked.
        runBlocking { container.settings.updateSetting("trial_started_at", (System.currentTimeMillis() - 15 * 86_400_000L).toString()) }
        waitFor("the trial to end") { container.trialAccess.value.let { it.trialEverStarted && !it.unlocked } }
        val (service, keyboard, field) = keyboard()
        val speech = Speech.samples("hello world")
        hear(speech)
        // The first click starts listening and the second stops it. The stop comes only once the
        // snapshot holds at least every speech sample, so nothing is cut off.
        keyboard.micButton.performClick()
        waitFor("listening") { service.state is ListeningState }
        waitFor("the speech to be recorded") { service.recorder.isRecording && service.recorder.snapshot().size >= speech.size }
        keyboard.micButton.performClick()
        waitFor("the text") { field.text.length > 8 }
        // The dictated text follows the existing text after a space, capitalised and with a full
        // stop.
        assertEquals("Hi there Hello world.", field.text.toString())
    }

    /**
     * Matches on either visible text or content description and takes the first match. It throws
     * if no key has that label.
     */
    private fun KeyboardView.key(label: String): View =
        ArrayList<View>().also { findViewsWithText(it, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION or View.FIND_VIEWS_WITH_TEXT) }.first()

    @Test
    fun marksBackspaceRepeatEnterAndSpokenDeletes() {
        val (service, keyboard, field) = keyboard(EditorInfo.TYPE_CLASS_TEXT)
        // This key opens the punctuation row, which holds eight marks.
        keyboard.key(", ?").performClick()
        assertEquals(View.VISIBLE, keyboard.punctuationRow.visibility)
        assertEquals(8, keyboard.punctuationRow.childCount)
        // A mark right after another swaps it; none leaves a gap before it.
        keyboard.key(".").performClick()
        // "." then "?" yields "Hi there?", not "Hi there.?".
        keyboard.key("?").performClick()
        assertEquals("Hi there?", field.text.toString())
        // The cursor sits after the trailing space, so the comma takes that space's place and the
        // text becomes "word,".
        field.setText("word ")
        field.setSelection(5)
        keyboard.key(",").performClick()
        assertEquals("word,", field.text.toString())
        assertEquals(View.VISIBLE, keyboard.punctuationRow.visibility)
        field.setText("abcdefghijklmnopqrstuvwxyz")
        field.setSelection(26)
        // Held for a second: one delete on the press, then repeats from 400 ms, ever faster.
        val backspace = keyboard.key("Delete")
        // The events are built by hand with times 0 and 1000, so the hold lasts one second of
        // looper time. A further second is then idled to show the repeats stop. 26 letters become
        // 15, so there were 11 deletes in all.
        backspace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        backspace.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("abcdefghijklmno", field.text.toString())
        // The value stays -1 unless the field's editor action listener is called.
        var action = -1
        field.setOnEditorActionListener { _, id, _ -> action = id; true }
        keyboard.key("Enter").performClick()
        assertEquals(EditorInfo.IME_ACTION_SEND, action)
        field.setText("One. Two three? Four five")
        field.setSelection(25)
        // The cursor is at the end. Deleting a sentence removes "Four five" and the space before
        // it.
        service.applyOutcome(Outcome.Edit(DeleteKind.DELETE_SENTENCE))
        assertEquals("One. Two three?", field.text.toString())
        field.setText("one two three")
        field.setSelection(13)
        // The spoken "Delete." goes through the assistant on the local engine. The outcome it
        // returns removes the last word and its space from "one two three".
        service.applyOutcome(runBlocking { service.components.assistant.processText("Delete.", EngineKind.LOCAL, "app", 500, null, null) })
        assertEquals("one two", field.text.toString())
    }

    @Test
    fun theNoticesOpenSetupAndPasswordFieldsGetNoDictation() {
        // Each keyboard call creates a new service and field. Both keyboards are built first, then
        // their mic buttons are tried.
        for (notice in listOf(keyboard(ready = NoPermissionState::class.java, mic = false),
            keyboard(ready = NoModelState::class.java, model = false))) {
            notice.second.micButton.performClick()
            // Reading the next started activity takes it off the queue, so each check sees only
            // the start caused by its own click.
            assertEquals("com.jallavia.app.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        }
        // The password variation is combined with the text class, and the keyboard must settle in
        // the password state.
        val (service, keyboard, _) = keyboard(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD, PasswordFieldState::class.java)
        keyboard.micButton.performClick()
        // On a password field, the mic click neither records nor opens setup.
        assertFalse(service.recorder.recording.get())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun readAloudHandsTheSelectionToTheReadAloudService() {
        val (_, keyboard, field) = keyboard()
        // The selection from 3 to 8 covers "there".
        field.setSelection(3, 8)
        keyboard.key("Read aloud").performClick()
        val intent = shadowOf(app).nextStartedService
        assertEquals("com.jallavia.app.readaloud.ReadAloudService", intent.component!!.className)
        assertEquals("there", intent.getStringExtra(Intent.EXTRA_TEXT))
        // An editor that shares only the text around the cursor: that is read, and the keyboard says so.
        val (_, partial, _) = keyboard(wrap = { object : InputConnectionWrapper(it, false) { override fun getExtractedText(request: ExtractedTextRequest?, flags: Int) = null } })
        partial.key("Read aloud").performClick()
        assertEquals("Hi there", shadowOf(app).nextStartedService.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Reading as much as this app will share", partial.status.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenshotsOfTheKeyboardStates() {
        val (service, keyboard, _) = keyboard()
        // The punctuation row is opened first, so it appears in every keyboard screenshot.
        keyboard.key(", ?").performClick()
        val states = mapOf(
            "ready" to IdleState(EngineKind.LOCAL), "listening" to ListeningState(EngineKind.LOCAL, false),
            "transcribing" to TranscribingState(EngineKind.LOCAL), "error" to ErrorState("The microphone is busy"),
            "password" to PasswordFieldState.INSTANCE, "no-permission" to NoPermissionState, "no-model" to NoModelState,
        )
        for ((name, state) in states) {
            service.setKeyboardState(state)
            // While listening, the waveform levels repeat 0, 0.2, 0.4, 0.6, 0.8, so bars are
            // visible in the image.
            if (state is ListeningState) keyboard.waveform.levels.indices.forEach { keyboard.waveform.levels[it] = (it % 5) / 5f }
            // The keyboard is measured at exactly 1080 px wide.
            screenshot(keyboard, "keyboard-$name", 1080)
        }
        // The floating mic is made and shown directly on this service. Only the four states it can
        // show are drawn, each at its natural size.
        val floating = FloatingMicController(service).apply { show() }
        for ((name, state) in states.filterKeys { it in setOf("ready", "listening", "transcribing", "error") }) {
            floating.showState(state)
            screenshot(floating.rootLayout, "floating-mic-$name", 0)
        }
    }

    /**
     * A positive width is measured exactly and zero leaves the width unspecified. Height is always
     * unspecified, so the view takes its content's height. The view is laid out at its measured
     * size and drawn onto an ARGB bitmap.
     */
    private fun screenshot(view: View, name: String, width: Int) {
        val mode = if (width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED
        view.measure(View.MeasureSpec.makeMeasureSpec(width, mode), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory. The quality value has no effect on PNG
        // output.
        File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Every event is stamped at time 0. Long presses therefore depend on the looper being idled
     * between the down and the up.
     */
    private fun View.touch(action: Int, x: Float, y: Float) = dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun theFloatingMicDictatesMovesStaysOnScreenAndGoes() {
        // The overlay is allowed first, so turning on the setting can attach the floating mic.
        ShadowSettings.setCanDrawOverlays(true)
        val (service, _, field) = keyboard()
        val settings = AppContainer.getInstance(app, ClientKind.IME).settings
        // Turning on this setting makes the service attach the overlay, which the test waits for.
        runBlocking { settings.setSetting("floating_mic", true) }
        waitFor("the overlay") { service.floatingMic?.rootLayout?.isAttachedToWindow == true }
        // It stands in for the keyboard bar.
        assertFalse(service.onEvaluateInputViewShown())
        val mic = service.floatingMic!!
        // A tap dictates into the focused field.
        val speech = Speech.samples("hello world")
        hear(speech)
        // A down and an up at the same point count as a tap, not a drag.
        mic.micButton.touch(MotionEvent.ACTION_DOWN, 5f, 5f)
        mic.micButton.touch(MotionEvent.ACTION_UP, 5f, 5f)
        // Listening shows both in the button's mode and in the recording panel.
        waitFor("listening") { mic.micButton.mode == RecognizerMode.LISTENING && mic.recordingPanel.visibility == View.VISIBLE }
        waitFor("the speech to be recorded") { service.recorder.isRecording && service.recorder.snapshot().size >= speech.size }
        mic.micButton.touch(MotionEvent.ACTION_DOWN, 5f, 5f)
        mic.micButton.touch(MotionEvent.ACTION_UP, 5f, 5f)
        waitFor("the text") { field.text.length > 8 && mic.micButton.mode == RecognizerMode.IDLE }
        assertEquals("Hi there Hello world.", field.text.toString())
        // Dragged by (40, 70) from where it started; the place is kept and used next time.
        val start = mic.layoutParams.x to mic.layoutParams.y
        mic.micButton.touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        mic.micButton.touch(MotionEvent.ACTION_MOVE, 140f, 170f)
        mic.micButton.touch(MotionEvent.ACTION_UP, 140f, 170f)
        assertEquals(start.first + 40 to start.second + 70, mic.prefs.getInt("x", 0) to mic.prefs.getInt("y", 0))
        // Turning the floating mic off detaches the window. Turning it on makes a new controller,
        // placed at the saved x.
        service.syncFloatingMic(false)
        assertFalse(mic.rootLayout != null)
        service.syncFloatingMic(true)
        assertEquals(start.first + 40, service.floatingMic!!.layoutParams.x)
        // Dragged off the screen, it comes back to the edge.
        val moved = service.floatingMic!!
        moved.micButton.touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        // A position far past the screen is pulled back so the whole overlay stays on screen. Its
        // corner sits at the screen size minus the overlay's size.
        moved.micButton.touch(MotionEvent.ACTION_MOVE, 5000f, 5000f)
        moved.micButton.touch(MotionEvent.ACTION_UP, 5000f, 5000f)
        // The looper is idled so that posted layout and placement work runs before the check.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = app.resources.displayMetrics
        val edge = screen.widthPixels - moved.rootLayout.width to screen.heightPixels - moved.rootLayout.height
        assertEquals(edge, moved.layoutParams.x to moved.layoutParams.y)
        assertEquals(edge, moved.prefs.getInt("x", 0) to moved.prefs.getInt("y", 0))
        // A long press opens the panel: four marks and the speaker, which reads the field aloud; another closes it.
        moved.micButton.touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        // Holding for 500 ms is a long press. Each long press toggles the idle panel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        moved.micButton.touch(MotionEvent.ACTION_UP, 0f, 0f)
        assertEquals(View.VISIBLE, moved.idlePanel.visibility)
        val panel = moved.idlePanel as android.view.ViewGroup
        fun button(label: String) = (0 until panel.childCount).map { panel.getChildAt(it) as android.widget.TextView }
            .first { it.text == label || it.contentDescription == label }
        // Looking up each mark fails if it is missing, so this checks that all four are present.
        listOf(",", ".", "?", "!").forEach { button(it) }
        button("Read aloud").performClick()
        // Read aloud in the panel sends the whole field, including the text just dictated.
        assertEquals("Hi there Hello world.", shadowOf(app).nextStartedService.getStringExtra(Intent.EXTRA_TEXT))
        moved.micButton.touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        moved.micButton.touch(MotionEvent.ACTION_UP, 0f, 0f)
        assertEquals(View.GONE, moved.idlePanel.visibility)
        // Turned off in the settings, it goes; on again, it is back while the field is edited and goes when input finishes.
        val window = moved.rootLayout
        runBlocking { settings.setSetting("floating_mic", false) }
        waitFor("the overlay to go") { service.floatingMic == null && !window.isAttachedToWindow }
        runBlocking { settings.setSetting("floating_mic", true) }
        waitFor("the overlay") { service.floatingMic?.rootLayout?.isAttachedToWindow == true }
        val again = service.floatingMic!!.rootLayout
        (service.onCreateInputMethodSessionInterface() as InputMethodSession).finishInput()
        waitFor("the overlay to go") { service.floatingMic == null && !again.isAttachedToWindow }
    }

    @Test
    fun liveDictationStreamsShowsTheTextAsItComesAndFallsBackWhenCut() {
        // The stub server answers both the realtime socket and the batch upload. The transcriber's
        // realtime URL and the cloud endpoint both point at it.
        val server = StubServer(apiKey = "sk-test").start()
        val container = AppContainer.getInstance(app, ClientKind.IME)
        container.transcriber.realtimeUrl = server.url("/v1/realtime?intent=transcription")
        runBlocking {
            for ((key, value) in mapOf("cloud_policy" to "PREFERRED", "cloud_endpoint" to server.url("/v1/audio/transcriptions"), "cloud_api_key_openai" to "sk-test")) {
                container.settings.updateSetting(key, value)
            }
            container.settings.setSetting("streaming", true)
        }
        // The keyboard is built only after the settings snapshot shows streaming turned on.
        waitFor("the settings") { container.settings.getSettings().streaming }
        val (service, keyboard, field) = keyboard(ready = IdleState::class.java)
        val speech = Speech.samples("hello world")
        // There are two rounds: one where the socket carries the text live, and one where the
        // server drops it.
        for (cut in listOf(false, true)) {
            server.realtimeDrops = cut
            field.setText("Hi there")
            field.setSelection(8)
            hear(speech)
            keyboard.micButton.performClick()
            waitFor("the speech to be recorded") { service.recorder.isRecording && service.recorder.snapshot().size >= speech.size }
            keyboard.micButton.performClick()
            // The test waits for both the idle state and new text, so the fallback upload has
            // finished before the check.
            waitFor("the text") { service.state is IdleState && field.text.length > 8 }
            assertEquals("Hi there Hello world.", field.text.toString())
            // Live, the text showed in the field as it came over the socket.
            if (!cut) assertEquals("hello world", service.lastPartial)
        }
        // Cut off, the whole recording went up the normal way.
        assertEquals(listOf("/v1/realtime", "/v1/realtime", "/v1/audio/transcriptions"), server.requests.map { it.url.encodedPath })
        server.stop()
    }
}
