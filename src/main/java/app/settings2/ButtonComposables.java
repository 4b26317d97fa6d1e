package app.settings2;

import composable.ComposableLambda;

/**
 * Composable-lambdas wrapping the two contents of {@link ImeWindow}.
 */
public abstract class ButtonComposables {
    /** Primary composable-lambda. */
    public static final ComposableLambda primary = new ComposableLambda(-1400763052, ImeWindow.primaryContent, false);

    /** Secondary composable-lambda. */
    public static final ComposableLambda secondary = new ComposableLambda(-937673675, ImeWindow.secondaryContent, false);

} // End of ButtonComposables.java
