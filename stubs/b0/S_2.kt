// Forwarding shim for R8's name of compose-ui-graphics' SolidColor (its value-class constructor).
package b0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object S_2 {
    @JvmStatic @JvmName("create")
    fun create(color: Color): Brush = SolidColor(color)
}
