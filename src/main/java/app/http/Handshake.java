// okhttp Handshake (SSLSession.handshake): copy of library code, merged into SetupScreensKt; kept out of the build (pom.xml exclusion list).
abstract class Handshake {

    /**
     * Returns n_2 built from the negotiated version, cipher suite, local certificates and peer
     * certificates. The null-cipher and NONE checks come before any certificate is read.
     */
    public static n_2 readHandshake(SSLSession session) throws IOException {
        // One shared empty list stands in for every certificate list that is absent or unverified.
        List empty = N1.v_2.d;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        // A null value is treated as a broken session and raises IllegalStateException. A
        // NULL_WITH_NULL_NULL suite means no real suite was agreed, so it is reported as an
        // IOException that a caller can handle like a failed connection.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") ? true : cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        // g_2.b.c is called only after both null-suite names are rejected, so it never receives
        // either of them.
        g_2 suite = g_2.b.c(cipherSuite);
        // The protocol is read after the suite checks, so a session with both a null suite and a
        // null protocol reports the suite.
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        // "NONE" is treated the same way as the null suite: an IOException, not a state error.
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        // The protocol string is converted only after the null and "NONE" checks, so c_2.o never
        // receives either.
        E_2 tlsVersion = c_2.o(protocol);
        List peerCertificatesList;
        // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
        // authenticated. That case, and a null array, both give the empty list instead of an
        // error.
        try {
            // Only SSLPeerUnverifiedException is caught here; any other exception from the session
            // propagates to the caller.
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                peerCertificatesList = t2.b_2.m(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                peerCertificatesList = empty;
            }
        } catch (SSLPeerUnverifiedException ignored) {
            peerCertificatesList = empty;
        }
        Certificate[] localCertificates;
        // getLocalCertificates returns null when no certificate was sent, which maps to the empty
        // list. Both lists are built from a copy, never from the array the session handed out.
        return new n_2(tlsVersion, suite,
                (localCertificates = session.getLocalCertificates()) != null
                ? t2.b_2.m(Arrays.copyOf(localCertificates, localCertificates.length)) : empty,
                new l_2(0, peerCertificatesList));
    }
}
