// Forwarding shim for R8's name of foundation-layout RowScopeInstance.weight as R8 shortened it (a fresh Modifier, weight 1, fill).
package s;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class M_2 {
    private M_2() {
    }

    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
