// Forwarding shim for R8's name of foundation-layout SizeKt (height, width, size, heightIn with Dp values; its FillWholeMaxWidth / FillWholeMaxSize elements).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** SizeKt's FillWholeMaxWidth, the element fillMaxWidth() puts on a fresh Modifier. */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** SizeKt's FillWholeMaxSize. */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun j(width: Float): Modifier = Modifier.width(width.dp)

    @JvmStatic
    fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun c(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    // A set bit in `defaults` leaves that bound unspecified.
    @JvmStatic
    fun d(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)
}
