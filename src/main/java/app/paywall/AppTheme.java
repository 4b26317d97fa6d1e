package app.paywall;

import I.S0_2;
import I.s0_2;

import b0.K_2;

/**
 * Holds the two fixed palettes and the localColors key that Content fills with one of them.
 */
public abstract class AppTheme {
   public static final AppPalette darkColors;
   public static final AppPalette lightColors;
   public static final S0_2 localColors;

   static {
      // The final flag is true only for the dark palette.
      darkColors = new AppPalette(K_2.d(4278848271L), K_2.d(4279506460L), K_2.d(4279835684L), K_2.d(4280691253L), K_2.d(4294967295L), K_2.d(4288323758L), K_2.d(4285231744L), K_2.d(4280954424L), K_2.d(4294472049L), AppColors.ColorAccent, AppColors.ColorSuccess, true);
      lightColors = new AppPalette(K_2.d(4294243834L), K_2.d(4294967295L), K_2.d(4294967295L), K_2.d(4292862956L), K_2.d(4279046167L), K_2.d(4283126371L), K_2.d(4286152847L), K_2.d(4293125871L), K_2.d(4290786351L), K_2.d(4285343961L), K_2.d(4279137424L), false);
      // Defaults to the dark palette when no value is provided
      ValueFactory defaultColors = new ValueFactory(1);
      localColors = new S0_2(defaultColors);
   }

   public static final void Content(boolean isDark, Q.a_2 content, I.p_2 composer, int changed) {
      composer.U(889239331);
      // Worked mask: g false gives 2, changed 16 gives 18, and 18 & 0x13 is 18, so N() runs only
      // if z() is also true; with g true, bit 4 makes 18 unreachable.
      if ((((composer.g(isDark) ? 4 : 2) | changed) & 0x13) == 18 && composer.z()) {
         composer.N();
      } else {
         AppPalette palette;
         if (isDark) {
            palette = darkColors;
         } else {
            palette = lightColors;
         }

         // The chosen palette goes both into localColors and into DialogContent.
         I.d_2.a(localColors.a(palette), Q.f_2.b(-560006557, new DialogContent(palette, content, 1), composer), composer, 56);
      }

      s0_2 scope = composer.s();
      if (scope != null) {
         // ActionLambda ignores its int argument, so the repeat call passes 49 to R rather than
         // this call's changed.
         scope.d = new ActionLambda(isDark, content, changed);
      }
   }
}
