// Forwarding shim for R8's name of ui-graphics SolidColor (its constructor takes a Color).
package b0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object S_2 {
    @JvmStatic
    fun a(color: Long): Brush = SolidColor(Color(color.toULong()))

    @JvmStatic @JvmName("create")
    fun create(color: Color): Brush = SolidColor(color)
}
