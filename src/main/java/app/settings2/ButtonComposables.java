package app.settings2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable-lambdas wrapping the two contents of {@link ImeWindow}.
 */
public abstract class ButtonComposables {
    /** Primary composable-lambda. */
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(-1400763052, false, ImeWindow.primaryContent);

    /** Secondary composable-lambda. */
    public static final ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(-937673675, false, ImeWindow.secondaryContent);

} // End of ButtonComposables.java
