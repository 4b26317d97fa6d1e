/*
 * Holds one MutableStateFlow whose value starts as null.
 */
package app.settings2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    public final MutableStateFlow value = StateFlowKt.MutableStateFlow(null);
}
