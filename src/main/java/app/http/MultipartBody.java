// okhttp MultipartBody (appendQuotedString): copy of library code, merged into AiSettingsComposablesKt; kept out of the build (pom.xml exclusion list).
abstract class MultipartBody {

    // Quotes the key, percent-encoding line breaks and quote characters.
    public static void appendEscapedQuoted(final StringBuilder sb, final String key) {
        // Only \n, \r and " are replaced; every other character, including '%' and backslash, is
        // copied as is. Example: a"b becomes "a%22b", including the surrounding quotes.
        a2.i_2.e(key, "key");
        sb.append('"');
        int i = 0;
        final int length = key.length();
        // Each char is handled on its own, so the pair \r\n becomes %0D%0A and the two halves of a
        // surrogate pair are copied unchanged.
        while (i < length) {
            final char charAt = key.charAt(i);
            if (charAt == '\n') {
                sb.append("%0A");
            } else if (charAt == '\r') {
                sb.append("%0D");
            } else if (charAt == '"') {
                sb.append("%22");
            } else {
                sb.append(charAt);
            }
            i++;
        }
        // The closing quote is always appended, even when key has no characters to copy.
        sb.append('"');
    }
}
