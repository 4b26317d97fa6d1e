package app.settings2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Fills the list with an optional Automatic entry first and then one item per option. Option
 * positions therefore shift by one only when the query is blank.
 */
public final class ListContent implements Function1 {
    public final MutableState query;
    public final String selected;
    public final Function1 onSelect;
    public final Function0 onDone;
    public final List options;

    public ListContent(MutableState query, Function0 onDone, String selected, List options, Function1 onSelect) {
        this.options = options;
        this.query = query;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        boolean queryBlank = StringsKt.isBlank((String) this.query.getValue());
        String selected = this.selected;
        Function1 onSelect = this.onSelect;
        Function0 onDone = this.onDone;
        // The "Automatic" entry is only offered while no search text is entered
        if (queryBlank) {
            AutoOptionItem autoOptionItem = new AutoOptionItem(onDone, selected, onSelect);
            ComposableLambda autoLambda = ComposableLambdaKt.composableLambdaInstance(20572712, true, autoOptionItem);
            t.n_2 autoContentType = new t.n_2(1, 2);
            K0.c_2 autoWrapper = new K0.c_2(1, autoLambda);
            ComposableLambda autoContent = ComposableLambdaKt.composableLambdaInstance(-1010194746, true, autoWrapper);
            t.f_2 autoInterval = new t.f_2(null, autoContentType, autoContent);
            // Adds exactly one item ahead of the options.
            scope.a.a(1, autoInterval);
        }
        List options = this.options;
        C1.g_2 keySelector = new C1.g_2(12);
        // The count comes from the same list that the key, content-type and item providers read by
        // index, so all three stay aligned.
        int size = options.size();
        v.w_2 itemKey = new v.w_2(keySelector, 1, options);
        t0.W_2 itemContentType = new t0.W_2(10, options);
        // Every option row gets the current selection and both callbacks.
        OptionList optionList = new OptionList(options, selected, onSelect, onDone);
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, optionList);
        t.f_2 interval = new t.f_2(itemKey, itemContentType, itemContent);
        scope.a.a(size, interval);
        return Unit.INSTANCE;
    }
}
