/*
 * Builds a Locale array by reading the a field of each entry in the set's d list, in list order.
 * createLocaleSpan wraps that array in a LocaleList inside a LocaleSpan, and applyTextLocales sets
 * it as the given view's text locales.
 */
package app.locale2;

import J0.a_2;
import J0.b_2;
import K0.f_2;
import N1.o_2;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LocaleSpanHelper {
    public static final LocaleSpanHelper INSTANCE = new LocaleSpanHelper();

    public final Object createLocaleSpan(b_2 localeSet) {
        ArrayList arrayList = new ArrayList(o_2.s0(localeSet));
        List<a_2> keys = (List<a_2>) localeSet.d;
        Iterator<a_2> it = keys.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().a);
        }
        // Passing a zero-length Locale array lets toArray allocate an array of the right size and
        // element type, so the Locale[] cast that follows holds.
        Object[] array = arrayList.toArray(new Locale[0]);
        return new LocaleSpan(new LocaleList((Locale[]) Arrays.copyOf((Locale[]) array, array.length)));
    }

    public final void applyTextLocales(f_2 view, b_2 localeSet) {
        ArrayList arrayList = new ArrayList(o_2.s0(localeSet));
        List<a_2> keys = (List<a_2>) localeSet.d;
        Iterator<a_2> it = keys.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().a);
        }
        Object[] array = arrayList.toArray(new Locale[0]);
        Locale[] localeArr = (Locale[]) Arrays.copyOf((Locale[]) array, array.length);
        view.setTextLocales(new LocaleList((Locale[]) localeArr));
    }
}
