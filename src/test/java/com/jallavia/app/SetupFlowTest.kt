/*
 * Walks the setup and settings screens of MainActivity by acting on Compose semantics nodes
 * directly, then checks the stored setting each control writes. nodes() gathers the merged
 * semantics of the activity's Compose root and of every dialog that is showing. tap() and type()
 * invoke the OnClick and SetText actions found there, and until() polls for background writes.
 * started() gets past the first-run page, and unlocked() also starts the trial. Download tests
 * point the store at a StubServer.
 */
package com.jallavia.app

import android.Manifest
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.WindowCompat
import app.dictation.AppContainer
import app.dictation.ClientKind
import app.transcription.CloudMode
import app.transcription.DownloadProgress
import com.jallavia.core.asr.WhisperModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import server.StubServer
import testing.Screens

/** The setup and settings screens from the start: each control ends in its stored setting. */
@RunWith(RobolectricTestRunner::class)
class SetupFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val container get() = AppContainer.getInstance(app, ClientKind.APP)
    private fun settings() = container.settings.getSettings()

    /**
     * Set by started() and replaced when a test builds a second activity. nodes() and shot() read
     * it.
     */
    private lateinit var activity: MainActivity
    /**
     * Kept so a test can pause and resume the activity as if returning from another app.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    // The activity's Compose root and those of its open dialogs (each has a window of its own).
    private fun nodes(): List<SemanticsNode> {
        // Walks the view tree depth-first and stops at the first ViewRootForTest on each branch,
        // so each Compose root is found once.
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        // Dialog windows come after the activity's window, so their nodes come last in the list.
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return windows.flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()
    private fun texts() = nodes().flatMap { it.texts() }
    private fun until(done: () -> Boolean) = repeat(200) { if (!done()) { Thread.sleep(50); Screens.idle() } }
    /**
     * Takes the last clickable node with the label, which is the dialog's node when the same label
     * also sits behind the dialog. If none matches, the error lists every text on screen.
     */
    private fun tap(label: String) {
        (nodes().lastOrNull { label in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("no \"$label\" in " + texts())).config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }
    private fun type(hint: String, text: String) {
        // A field is found by its hint or by the text already in it.
        nodes().first { (hint in it.texts() || it.config.getOrNull(SemanticsProperties.EditableText)?.text == hint)
            && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screens.idle()
    }
    /**
     * Records the controller, waits for the first-run page and taps past it to the setup screen,
     * where every test begins.
     */
    private fun started(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get().also {
        activity = it
        until { "Get started" in texts() }
        tap("Get started"); until { "Set up voice typing" in texts() }
    }
    /**
     * Tapping a gated row opens the unlock sheet, and its trial button unlocks everything for the
     * rest of the test.
     */
    private fun unlocked() = started().also { tap("Custom vocabulary"); tap("Start my 14-day free trial"); until { "Free trial \u2014 14 days left" in texts() } }

    // The app container and Compose's dispatcher outlive a test: every test starts from an empty
    // database (a first run) and a dispatcher that runs.
    @Before fun fresh() {
        Screens.unstickComposeDispatcher()
        // Model files on disk outlive the container, so every model's file is deleted to keep a
        // leftover model from changing the steps counted.
        runBlocking(Dispatchers.IO) {
            testing.App.fresh()
            WhisperModel.models.forEach { container.storage.modelFile(it).delete() }
        }
    }

    @Test
    fun themeAndLanguageAreStoredAndTheThemeApplies() {
        val activity = started()
        // Getting past the first-run page has already stored welcomeSeen.
        assertTrue(settings().welcomeSeen)
        tap("How it looks"); tap("Light")
        until { settings().theme == "light" }
        assertEquals("light", settings().theme)
        // The light theme must also switch the status bar to light appearance, checked through the
        // window's insets controller.
        val bars = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        until { bars.isAppearanceLightStatusBars }
        assertTrue(bars.isAppearanceLightStatusBars)
        // The language list is searched by name: "alba" narrows it to Albanian, which is stored as
        // the code sq.
        tap("Dictation language"); type("Search 100 languages", "alba"); tap("Albanian")
        until { settings().language == "sq" }
        assertEquals("sq", settings().language)
    }

    @Test
    fun onlineAiSavesProviderKeyAndPolicyAndTurnsOff() {
        started()
        // Choosing OpenAI stores the provider, the key, its endpoint and the PREFERRED policy.
        tap("Online AI"); type("sk-\u2026", "sk-test"); tap("Use OpenAI")
        until { settings().cloudPolicy == CloudMode.PREFERRED }
        assertEquals("openai", settings().cloudProvider)
        assertEquals("sk-test", settings().activeApiKey())
        assertEquals("https://api.openai.com/v1/audio/transcriptions", settings().cloudEndpoint)
        // The finished step folds up; opened again it offers Turn off.
        tap("Choose a speech model"); tap("Online AI"); tap("Turn off")
        until { settings().cloudPolicy == CloudMode.DISABLED }
        assertEquals(CloudMode.DISABLED, settings().cloudPolicy)
        tap("Online AI"); tap("Custom")
        // The custom fields are found by the text they show: the OpenAI endpoint and whisper-1 as
        // defaults, and the key field by its hint.
        type("https://api.openai.com/v1/audio/transcriptions", "http://127.0.0.1:9/v1/audio/transcriptions")
        type("whisper-1", "small-en"); type("your key", "k-custom"); tap("Use Custom")
        until { settings().cloudProvider == "custom" && settings().cloudPolicy == CloudMode.PREFERRED }
        assertEquals(listOf("http://127.0.0.1:9/v1/audio/transcriptions", "small-en", "k-custom"),
            settings().let { listOf(it.cloudEndpoint, it.cloudModel, it.activeApiKey()) })
    }

    @Test
    fun vocabularyWordsAreAddedAndRemovedAndABlankOneIsRefused() {
        unlocked()
        tap("Custom vocabulary"); type("Add a word or name", "Zanzibar"); tap("Add")
        // The blank word is refused, so only one saved word appears.
        type("Add a word or name", "   "); tap("Add")
        until { "1 saved word" in texts() }
        assertEquals(listOf("Zanzibar"), runBlocking { container.vocabularyRepository.entries.first() }.map { it.word })
        // The count line opens the list, and its Remove deletes the word.
        tap("1 saved word"); tap("Remove")
        until { runBlocking { container.vocabularyRepository.entries.first() }.isEmpty() }
        assertEquals(emptyList<Any>(), runBlocking { container.vocabularyRepository.entries.first() })
    }

    @Test
    fun theMicrophoneStepAsksThroughTheLauncherAndTheKeyboardStepOpensSettings() {
        val activity = started()
        tap("Enable")
        // The keyboard step opens the system's input method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        tap("Allow")
        val ask = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), ask.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // 0 is PERMISSION_GRANTED. The result is delivered by hand, as the system would after the
        // user allows the request.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(0))
        until { "1 of 4 complete" in texts() }
        assertTrue(texts().toString(), "1 of 4 complete" in texts())
    }

    @Test
    fun wordsInTheTryItBoxFinishSetupForGood() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A granted microphone, an enabled keyboard and a model file mean three of the four steps
        // are done before the activity starts.
        shadowOf(app.getSystemService(InputMethodManager::class.java))
            .setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName, "com.jallavia.ime.JallaViaImeService", "JallaVia", null)))
        container.storage.modelFile(WhisperModel.TINY).apply { parentFile!!.mkdirs(); writeText("model") }
        started(); until { "3 of 4 complete" in texts() }
        // Typing in the try-it box completes the last step. It is stored, so a new activity still
        // shows all four steps done.
        type("Your words will appear here", "Hello there")
        until { "4 of 4 complete" in texts() && settings().onboardingComplete }
        assertTrue(settings().onboardingComplete)
        // The new activity is assigned to activity so nodes() reads its screen.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { "4 of 4 complete" in texts() }
        assertTrue(texts().toString(), "4 of 4 complete" in texts())
    }

    @Test
    fun aModelDownloadsFromTheServerWithProgressAndIsThenInUse() {
        val hosted = File.createTempFile("models", "").apply { delete(); mkdirs() }
        val server = StubServer(files = hosted).start()
        try {
            container.storage.downloadBase = server.url("/")
            started()
            // Not there (HTTP 404): the message is kept, the app runs on and the card offers the download again.
            tap("Tiny \u2014 fastest")
            until { activity.setupViewModel!!.uiStateFlow.value.error != null }
            assertEquals("Model download failed: HTTP 404", activity.setupViewModel!!.uiStateFlow.value.error)
            assertEquals(null, activity.setupViewModel!!.uiStateFlow.value.download)
            File(hosted, WhisperModel.TINY.fileName).writeBytes(ByteArray(400_000))
            val progress = mutableListOf<Any>()
            // Collects on Dispatchers.Unconfined so each download state is recorded as it is
            // emitted, not only the latest one.
            val watch = CoroutineScope(Dispatchers.Unconfined).launch { activity.setupViewModel!!.uiStateFlow.collect { s -> s.download?.let { progress += it } } }
            tap("Tiny \u2014 fastest")
            // Waits until the file is stored and the view model has cleared its download progress.
            until { WhisperModel.TINY in container.storage.downloadedModelNames() && activity.setupViewModel!!.uiStateFlow.value.download == null }
            watch.cancel()
            assertEquals(listOf(WhisperModel.TINY), container.storage.downloadedModelNames())
            // The last progress report covers the whole 400,000-byte file.
            assertEquals(DownloadProgress(400_000, 400_000), progress.last())
            // Picking the model in the chooser stores it as the model setting.
            tap("Choose a speech model"); tap("Tiny \u2014 fastest")
            until { settings().model == WhisperModel.TINY }
            assertEquals(WhisperModel.TINY, settings().model)
        } finally {
            server.stop()
        }
    }

    private fun switchOn() {
        // Clicks the first switch found in the Off state, so callers first open the screen that
        // holds the switch they mean.
        nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }

    @Test
    fun liveTypingCleanupAndTheFloatingMicAreStored() {
        unlocked()
        tap("Online AI"); type("sk-\u2026", "sk-test"); tap("Use OpenAI"); until { settings().cloudPolicy == CloudMode.PREFERRED }
        tap("Live typing"); switchOn()
        until { settings().streaming }
        tap("AI cleanup"); switchOn()
        until { settings().polishEnabled }
        assertTrue(settings().streaming && settings().polishEnabled)
        // Without the overlay permission, the floating microphone offers to open the system
        // setting instead of turning on.
        tap("Floating microphone"); assertTrue("Open that setting" in texts())
        // Allowed in the system's settings: back in the app, the open dialog offers to turn it on.
        ShadowSettings.setCanDrawOverlays(true); controller.pause().resume()
        until { "Turn it on" in texts() }
        tap("Turn it on")
        until { settings().floatingMic }
        assertTrue(settings().floatingMic)
    }

    // target/screenshots/<name>.png of the activity, or of the dialog on top of it.
    private fun shot(name: String) = Screens.screenshot(ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView
        ?: activity.window.decorView, name)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenshotsOfEachScreen() {
        val hosted = File.createTempFile("models", "").apply { delete(); mkdirs() }
        File(hosted, WhisperModel.TINY.fileName).writeBytes(ByteArray(400_000))
        val server = StubServer(files = hosted).start()
        container.storage.downloadBase = server.url("/")
        unlocked(); shot("setup")
        // The stub is stopped once the file is downloaded, since the screenshots need nothing more
        // from it.
        tap("Tiny \u2014 fastest"); until { WhisperModel.TINY in container.storage.downloadedModelNames() }; server.stop()
        tap("How it looks"); shot("theme"); tap("Light"); until { settings().theme == "light" }; shot("setup-light")
        tap("Dictation language"); shot("language"); tap("Cancel")
        tap("Choose a speech model"); tap("Online AI"); shot("online-ai"); tap("Cancel")
        tap("Help"); shot("help"); tap("Show me with pictures"); shot("guide"); tap("Skip")
        tap("Privacy notice"); shot("privacy"); tap("Close"); tap("Terms of use"); shot("terms")
        assertTrue(File("target/screenshots/terms.png").length() > 0)
    }

    @Test
    fun helpGuideAndLegalTextsOpenInFullAndClose() {
        started()
        tap("Help"); tap("Show me with pictures"); tap("Next")
        // Next moves the guide into its numbered steps.
        until { "STEP 1 OF 4" in texts() }
        tap("Skip"); tap("Privacy notice")
        assertTrue("The short version" in texts())
        tap("Close"); tap("Terms of use")
        assertTrue("Governing law" in texts())
        tap("Close")
        // Closing the legal texts returns to the help screen.
        assertTrue("How to use JallaVia" in texts())
    }
}
