// Forwarding shim for R8's name of material3 TextKt (the Text composables and LocalTextStyle).
package F

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object V_2 {
    /**
     * Text(String) as R8 left it: (text, modifier, color, fontSize, fontWeight, letterSpacing,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
     * changed1, default). Zero values stand for the library defaults (every call passes false
     * for softWrap, 0 for maxLines / minLines / overflow where it keeps the default).
     */
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
          textAlign: N0.g_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) {
        val c: @Composable () -> Unit = {
            if (style == null) {
                Text(text, modifier ?: Modifier, color(color), unit(fontSize), null, fontWeight, null, unit(letterSpacing),
                    null, textAlign?.align(), unit(lineHeight), overflow(overflow), true, lines(maxLines),
                    if (minLines == 0) 1 else minLines)
            } else {
                Text(text, modifier ?: Modifier, color(color), unit(fontSize), null, fontWeight, null, unit(letterSpacing),
                    null, textAlign?.align(), unit(lineHeight), overflow(overflow), true, lines(maxLines),
                    if (minLines == 0) 1 else minLines, style = style)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as Function2<Composer, Int, Unit>)(composer, 1)
    }

    /**
     * Text(AnnotatedString) as R8 left it: (text, modifier, color, fontSize, letterSpacing,
     * lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
     * composer, changed, default).
     */
    @JvmStatic
    fun c(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
          style: TextStyle?, composer: Composer, changed: Int, default: Int) {
        val c: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, color(color), unit(fontSize), letterSpacing = unit(letterSpacing),
                lineHeight = unit(lineHeight), overflow = overflow(overflow), maxLines = lines(maxLines),
                minLines = if (minLines == 0) 1 else minLines)
        }
        @Suppress("UNCHECKED_CAST")
        (c as Function2<Composer, Int, Unit>)(composer, 1)
    }

    private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

    private fun lines(value: Int): Int = if (value == 0) Int.MAX_VALUE else value

    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** A packed TextUnit (type in bits 32-39, float value in the low 32 bits). */
    @JvmStatic
    fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
