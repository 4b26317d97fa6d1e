/*
 * Holds the suspended state of the service's streamPartials coroutine: its fields keep that
 * coroutine's locals across suspensions. invokeSuspend stores the result and re-enters
 * streamPartials with this object.
 */
package app.ime;

import com.jallavia.ime.JallaViaImeService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StreamPartialsContinuation extends ContinuationImpl {
    public JallaViaImeService owner;
    public Object pending;
    public float[] heard;
    public int onIndex;
    public long epoch;
    public long lastUpdate;
    public Object input;
    public int label;
    public final JallaViaImeService service;

    public StreamPartialsContinuation(JallaViaImeService jallaViaImeService, Continuation continuation) {
        super(continuation);
        this.service = jallaViaImeService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.service.streamPartials(this);
    }
}
