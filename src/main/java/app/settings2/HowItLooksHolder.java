/*
 * Exposes the kind-0 LegalScreenContent singleton, which draws the How it looks title, as a static
 * ComposableLambda.
 */
package app.settings2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HowItLooksHolder {
    public static final ComposableLambda howItLooks = ComposableLambdaKt.composableLambdaInstance(1504375076, false, LegalScreenContent.howItLooks);
}
