// Forwarding shim for R8's name of merged foundation statics (BackgroundKt.background, ClickableKt.clickable).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable as R8 left its default call: (mask, modifier, onClick, onClickLabel, enabled); mask bit 0 = enabled left out. */
    @JvmStatic
    fun c(mask: Int, modifier: Modifier, onClick: () -> Unit, onClickLabel: String?, enabled: Boolean): Modifier =
        modifier.clickable(enabled = enabled || (mask and 1) != 0, onClickLabel = onClickLabel, onClick = onClick)
}
