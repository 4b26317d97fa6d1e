/*
 * Keeps one SetupState for the setup screens in uiState and folds several sources into it. Four
 * flows are collected in viewModelScope from init: the entitlement flow, the downloaded model
 * list, the vocabulary entries and the settings snapshot. A content observer also watches the
 * default input method. System facts that no flow reports (keyboard enabled or default, mic and
 * overlay permission, installed voice) are re-read by refreshUiState, which runs at init and after
 * each download or voice deletion. User actions mostly write to container.settings or a repository
 * through small setter objects and leave the screen change to the collected flows. A few methods
 * write uiState directly: key redemption, errors, the notice flag and the try-it text.
 */
package app.settings2

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dictation.AppContainer
import app.observer.SettingsObserver
import app.settings.SettingsSnapshot
import tts.Voice
import app.transcription.CloudMode
import app.transcription.ModelDownloader
import app.trial.BadSignature
import app.trial.EntitlementState
import app.trial.NotMobileLicence
import app.trial.ValidLicence
import app.voice.VoiceTypingUi
import app.voice2.VoiceInstaller
import com.jallavia.app.JallaViaApplication
import com.jallavia.core.asr.CloudProvider
import com.jallavia.core.asr.WhisperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Collectors launched in viewModelScope stop when the view model is cleared. The content observer
 * is not tied to that scope and is removed in onCleared instead.
 */
class SetupViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the running model download so that a new download, or cancelDownload, can cancel it
     * first.
     */
    var downloadJob: Job? = null
    /**
     * Holds the running voice download, which downloadVoice and cancelVoiceDownload cancel.
     */
    var voiceDownloadJob: Job? = null

    /**
     * Throws ClassCastException unless the application class is JallaViaApplication.
     */
    val container: AppContainer = (application as JallaViaApplication).container.value as AppContainer

    // The constructor is the Java SetupState's, so its 29 fields go in declaration order.
    @JvmField
    val uiState = MutableStateFlow(
        SetupState(
            EntitlementState.DEFAULT,
            false,
            null,
            false,
            false,
            false,
            emptySet(),
            WhisperModel.DEFAULT,
            null,
            null,
            "",
            false,
            CloudMode.DISABLED,
            emptyList(),
            false,
            null,
            "dark",
            false,
            false,
            false,
            false,
            "auto",
            null,
            "openai",
            null,
            emptyMap(),
            "gpt-4o-transcribe",
            false,
            null,
        )
    )

    @JvmField
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Answers whether Voice.DEFAULT is installed, and downloads it. It is read on every refresh
     * and on every model-list emission.
     */
    private val voiceInstaller = VoiceInstaller(application)

    /**
     * Its callbacks are posted on the main looper's Handler. It is registered in init and must be
     * unregistered in onCleared, or the content resolver keeps a reference to this view model.
     */
    private val inputMethodObserver = SettingsObserver(this, Handler(Looper.getMainLooper()), 1)

    /**
     * Kotlin runs property initialisers and init blocks in textual order. refreshUiState needs
     * container, uiState and voiceInstaller already set, so this block must stay below them.
     */
    init {
        refreshUiState()

        // With notifyForDescendants false, only changes to the DEFAULT_INPUT_METHOD entry itself
        // are reported.
        application.contentResolver.registerContentObserver(
            Settings.Secure.getUriFor(Settings.Secure.DEFAULT_INPUT_METHOD),
            false,
            inputMethodObserver,
        )

        // Each entitlement emission replaces the entitlement and also ends a pending redeemKey
        // wait. This matters because redeemKey returns without touching state when the key is
        // valid.
        viewModelScope.launch { container.trialAccess.collect { entitlement ->
            uiState.update { state ->
                // Mask 0x1FFFFFF8 takes the entitlement and clears the busy flag and the error.
                SetupState.copy(state, entitlement, false, null, false, false, false, null, null, null, null, null,
                    false, null, null, false, null, null, false, false, false, false, null, null, null, null, null,
                    null, false, null, 0x1FFFFFF8)
            }
        } }

        // Each emission of the model list also re-checks the voice, so both fields change in a
        // single state update.
        viewModelScope.launch {
            container.storage.downloadedModels.collect { models ->
                val installed = voiceInstaller.isInstalled(Voice.DEFAULT)
                uiState.update { state ->
                    // Mask 0x17FFFFBF takes the models and the voice flag.
                    SetupState.copy(state, null, false, null, false, false, false, models.toSet(), null, null, null,
                        null, false, null, null, false, null, null, false, false, false, false, null, null, null, null,
                        null, null, installed, null, 0x17FFFFBF)
                }
            }
        }

        // The saved words fill the vocabulary list.
        viewModelScope.launch { container.vocabularyRepository.entries.collect(SetupStateUpdater(this@SetupViewModel, 1)) }

        // The stored settings (welcome seen, theme, language, model, cloud and toggles) reach the
        // screen through the same fold.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { (container.settings.current as StateFlow<SettingsSnapshot>).collect(SetupStateUpdater(this@SetupViewModel, 2)) }
    }

    /**
     * Pairs with the registration in init.
     */
    override fun onCleared() {
        getApplication<Application>().contentResolver.unregisterContentObserver(inputMethodObserver)
    }

    /** Re-checks keyboard, permission, overlay and model state. */
    fun refreshUiState() {
        val application = getApplication<Application>()
        val current = uiState.value
        val keyboardEnabled = isInputMethodEnabled(application)
        val isDefault = isDefaultInputMethod(application)
        val micOk = VoiceTypingUi.checkSelfPermission(application, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        val canDrawOverlays = Settings.canDrawOverlays(application)
        // Read straight from storage, so the result does not depend on when the downloadedModels
        // flow last emitted.
        val downloadedModels = container.storage.downloadedModelNames().toSet()
        // Enabled but not default: flag it when the app was updated after the last recorded update time.
        val resetByUpdate = if (isInputMethodEnabled(application) && !isDefaultInputMethod(application)) {
            // If the package lookup fails, the result is null and no notice is raised.
            val info: PackageInfo? = runCatching {
                application.packageManager.getPackageInfo(application.packageName, 0)
            }.getOrNull()
            // Equal install and update times mean the app has never been updated, so there is
            // nothing to flag.
            if (info == null || info.lastUpdateTime == info.firstInstallTime) {
                false
            } else {
                // keyboardNoticeSeen holds, as a string, the lastUpdateTime stored by
                // markKeyboardNoticeSeen; an unparseable value falls back to 0, so any update
                // counts. Example: an update time of 5000 with 3000 stored gives true; once 5000
                // is stored, 5000 > 5000 gives false.
                val lastSeen = container.settings.getSettings().keyboardNoticeSeen.toLongOrNull() ?: 0L
                info.lastUpdateTime > lastSeen
            }
        } else {
            false
        }
        // Mask 0x17F3FF87 takes the keyboard, permission, model, overlay and voice fields.
        uiState.value = SetupState.copy(current, null, false, null, keyboardEnabled, isDefault, micOk, downloadedModels,
            null, null, null, null, false, null, null, false, null, null, false, canDrawOverlays, resetByUpdate, false, null,
            null, null, null, null, null, voiceInstaller.isInstalled(Voice.DEFAULT), null, 0x17F3FF87)
    }

    /**
     * Writes the flag only; the welcome-seen field reaches uiState through the settings collector.
     */
    fun markWelcomeSeen() {
        viewModelScope.launch { container.settings.setSetting("welcome_seen", true) }
    }

    /**
     * Stores this install's lastUpdateTime, or 0 when package info cannot be read.
     * refreshUiState's lastUpdateTime > lastSeen check then stays false until the app is updated
     * again.
     */
    fun markKeyboardNoticeSeen() {
        val application = getApplication<Application>()
        val updated = runCatching { application.packageManager.getPackageInfo(application.packageName, 0).lastUpdateTime }.getOrNull() ?: 0L
        viewModelScope.launch { container.settings.updateSetting("keyboard_notice_seen", updated.toString()) }
        uiState.update { state -> SetupState.copy(state, null, false, null, false, false, false, null, null, null, null, null,
            false, null, null, false, null, null, false, false, false, false, null, null, null, null, null, null, false, null,
            0x1FF7FFFF) }
    }

    // The progress goes to uiState.download; once the file is in place (or the download has
    // failed, its message in uiState.error) the progress is cleared and the model list re-read.
    fun download(model: WhisperModel) {
        // Cancelling first keeps at most one model download running from this view model.
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch {
            // Clears an earlier failure's message before the new attempt starts.
            setError(null)
            try {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, ModelDownloader(container.storage, model, DownloadProgressUpdater(this@SetupViewModel, 0), null)
                    as suspend CoroutineScope.() -> Any?)
            } catch (e: IOException) {
                setError(e.message ?: "The download failed")
            }
            // Reached after success or an IOException. A cancellation leaves withContext as a
            // CancellationException and skips this step and the refresh, so cancelDownload clears
            // the progress itself.
            DownloadProgressUpdater(this@SetupViewModel, 0).invoke(null)
            refreshUiState()
        }
    }

    /**
     * The model download's cleanup does not run on cancel, so progress is reset here. The model
     * list is not re-read.
     */
    fun cancelDownload() {
        downloadJob?.cancel()
        downloadJob = null
        DownloadProgressUpdater(this, 0).invoke(null)
    }

    /**
     * Picking a local model also sets cloud_policy to DISABLED, through SyncModelPolicy.
     */
    fun selectModel(model: WhisperModel) {
        viewModelScope.launch { SyncModelPolicy(this@SetupViewModel, model)() }
    }

    // The Online AI dialog's "Use" (EnableOnlineRef): provider, address, key and model, and cloud
    // transcription first.
    suspend fun saveCloudSettings(provider: CloudProvider, baseUrl: String, model: String, key: String) {
        // This method suspends, so the caller's scope owns these writes. They run one after
        // another with the policy last, so PREFERRED is stored only after the provider, endpoint,
        // key and model have been written.
        container.settings.updateSetting("cloud_provider", provider.key)
        container.settings.updateSetting("cloud_endpoint", baseUrl)
        // Keys are stored per provider: a provider whose key is "openai" writes
        // cloud_api_key_openai, leaving other providers' keys untouched.
        container.settings.updateSetting("cloud_api_key_" + provider.key, key)
        container.settings.updateSetting("cloud_model", model)
        container.settings.updateSetting("cloud_policy", "PREFERRED")
    }

    /**
     * Only the policy changes; the provider, endpoint, model and keys stay stored.
     */
    fun disableOnline() {
        viewModelScope.launch { container.settings.updateSetting("cloud_policy", "DISABLED") }
    }

    // A blank entry is refused; a word is stored trimmed.
    fun addVocabularyWord(word: String) {
        val trimmed = word.trim()
        if (trimmed.isEmpty()) return
        viewModelScope.launch { container.vocabularyRepository.add(trimmed) }
    }

    /**
     * Reads one snapshot of the entries and removes the first entry whose word equals the argument
     * exactly, case included. If nothing matches, nothing happens.
     */
    fun removeVocabularyWord(word: String) {
        viewModelScope.launch {
            container.vocabularyRepository.entries.first().firstOrNull { it.word == word }?.let { container.vocabularyRepository.remove(it) }
        }
    }

    /**
     * This setter and the four below launch their write in viewModelScope and return at once; the
     * new value shows up through the settings collector.
     */
    fun setPolishEnabled(enabled: Boolean) {
        viewModelScope.launch { PolishSetter(this@SetupViewModel, enabled)() }
    }

    fun setStreamingEnabled(enabled: Boolean) {
        viewModelScope.launch { StreamingSetter(this@SetupViewModel, enabled)() }
    }

    fun setLanguage(language: String) {
        viewModelScope.launch { LanguageSetter(this@SetupViewModel, language)() }
    }

    fun setTheme(theme: String) {
        viewModelScope.launch { ThemeSetter(this@SetupViewModel, theme)() }
    }

    fun setFloatingMic(enabled: Boolean) {
        viewModelScope.launch { FloatingMicSetter(this@SetupViewModel, enabled)() }
    }

    /**
     * The result is not read here; uiState changes only if trialAccess emits.
     */
    fun startTrial() {
        viewModelScope.launch { RefreshEntitlements(this@SetupViewModel)() }
    }

    // A valid key is stored by the repository; the entitlement that follows clears the busy flag.
    // Any refusal ends the wait with a message instead.
    fun redeemKey(token: String) {
        // Sets the busy flag and clears any earlier message before the check starts.
        uiState.update { state -> SetupState.copy(state, null, true, null, false, false, false, null, null, null, null, null,
            false, null, null, false, null, null, false, false, false, false, null, null, null, null, null, null, false, null,
            0x1FFFFFF9) }
        viewModelScope.launch {
            // ValidLicence is matched by type and the other two results by equality; any other
            // result gets the generic message. Example: BadSignature leaves busy false with the
            // "not genuine" message.
            val message = when (container.entitlement.loadLicenceKey(token)) {
                is ValidLicence -> return@launch
                NotMobileLicence -> "That key is for a different product."
                BadSignature -> "That key is not genuine. Check you pasted all of it."
                else -> "That does not look like a key. Paste the whole key from your email."
            }
            uiState.update { state -> SetupState.copy(state, null, false, message, false, false, false, null, null, null, null,
                null, false, null, null, false, null, null, false, false, false, false, null, null, null, null, null, null,
                false, null, 0x1FFFFFF9) }
        }
    }

    fun clearRedeemError() {
        uiState.update { state -> SetupState.copy(state, null, false, null, false, false, false, null, null, null, null, null,
            false, null, null, false, null, null, false, false, false, false, null, null, null, null, null, null, false, null,
            0x1FFFFFFB) }
    }

    fun removeUnlock() {
        viewModelScope.launch { container.entitlement.releaseLocks() }
    }

    /**
     * Progress goes through the updater with index 1, where the model download uses 0.
     */
    fun downloadVoice() {
        voiceDownloadJob?.cancel()
        voiceDownloadJob = viewModelScope.launch {
            setError(null)
            try {
                voiceInstaller.downloadVoice(Voice.DEFAULT) { DownloadProgressUpdater(this@SetupViewModel, 1).invoke(it) }
            } catch (e: IOException) {
                setError(e.message ?: "The download failed")
            } finally {
                // Because this sits in finally, progress is cleared and the state re-read after
                // success, failure, cancellation or any other exception.
                DownloadProgressUpdater(this@SetupViewModel, 1).invoke(null)
                refreshUiState()
            }
        }
    }

    /**
     * No progress reset is needed here, since the cancelled job's finally block clears it.
     */
    fun cancelVoiceDownload() {
        voiceDownloadJob?.cancel()
        voiceDownloadJob = null
    }

    /**
     * Deletes on the calling thread. The refresh then re-reads isInstalled so the voice flag
     * reflects the deletion.
     */
    fun deleteVoice() {
        voiceInstaller.voiceDirectory(Voice.DEFAULT).deleteRecursively()
        refreshUiState()
    }

    /**
     * The text is kept in uiState only and is not written to settings.
     */
    fun onTryItTextChanged(text: String) {
        uiState.update { state -> SetupState.copy(state, null, false, null, false, false, false, null, null, null, null, text,
            false, null, null, false, null, null, false, false, false, false, null, null, null, null, null, null, false, null,
            0x1FFFFBFF) }
        // Words in the box finish setup (step 4), for good.
        if (text.isNotBlank() && !uiState.value.hasDictated) {
            // Once hasDictated is true, further text makes no write.
            viewModelScope.launch { container.settings.setSetting("onboarding_complete", true) }
        }
    }

    // Mask 0x1FFFFDFF takes only the error: a failed download's message, or null.
    private fun setError(message: String?) {
        uiState.update { state -> SetupState.copy(state, null, false, null, false, false, false, null, null, null, message, null,
            false, null, null, false, null, null, false, false, false, false, null, null, null, null, null, null, false, null,
            0x1FFFFDFF) }
    }

    companion object {
        /**
         * True when any enabled input method belongs to this package, whether or not it is the
         * default.
         */
        fun isInputMethodEnabled(application: Application): Boolean =
            (application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .enabledInputMethodList.any { inputMethodInfo -> inputMethodInfo.packageName == application.packageName }

        /**
         * The setting holds a component name such as "pkg/.Service", so a contains check on the
         * package name matches it. A missing value gives false.
         */
        fun isDefaultInputMethod(application: Application): Boolean =
            Settings.Secure.getString(application.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
                ?.contains(application.packageName) == true
    }
}
