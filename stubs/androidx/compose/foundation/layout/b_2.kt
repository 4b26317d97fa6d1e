// Forwarding shim for R8's name of foundation-layout's PaddingKt.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object b_2 {
    @JvmStatic @JvmName("c")
    fun c(modifier: Modifier, all: Dp) = modifier.padding(all)

    @JvmStatic @JvmName("d")
    fun d(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)
}
