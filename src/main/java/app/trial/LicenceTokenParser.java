/*
 * Validates a signed licence token of the form PKM1.payload.signature and reports the outcome as a
 * LicenceResult. The signature over the first two segments is checked with SHA256withECDSA against
 * a lazily built public key before the payload is decoded. The payload's JSON fields are then read
 * with regular expressions rather than a JSON parser. Only a payload with p equal to mobile, v
 * equal to 1 and an id present becomes a ValidLicence.
 */
package app.trial;

import app.paywall.ValueFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class LicenceTokenParser {
    /**
     * Built once, on the first getValue, from ValueFactory(5), and then reused for every
     * verification.
     */
    public static final Lazy publicKeyLazy = LazyKt.lazy(new ValueFactory(5));

    public static Long jsonLongField(String str, String str2) {
        // The field name goes into the pattern as given, and the first match wins. A number
        // outside long range gives null through toLongOrNull. Example: {"v": 1} gives 1.
        String strE = "\"" + str2 + "\"\\s*:\\s*(-?\\d+)";
        Intrinsics.checkNotNullParameter(strE, "pattern");
        Pattern patternCompile = Pattern.compile(strE);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Matcher matcher = patternCompile.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        MatchResult matchResultFirstMatch = new Regex(patternCompile).find(str, 0);
        String str3 = matchResultFirstMatch != null ? (String) matchResultFirstMatch.getGroupValues().get(1) : null;
        if (str3 != null) {
            return StringsKt.toLongOrNull(str3);
        }
        return null;
    }

    public static String jsonStringField(String str, String str2) {
        // Captures up to the next double quote, so a value never contains one. The first match
        // wins, and an absent field gives null.
        String strE = "\"" + str2 + "\"\\s*:\\s*\"([^\"]*)\"";
        Intrinsics.checkNotNullParameter(strE, "pattern");
        Pattern patternCompile = Pattern.compile(strE);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Matcher matcher = patternCompile.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        MatchResult matchResultFirstMatch = new Regex(patternCompile).find(str, 0);
        if (matchResultFirstMatch != null) {
            return (String) matchResultFirstMatch.getGroupValues().get(1);
        }
        return null;
    }

    public static LicenceResult parseToken(String token) {
        boolean zVerify;
        Intrinsics.checkNotNullParameter(token, "token");
        List listSplitOn = StringsKt.split(StringsKt.trim((CharSequence) token).toString(), new char[]{'.'}, false, 0);
        // The token is trimmed, then split on every dot with empty parts kept. Any extra dot, or
        // an empty payload or signature, makes it malformed.
        if (listSplitOn.size() != 3 || !Intrinsics.areEqual(listSplitOn.get(0), "PKM1") || ((CharSequence) listSplitOn.get(1)).length() == 0 || ((CharSequence) listSplitOn.get(2)).length() == 0) {
            return MalformedToken.INSTANCE;
        }
        byte[] bArrDecodeSegment = null;
        try {
            String str = (String) listSplitOn.get(2);
            // URL-safe Base64; an invalid encoding leaves the array null and the result is
            // MalformedToken.
            bArrDecodeSegment = Base64.getUrlDecoder().decode(str);
        } catch (IllegalArgumentException unused) {
        }
        if (bArrDecodeSegment == null) {
            return MalformedToken.INSTANCE;
        }
        // The signed bytes are the UTF-8 text of the prefix, a dot and the payload segment as
        // received, not the decoded payload.
        byte[] bytes = (((String) listSplitOn.get(0)) + "." + ((String) listSplitOn.get(1))).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify((PublicKey) publicKeyLazy.getValue());
            signature.update(bytes);
            zVerify = signature.verify(bArrDecodeSegment);
        } catch (Exception unused2) {
            zVerify = false;
        }
        if (!zVerify) {
            return BadSignature.INSTANCE;
        }
        String str2 = (String) listSplitOn.get(1);
        byte[] payloadBytes = null;
        try {
            payloadBytes = Base64.getUrlDecoder().decode(str2);
        } catch (IllegalArgumentException unused3) {
        }
        if (payloadBytes == null) {
            return MalformedToken.INSTANCE;
        }
        String str3 = new String(payloadBytes, Charsets.UTF_8);
        // A wrong or missing p, or a v other than exactly 1, gives NotMobileLicence; only a
        // missing id counts as malformed.
        if (!Intrinsics.areEqual(jsonStringField(str3, "p"), "mobile")) {
            return NotMobileLicence.INSTANCE;
        }
        Long lJsonLongField = jsonLongField(str3, "v");
        if (lJsonLongField == null || lJsonLongField.longValue() != 1) {
            return NotMobileLicence.INSTANCE;
        }
        String strJsonStringField = jsonStringField(str3, "id");
        if (strJsonStringField == null) {
            return MalformedToken.INSTANCE;
        }
        Long lJsonLongField2 = jsonLongField(str3, "iat");
        // A missing iat becomes 0.
        return new ValidLicence(lJsonLongField2 != null ? lJsonLongField2.longValue() : 0L, strJsonStringField);
    }
}
