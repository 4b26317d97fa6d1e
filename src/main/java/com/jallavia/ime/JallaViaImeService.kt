/*
 * Runs the voice keyboard as an InputMethodService and routes dictation results into the focused
 * field. onCreate takes the shared AppContainer, warms it up and follows recorder levels and
 * settings; onStartInput derives the field's capabilities from its EditorInfo, refreshes the
 * keyboard state and shows or hides the floating mic. toggleDictation starts runDictationSession
 * or ends the current recording, runStreamingDictation drives a live cloud session, streamPartials
 * shows interim text, and applyOutcome turns each result into a commit, an edit, a deletion or an
 * error. All coroutines run on the service's main-thread scope, which onDestroy cancels.
 */
package com.jallavia.ime

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.provider.Settings
import android.text.InputType
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import app.dictation.AppContainer
import app.dictation.ClientKind
import app.dictation.Outcome
import app.dictation.ValueMapper
import app.db.SpellingMessagesKt
import app.dictation2.DeleteKind
import app.dictation2.TranscriptStabilizer
import app.settings.SettingsSnapshot
import app.ime.EditorCapabilities
import app.ime.ErrorState
import app.ime.FloatingMicController
import app.ime.KeyboardColors
import app.ime.KeyboardView
import app.ime.LiveMetrics
import app.ime.NoArgFunctionRef
import app.ime.NoModelState
import app.ime.NoPermissionState
import app.ime.PasswordFieldState
import app.ime.ReadableText
import app.ime.RecognizerState
import app.ime.ServiceCollector
import app.ime.ServiceInvoker
import app.ime.ServiceSupplier
import app.ime.TextSource
import app.ime.TranscribingState
import app.ime.awaitRecordingStarted
import app.ime.releaseComponentsOnFailure
import app.ime.openLiveSession
import app.ime.startPartialsFlow
import app.ime.recordInChunks
import app.ime.streamAudioChunks
import app.transcription.EngineKind
import app.transcription.TranscriptionResult
import app.ime.runDictationSession
import app.ime.updateKeyboardState
import app.ime.warmUpComponents
import audio.codec.Recorder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The voice keyboard: records on a mic tap, hands the samples to the dictation pipeline and
 * commits what comes back into the focused field. It also hosts the floating mic.
 */
class JallaViaImeService : InputMethodService() {
    /**
     * Its recording flag is the stop signal: toggleDictation, cancelDictation, the floating mic's
     * stop and onDestroy all clear it.
     */
    @JvmField val recorder = Recorder()
    /**
     * Main.immediate keeps editor and view updates on the main thread; SupervisorJob keeps one
     * failed child from cancelling the rest.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var components: AppContainer
    @JvmField var capabilities = EditorCapabilities.EMPTY
    @JvmField val stabiliser = TranscriptStabilizer()
    /**
     * streamPartials compares against it so the same stabilised text is not set twice.
     */
    @JvmField var lastPartial = ""
    /**
     * True while partial text sits in the field as composing text; cancelDictation and
     * applyOutcome clear it by committing an empty string.
     */
    @JvmField var hasComposingText = false
    @JvmField var targetPackage = ""
    @JvmField val liveMetrics = LiveMetrics()
    @JvmField var partialsJob: Job? = null
    /**
     * Created and shown together, hidden and cleared together in syncFloatingMic; while it is set
     * the keyboard view stays hidden.
     */
    @JvmField var floatingMic: FloatingMicController? = null
    @JvmField var keyboard: KeyboardView? = null
    /**
     * Starts as NoModelState until updateKeyboardState has run.
     */
    @JvmField var state: RecognizerState = NoModelState
    /**
     * Holds the running dictation so a tap cannot start another while it is still active.
     */
    private var dictation: Job? = null
    // Whether dictated text needs a space before it: set at the start of each dictation.
    private var leadingSpace = false

    override fun onCreate() {
        super.onCreate()
        components = AppContainer.getInstance(this, ClientKind.IME)
        scope.launch { runCatching { warmUpComponents(this@JallaViaImeService) } }
        scope.launch { recorder.level.collect(ServiceCollector(this@JallaViaImeService, 0)) }
        @Suppress("UNCHECKED_CAST")
        val settings = components.settings.current as StateFlow<SettingsSnapshot>
        // Each settings emission re-syncs the floating mic, so turning the setting on or off takes
        // effect without a new field.
        scope.launch { settings.collect { syncFloatingMic(it.floatingMic) } }
    }

    /**
     * Shows the floating mic while a field is being edited, the setting is on and drawing over
     * other apps is allowed; the keyboard bar stays hidden while it shows.
     */
    fun syncFloatingMic(on: Boolean) {
        // canDrawOverlays is checked on every sync, so a revoked overlay permission hides the mic
        // at the next one.
        if (on && capabilities.acceptsText && Settings.canDrawOverlays(this)) {
            (floatingMic ?: FloatingMicController(this).also { floatingMic = it }).show()
        } else {
            floatingMic?.hide()
            floatingMic = null
        }
        // updateInputViewShown makes the framework call onEvaluateInputViewShown again, so the
        // keyboard bar hides or returns to match.
        updateInputViewShown()
    }

    override fun onEvaluateInputViewShown(): Boolean = floatingMic == null && super.onEvaluateInputViewShown()

    override fun onCreateInputView(): View {
        val theme = components.settings.getSettings().theme
        val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // Only "light", or "system" in day mode, picks LIGHT; "dark", "system" at night and any
        // other value pick DARK.
        val colors = if (theme == "light" || (theme == "system" && !night)) KeyboardColors.LIGHT else KeyboardColors.DARK
        // The previous view's level job is cancelled before the view is replaced, since the
        // framework can create the input view more than once.
        keyboard?.levelJob?.cancel()
        val view = KeyboardView(
            this, colors, ServiceInvoker(this, 0), ServiceSupplier(this, 0), ServiceSupplier(this, 1),
            ServiceSupplier(this, 2),
            NoArgFunctionRef(0, this, JallaViaImeService::class.java, "toggleDictation", "toggleDictation()V", 0, 0),
            ServiceSupplier(this, 3),
        )
        keyboard = view
        // The new view shows the current state at once rather than waiting for the next change.
        view.showState(state)
        return view
    }

    override fun onStartInput(attribute: EditorInfo, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        capabilities = capabilitiesOf(attribute)
        targetPackage = attribute.packageName ?: ""
        // A new field clears an error left from the last one.
        updateReadiness()
        syncFloatingMic(components.settings.getSettings().floatingMic)
    }

    override fun onFinishInput() {
        super.onFinishInput()
        capabilities = EditorCapabilities.EMPTY
        syncFloatingMic(false)
    }

    override fun onDestroy() {
        // Clearing the flag first tells a running recording to stop before the transcriber is
        // released.
        recorder.recording.set(false)
        components.transcriber.release()
        floatingMic?.hide()
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The state is kept so onCreateInputView can show it on a new view, and it is pushed to both
     * the keyboard and the floating mic.
     */
    fun setKeyboardState(state: RecognizerState) {
        this.state = state
        keyboard?.showState(state)
        floatingMic?.showState(state)
    }

    fun hasMicPermission(): Boolean = checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    fun openSetup() {
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
        startActivity(Intent().setClassName(packageName, "com.jallavia.app.MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Shows whether the keyboard can dictate here; an error stays until the next tap or field. */
    fun refreshReadiness() {
        if (state !is ErrorState) updateReadiness()
    }

    private fun updateReadiness() {
        scope.launch { updateKeyboardState(this@JallaViaImeService) }
    }

    /** The mic: starts a dictation, or ends the recording of the one running. */
    fun toggleDictation() {
        // A tap while recording only ends the recording; the dictation already running goes on
        // with what was captured.
        if (recorder.recording.get()) {
            recorder.recording.set(false)
            return
        }
        // A dictation that is still transcribing ignores further taps.
        if (dictation?.isActive == true) return
        when (state) {
            is PasswordFieldState -> return
            // Without permission or a model, the tap opens setup instead of dictating.
            NoPermissionState, NoModelState -> {
                openSetup()
                return
            }
        }
        dictation = scope.launch { runDictationSession(this@JallaViaImeService) }
    }

    /** Ends a dictation without inserting anything. */
    fun cancelDictation() {
        dictation?.cancel()
        recorder.recording.set(false)
        stopPartials()
        // Committing an empty string replaces the composing partial with nothing, which removes it
        // from the field.
        if (hasComposingText) currentInputConnection?.commitText("", 1)
        hasComposingText = false
        updateReadiness()
    }

    fun captureLeadingSpace() {
        val before = currentInputConnection?.getTextBeforeCursor(1, 0)
        // True only when a character precedes the cursor and it is not whitespace: "hello|" gives
        // true, while "hello |" and an empty field give false.
        leadingSpace = !before.isNullOrEmpty() && !before[0].isWhitespace()
    }

    /**
     * A space is added only before a letter or digit, so with leadingSpace set "world" becomes "
     * world" while "," stays attached.
     */
    fun spacedText(text: String): String =
        if (leadingSpace && text.isNotEmpty() && text[0].isLetterOrDigit()) " $text" else text

    /**
     * Live cloud dictation: the recording is streamed to the realtime session while the partial
     * text shows as composing text, and the final text is committed when the mic is tapped again.
     * False only when the recording could not start; if the connection drops, the whole recording
     * goes through the normal pipeline instead.
     */
    suspend fun runStreamingDictation(): Boolean = coroutineScope {
        val owner = this@JallaViaImeService
        val transcriber = components.transcriber
        val settings = components.settings.getSettings()
        // UNLIMITED capacity means the recorder never suspends waiting for a slow sender.
        val audio = Channel<FloatArray>(Channel.UNLIMITED)
        val session = CompletableDeferred<Boolean>()
        val mic = async(Dispatchers.IO) {
            try {
                runCatching { recordInChunks(owner, audio) }
            } finally {
                // Closing the channel in finally lets the receiving side see the end whether the
                // recording ended or failed.
                audio.close()
            }
        }
        // Waits until the recorder runs (or has failed).
        val started = async { awaitRecordingStarted(owner) }
        select {
            mic.onAwait { }
            started.onAwait { }
        }
        started.cancel()
        // Only a failure before recording started returns false; a mic that already finished with
        // samples goes on.
        if (mic.isCompleted && mic.await().isFailure) {
            Log.w("JallaViaIme", "The recording did not start", mic.await().exceptionOrNull())
            coroutineContext.cancelChildren()
            releaseComponentsOnFailure(owner)
            return@coroutineScope false
        }
        val words = components.vocabularyRepository.listEntries()
        launch { openLiveSession(owner, settings, words, session) }
        val partials = launch { startPartialsFlow(owner) }
        val sender = launch(Dispatchers.IO) { streamAudioChunks(session, audio, owner) }
        // Waits for the recording to end; a failure after it started shows an error and still
        // returns true, with no fallback transcription.
        val samples = mic.await().getOrElse {
            partials.cancel()
            setKeyboardState(ErrorState(it.message ?: "Microphone error"))
            return@coroutineScope true
        }
        // All chunks must be sent before the audio is committed.
        sender.join()
        setKeyboardState(TranscribingState(EngineKind.CLOUD))
        // Committing needs the session to have reported true and the transcriber to still be
        // connected; otherwise text stays null.
        val text = if (session.await() && transcriber.connected.get()) transcriber.commitAudio() else null
        partials.cancel()
        Log.i("JallaViaIme", "Live dictation: $liveMetrics")
        applyOutcome(
            if (text == null || !transcriber.connected.get()) {
                releaseComponentsOnFailure(owner)
                components.assistant.transcribe(samples, targetPackage, ValueMapper(0) as (String) -> Unit)
            } else {
                // The duration in ms assumes 16 kHz samples: 48,000 samples give 3,000 ms.
                components.assistant.processText(
                    text, EngineKind.CLOUD, targetPackage, samples.size * 1000L / 16_000,
                    SpellingMessagesKt.formatCorrectSpellings(words), null,
                )
            },
        )
        true
    }

    /**
     * Partial text while recording for the cloud without a live session: every two seconds the
     * audio heard so far is transcribed and its settled words shown as composing text.
     */
    suspend fun streamPartials() {
        val epoch = SystemClock.elapsedRealtime()
        var lastUpdate = 0
        // The loop ends only when its coroutine is cancelled.
        while (true) {
            delay(2_000)
            val heard = recorder.snapshot()
            // At least a second of new audio.
            if (heard.size - lastUpdate < 16_000) continue
            // Updated before the request, so a failed request is not retried on the same audio;
            // for example, with 40,000 samples heard at the last attempt, the next attempt needs
            // 56,000.
            lastUpdate = heard.size
            val result = runCatching {
                components.router.transcribeWithCloud(heard, components.settings.getSettings().effectiveLanguage()) as TranscriptionResult
            }.getOrNull() ?: continue
            val text = stabiliser.stabilize(result.text)
            // The recording check keeps a late result from showing after the mic was stopped.
            if (text.isNotEmpty() && text != lastPartial && recorder.recording.get()) {
                lastPartial = text
                currentInputConnection?.setComposingText(spacedText(text), 1)
                hasComposingText = true
                Log.d("JallaViaIme", "Partial after ${SystemClock.elapsedRealtime() - epoch} ms")
            }
        }
    }

    fun stopPartials() {
        partialsJob?.cancel()
        partialsJob = null
    }

    fun applyOutcome(outcome: Outcome) {
        val ic = currentInputConnection
        when (outcome) {
            is Outcome.Commit -> ic?.commitText(spacedText(outcome.text), 1)
            is Outcome.Failed -> setKeyboardState(ErrorState(outcome.message))
            is Outcome.Edit -> if (ic != null) {
                // finishComposingText keeps any partial as plain text before the edit deletes back
                // from the cursor.
                ic.finishComposingText()
                deleteLast(ic, outcome.kind)
            }
            // A spoken "delete": a partial shown while listening goes, then the last word before the
            // cursor, with the space before it.
            Outcome.Discarded -> if (ic != null) {
                if (hasComposingText) ic.commitText("", 1)
                val before = ic.getTextBeforeCursor(1_000, 0)?.toString() ?: ""
                ic.deleteSurroundingText(before.length - before.trimEnd().dropLastWhile { !it.isWhitespace() }.trimEnd().length, 0)
            }
            // Nothing to insert: a partial shown while listening goes.
            else -> if (hasComposingText) ic?.commitText("", 1)
        }
        // A commit already replaces the composing text, so only the other outcomes finish it.
        if (outcome !is Outcome.Commit) ic?.finishComposingText()
        hasComposingText = false
    }

    /** Removes the last sentence (or paragraph) before the cursor, with the space before it. */
    private fun deleteLast(ic: InputConnection, kind: DeleteKind) {
        // Nothing is deleted when the editor returns no text.
        val before = ic.getTextBeforeCursor(10_000, 0)?.toString() ?: return
        val stops = if (kind == DeleteKind.DELETE_PARAGRAPH) "\n" else ".!?\n"
        // dropLast(1) skips the sentence's own final mark: "One. Two three." gives start 4 and
        // deletes " Two three."; when no stop is found, start is 0 and everything read is deleted.
        val start = before.trimEnd().dropLast(1).indexOfLast { it in stops } + 1
        ic.deleteSurroundingText(before.length - start, 0)
    }

    private fun capabilitiesOf(info: EditorInfo): EditorCapabilities {
        val type = info.inputType
        val variation = type and InputType.TYPE_MASK_VARIATION
        // A password is detected only for the text and number classes with a password variation.
        val isPassword = when (type and InputType.TYPE_MASK_CLASS) {
            InputType.TYPE_CLASS_TEXT -> variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            InputType.TYPE_CLASS_NUMBER -> variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else -> false
        }
        val multiLine = type and InputType.TYPE_TEXT_FLAG_MULTI_LINE != 0
        val action = info.imeOptions and EditorInfo.IME_MASK_ACTION
        // There is no enter action for multi-line fields, for fields with
        // IME_FLAG_NO_ENTER_ACTION, or when the action is NONE or UNSPECIFIED; onEnter then falls
        // back.
        val enterAction = action.takeUnless {
            multiLine || info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0 ||
                it == EditorInfo.IME_ACTION_NONE || it == EditorInfo.IME_ACTION_UNSPECIFIED
        }
        // TYPE_NULL means the editor takes no text at all.
        val acceptsText = type != InputType.TYPE_NULL
        return EditorCapabilities(info.packageName, acceptsText && !isPassword, isPassword, acceptsText, !multiLine, enterAction)
    }

    /** What read aloud speaks: the selection, else the whole field, else the text around the cursor. */
    private fun readableText(ic: InputConnection): ReadableText? {
        ic.getSelectedText(0)?.takeIf { it.isNotBlank() }?.let { return ReadableText(it.toString(), TextSource.SELECTION, false) }
        ic.getExtractedText(ExtractedTextRequest(), 0)?.text?.takeIf { it.isNotBlank() }
            ?.let { return ReadableText(it.toString(), TextSource.WHOLE_FIELD, false) }
        // Up to 2,000 characters on each side; the result is flagged partial since the app may
        // hold more.
        val around = "${ic.getTextBeforeCursor(2_000, 0) ?: ""}${ic.getTextAfterCursor(2_000, 0) ?: ""}"
        return if (around.isBlank()) null else ReadableText(around, TextSource.AROUND_CURSOR, true)
    }

    companion object {
        /** Switch keyboard [ServiceSupplier 0]. */
        @JvmStatic
        fun onSwitchKeyboard(service: JallaViaImeService): Any {
            // switchToNextInputMethod(false) tries every enabled method; when there is none to
            // switch to, the picker opens.
            if (!service.switchToNextInputMethod(false)) {
                (service.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
            }
            return Unit
        }

        /** Read aloud [ServiceSupplier 1]: hands the field's text to the read-aloud service. */
        @JvmStatic
        fun onReadAloud(service: JallaViaImeService): Any {
            val ic = service.currentInputConnection
            val text = if (ic != null && service.capabilities.canReadBuffer) service.readableText(ic) else null
            if (text == null) {
                service.setKeyboardState(ErrorState("There is no text here to read aloud"))
                return Unit
            }
            val intent = Intent().setClassName(service.packageName, "com.jallavia.app.readaloud.ReadAloudService")
                .putExtra(Intent.EXTRA_TEXT, text.text)
            // ReadAloudService goes foreground or stops itself in onStartCommand, as a
            // foreground-service start requires; a tap while it is reading stops the reading.
            service.startForegroundService(intent)
            // The app shares only the text around the cursor.
            if (text.partial) service.keyboard?.status?.text = "Reading as much as this app will share"
            return Unit
        }

        /** Enter [ServiceSupplier 2]: the field's action, else a new line. */
        @JvmStatic
        fun onEnter(service: JallaViaImeService): Any {
            val ic = service.currentInputConnection ?: return Unit
            val action = service.capabilities.enterAction
            when {
                action != null -> ic.performEditorAction(action)
                // Single-line fields with no action get an Enter key event pair rather than a
                // newline character.
                service.capabilities.isSingleLine -> service.sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER)
                else -> ic.commitText("\n", 1)
            }
            return Unit
        }

        /** Backspace [ServiceSupplier 3]: the selection, else the character before the cursor. */
        @JvmStatic
        fun onBackspace(service: JallaViaImeService): Any {
            val ic = service.currentInputConnection ?: return Unit
            // With a selection, committing an empty string replaces it; otherwise one character
            // before the cursor is deleted.
            if (ic.getSelectedText(0).isNullOrEmpty()) ic.deleteSurroundingText(1, 0) else ic.commitText("", 1)
            return Unit
        }

        /** Floating mic start [ServiceSupplier 4]. */
        @JvmStatic
        fun onFloatingMicStart(service: JallaViaImeService): Any {
            // Checked first, because toggleDictation would end a running recording instead of
            // starting one.
            if (!service.recorder.recording.get()) service.toggleDictation()
            return Unit
        }

        /** Floating mic stop [ServiceSupplier 5]: ends the recording; the dictation goes on. */
        @JvmStatic
        fun onFloatingMicStop(service: JallaViaImeService): Any {
            service.recorder.recording.set(false)
            return Unit
        }

        /** Floating mic cancel [ServiceSupplier 6]. */
        @JvmStatic
        fun onFloatingMicCancel(service: JallaViaImeService): Any {
            service.cancelDictation()
            return Unit
        }

        /** Floating mic retry after an error [ServiceSupplier 7]: dictates again. */
        @JvmStatic
        fun onFloatingMicRetry(service: JallaViaImeService): Any {
            if (!service.recorder.recording.get()) service.toggleDictation()
            return Unit
        }

        /**
         * A mark key [ServiceInvoker 0]: the mark goes right after the word before it, in place of
         * a mark already there ("coming." and ? give "coming?").
         */
        @JvmStatic
        fun onMark(service: JallaViaImeService, mark: String): Any {
            val ic = service.currentInputConnection ?: return Unit
            if (mark in ".,?!:;") {
                val before = ic.getTextBeforeCursor(2, 0)?.toString() ?: ""
                val gap = if (before.endsWith(" ")) 1 else 0
                val swapped = if (before.dropLast(gap).takeLast(1).let { it.isNotEmpty() && it in ".,?!:;" }) 1 else 0
                // "g." followed by "?" deletes 1 and gives "g?"; "g. " deletes 2; "g " deletes
                // only the space, so the mark joins the word.
                ic.deleteSurroundingText(gap + swapped, 0)
            }
            ic.commitText(mark, 1)
            return Unit
        }

        /** Text from the floating mic's panel [ServiceInvoker 1]. */
        @JvmStatic
        fun onPanelText(service: JallaViaImeService, text: String): Any {
            // Committed as given, without the leading-space rule that spacedText applies.
            service.currentInputConnection?.commitText(text, 1)
            return Unit
        }
    }
}
