// Forwarding shim for R8's name of merged ui-graphics statics: RectangleShapeKt (RectangleShape), with ColorKt and AndroidBlendMode (not called from compiled code).
package b0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object K_2 {
    @JvmField
    val a: Shape = RectangleShape
}
