/*
 * Wraps two palette values as colours and builds from them a horizontal brush and a
 * corner-to-corner linear brush. The brush list holds only the horizontal one.
 */
package app.paywall

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The fixed gradients of the setup screen: the primary button fill, a finished step's badge and
 * the progress dots (cycled by index). They run from the accent to the highlight colour.
 */
object PeekoGradients {
    private val colors = listOf(Color(PaletteAccess.DarkAccent.toULong()), Color(PaletteAccess.DarkAccentQuiet.toULong()))

    @JvmField
    val AccentGradient: Brush = Brush.horizontalGradient(colors)

    @JvmField
    val FillGradient: Brush = Brush.linearGradient(colors)

    @JvmField
    val Gradients: List<Brush> = listOf(AccentGradient)
}
