/*
 * Renders the speech-model step as a column: one settings row for each entry of
 * WhisperModel.models, then a progress bar with a Cancel button while state.download is non-null,
 * and finally an Online AI row. Every choice leaves through the constructor callbacks or the two
 * MutableState values. The class keeps no state of its own and reads SetupState again on each
 * composition. invoke is the entry point: it wraps Body in a composable lambda and calls it with
 * the given composer.
 */
package app.http

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.paywall.PaletteAccess
import app.settings2.SetupState
import app.settings2.SizeSelectAction
import app.voice.VoiceTypingUi
import com.jallavia.core.asr.WhisperModel

/**
 * The body of the "Choose a speech model" card: one row per local model (tap selects a
 * downloaded model, downloads another, or offers the unlock for a locked Small model), the
 * download in progress with Cancel, and the Online AI row that opens its dialog.
 */
class ModelStepContent(
    private val state: SetupState,
    private val onCancelDownload: () -> Unit,
    private val unlocked: Boolean,
    private val gateFeature: Function2<Any?, Any?, Any?>,
    private val onlineDialogOpen: MutableState<Boolean>,
    private val onSelectModel: (WhisperModel) -> Unit,
    private val onDownload: (WhisperModel) -> Unit,
    private val lockedFeature: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>)(composer, 1)
    }

    @Composable
    private fun Body() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // online feeds the selected flag of every model row and of the Online AI row. While it
            // is true, no local model is shown as selected.
            val online = state.isCloudConfigured()
            for (model in WhisperModel.models) {
                val downloaded = model in state.downloadedModels
                // The size uses integer division by 1000000, so 466000000 bytes shows as 466 MB
                // and anything under a million bytes shows as 0 MB. The lock flag is set only for
                // SMALL, and only while unlocked is false.
                VoiceTypingUi.SettingsRow(model.displayName, "${model.sizeBytes / 1000000} MB", !online && model == state.selectedModel,
                    downloaded, SizeSelectAction(model, unlocked, downloaded, onSelectModel, onDownload, lockedFeature),
                    model == WhisperModel.SMALL && !unlocked, currentComposer, 0)
            }
            val download = state.download
            if (download != null) {
                LinearProgressIndicator(
                    progress = { if (download.totalBytes > 0) download.bytesDownloaded.toFloat() / download.totalBytes else 0f },
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(PaletteAccess.getAccent(currentComposer).toULong()),
                    trackColor = Color(PaletteAccess.getTrack(currentComposer).toULong()),
                )
                VoiceTypingUi.ChoiceButton("Cancel", false, null, onCancelDownload, currentComposer, 6, 6)
            }
            // Tapping this row only sets onlineDialogOpen to true; nothing in this class sets it
            // back to false.
            VoiceTypingUi.SettingsRow("Online AI", "Most accurate; needs the internet and your own OpenAI key", online, true,
                { onlineDialogOpen.value = true }, false, currentComposer, 0)
        }
    }
}
