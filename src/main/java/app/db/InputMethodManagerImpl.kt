// Copy of Compose's InputMethodManagerImpl merged into TranscriptionRouter; out of the build.
package app.db

import B.A_2
import B.G_2
import B.z_2
import G0.b_2
import H0.r_2
import android.util.Log
import android.view.View
import app.dictation.SettingProvider
import app.dictation.ValueMapper
import app.transcription.CloudMode
import app.transcription.CloudTranscriber
import app.transcription.EngineFailure
import app.transcription.EngineKind
import app.transcription.NoEngineAvailable
import app.transcription.RateLimitedException
import app.transcription.TranscriptionException
import app.transcription.TranscriptionResult
import app.transcription.Transcriber
import com.jallavia.core.asr.WhisperEngine
import com.jallavia.core.data.JallaViaDatabase_Impl
import h1.d_2
import h1.p_2
import h1.s_2
import h1.u_2
import j.F_2
import j.t_2
import j.x_2
import java.nio.ByteBuffer
import kotlinx.coroutines.delay
import n0.g_2
import n0.h_2
import r0.q_2

/**
 * Keeps the view in first, whatever a.a_2.G builds from a z_2 made with 9 and this in second, and
 * a G_2 built from the same view in third; the constructor only assigns these three fields.
 */
class InputMethodManagerImpl {
    constructor(view: View) {
        first = view
        second = a.a_2.G(z_2(9, this))
        third = G_2(view)
    }

}
