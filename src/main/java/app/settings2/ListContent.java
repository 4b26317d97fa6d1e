/*
 * Fills a LazyColumn with selectable options: an optional "Automatic" item first, then one row for
 * each code-and-label Pair in options. Both item kinds share the current selection and the select
 * and done callbacks. The query state only decides whether the automatic item appears.
 */
package app.settings2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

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
        stdlib.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Whitespace-only text counts as blank, so a query of "  " still shows the automatic
        // entry.
        boolean queryBlank = StringsKt.isBlank((String) this.query.getValue());
        String selected = this.selected;
        Function1 onSelect = this.onSelect;
        Function0 onDone = this.onDone;
        // The "Automatic" entry is only offered while no search text is entered
        if (queryBlank) {
            AutoOptionItem autoOptionItem = new AutoOptionItem(onDone, selected, onSelect);
            ComposableLambda autoLambda = ComposableLambdaKt.composableLambdaInstance(20572712, true, autoOptionItem);
            scope.item(null, null, (Function3) autoLambda);
        }
        List options = this.options;
        int size = options.size();
        // Each row's key is the first element of its Pair, so codes in options need to be
        // distinct, because the lazy list requires unique keys.
        Function1 itemKey = index -> ((Pair) options.get((Integer) index)).getFirst();
        // The content type is null for every row, so all option rows share one type.
        Function1 itemContentType = index -> null;
        OptionList optionList = new OptionList(options, selected, onSelect, onDone);
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, optionList);
        // The lazy list calls OptionList once for each index from 0 up to size minus one.
        scope.items(size, itemKey, itemContentType, (Function4) itemContent);
        return Unit.INSTANCE;
    }
}
