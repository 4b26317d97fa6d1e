// Forwarding shim for R8's name of merged library statics: ui-unit TextUnitKt (sp), ui ClipKt (clip), ui AndroidDialog_androidKt (Dialog), and kotlin LazyKt / SetsKt (lazy, setOf).
package a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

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

    /** Dialog(onDismissRequest, properties, content); bit 1 of `defaults` leaves the properties at their default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(onDismissRequest: () -> Unit, properties: DialogProperties?, content: Function2<Composer, Int, Unit>,
          composer: Composer, changed: Int, defaults: Int) {
        val dialog: @Composable () -> Unit = {
            Dialog(onDismissRequest, if (defaults and 2 != 0 || properties == null) DialogProperties() else properties,
                content as @Composable () -> Unit)
        }
        (dialog as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
