// Forwarding shim for R8's name of foundation's RoundedCornerShapeKt.
package y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic @JvmName("a")
    fun a(size: Dp) = RoundedCornerShape(size)
}
