package app.trial;

import a2.Intrinsics;
import app.paywall.ValueFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LicenceTokenParser {
    public static final M1.l_2 publicKeyLazy = a.a_2.H(new ValueFactory(5));

    public static Long jsonLongField(String str, String str2) {
        String strE = "\"" + str2 + "\"\\s*:\\s*(-?\\d+)";
        Intrinsics.checkNotNullParameter(strE, "pattern");
        Pattern patternCompile = Pattern.compile(strE);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Matcher matcher = patternCompile.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        i2.d_2 matchResultFirstMatch = a.a_2.h(matcher, 0, str);
        String str3 = matchResultFirstMatch != null ? (String) ((i2.c_2) matchResultFirstMatch.a()).get(1) : null;
        if (str3 != null) {
            return i2.o_2.j0(str3);
        }
        return null;
    }

    public static String jsonStringField(String str, String str2) {
        String strE = "\"" + str2 + "\"\\s*:\\s*\"([^\"]*)\"";
        Intrinsics.checkNotNullParameter(strE, "pattern");
        Pattern patternCompile = Pattern.compile(strE);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Matcher matcher = patternCompile.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        i2.d_2 matchResultFirstMatch = a.a_2.h(matcher, 0, str);
        if (matchResultFirstMatch != null) {
            return (String) ((i2.c_2) matchResultFirstMatch.a()).get(1);
        }
        return null;
    }

    public static LicenceResult parseToken(String token) {
        boolean zVerify;
        Intrinsics.checkNotNullParameter(token, "token");
        List listSplitOn = i2.h_2.y0(i2.h_2.D0(token).toString(), new char[]{'.'});
        if (listSplitOn.size() != 3 || !Intrinsics.areEqual(listSplitOn.get(0), "PKM1") || ((CharSequence) listSplitOn.get(1)).length() == 0 || ((CharSequence) listSplitOn.get(2)).length() == 0) {
            return MalformedToken.INSTANCE;
        }
        byte[] bArrDecodeSegment = null;
        try {
            String str = (String) listSplitOn.get(2);
            bArrDecodeSegment = Base64.getUrlDecoder().decode(str);
        } catch (IllegalArgumentException unused) {
        }
        if (bArrDecodeSegment == null) {
            return MalformedToken.INSTANCE;
        }
        byte[] bytes = (((String) listSplitOn.get(0)) + "." + ((String) listSplitOn.get(1))).getBytes(i2.a_2.b);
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
        String str3 = new String(payloadBytes, i2.a_2.a);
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
        return new ValidLicence(lJsonLongField2 != null ? lJsonLongField2.longValue() : 0L, strJsonStringField);
    }
}
