/*
 * Builds the app's shared objects once per process. The database's settings DAO feeds the settings
 * and trial repositories. The model store and settings feed the local Whisper engine and the cloud
 * transcriber, both joined in a router. A polisher and the transcription repository tie these to
 * snippets, vocabulary and history. getInstance creates the one instance lazily from the
 * application context under double-checked locking.
 */
package app.dictation

import android.content.Context
import app.db.TranscriptionRouter
import app.models.ModelStore
import app.settings.SettingsRepository
import app.transcription.CloudTranscriber
import app.transcription.CurrentTimeMillisRef
import app.transcription.UploadBudget
import app.transcription.PolishConfig
import app.transcription.TranscriptPolisher
import app.transcription2.RealtimeTranscriber
import app.trial.EntitlementState
import app.trial.TrialRepository
import com.jallavia.core.asr.WhisperEngine
import com.jallavia.core.data.JallaViaDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's parts, built once per process and shared by the screens, the keyboard and the
 * services: settings, trial and licence, models, vocabulary, the engines and the dictation
 * pipeline.
 */
class AppContainer private constructor(context: Context) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope the two
     * repositories share, and Dispatchers.IO keeps their work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val database = JallaViaDatabase.getInstance(context)

    val settings = SettingsRepository(database.settingsDao, scope)
    val entitlement = TrialRepository(database.settingsDao, scope)
    val trialAccess: StateFlow<EntitlementState> = entitlement.state
    /**
     * Properties initialise top to bottom, so storage must come before whisperEngine, which
     * receives it directly.
     */
    val storage = ModelStore(context)
    val modelStore: ModelStore get() = storage
    val vocabularyRepository: TranscriptionRouter = database.vocabularyDao
    /**
     * Each SettingProvider lambda calls settings.getSettings() on every get, so a changed setting
     * reaches an engine on its next use without rebuilding it.
     */
    val whisperEngine = WhisperEngine(storage, SettingProvider { settings.getSettings().model })
    val cloudTranscriber = CloudTranscriber(SettingProvider { settings.getSettings().transcriptionConfig() }, UploadBudget(CurrentTimeMillisRef.CLOCK))
    val router = TranscriptionRouter(whisperEngine, cloudTranscriber, SettingProvider { settings.getSettings().cloudPolicy })
    val polisher = TranscriptPolisher(SettingProvider {
        settings.getSettings().let { PolishConfig(it.polishEndpoint, it.activeApiKey(), it.polishModel) }
    })
    val assistant = TranscriptionRepository(router, polisher, settings, database.snippetDao, database.vocabularyDao, database.historyDao)
    val transcriber = RealtimeTranscriber(SettingProvider { settings.getSettings().transcriptionConfig() })

    companion object {
        @Volatile
        private var instance: AppContainer? = null

        // The volatile field lets the unlocked first check see a fully built instance, and the
        // second check inside synchronized stops two threads from both building one;
        // applicationContext is kept so the container holds no activity or service.
        @JvmStatic
        fun getInstance(context: Context, kind: ClientKind): AppContainer =
            instance ?: synchronized(this) { instance ?: AppContainer(context.applicationContext).also { instance = it } }
    }
}
