// Forwarding shim for ui-text's TextAlign as Java passes it: boxed, built with the raw value.
package compose

import androidx.compose.ui.text.style.TextAlign as LibraryTextAlign

class TextAlign(@JvmField val value: Int) {
    /** The library TextAlign with this raw value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    fun align(): LibraryTextAlign = LibraryTextAlign.values().getOrElse(value - 1) { LibraryTextAlign.Unspecified }
}
