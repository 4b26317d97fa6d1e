package app.settings2;

import app.paywall.AppTheme;
import com.jallavia.app.MainActivity;

/**
 * Holds the states and controller captured at construction and hands them unchanged to
 * WelcomeScreenContent on each call to f.
 */
public final class SettingsScreenContent implements Z1.d_2 {
    public final MainActivity $activity;
    public final I.c0_2 $colorState;
    public final I.c0_2 $dialogState;
    public final I.c0_2 $enabledState;
    public final I.c0_2 $iconState;
    public final boolean $isEnabled;
    public final SettingsController $navController;
    public final I.c0_2 $subtitleState;
    public final I.c0_2 $titleState;
    public final I.c0_2 $valueState;

    public SettingsScreenContent(boolean isEnabled, I.c0_2 titleState, I.c0_2 subtitleState, I.c0_2 valueState, SettingsController navController, I.c0_2 iconState, I.c0_2 colorState, I.c0_2 enabledState, MainActivity activity, I.c0_2 dialogState) {
        this.$isEnabled = isEnabled;
        this.$titleState = titleState;
        this.$subtitleState = subtitleState;
        this.$valueState = valueState;
        this.$navController = navController;
        this.$iconState = iconState;
        this.$colorState = colorState;
        this.$enabledState = enabledState;
        this.$activity = activity;
        this.$dialogState = dialogState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        // The body is skipped only when the low two bits equal 2 and composer.z() is true; e.g.
        // flags 6 gives 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
            return M1.n_2.a;
        }
        boolean isEnabled = this.$isEnabled;
        SettingsController navController = this.$navController;
        MainActivity activity = this.$activity;
        I.c0_2 dialogState = this.$dialogState;
        I.c0_2 titleState = this.$titleState;
        I.c0_2 subtitleState = this.$subtitleState;
        I.c0_2 valueState = this.$valueState;
        I.c0_2 iconState = this.$iconState;
        I.c0_2 colorState = this.$colorState;
        I.c0_2 enabledState = this.$enabledState;
        // Arguments follow WelcomeScreenContent's constructor order, not this class's field order;
        // the trailing 1 is passed as given.
        WelcomeScreenContent content = new WelcomeScreenContent(titleState, subtitleState, valueState, navController, iconState, colorState, enabledState, activity, dialogState, 1);
        AppTheme.Content(isEnabled, Q.f_2.b(1305679041, content, composer), composer, 48);
        return M1.n_2.a;
    }
}
