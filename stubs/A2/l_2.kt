// Forwarding shim for R8's name of merged library statics: foundation BorderKt (border with a Dp width and a Color), runtime-saveable RememberSaveableKt (rememberSaveable) and kotlin CharsKt (equals).
package A2

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object l_2 {
    @JvmStatic
    fun l(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** rememberSaveable(inputs, saver, init) as R8 left it (no key argument); a null saver is the auto saver. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun H(inputs: Array<Any?>, saver: Saver<*, *>?, init: () -> Any, composer: Composer, changed: Int, default: Int): Any? {
        var result: Any? = null
        val c: @Composable () -> Unit = {
            result = if (saver == null) rememberSaveable(*inputs, init = init)
            else rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init)
        }
        (c as Function2<Composer, Int, Unit>)(composer, 1)
        return result
    }

    @JvmStatic
    fun s(first: Char, second: Char, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}
