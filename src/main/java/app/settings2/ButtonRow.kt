package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.voice.VoiceTypingUi

/** The legal screens' full-width button: the setup guide's ClickableLabel, always enabled. */
@Composable
fun ButtonRow(text: String, onClick: () -> Unit) = VoiceTypingUi.ClickableLabel(text, true, onClick, currentComposer, 0, 0)
