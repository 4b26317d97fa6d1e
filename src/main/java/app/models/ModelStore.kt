/*
 * Decides what is downloaded purely by file presence: a model counts when its fileName exists as a
 * regular file under filesDir/models. downloadedModelNames keeps WhisperModel.models in their
 * listed order, filtered by that check. The flow runs the same scan each time it is collected and
 * emits once. httpClient is created on first use and then shared.
 */
package app.models

import android.content.Context
import com.jallavia.core.asr.WhisperModel
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient

/**
 * The local speech models in files/models: which are downloaded, where each file lives, and the
 * HTTP client and download base the model downloader uses. The base defaults to the models' public
 * host; a start or a test points it elsewhere.
 */
class ModelStore(@JvmField val context: Context) {
    @JvmField val httpClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }

    @JvmField var downloadBase: String = "https://huggingface.co/ggerganov/whisper.cpp/resolve/main/"

    /** The downloaded models, read when collected. */
    val downloadedModels: Flow<List<WhisperModel>> = flow { emit(downloadedModelNames()) }

    fun modelFile(model: WhisperModel): File = File(File(context.filesDir, "models"), model.fileName)

    /**
     * A missing path and a directory of that name both count as not downloaded.
     */
    fun isDownloaded(model: WhisperModel): Boolean = modelFile(model).isFile

    fun downloadedModelNames(): List<WhisperModel> = WhisperModel.models.filter { isDownloaded(it) }
}
