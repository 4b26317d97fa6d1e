// okhttp Protocol (Protocol.get): copy of library code, merged into SetupScreensKt; kept out of the build (pom.xml exclusion list).
abstract class Protocol {

    /**
     * Matching is exact and case-sensitive, so "HTTP/1.1" or a value with spaces throws. A null
     * protocol fails on the first equals call. Anything outside these six values raises
     * IOException rather than falling back.
     */
    public static x_2 parseProtocol(String protocol) throws IOException {
        // The checks run in a fixed order and return on the first exact match, so each accepted
        // string maps to exactly one constant.
        if (protocol.equals("http/1.0")) {
            return x_2.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return x_2.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return x_2.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return x_2.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return x_2.SPDY_3;
        }
        // The last check is inverted: any value other than quic throws here, and only quic reaches
        // the final return. The message appends the rejected value unchanged.
        if (!protocol.equals("quic")) {
            throw new IOException("Unexpected protocol: ".concat(protocol));
        }
        return x_2.QUIC;
    }
}
