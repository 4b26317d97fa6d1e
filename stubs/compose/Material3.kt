// Forwarding shim for material3 composables and defaults Java can't call as the code calls them (their Kotlin names
// are mangled for Color, Dp and TextUnit parameters): Text for a String and for an AnnotatedString,
// LinearProgressIndicator, Surface, AlertDialog, the light and dark colour schemes and the Switch colours.
// Each composable runs with the caller's composer.
package compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

object Material3 {
    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    // Text(String) without fontStyle, fontFamily, textDecoration and onTextLayout (the seventh argument is
    // textAlign, boxed as compose.TextAlign); the bits of `defaults` keep the library's own parameter positions
    // (1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines,
    // 14 minLines, 16 style).
    @JvmStatic
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
             textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val d = { i: Int -> defaults and (1 shl i) != 0 }
        // Non-positive maxLines or minLines fall back to Int.MAX_VALUE and 1. The library's Text
        // instead rejects values below 1 with an IllegalArgumentException. changed and changed1
        // are ignored.
        val content: @Composable () -> Unit = {
            Text(text, if (d(1) || modifier == null) Modifier else modifier,
                if (d(2)) Color.Unspecified else Color(color.toULong()),
                if (d(3)) TextUnit.Unspecified else UiText.textUnit(fontSize), null, if (d(5)) null else fontWeight, null,
                if (d(7)) TextUnit.Unspecified else UiText.textUnit(letterSpacing), null, if (d(9)) null else (textAlign as TextAlign?)?.align(),
                if (d(10)) TextUnit.Unspecified else UiText.textUnit(lineHeight), if (d(11)) TextOverflow.Clip else overflow(overflow),
                if (d(12)) true else softWrap, if (d(13) || maxLines <= 0) Int.MAX_VALUE else maxLines, if (d(14) || minLines <= 0) 1 else minLines, {},
                if (d(16) || style == null) LocalTextStyle.current else style)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }

    /**
     * Text(AnnotatedString) as the calls pass it: (text, modifier, color, fontSize, letterSpacing,
     * lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
     * composer, changed, defaults); every call sets text, color, fontSize and lineHeight.
     */
    @JvmStatic
    fun Text(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
             overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
             style: TextStyle?, composer: Composer, changed: Int, defaults: Int) {
        // softWrap, inlineContent, onTextLayout, style and defaults are never forwarded, so
        // softWrap stays true and the style is LocalTextStyle's, unlike the library's Text, which
        // applies them. A zero maxLines or minLines becomes Int.MAX_VALUE or 1 rather than being
        // rejected as the library does.
        val content: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), UiText.textUnit(fontSize),
                letterSpacing = UiText.textUnit(letterSpacing), lineHeight = UiText.textUnit(lineHeight), overflow = overflow(overflow),
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines, minLines = if (minLines == 0) 1 else minLines)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); 0 and null mean the default. */
    @JvmStatic @JvmName("LinearProgressIndicator")
    fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier?, color: Color, trackColor: Color, strokeCap: Int, gapSize: Float,
                                drawStopIndicator: Any?, composer: Composer, changed: Int) {
        // strokeCap, gapSize and drawStopIndicator are never forwarded, so the library's defaults
        // apply even when other values are passed.
        val content: @Composable () -> Unit = {
            LinearProgressIndicator(progress, modifier ?: Modifier, color, trackColor)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }

    @JvmStatic
    fun Surface(modifier: Modifier?, shape: Shape?, color: Long, tonalElevation: Float, content: Function2<Composer, Int, Unit>,
                composer: Composer, changed: Int) {
        val surface: @Composable () -> Unit = {
            Surface(modifier ?: Modifier, shape ?: RectangleShape, Color(color.toULong()), tonalElevation = tonalElevation.dp) {
                content(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (surface as Function2<Composer, Int, Unit>)(composer, 1)
    }

    // The eight colours the app sets; every other slot keeps the library's token (the mask names these
    // eight).
    @JvmStatic
    fun lightColorScheme(primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
                         onSurfaceVariant: Long, error: Long, mask: Int): ColorScheme = lightColorScheme(
        primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
        background = Color(background.toULong()), onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()),
        onSurfaceVariant = Color(onSurfaceVariant.toULong()), error = Color(error.toULong()))

    @JvmStatic
    fun darkColorScheme(primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
                        onSurfaceVariant: Long, error: Long): ColorScheme = darkColorScheme(
        primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
        background = Color(background.toULong()), onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()),
        onSurfaceVariant = Color(onSurfaceVariant.toULong()), error = Color(error.toULong()))

    // AlertDialog with the slots the calls pass; a zero colour, a null shape or null properties keep the dialog's defaults.
    @JvmStatic
    fun AlertDialog(onDismiss: Function0<*>, confirmButton: Function2<Composer, Int, Unit>, dismissButton: Function2<Composer, Int, Unit>?,
                    title: Function2<Composer, Int, Unit>?, text: Function2<Composer, Int, Unit>?, shape: Shape?, containerColor: Long,
                    iconColor: Long, titleColor: Long, textColor: Long, tonalElevation: Float, properties: DialogProperties?,
                    composer: Composer, changed: Int) {
        // No icon slot is forwarded, so the dialog never shows an icon, although the library's
        // AlertDialog takes one, and iconColor has nothing to colour.
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { confirmButton(currentComposer, 0) },
                dismissButton = dismissButton?.let { { it(currentComposer, 0) } },
                title = title?.let { { it(currentComposer, 0) } },
                text = text?.let { { it(currentComposer, 0) } },
                shape = shape ?: AlertDialogDefaults.shape,
                containerColor = if (containerColor == 0L) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
                iconContentColor = if (iconColor == 0L) AlertDialogDefaults.iconContentColor else Color(iconColor.toULong()),
                titleContentColor = if (titleColor == 0L) AlertDialogDefaults.titleContentColor else Color(titleColor.toULong()),
                textContentColor = if (textColor == 0L) AlertDialogDefaults.textContentColor else Color(textColor.toULong()),
                tonalElevation = if (tonalElevation == 0f) AlertDialogDefaults.TonalElevation else tonalElevation.dp,
                properties = properties ?: DialogProperties(),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as Function2<Composer, Int, Unit>)(composer, 1)
    }

    // SwitchDefaults.colors: the thumb when on, the track when on and the track when off; the rest keep the defaults.
    @JvmStatic
    fun switchColors(checkedThumb: Long, checkedTrack: Long, uncheckedTrack: Long, composer: Composer): SwitchColors {
        var result: SwitchColors? = null
        val read: @Composable () -> Unit = {
            result = SwitchDefaults.colors(checkedThumbColor = Color(checkedThumb.toULong()),
                checkedTrackColor = Color(checkedTrack.toULong()), uncheckedTrackColor = Color(uncheckedTrack.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (read as Function2<Composer, Int, Unit>)(composer, 1)
        return result!!
    }
}
