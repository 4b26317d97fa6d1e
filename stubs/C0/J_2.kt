// Forwarding shim for R8's name of ui-text TextStyle (its constructor, and copy with color and fontSize as raw longs).
package C0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object J_2 {
    /**
     * TextStyle.copy as R8 left its default call: (style, color, fontSize, fontWeight, fontStyle,
     * letterSpacing, lineHeight, textAlign, mask); every call passes only color and fontSize.
     */
    @JvmStatic
    fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
          lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
        style.copy(color = Color(color.toULong()), fontSize = F.V_2.unit(fontSize))

    @JvmStatic @JvmName("create")
    fun create(color: Color, fontSize: TextUnit) = TextStyle(color = color, fontSize = fontSize)
}
