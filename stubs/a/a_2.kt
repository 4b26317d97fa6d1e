// Forwarding shim for R8's name of merged library statics: ui-unit TextUnitKt (sp), ui ClipKt (clip), and kotlin LazyKt / SetsKt (lazy, setOf).
package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object a_2 {
    @JvmStatic @JvmName("A")
    fun A(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("A")
    fun A(value: Float): TextUnit = value.sp

    @JvmStatic
    fun q(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun <T> H(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> R(vararg elements: T): Set<T> = setOf(*elements)
}
