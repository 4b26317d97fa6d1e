// okhttp HttpMethod (permitsRequestBody): copy of library code, merged into SetupScreensKt; kept out of the build (pom.xml exclusion list).
abstract class HttpMethod {

    // Every method except GET and HEAD may carry a request body.
    public static final boolean permitsRequestBody(String method) {
        // An empty string or an unlisted name such as "PROPFIND" also passes the test below and is
        // reported as permitting a body.
        a2.i_2.e(method, "method");
        // The comparison is case-sensitive, so "get" or "head" count as permitting a body.
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
