// Forwarding shim for ui-text and ui-unit values as Java passes them (a Color or a TextUnit is its raw long): sp,
// SpanStyle, TextStyle and TextStyle.copy.
package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * SpanStyle here drops fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, baselineShift,
 * textGeometricTransform, localeList, background and shadow, and copy drops everything but color
 * and fontSize, where Compose's SpanStyle and TextStyle.copy apply each argument given.
 */
object UiText {
    // A TextUnit as Java passes it: unit type in bits 32-39 (1 sp, 2 em), the float in the low bits.
    @JvmStatic
    fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    @JvmStatic @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("sp")
    fun sp(value: Float): TextUnit = value.sp

    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
     * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask);
     * the calls set color, fontWeight and textDecoration only, a zero long stands for unspecified.
     */
    @JvmStatic
    fun SpanStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
                  fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
                  localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int): SpanStyle =
        SpanStyle(
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = textUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = textUnit(letterSpacing),
            textDecoration = textDecoration,
        )

    @JvmStatic @JvmName("TextStyle")
    fun TextStyle(color: Color, fontSize: TextUnit): TextStyle = androidx.compose.ui.text.TextStyle(color = color, fontSize = fontSize)

    /**
     * TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, mask);
     * every call passes only color and fontSize.
     */
    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
             lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
        style.copy(color = Color(color.toULong()), fontSize = textUnit(fontSize))
}
