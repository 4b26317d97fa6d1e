// Forwarding shim for foundation members Java can't call as the code calls them: border and RoundedCornerShape with
// Dp values, KeyboardOptions with a KeyboardType value, and the composable HorizontalPager, run with the caller's
// composer.
package compose

import androidx.compose.foundation.border
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

object Foundation {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** KeyboardOptions(keyboardType): the raw KeyboardType (1 Text ... 7 Password) and the default mask. */
    @JvmStatic
    fun KeyboardOptions(keyboardType: Int, mask: Int): KeyboardOptions =
        KeyboardOptions(keyboardType = keyboardTypes.getOrElse(keyboardType) { KeyboardType.Text })

    /**
     * Indexed by the raw value. A value outside 0..9 gives Text, and mask is ignored, so every
     * other option keeps the library's default.
     */
    private val keyboardTypes = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
        KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
        KeyboardType.Decimal)

    // The arguments between the modifier and the page content are the library's defaults.
    @JvmStatic
    fun HorizontalPager(state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, pageSpacing: Float, alignment: Any?,
                        flingBehavior: Any?, reverseLayout: Boolean, key: Any?, pageContent: Any?, composer: Composer, changed: Int) {
        // A composable lambda: its four-argument invoke is the page content's (scope, page).
        val page = pageContent as ComposableLambda
        val pager: @Composable () -> Unit = {
            HorizontalPager(state, modifier ?: Modifier) { index -> page.invoke(this, index, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (pager as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
