package app.ime;

import android.view.Menu;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import t0.a0_2;
import util.IntOps;

/**
 * One class with three shapes chosen by `kind`: 1 is a request (url, method, headers, body, tags),
 * 2 wraps a source with a default method, and 0 holds six service callbacks. The fields change
 * type with `kind`. `toCallData` and the request branch of `toString` cast them as kind 1.
 */
public final class HttpRequest {
    // Tells which of the three constructors built this instance.
    public final int kind;
    public final Object url;
    public Object method;
    public Object headers;
    public Object body;
    public Object tags;
    public Object extra;

    /**
     * Only url and method go through the check. `toString` and `toCallData` still dereference
     * headers and tags, so those must not be null either.
     */
    public HttpRequest(s2.q_2 url, String method, s2.p_2 headers, s0.d_2 body, Map tags) {
        this.kind = 1;
        a2.i_2.e(url, "url");
        a2.i_2.e(method, "method");
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    /**
     * Only url and method are set here; the other fields stay null.
     */
    public HttpRequest(a0_2 source) {
        this.kind = 2;
        a0.d_2 defaultMethod = a0.d_2.e;
        this.url = source;
        this.method = defaultMethod;
        this.headers = null;
        this.body = null;
        this.tags = null;
        this.extra = null;
    }

    /**
     * Here the fields hold callbacks, not request data, so `toCallData` would fail on the casts.
     */
    public HttpRequest(NoArgFunctionRef onStartCommand, ServiceSupplier startLive, ServiceSupplier stopLive, ServiceSupplier holepunch, ServiceInvoker onStartInput, ServiceSupplier onPunchFinished) {
        this.kind = 0;
        this.url = onStartCommand;
        this.method = startLive;
        this.headers = stopLive;
        this.body = holepunch;
        this.tags = onStartInput;
        this.extra = onPunchFinished;
    }

    /**
     * The item id and the order are both the action's ordinal, which is how `updateActionItem`
     * finds it again. Only ordinals 0 to 3 have a title; any other throws. Show-as-action 1 is "if
     * room".
     */
    public static void addActionItem(int action, Menu menu) {
        int title;
        int order = IntOps.ordinal(action);
        switch (IntOps.ordinal(action)) {
            case 0:
                title = android.R.string.copy;
                break;
            case 1:
                title = android.R.string.paste;
                break;
            case 2:
                title = android.R.string.cut;
                break;
            case 3:
                title = android.R.string.selectAll;
                break;
            default:
                throw new M1.d_2();
        }
        menu.add(0, order, IntOps.ordinal(action), title).setShowAsAction(1);
    }

    /**
     * Adds when `enabled` is non-null and the item is absent, and removes when it is null and
     * present. Otherwise nothing changes, so repeated calls never duplicate an item.
     */
    public static void updateActionItem(Menu menu, int action, Z1.a_2 enabled) {
        if (enabled != null && menu.findItem(IntOps.ordinal(action)) == null) {
            addActionItem(action, menu);
        } else if (enabled == null && menu.findItem(IntOps.ordinal(action)) != null) {
            menu.removeItem(IntOps.ordinal(action));
        }
    }

    public C0.p_2 toCallData() {
        Map<String, String> mapOf;
        C0.p_2 builder = new C0.p_2(0);
        builder.a_3 = new LinkedHashMap();
        builder.b = (s2.q_2) this.url;
        builder.c = (String) this.method;
        builder.e = (s0.d_2) this.body;
        Map tags = (Map) this.tags;
        // An empty tag map still becomes a fresh `LinkedHashMap`, so the builder never shares
        // `this.tags`.
        if (tags.isEmpty()) {
            mapOf = new LinkedHashMap();
        } else {
            mapOf = N1.y_2.T(tags);
        }
        builder.a_3 = mapOf;
        builder.d = ((s2.p_2) this.headers).d();
        return builder;
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append("Request{method=");
                sb.append((String) this.method);
                sb.append(", url=");
                sb.append((s2.q_2) this.url);
                s2.p_2 headers = (s2.p_2) this.headers;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    int index = 0;
                    Iterator it = headers.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        int index2 = index + 1;
                        if (index < 0) {
                            N1.n_2.r0();
                            throw null;
                        }
                        M1.h_2 pair = (M1.h_2) next;
                        String name = (String) pair.d;
                        String value = (String) pair.e;
                        // The separator goes before every header but the first, e.g. "a:1, b:2".
                        if (index > 0) {
                            sb.append(", ");
                        }
                        sb.append(name);
                        sb.append(':');
                        sb.append(value);
                        index = index2;
                    }
                    sb.append(']');
                }
                Map tags = (Map) this.tags;
                if (!tags.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(tags);
                }
                sb.append('}');
                String sb2 = sb.toString();
                a2.i_2.d(sb2, "StringBuilder().apply(builderAction).toString()");
                return sb2;
            default:
                // Kinds 0 and 2 use the identity-based `Object.toString`.
                return super.toString();
        }
    }
}
