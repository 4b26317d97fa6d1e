// Forwarding shim for R8's name of foundation's BackgroundKt.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic @JvmName("b")
    fun b(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
}
