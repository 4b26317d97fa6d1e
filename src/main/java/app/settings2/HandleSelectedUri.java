package app.settings2;

import android.net.Uri;
import app.transcribe.TranscribeScreenKt;
import com.jallavia.app.MainActivity;

public final class HandleSelectedUri extends S1.i_2 implements Z1.d_2 {
    public final Uri $uri;
    public final MainActivity $this_HandleSelectedUri;
    public final I.c0_2 $tab$delegate;

    public HandleSelectedUri(Uri uri, MainActivity mainActivity, I.c0_2 mutableState, Q1.d_2 continuation) {
        super(2, continuation);
        this.$uri = uri;
        this.$this_HandleSelectedUri = mainActivity;
        this.$tab$delegate = mutableState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        j2.v_2 coroutineScope = (j2.v_2) scope;
        HandleSelectedUri lambda = (HandleSelectedUri) g((Q1.d_2) continuation, coroutineScope);
        M1.n_2 unit = M1.n_2.a;
        lambda.i(unit);
        return unit;
    }

    @Override
    public final Q1.d_2 g(Q1.d_2 continuation, Object value) {
        return new HandleSelectedUri(this.$uri, this.$this_HandleSelectedUri, this.$tab$delegate, continuation);
    }

    @Override
    public final Object i(Object result) {
        c2.a_2.U(result);
        Uri uri = this.$uri;
        // A null uri does nothing and leaves sharedUri as it is.
        if (uri != null) {
            MainActivity activity = this.$this_HandleSelectedUri;
            // The display name is looked up from the same activity and uri before transcription
            // starts.
            TranscribeScreenKt.startTranscription(activity, uri, TranscribeScreenKt.getDisplayName(activity, uri));
            this.$tab$delegate.setValue(Boolean.TRUE);
            // sharedUri is cleared last, after the transcription has started and the tab state has
            // been set true.
            activity.sharedUri.setValue(null);
        }
        return M1.n_2.a;
    }
}
