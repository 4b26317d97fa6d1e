/*
 * Builds the themed setup screen as a two-argument composable lambda. On each invoke that is not
 * skipped, it creates a WelcomeScreenContent from the captured states, view model, activity and UI
 * state, registers it through rememberComposableLambda under a fixed key, and renders it inside
 * AppTheme.Content with the captured darkTheme flag. The MutableState fields are the same objects
 * the creator holds, so a write through either side is seen by the other.
 */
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
 * WelcomeScreenContent on each call to invoke.
 */
public final class SettingsScreenContent implements Function2 {
    public final MainActivity $activity;
    public final MutableState $guideState;
    public final State $uiState;
    public final MutableState $helpState;
    public final MutableState $transcribeState;
    public final boolean $darkTheme;
    public final SetupViewModel $viewModel;
    public final MutableState $termsState;
    public final MutableState $privacyState;
    public final MutableState $welcomeState;

    public SettingsScreenContent(boolean darkTheme, MutableState privacyState, MutableState termsState, MutableState welcomeState, SetupViewModel viewModel, MutableState transcribeState, MutableState guideState, MutableState helpState, MainActivity activity, State uiState) {
        this.$darkTheme = darkTheme;
        this.$privacyState = privacyState;
        this.$termsState = termsState;
        this.$welcomeState = welcomeState;
        this.$viewModel = viewModel;
        this.$transcribeState = transcribeState;
        this.$guideState = guideState;
        this.$helpState = helpState;
        this.$activity = activity;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two bits equal 2 and composer.getSkipping() is true; e.g.
        // flags 6 gives 6 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Fields are read into locals on each call, so every invoke builds a fresh
        // WelcomeScreenContent from the current field values.
        boolean darkTheme = this.$darkTheme;
        SetupViewModel viewModel = this.$viewModel;
        MainActivity activity = this.$activity;
        State uiState = this.$uiState;
        MutableState privacyState = this.$privacyState;
        MutableState termsState = this.$termsState;
        MutableState welcomeState = this.$welcomeState;
        MutableState transcribeState = this.$transcribeState;
        MutableState guideState = this.$guideState;
        MutableState helpState = this.$helpState;
        WelcomeScreenContent content = new WelcomeScreenContent(privacyState, termsState, welcomeState, viewModel, transcribeState, guideState, helpState, activity, uiState, 1);
        // With the fixed key 1305679041, rememberComposableLambda keeps one lambda object at this
        // position across recompositions and updates it to the new content; 48 is the changed
        // value handed to AppTheme.Content.
        AppTheme.Content(darkTheme, compose.Runtime.rememberComposableLambda(1305679041, content, composer), composer, 48);
        return Unit.INSTANCE;
    }
}
