// Forwarding shim for R8's name of compose-ui-text's TextStyle (its constructor with colour and font size).
package C0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object J_2 {
    @JvmStatic @JvmName("create")
    fun create(color: Color, fontSize: TextUnit) = TextStyle(color = color, fontSize = fontSize)
}
