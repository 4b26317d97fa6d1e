/*
 * Holds the suspended state of the service's runStreamingDictation coroutine, including its
 * session deferred. invokeSuspend stores the result and re-enters runStreamingDictation with this
 * same object.
 */
package app.ime;

import com.jallavia.ime.JallaViaImeService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.Continuation;

public final class StreamingDictationContinuation extends ContinuationImpl {
    public JallaViaImeService owner;
    public Object audio;
    public Object mic;
    public Object recorder;
    public CompletableDeferred session;
    public Object input;
    public int label;
    public final JallaViaImeService service;

    public StreamingDictationContinuation(JallaViaImeService jallaViaImeService, Continuation continuation) {
        super(continuation);
        this.service = jallaViaImeService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit of label tells runStreamingDictation that this call is a resumption
        // rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.service.runStreamingDictation(this);
    }
}
