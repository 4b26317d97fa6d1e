// A copy of okhttp3.Request (the kind-1 constructor, toCallData = newBuilder, toString) that once shared a class with FloatingMicCallbacks; out of the build: callers use okhttp3.Request.
    /**
     * Only url and method go through the check. `toString` and `toCallData` still dereference
     * headers and tags, so those must not be null either.
     */
    public FloatingMicCallbacks(s2.q_2 url, String method, s2.p_2 headers, s0.d_2 body, Map tags) {
        // kind is set first; it is what makes toString build the Request{...} text.
        this.kind = 1;
        a2.i_2.e(url, "url");
        a2.i_2.e(method, "method");
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
    public C0.p_2 toCallData() {
        Map<String, String> mapOf;
        // Each call returns a new builder filled from this request. a_3 starts as an empty
        // LinkedHashMap and is replaced further down by the tag map.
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
        // With no headers and no tags the result is just Request{method=GET, url=<url>}; the
        // headers and tags parts appear only when non-empty.
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append("Request{method=");
                sb.append((String) this.method);
                sb.append(", url=");
                sb.append((s2.q_2) this.url);
                s2.p_2 headers = (s2.p_2) this.headers;
                // A size of 0 skips the brackets entirely, so an empty header list prints nothing
                // rather than headers=[].
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    int index = 0;
                    Iterator it = headers.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // index2 is committed only at the end of the loop body, so index still
                        // holds the current position when the separator check runs.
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
                    // The tag map is appended through its own toString, so the text follows the
                    // map's key order.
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
