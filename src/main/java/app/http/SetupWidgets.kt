/*
 * Two Material3 composables: an AlertDialog whose confirm button, title and body come from
 * prebuilt composable objects invoked with the current composer, and a muted caption.
 */
package app.http

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import app.paywall.PaletteAccess
import app.settings2.FloatingMicrophoneHolder
import app.settings2.OverlayPermissionContent
import app.settings2.ThemeScreenLambda

/** The floating microphone dialog of the setup screen and the small caption text of its cards. */
object SetupWidgets {
    /**
     * The "Floating microphone" dialog (restarted through ToggleContent). Its body asks for the
     * overlay permission first, then switches the microphone on or off and closes the dialog.
     */
    @Composable
    @JvmStatic
    fun floatingMicDialog(isOn: Boolean, overlayAllowed: Boolean, onSetFloatingMic: (Boolean) -> Unit, onDismiss: () -> Unit) {
        // LocalContext is read at this level and captured, because the body slot hands the context
        // to OverlayPermissionContent.
        val context = LocalContext.current
        // Tapping outside or pressing back calls onDismiss, the same callback the confirm button
        // and the body receive.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ThemeScreenLambda(1, onDismiss).invoke(currentComposer, 6) },
            title = { FloatingMicrophoneHolder.floatingMicrophone.invoke(currentComposer, 6) },
            // Changed bits 0 (not known): the permission can change while the dialog is open, so
            // its body is never skipped.
            text = { OverlayPermissionContent(overlayAllowed, context, isOn, onSetFloatingMic, onDismiss).invoke(currentComposer, 0) },
            containerColor = Color(PaletteAccess.surfaceColor(currentComposer).toULong()),
        )
    }

    /** A short muted note under a card's controls (restarted through TextContent kind 0). */
    @Composable
    @JvmStatic
    fun caption(text: String) {
        // Palette colors arrive as packed Long values and become Color through toULong, as the
        // dialog's container color does; an 18 sp line height gives the 13 sp text extra spacing.
        Text(text, color = Color(PaletteAccess.getMutedText(currentComposer).toULong()), fontSize = 13.sp, lineHeight = 18.sp)
    }
}
