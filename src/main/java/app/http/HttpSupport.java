package app.http;

import D.P_2;

import F.V_2;

import I.S0_2;
import I.W_2;
import I.c0_2;
import I.m0_2;
import I.s0_2;

import android.database.sqlite.SQLiteDatabase;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.foundation.layout.FillElement;

import app.paywall.PaletteAccess;
import app.settings2.HintTextContent;
import app.settings2.OptionRow;
import app.settings2.SetupState;
import app.settings2.ToggleRow;
import app.settings2.VocabularySection;
import app.setup.Scope;
import app.transcription.KeyComparator;
import app.transcription.LanguageCodes;

import b0.K_2;
import b0.S_2;

import java.net.ProtocolException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import s.L_2;
import s.M_2;

import app.http.s_2;
import app.http.x_2;
import app.http.y_2;

import t0.a0_2;

import u.J_2;

public abstract class HttpSupport {
    /**
     * Composable wrapper that filters the language list against a remembered query. Each parameter
     * gets a bit pair in changed and in i: bit 4/2 for current, 32/16 for onSelect, 256/128 for
     * onDismiss, where the higher bit means the argument changed.
     */
    public static final void SuggestionMenu(final String current, final Function1 onSelect, final Z1.a_2 onDismiss, I.p_2 composer, final int changed) {
        int i;
        a2.i_2.e(current, "current");
        a2.i_2.e(onSelect, "onSelect");
        a2.i_2.e(onDismiss, "onDismiss");
        composer.U(387309996);
        if ((changed & 6) == 0) {
            i = changed | (composer.f(current) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.h(onSelect) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.h(onDismiss) ? 256 : 128;
        }
        // Skips the body only when every parameter reports unchanged (bit 1 clear) and the
        // composer allows skipping.
        if ((i & 147) == 146 && composer.z()) {
            composer.N();
        } else {
            composer.S(-486127961);
            // The query state is created once with an empty string and then reused across
            // recompositions.
            Object queryHolder = composer.I();
            W_2 emptySlot = I.l_2.a;
            if (queryHolder == emptySlot) {
                queryHolder = I.d_2.H("", W_2.i);
                composer.c0(queryHolder);
            }
            final c0_2 queryState = (c0_2) queryHolder;
            composer.p(false);
            String currentQuery = (String) queryState.getValue();
            composer.S(-486126342);
            boolean queryChanged = composer.f(currentQuery);
            Object cachedResults = composer.I();
            // Filtering and sorting rerun only when the query text changes or on first
            // composition. Otherwise the cached list is reused.
            if (queryChanged || cachedResults == emptySlot) {
                LinkedHashMap languages = LanguageCodes.languages;
                String query = (String) queryState.getValue();
                a2.i_2.e(query, "query");
                // The query is trimmed and lowercased with Locale.ROOT so matching does not depend
                // on the device locale.
                String lowerCase = i2.h_2.D0(query).toString().toLowerCase(Locale.ROOT);
                a2.i_2.d(lowerCase, "toLowerCase(...)");
                Iterable entries = (Iterable) LanguageCodes.languages.entrySet();
                ArrayList matches = new ArrayList<>();
                for (Object element : entries) {
                    Map.Entry entry = (Map.Entry) element;
                    // An empty query, including one that is only whitespace, keeps every language.
                    if (lowerCase.length() != 0) {
                        String lowerCase2 = ((String) entry.getValue()).toLowerCase(Locale.ROOT);
                        a2.i_2.d(lowerCase2, "toLowerCase(...)");
                        // Keep languages whose name contains the query or whose code starts with it
                        if (!i2.h_2.k0(lowerCase2, lowerCase, false) && !i2.o_2.h0((String) entry.getKey(), lowerCase, false)) {
                            continue;
                        }
                    }
                    matches.add(element);
                }
                // Capacity is the match count, because each match produces exactly one key/value
                // pair.
                ArrayList options = new ArrayList<>(N1.o_2.s0(matches));
                int size = matches.size();
                int index = 0;
                while (index < size) {
                    Object element = matches.get(index);
                    index++;
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    options.add(new M1.h_2(key, value));
                }
                cachedResults = N1.m_2.I0(options, new KeyComparator(0));
                composer.c0(cachedResults);
            }
            List results = (List) cachedResults;
            composer.p(false);
            // ((i >> 6) & 14) moves onDismiss's change bits from 384 down into the first parameter
            // slot of the callee.
            a.a_2.b(onDismiss, null, Q.f_2.b(-1231175677, new VocabularySection(queryState, onDismiss, current, results, onSelect), composer), composer, ((i >> 6) & 14) | 384, 2);
        }
        s0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // On restart, recomposition reruns with the original arguments and the original
            // changed mask.
            endRestartGroup.d = new OptionRow(current, onSelect, onDismiss, changed);
        }
    }

    /**
     * Only current and subtitle honour caller-supplied bits. selected and onClick are always
     * compared, so the skip mask 1171 needs all four "unchanged" bits (2+16+128+1024) and bit 1
     * clear.
     */
    public static final void OptionRow(final String current, final String subtitle, final boolean selected, final Z1.a_2 onClick, I.p_2 composer, final int changed) {
        int i;
        composer.U(-705205034);
        if ((changed & 6) == 0) {
            i = changed | (composer.f(current) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.f(subtitle) ? 32 : 16;
        }
        i |= composer.g(selected) ? 256 : 128;
        i |= composer.h(onClick) ? 2048 : 1024;
        if ((i & 1171) == 1170 && composer.z()) {
            composer.N();
        } else {
            U.f_2 verticalAlignment = U.b_2.n;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float corner = 10;
            // Clipping comes before the background and click handling, so both follow the 10-unit
            // rounded corner.
            U.o_2 clipped = a.a_2.q(fillMaxWidth, y.e_2.a(corner));
            long background;
            if (selected) {
                composer.S(-1520353484);
                background = PaletteAccess.getCardElevated(composer);
            } else {
                composer.S(-1520352532);
                background = PaletteAccess.getCard(composer);
            }
            composer.p(false);
            U.o_2 clickable = androidx.compose.foundation.a_2.c(7, androidx.compose.foundation.a_2.b(clipped, background, K_2.a), onClick, null,
                    false);
            int dirty = i;
            float padding = 12;
            // Padding is applied after clickable, so the padded area still responds to clicks.
            U.o_2 mod = androidx.compose.foundation.layout.b_2.d(clickable, padding, padding);
            L_2 measurePolicy = s.K_2.a(s.j_2.a, verticalAlignment, composer, 48);
            int compoundKeyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materializedModifier = U.a_2.c(composer, mod);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, measurePolicy);
            I.d_2.O(composer, t0.i_2.d, localMap);
            t0.h_2 setCompositeKeyHash = t0.i_2.f;
            // The compound key hash is written only for a new node or when the stored value
            // differs.
            if (composer.O || !a2.i_2.a(composer.I(), compoundKeyHash)) {
                C.c_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            I.d_2.O(composer, t0.i_2.c, materializedModifier);
            long titleColor;
            if (selected) {
                composer.S(-1779560147);
                titleColor = PaletteAccess.getAccent(composer);
            } else {
                composer.S(-1779559374);
                titleColor = PaletteAccess.getTextPrimary(composer);
            }
            composer.p(false);
            long fontSize = a.a_2.A(16);
            H0.k_2 weight = selected ? H0.k_2.h : H0.k_2.f;
            // (dirty & 14) passes current's change bits on to the title text.
            V_2.b(current, M_2.a(), titleColor, fontSize, weight, 0L, null, 0L, 2, false, 1, 0, null, composer, (dirty & 14) | 3072, 3120, 120784);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(corner));
            // ((dirty >> 3) & 14) moves subtitle's bits from the second slot into the first slot
            // of this text call.
            V_2.b(subtitle, null, PaletteAccess.getTextTertiary(composer), a.a_2.A(13), null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    ((dirty >> 3) & 14) | 3072, 3072, 122866);
            composer.p(true);
        }
        s0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleRow(current, subtitle, selected, onClick, changed);
        }
    }

    public static final void ProvideContextScope(final Q.a_2 content, I.p_2 composer, final int changed) {
        composer.U(674185128);
        // Composes unless changed marks content as unchanged and the composer can skip.
        if ((changed & 3) != 2 || !composer.z()) {
            // The wrapped registry is the only key, so the saved scope is rebuilt whenever the
            // registry instance changes.
            Object[] keys = new Object[1];
            S0_2 localRegistry = R.m_2.a;
            R.k_2 wrappedRegistry = (R.k_2) composer.k(localRegistry);
            keys[0] = wrappedRegistry;
            u.K_2 empty = u.K_2.d;
            J_2 restore = new J_2(wrappedRegistry, 1);
            B.A_2 defaultSaver = R.o_2.a;
            B.A_2 saver = new B.A_2(empty, 8, restore);
            boolean invalid = composer.h(wrappedRegistry);
            Object init = composer.I();
            // The init lambda is recreated together with the registry it captures.
            if (invalid || init == I.l_2.a) {
                init = new a0_2(3, wrappedRegistry);
                composer.c0(init);
            }
            u.L_2 composeScope = (u.L_2) A2.l_2.H(keys, saver, (Z1.a_2) init, composer, 0, 4);
            I.d_2.a(localRegistry.a(composeScope), Q.f_2.b(1863926504, new P_2(composeScope, 13, content), composer), composer, 56);
        } else {
            composer.N();
        }
        s0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new F.b_2(content, changed, 5);
        }
    }

    public static final void SearchField(final SetupState state, final Function1 onTextChanged, I.p_2 composer, final int changed) {
        a2.i_2.e(state, "state");
        a2.i_2.e(onTextChanged, "onTextChanged");
        composer.U(1183016855);
        // Both parameters are always compared; the caller's changed bits are not consulted first.
        int i = changed | (composer.h(state) ? 4 : 2) | (composer.h(onTextChanged) ? 32 : 16);
        if ((i & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            // Editing is allowed only when the keyboard, the floating mic and transcription are
            // all enabled.
            boolean enabled = state.keyboardEnabled && state.floatingMic && state.canTranscribe();
            C0.J_2 textStyle = C0.J_2.a((C0.J_2) composer.k(V_2.a), PaletteAccess.getTextPrimary(composer), a.a_2.A(16), null, null, 0L, 0L, null, 16777212);
            S_2 cursorBrush = new S_2(PaletteAccess.getAccent(composer));
            U.o_2 modifierHeight = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 92, 0.0f, 2);
            long background = PaletteAccess.getBackground(composer);
            float corner = 14;
            // The background is drawn first and the border on top, both with the same 14-unit
            // corner.
            U.o_2 mod = androidx.compose.foundation.a_2.b(A2.l_2.l(modifierHeight, 1, background, y.e_2.a(corner)), PaletteAccess.getBorder(composer), y.e_2.a(corner));
            U.o_2 mod2 = androidx.compose.foundation.layout.b_2.c(mod, corner);
            Q.a_2 decorationBox = Q.f_2.b(-1921341932, new HintTextContent(2, state), composer);
            // i & 112 forwards onTextChanged's change bits.
            z.k_2.a(state.value, onTextChanged, mod2, enabled, textStyle, null, null, false, 0, 0, null, null, cursorBrush, decorationBox, composer, i & 112, 196608, 16336);
        }
        s0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new Scope(state, onTextChanged, changed, 3);
        }
    }

    /**
     * Sums the horizontal and vertical gaps between neighbouring nodes and returns true
     * unless the summed vertical gap is smaller than the horizontal one.
     */
    public static final boolean hasMinimumSpacing(final ArrayList actualGrid) {
        // With fewer than two nodes there is no gap to measure, and the result is true.
        if (actualGrid.size() >= 2) {
            List points;
            if (actualGrid.size() != 0 && actualGrid.size() != 1) {
                ArrayList gaps = new ArrayList<>();
                points = gaps;
                Object previous = actualGrid.get(0);
                int lastIndex = N1.n_2.o0(actualGrid);
                int index = 0;
                // n nodes give n-1 gaps, each between consecutive list entries.
                while (index < lastIndex) {
                    index++;
                    Object next = actualGrid.get(index);
                    A0.n_2 nextNode = (A0.n_2) next;
                    A0.n_2 previousNode = (A0.n_2) previous;
                    // Each gap packs the absolute x and y differences into one long.
                    long gap = c2.a_2.e(Math.abs(a0.c_2.d(previousNode.e().a()) - a0.c_2.d(nextNode.e().a())),
                            Math.abs(a0.c_2.e(previousNode.e().a()) - a0.c_2.e(nextNode.e().a())));
                    gaps.add(new a0.c_2(gap));
                    previous = next;
                }
            } else {
                points = N1.v_2.d;
            }
            long total;
            // A single gap is taken as the total without reducing.
            if (points.size() == 1) {
                total = ((a0.c_2) N1.m_2.y0(points)).a_3;
            } else {
                if (points.isEmpty()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulator = N1.m_2.y0(points);
                int lastIndex = N1.n_2.o0(points);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((a0.c_2) points.get(index)).a_3;
                        long sum = a0.c_2.h(((a0.c_2) accumulator).a_3, next);
                        accumulator = new a0.c_2(sum);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((a0.c_2) accumulator).a_3;
            }
            float xDiff = a0.c_2.d(total);
            float yDiff = a0.c_2.e(total);
            // Returns true only when the summed y gap is strictly below the summed x gap. Example:
            // nodes at x 0,100,200 on one y give (200,0), which is true. Equal sums give false.
            return yDiff < xDiff;
        }
        return true;
    }

    public static void checkHeaderName(String str) {
        // An empty name is rejected before any character is checked.
        if (!(str.length() > 0)) {
            throw new IllegalArgumentException("name is empty".toString());
        }
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char c = str.charAt(index);
            // Only '!' through '~' are allowed, so space, tab, control characters, DEL and
            // non-ASCII fail. Example: "Content Type" fails at index 7 with 0x20.
            if (!('!' <= c && c < 127)) {
                throw new IllegalArgumentException(t2.b_2.j("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(index), str).toString());
            }
        }
    }

    public static void checkHeaderValue(String str, String str2) {
        String value = str;
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char c = value.charAt(index);
            // Values additionally allow space and tab. str2 is the header name and is used only in
            // the message.
            if (!((' ' <= c && c < 127) || c == '\t')) {
                Object[] objArr = new Object[3];
                objArr[0] = Integer.valueOf(c);
                objArr[1] = Integer.valueOf(index);
                objArr[2] = str2;
                StringBuilder sb = new StringBuilder();
                // The value is left out of the message when the same name test used by
                // Headers.toString holds.
                sb.append(t2.b_2.j("Unexpected char %#04x at %d in %s value", objArr)).append(t2.b_2.r(str2) ? "" : ": " + value);
                throw new IllegalArgumentException(sb.toString().toString());
            }
        }
    }

    /**
     * Encodes s using the charset named in contentType. When no charset is named, ";
     * charset=utf-8" is appended to the type instead.
     */
    public static y_2 toRequestBody(String s, s_2 contentType) {
        a2.i_2.e(s, "<this>");
        Charset charset = i2.a_2.a;
        if (contentType != null) {
            Pattern pattern = s_2.d;
            Charset contentCharset = contentType.a(null);
            if (contentCharset == null) {
                String withCharset = contentType + "; charset=utf-8";
                a2.i_2.e(withCharset, "<this>");
                try {
                    // If the extended type fails to parse, the body carries a null content type
                    // but is still encoded.
                    contentType = s0.d_2.v(withCharset);
                } catch (IllegalArgumentException e) {
                    contentType = null;
                }
            } else {
                charset = contentCharset;
            }
        }
        byte[] bytes = s.getBytes(charset);
        a2.i_2.d(bytes, "this as java.lang.String).getBytes(charset)");
        int size = bytes.length;
        t2.b_2.c(bytes.length, 0, size);
        // size is the encoded byte count, which can exceed s.length() for multi-byte charsets.
        return new y_2(contentType, size, bytes);
    }

    public static t1.b_2 getCachedHelper(t1.c_2 refHolder, SQLiteDatabase database) {
        a2.i_2.e(refHolder, "refHolder");
        t1.b_2 cached = refHolder.a;
        // The cached helper is reused only when it is bound to an equal database. Otherwise it is
        // replaced in refHolder.
        if (cached != null && cached.d.equals(database)) {
            return cached;
        }
        return refHolder.a = new t1.b_2(database);
    }

    public static Headers headersOf(String... namesAndValues) {
        // An odd count is rejected before any element is checked for null.
        if ((namesAndValues.length % 2) != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // Trim a copy so the caller's array stays untouched
        String[] copy = (String[]) namesAndValues.clone();
        int length = copy.length;
        for (int index = 0; index < length; index++) {
            String it = copy[index];
            if (it == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            copy[index] = i2.h_2.D0(it).toString();
        }
        // last is the index of the final name. For four entries it is 2, and with none the loop is
        // skipped.
        int last = A2.l_2.y(0, copy.length - 1, 2);
        int index = 0;
        if (last >= 0) {
            while (true) {
                String name = copy[index];
                String value = copy[index + 1];
                // Validation runs on the trimmed strings, so surrounding whitespace is never
                // reported.
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (index == last) {
                    break;
                }
                index += 2;
            }
        }
        // Headers keeps the trimmed copy, never the caller's array.
        return new Headers(copy);
    }

    /**
     * Accepts "HTTP/1.0" or "HTTP/1.1" and "ICY" lines. Example: "HTTP/1.1 200 OK" gives code 200
     * from characters 9–11 and message "OK" from index 13.
     */
    public static D.l_2 parseStatusLine(String statusLine) throws ProtocolException {
        int i;
        x_2 protocol;
        a2.i_2.e(statusLine, "statusLine");
        if (i2.o_2.h0(statusLine, "HTTP/1.", false)) {
            if (statusLine.length() >= 9 && statusLine.charAt(8) == ' ') {
                switch (statusLine.charAt(7) - '0') {
                    case 0:
                        protocol = x_2.HTTP_1_0;
                        break;
                    case 1:
                        protocol = x_2.HTTP_1_1;
                        break;
                    default:
                        throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                i = 9;
            } else {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
        } else if (i2.o_2.h0(statusLine, "ICY ", false)) {
            // An ICY status line is treated as HTTP/1.0 with the code starting at index 4.
            protocol = x_2.HTTP_1_0;
            i = 4;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        // The code is always exactly three characters.
        int codeEnd = i + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        int code;
        try {
            String substring = statusLine.substring(i, codeEnd);
            a2.i_2.d(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            code = Integer.parseInt(substring);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        String message;
        // The message is optional, but anything after the code must start with a space. "HTTP/1.1
        // 200" gives an empty message, and "HTTP/1.1 2000" is rejected.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            message = statusLine.substring(i + 4);
            a2.i_2.d(message, "this as java.lang.String).substring(startIndex)");
        } else {
            message = "";
        }
        return new D.l_2(protocol, code, message);
    }

    public static final void applyCollectionItemInfo(e1.e_2 nodeInfo, A0.n_2 node) {
        Object itemInfo = node.i().d.get(A0.q_2.g);
        if ((itemInfo == null ? null : itemInfo) != null) {
            throw new ClassCastException();
        }
        // Nothing is set without a parent that carries collection info and a non-negative range.
        A0.n_2 parent = node.j();
        if (parent == null) {
            return;
        }
        Object collectionInfo = parent.i().d.get(A0.q_2.e);
        if ((collectionInfo == null ? null : collectionInfo) == null) {
            return;
        }
        Object range = parent.i().d.get(A0.q_2.f);
        A0.b_2 rangeInfo = (A0.b_2) (range != null ? range : null);
        if (rangeInfo != null && (rangeInfo.a < 0 || rangeInfo.b < 0)) {
            return;
        }
        // Only nodes carrying the A0.q_2.A entry get item info, and siblings are counted by the
        // same test.
        if (!node.i().d.containsKey(A0.q_2.A)) {
            return;
        }
        ArrayList selectables = new ArrayList<>();
        List children = A0.n_2.h(parent, 4);
        int column = 0;
        int size = children.size();
        for (int index = 0; index < size; index++) {
            A0.n_2 child = (A0.n_2) children.get(index);
            if (child.i().d.containsKey(A0.q_2.A)) {
                selectables.add(child);
                // The position is the number of qualifying siblings whose c.t() is lower than this
                // node's.
                if (child.c.t() < node.c.t()) {
                    column++;
                }
            }
        }
        if (selectables.isEmpty()) {
            return;
        }
        boolean verticalScrolling = hasMinimumSpacing(selectables);
        // A true result places the position in the column with row 0; false places it in the row.
        int row = verticalScrolling ? 0 : column;
        int columnIndex = verticalScrolling ? column : 0;
        Object selected = node.i().d.get(A0.q_2.A);
        // Both spans are 1. Selection defaults to false when the entry is absent.
        AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(row, 1, columnIndex, 1, false,
                ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
        nodeInfo.a.setCollectionItemInfo(collectionItemInfo);
    }

    public abstract D.l_2 getIntervals();

    /**
     * Maps a global index to its interval. Example: an interval starting at 10 turns index 12 into
     * local index 2.
     */
    public Object getItemKey(int index) {
        u.h_2 intervalHolder = getIntervals().e(index);
        int localIntervalIndex = index - intervalHolder.a;
        Function1 key = intervalHolder.c.getKey();
        if (key != null) {
            Object itemKey = key.invoke(localIntervalIndex);
            if (itemKey != null) {
                return itemKey;
            }
        }
        // Falls back to an index-based key when the interval has no key function or the function
        // returns null.
        return new u.f_2(index);
    }
}
