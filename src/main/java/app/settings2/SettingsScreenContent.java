package app.settings2;

import app.paywall.AppTheme;
import com.jallavia.app.MainActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the states and controller captured at construction and hands them unchanged to
 * WelcomeScreenContent on each call to f.
 */
public final class SettingsScreenContent implements Function2 {
    public final MainActivity $activity;
    public final MutableState $colorState;
    public final State $dialogState;
    public final MutableState $enabledState;
    public final MutableState $iconState;
    public final boolean $isEnabled;
    public final SetupViewModel $navController;
    public final MutableState $subtitleState;
    public final MutableState $titleState;
    public final MutableState $valueState;

    public SettingsScreenContent(boolean isEnabled, MutableState titleState, MutableState subtitleState, MutableState valueState, SetupViewModel navController, MutableState iconState, MutableState colorState, MutableState enabledState, MainActivity activity, State dialogState) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits equal 2 and composer.getSkipping() is true; e.g.
        // flags 6 gives 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean isEnabled = this.$isEnabled;
        SetupViewModel navController = this.$navController;
        MainActivity activity = this.$activity;
        State dialogState = this.$dialogState;
        MutableState titleState = this.$titleState;
        MutableState subtitleState = this.$subtitleState;
        MutableState valueState = this.$valueState;
        MutableState iconState = this.$iconState;
        MutableState colorState = this.$colorState;
        MutableState enabledState = this.$enabledState;
        // Arguments follow WelcomeScreenContent's constructor order, not this class's field order;
        // the trailing 1 is passed as given.
        WelcomeScreenContent content = new WelcomeScreenContent(titleState, subtitleState, valueState, navController, iconState, colorState, enabledState, activity, dialogState, 1);
        AppTheme.Content(isEnabled, Q.f_2.b(1305679041, content, composer), composer, 48);
        return Unit.INSTANCE;
    }
}
