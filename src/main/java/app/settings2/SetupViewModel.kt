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
import app.speech.VoicePackage
import app.transcription.CloudMode
import app.transcription.ModelDescriptor
import app.trial.EntitlementState
import app.voice.VoiceTypingUi
import app.voice2.VoiceInstaller
import com.jallavia.app.JallaViaApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SetupViewModel(application: Application) : AndroidViewModel(application) {

    var syncJob: Job? = null
    var pollJob: Job? = null

    /**
     * Throws ClassCastException unless the application class is JallaViaApplication.
     */
    internal val container: AppContainer = (application as JallaViaApplication).database.value

    private val uiState = MutableStateFlow(
        SetupState(
            entitlement = EntitlementState.DEFAULT,
            redeemBusy = false,
            redeemError = null,
            keyboardEnabled = false,
            keyboardSelected = false,
            micGranted = false,
            downloadedModels = emptySet(),
            selectedModel = ModelDescriptor.DEFAULT,
            download = null,
            error = null,
            statusText = "",
            hasDictated = false,
            cloudPolicy = CloudMode.DISABLED,
            stabiliseMode = emptyList(),
            polishEnabled = false,
            welcomeSeen = null,
            theme = "dark",
            keyboardHelpShown = false,
            canDrawOverlay = false,
            keyboardResetByUpdate = false,
            micPermissionAsked = false,
            themeMode = "auto",
            cloudBaseUrl = null,
            cloudProvider = "openai",
            cloudKeyHint = null,
            cloudKeys = emptyMap(),
            cloudModel = "gpt-4o-transcribe",
            voiceInstalled = false,
            lastError = null,
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    private val voiceInstaller = VoiceInstaller(application)

    private val inputMethodObserver = SettingsObserver(this, Handler(Looper.getMainLooper()), 1)

    init {
        // Fills keyboard, permission and model fields before any collector emits.
        refreshUiState()

        // Only the default input method setting itself is watched, not its descendants. It stays
        // registered until onCleared.
        application.contentResolver.registerContentObserver(
            Settings.Secure.getUriFor(Settings.Secure.DEFAULT_INPUT_METHOD),
            false,
            inputMethodObserver,
        )

        // Every entitlement emission ends a pending redeem and clears its error.
        viewModelScope.launch { container.trialAccess.collect { entitlement ->
            uiState.update { state ->
                state.copy(
                    entitlement = entitlement,
                    redeemBusy = false,
                    redeemError = null,
                    lastError = null,
                )
            }
        } }

        viewModelScope.launch {
            // The voice package is re-checked on every model list emission.
            container.storage.downloadedModels.collect { models ->
                uiState.update { state ->
                    state.copy(
                        downloadedModels = models.toSet(),
                        voiceInstalled = voiceInstaller.isInstalled(VoicePackage.DEFAULT),
                    )
                }
            }
        }

        viewModelScope.launch {
            // An empty vocabulary, or one with all counts at zero, gives false.
            container.vocabularyRepository.entries.collect { entries ->
                uiState.update { state -> state.copy(hasDictated = entries.any { it.dictationCount > 0 }) }
            }
        }
    }

    override fun onCleared() {
        // Pairs with the registration in init so the resolver stops holding this observer.
        getApplication<Application>().contentResolver.unregisterContentObserver(inputMethodObserver)
    }

    /** Re-checks keyboard, permission, overlay and model state. */
    fun refreshUiState() {
        val application = getApplication<Application>()
        // Fields not set below keep the values from this snapshot.
        val keyboardState = uiState.value
        val keyboardEnabled = isInputMethodEnabled(application)
        val isDefault = isDefaultInputMethod(application)
        val micOk = VoiceTypingUi.checkNotificationPermission(application, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        val canDrawOverlays = Settings.canDrawOverlays(application)
        val downloadedModels = container.storage.downloadedModelNames().toSet()
        // Enabled but not default: flag it when the app was updated after the last recorded update time.
        val resetByUpdate = if (isInputMethodEnabled(application) && !isDefaultInputMethod(application)) {
            // A failed package lookup becomes null and never flags a reset.
            val info: PackageInfo? = runCatching {
                application.packageManager.getPackageInfo(application.packageName, 0)
            }.getOrNull()
            // A first install, where the update time equals the install time, is never treated as
            // a reset.
            if (info == null || info.lastUpdateTime == info.firstInstallTime) {
                false
            } else {
                // A missing or non-numeric stored time counts as 0, so any update flags. For
                // example, lastUpdateTime 2000 with stored 1500 gives true; with stored 2000 it
                // gives false.
                val lastSeen = container.settings.getSettings().lastSeenUpdateTime.toLongOrNull() ?: 0L
                info.lastUpdateTime > lastSeen
            }
        } else {
            false
        }
        uiState.value = keyboardState.copy(
            keyboardEnabled = keyboardEnabled,
            keyboardSelected = isDefault,
            micGranted = micOk,
            downloadedModels = downloadedModels,
            canDrawOverlay = canDrawOverlays,
            keyboardResetByUpdate = resetByUpdate,
            voiceInstalled = voiceInstaller.isInstalled(VoicePackage.DEFAULT),
        )
    }

    companion object {
        /**
         * True when any enabled input method belongs to this package.
         */
        fun isInputMethodEnabled(application: Application): Boolean =
            (application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .enabledInputMethodList.any { inputMethodInfo -> inputMethodInfo.packageName == application.packageName }

        /**
         * The setting holds a component string matched here by substring. A null setting gives
         * false.
         */
        fun isDefaultInputMethod(application: Application): Boolean =
            Settings.Secure.getString(application.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
                ?.contains(application.packageName) == true
    }
}
