// Forwarding shim for R8's name of ui-graphics Color (White and copy(alpha), as raw longs).
package b0

import androidx.compose.ui.graphics.Color

object v_2 {
    @JvmField
    val c: Long = Color.White.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
