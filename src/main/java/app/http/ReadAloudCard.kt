/*
 * Composes the read-aloud settings card: a one-word summary taken from the install and download
 * state, and a body passed to showExpandableSection. The body offers one action, chosen in
 * priority order: a running download shows progress and Cancel, an installed voice shows Remove,
 * and otherwise a Download link appears. Every change goes through the callbacks, and the card
 * holds no state of its own.
 */
package app.http

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import app.paywall.PaletteAccess
import app.voice.VoiceTypingUi
import tts.Progress

/**
 * The "Read aloud" card of the setup screen (restarted through ProviderSettingsWrapper): while
 * collapsed it says whether the voice is ready; open, it downloads the voice (with a bar and
 * Cancel while that runs) or removes it. A locked card shows the lock and does not open.
 */
@Composable
fun ReadAloudCard(
    voiceInstalled: Boolean,
    voiceDownload: Progress?,
    expanded: Boolean,
    onToggle: () -> Unit,
    onDownload: () -> Unit,
    onCancel: () -> Unit,
    onRemove: () -> Unit,
    locked: Boolean,
) {
    // Installed is checked first here, so the summary reads Ready even while voiceDownload is
    // non-null. The body checks voiceDownload first, so in that case it shows the progress bar.
    val summary = when {
        voiceInstalled -> "Ready"
        voiceDownload != null -> "Downloading"
        else -> "Not downloaded"
    }
    val body: @Composable () -> Unit = {
        SetupWidgets.caption("Reads your writing out loud in a human-sounding voice, on your phone, with no internet. The voice is about 67 megabytes.")
        when {
            voiceDownload != null -> {
                LinearProgressIndicator(
                    progress = { if (voiceDownload.total > 0) voiceDownload.done.toFloat() / voiceDownload.total else 0f },
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(PaletteAccess.getAccent(currentComposer).toULong()),
                    trackColor = Color(PaletteAccess.getTrack(currentComposer).toULong()),
                )
                VoiceTypingUi.ChoiceButton("Cancel", false, null, onCancel, currentComposer, 6, 6)
            }
            voiceInstalled -> VoiceTypingUi.ChoiceButton("Remove voice", false, null, onRemove, currentComposer, 6, 6)
            else -> VoiceTypingUi.ClickableLabel("Download voice", true, onDownload, currentComposer, 6, 0)
        }
    }
    // expanded && !locked keeps a locked card closed even when expanded is true. locked is also
    // passed on separately.
    AiSettingsComposablesKt.showExpandableSection("Read aloud", summary, expanded && !locked, onToggle, locked,
        body as ComposableLambda, currentComposer, 0)
}
