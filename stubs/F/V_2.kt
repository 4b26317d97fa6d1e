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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalTextStyle

object V_2 {
    // A TextUnit as Java passes it: unit type in bits 32-39 (1 sp, 2 em), the float in the low bits.
    private fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    // R8 dropped fontStyle, fontFamily, textAlign and onTextLayout; the bits of `defaults` keep the
    // library's own parameter positions (1 modifier, 2 color, 3 fontSize, 5 fontWeight,
    // 7 letterSpacing, 8 textDecoration, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines,
    // 14 minLines, 16 style).
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
          textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val d = { i: Int -> defaults and (1 shl i) != 0 }
        val content: @Composable () -> Unit = {
            Text(text, if (d(1) || modifier == null) Modifier else modifier,
                if (d(2)) Color.Unspecified else Color(color.toULong()),
                if (d(3)) TextUnit.Unspecified else unit(fontSize), null, if (d(5)) null else fontWeight, null,
                if (d(7)) TextUnit.Unspecified else unit(letterSpacing), if (d(8)) null else textDecoration, null,
                if (d(10)) TextUnit.Unspecified else unit(lineHeight), if (d(11)) TextOverflow.Clip else overflow(overflow),
                if (d(12)) true else softWrap, if (d(13)) Int.MAX_VALUE else maxLines, if (d(14)) 1 else minLines, {},
                if (d(16) || style == null) LocalTextStyle.current else style)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
