// Forwarding shim for R8's name of material3 TextKt (Text for a String and for an AnnotatedString).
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
import androidx.compose.material3.LocalTextStyle

object V_2 {
    // A TextUnit as Java passes it: unit type in bits 32-39 (1 sp, 2 em), the float in the low bits.
    @JvmStatic
    fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    // R8 dropped fontStyle, fontFamily, textDecoration and onTextLayout (the seventh argument is
    // textAlign, boxed as N0.g_2); the bits of `defaults` keep the library's own parameter positions
    // (1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines,
    // 14 minLines, 16 style).
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
          textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val d = { i: Int -> defaults and (1 shl i) != 0 }
        val content: @Composable () -> Unit = {
            Text(text, if (d(1) || modifier == null) Modifier else modifier,
                if (d(2)) Color.Unspecified else Color(color.toULong()),
                if (d(3)) TextUnit.Unspecified else unit(fontSize), null, if (d(5)) null else fontWeight, null,
                if (d(7)) TextUnit.Unspecified else unit(letterSpacing), null, if (d(9)) null else (textAlign as N0.g_2?)?.align(),
                if (d(10)) TextUnit.Unspecified else unit(lineHeight), if (d(11)) TextOverflow.Clip else overflow(overflow),
                if (d(12)) true else softWrap, if (d(13) || maxLines <= 0) Int.MAX_VALUE else maxLines, if (d(14) || minLines <= 0) 1 else minLines, {},
                if (d(16) || style == null) LocalTextStyle.current else style)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }

    /**
     * Text(AnnotatedString) as R8 left it: (text, modifier, color, fontSize, letterSpacing,
     * lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
     * composer, changed, defaults); every call sets text, color, fontSize and lineHeight.
     */
    @JvmStatic
    fun c(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
          style: TextStyle?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), unit(fontSize),
                letterSpacing = unit(letterSpacing), lineHeight = unit(lineHeight), overflow = overflow(overflow),
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines, minLines = if (minLines == 0) 1 else minLines)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
