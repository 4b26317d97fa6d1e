// Forwarding shim for ui-graphics values as Java passes them (a Color is its raw long): RectangleShape, SolidColor,
// Color.White and Color.copy(alpha).
package compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

object Graphics {
    @JvmField
    val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmField
    val White: Long = Color.White.value.toLong()

    @JvmStatic
    fun SolidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
