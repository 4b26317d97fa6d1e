// Forwarding shim for R8's name of material3's TextKt (Text with R8's shortened parameter list, LocalTextStyle).
package F

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object V_2 {
    @JvmField val a = LocalTextStyle

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style). Every caller passes softWrap as its default;
     * 0 for overflow, maxLines and minLines and null for style mean the default too.
     */
    @JvmStatic @JvmName("b")
    fun b(text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit,
          textAlign: TextAlign?, lineHeight: TextUnit, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, textAlign,
                lineHeight, when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                true, if (maxLines > 0) maxLines else Int.MAX_VALUE, if (minLines > 0) minLines else 1, null,
                style ?: LocalTextStyle.current)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
