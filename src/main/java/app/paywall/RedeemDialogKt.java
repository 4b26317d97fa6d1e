package app.paywall;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The price text shown in the unlock offer and the terms; the root screen provides the current
 * price, ValueFactory(0) the default.
 */
public final class RedeemDialogKt {
    public static final ProvidableCompositionLocal DefaultLabelLocal =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ValueFactory(0));

    private RedeemDialogKt() {
    }
}
