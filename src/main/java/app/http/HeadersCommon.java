// okhttp Headers / RequestBody / StatusLine helpers: copy of library code, merged into SetupInputs; kept out of the build (pom.xml exclusion list).
abstract class HeadersCommon {

    /**
     * Throws IllegalArgumentException at the first character outside the allowed range, giving its
     * code in hex, its index and the whole name; nothing after that character is checked.
     */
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

    /**
     * Unlike checkHeaderName there is no empty check: an empty value passes, because the loop
     * simply does not run.
     */
    public static void checkHeaderValue(String str, String str2) {
        String value = str;
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char c = value.charAt(index);
            // Values additionally allow space and tab. str2 is the header name and is used only in
            // the message.
            if (!((' ' <= c && c < 127) || c == '\t')) {
                // Example: a value "a\nb" fails at index 1 with code 0x0a, and the message names
                // the header str2.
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
        // charset keeps this default when contentType is null or names no charset; it is replaced
        // only by a charset that contentType names.
        Charset charset = i2.a_2.a;
        if (contentType != null) {
            Pattern pattern = s_2.d;
            // A null result sends control to the branch that rewrites the type; a non-null result
            // replaces the default charset and leaves contentType as it is.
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
        // The bytes are encoded with charset, which stays the default even when the rewritten type
        // fails to parse.
        byte[] bytes = s.getBytes(charset);
        a2.i_2.d(bytes, "this as java.lang.String).getBytes(charset)");
        int size = bytes.length;
        // The arguments are the array length, offset 0 and the byte count, so the range they
        // describe always spans the whole array.
        t2.b_2.c(bytes.length, 0, size);
        // size is the encoded byte count, which can exceed s.length() for multi-byte charsets.
        return new y_2(contentType, size, bytes);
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
            // A null anywhere is reported before any name or value is validated, because this
            // trimming pass finishes first.
            if (it == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            // After trimming, a name made only of whitespace becomes empty and is rejected by
            // checkHeaderName below, while an all-whitespace value becomes empty and passes.
            copy[index] = i2.h_2.D0(it).toString();
        }
        // last is the index of the final name. For four entries it is 2, and with none the loop is
        // skipped.
        int last = A2.l_2.y(0, copy.length - 1, 2);
        int index = 0;
        if (last >= 0) {
            while (true) {
                // Names sit at even indices, and each value sits at the odd index right after its
                // name.
                String name = copy[index];
                String value = copy[index + 1];
                // Validation runs on the trimmed strings, so surrounding whitespace is never
                // reported.
                checkHeaderName(name);
                // A bad name is reported before its value is looked at, and pairs are checked in
                // order, so the first bad pair decides the message.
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
            // Index 7 holds the minor version digit and index 8 must be the space before the code;
            // "HTTP/1.1" alone, with length 8, is rejected.
            if (statusLine.length() >= 9 && statusLine.charAt(8) == ' ') {
                // Any minor digit other than 0 or 1, such as the one in "HTTP/1.2", is rejected.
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
            // Example: "ICY 200 OK" reads code 200 from characters 4 to 6, finds the space at 7,
            // and takes message "OK" from index 8.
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
            // A non-numeric code is rethrown as ProtocolException carrying the whole line; the
            // NumberFormatException is not attached.
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        String message;
        // The message is optional, but anything after the code must start with a space. "HTTP/1.1
        // 200" gives an empty message, and "HTTP/1.1 2000" is rejected.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // substring(i + 4) skips only the single space after the code, so any further spaces
            // stay in the message.
            message = statusLine.substring(i + 4);
            a2.i_2.d(message, "this as java.lang.String).substring(startIndex)");
        } else {
            message = "";
        }
        return new D.l_2(protocol, code, message);
    }
}
