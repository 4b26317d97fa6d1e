/*
 * Exposes the kind-1 LegalScreenContent singleton, which draws the Floating microphone title, as a
 * static ComposableLambda.
 */
package app.settings2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FloatingMicrophoneHolder {
    public static final ComposableLambda floatingMicrophone = ComposableLambdaKt.composableLambdaInstance(1384776317, false, LegalScreenContent.floatingMicrophone);
}
