// Forwarding shim for R8's name of foundation RoundedCornerShapeKt (RoundedCornerShape with a Dp).
package y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
