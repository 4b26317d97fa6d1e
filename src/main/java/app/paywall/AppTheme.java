/*
 * Holds a dark and a light AppPalette plus a static composition local; Content picks the palette
 * from isDark, provides it through localColors and renders content inside it. Content follows the
 * restart-group protocol: it skips when the runtime reports nothing changed, and on exit registers
 * an ActionLambda that calls Content again with the same arguments.
 */
package app.paywall;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppTheme {
   public static final AppPalette darkColors;
   public static final AppPalette lightColors;
   public static final ProvidableCompositionLocal localColors;

   static {
      // Both palettes are built once during class initialization, and argument order must match
      // AppPalette's constructor. The dark palette takes its tenth and eleventh values from
      // PaletteAccess, and the last argument is true only for darkColors.
      darkColors = new AppPalette(ColorKt.Color(4278848271L), ColorKt.Color(4279506460L), ColorKt.Color(4279835684L), ColorKt.Color(4280691253L), ColorKt.Color(4294967295L), ColorKt.Color(4288323758L), ColorKt.Color(4285231744L), ColorKt.Color(4280954424L), ColorKt.Color(4294472049L), PaletteAccess.DarkAccent, PaletteAccess.DarkAccentQuiet, true);
      lightColors = new AppPalette(ColorKt.Color(4294243834L), ColorKt.Color(4294967295L), ColorKt.Color(4294967295L), ColorKt.Color(4292862956L), ColorKt.Color(4279046167L), ColorKt.Color(4283126371L), ColorKt.Color(4286152847L), ColorKt.Color(4293125871L), ColorKt.Color(4290786351L), ColorKt.Color(4285343961L), ColorKt.Color(4279137424L), false);
      // Defaults to the dark palette when no value is provided
      ValueFactory defaultColors = new ValueFactory(1);
      // Because the local is static, providing a different palette recomposes the whole provided
      // subtree instead of tracking individual readers.
      localColors = CompositionLocalKt.staticCompositionLocalOf(defaultColors);
   }

   public static final void Content(boolean isDark, ComposableLambda content, Composer composer, int changed) {
      // This start call must be paired with the endRestartGroup call below on both branches of the
      // if, which the code keeps.
      composer.startRestartGroup(889239331);
      // Worked mask: isDark false gives 2, changed 16 gives 18, and 18 & 0x13 is 18, so skipToGroupEnd() runs only
      // if getSkipping() is also true; with isDark true, bit 4 makes 18 unreachable.
      if ((((composer.changed(isDark) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AppPalette palette;
         if (isDark) {
            palette = darkColors;
         } else {
            palette = lightColors;
         }

         CompositionLocalKt.CompositionLocalProvider(localColors.provides(palette), (Function2) ComposableLambdaKt.rememberComposableLambda(-560006557, true, new DialogContent(palette, content, 1), composer, 0), composer, 56);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ActionLambda(isDark, content, changed));
      }
   }
}
