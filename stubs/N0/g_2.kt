// Forwarding shim for R8's name of ui-text TextAlign (its boxed form, built with the raw value).
package N0

import androidx.compose.ui.text.style.TextAlign

class g_2(@JvmField val value: Int) {
    /** The library TextAlign with this raw value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    fun align(): TextAlign = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }
}
