// okhttp TlsVersion (forJavaName): copy of library code, merged into AiSettingsComposablesKt; kept out of the build (pom.xml exclusion list).
abstract class TlsVersion {

    /**
     * Maps exactly five names to E_2 constants: SSLv3, TLSv1, TLSv1.1, TLSv1.2 and TLSv1.3; every
     * other input throws IllegalArgumentException, and the message includes the input.
     */
    public static E_2 parseTlsVersion(final String javaName) {
        a2.i_2.e(javaName, "javaName");
        // Dispatch is on hashCode, but every branch confirms with equals, so a colliding name
        // still ends in the exception. Matching is case-sensitive: "tlsv1.2" throws.
        final int hashCode = javaName.hashCode();
        // SSLv3 and TLSv1 are tested first with plain comparisons; only the remaining hashes go
        // through the switch.
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                // The three TLSv1.x hashes are consecutive because the names differ only in their
                // last character, each one higher by one.
                switch (hashCode) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            return E_2.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            return E_2.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            return E_2.TLS_1_3;
                        }
                        break;
                }
            } else if (javaName.equals("TLSv1")) {
                return E_2.TLS_1_0;
            }
        } else if (javaName.equals("SSLv3")) {
            return E_2.SSL_3_0;
        }
        throw new IllegalArgumentException(new StringBuilder("Unexpected TLS version: ").append(javaName).toString());
    }
}
