// Forwarding shim for foundation's background and clickable as Java passes their arguments (a Color is its raw long).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object FoundationModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    // Bit 0 of `defaults` leaves `enabled` at its default (true).
    @JvmStatic
    fun clickable(defaults: Int, modifier: Modifier, onClick: Function0<*>, onClickLabel: String?, enabled: Boolean): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick() }
}
