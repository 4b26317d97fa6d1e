// Forwarding shim for R8's name of foundation-layout's SizeKt (fill modifiers, height, heightIn).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic @JvmName("b")
    fun b(modifier: Modifier, height: Dp) = modifier.height(height)

    @JvmStatic @JvmName("c")
    fun c(modifier: Modifier, min: Dp, max: Dp) = modifier.heightIn(min, max)
}
