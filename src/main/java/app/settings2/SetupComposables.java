/*
 * Builds, once at class load, the composable lambda the guide pager uses for its pages, wrapping
 * the single PagerItemContent instance under a fixed key.
 */
package app.settings2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable-lambda wrapping the guide pager's page content.
 */
public abstract class SetupComposables {
    public static final ComposableLambda pagerContent;

    static {
        PagerItemContent content = PagerItemContent.INSTANCE;
        pagerContent = ComposableLambdaKt.composableLambdaInstance(-1069521600, false, content);
    }
}
