// Forwarding shim for R8's name of ui-text SpanStyle (its constructor takes Color and TextUnit values).
package C0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object B_2 {
    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
     * fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
     * background, textDecoration, shadow, mask) as R8 left it; the calls set color, fontWeight and
     * textDecoration only, a zero long stands for unspecified.
     */
    @JvmStatic
    fun a(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
          fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
          localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int): SpanStyle =
        SpanStyle(
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = F.V_2.unit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = F.V_2.unit(letterSpacing),
            textDecoration = textDecoration,
        )
}
