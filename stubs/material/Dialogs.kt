// Forwarding shim for the name the code uses for material3's AlertDialog.
package material

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

object Dialogs {
    // Slots as R8 left them; a zero colour, a null shape or null properties keep the dialog's defaults.
    @JvmStatic
    fun alertDialog(onDismiss: Function0<*>, confirmButton: Function2<Composer, Int, Unit>, dismissButton: Function2<Composer, Int, Unit>?,
                    title: Function2<Composer, Int, Unit>?, text: Function2<Composer, Int, Unit>?, shape: Shape?, containerColor: Long,
                    iconColor: Long, titleColor: Long, textColor: Long, tonalElevation: Float, properties: DialogProperties?,
                    composer: Composer, changed: Int) {
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { confirmButton(currentComposer, 0) },
                dismissButton = dismissButton?.let { { it(currentComposer, 0) } },
                title = title?.let { { it(currentComposer, 0) } },
                text = text?.let { { it(currentComposer, 0) } },
                shape = shape ?: AlertDialogDefaults.shape,
                containerColor = if (containerColor == 0L) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
                iconContentColor = if (iconColor == 0L) AlertDialogDefaults.iconContentColor else Color(iconColor.toULong()),
                titleContentColor = if (titleColor == 0L) AlertDialogDefaults.titleContentColor else Color(titleColor.toULong()),
                textContentColor = if (textColor == 0L) AlertDialogDefaults.textContentColor else Color(textColor.toULong()),
                tonalElevation = if (tonalElevation == 0f) AlertDialogDefaults.TonalElevation else tonalElevation.dp,
                properties = properties ?: DialogProperties(),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
