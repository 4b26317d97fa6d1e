// Compose ui-text SpannableExtensions: a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class SpannableExtensions {

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        // A color equal to 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // typed at either edge does not take the span.
        if (color != 16) {
            // K_2.t turns the long color into the int ForegroundColorSpan takes. start and end
            // reach setSpan unchanged.
            spannable.setSpan(new ForegroundColorSpan(K_2.t(color)), start, end, 33);
        }
    }

    public static final void applyTextSizeSpan(Spannable spannable, long fontSize, O0.b_2 density, int start, int end) {
        // O0.n_2.a compares this value with the two constants below.
        long type = O0.m_2.b(fontSize);
        // Type 1L << 32 is converted through density into an absolute pixel size (dip false). Type
        // 2L << 32 becomes a relative scale. Any other type adds no span.
        if (O0.n_2.a(type, 4294967296L)) {
            // density.P gives a value that c2.a_2.P turns into the int pixel size that
            // AbsoluteSizeSpan requires.
            spannable.setSpan(new AbsoluteSizeSpan(c2.a_2.P(density.P(fontSize)), false), start, end, 33);
        } else if (O0.n_2.a(type, 8589934592L)) {
            // RelativeSizeSpan takes a float multiplier, so a value of 1.5 from O0.m_2.c draws the
            // text at one and a half times its size.
            spannable.setSpan(new RelativeSizeSpan(O0.m_2.c(fontSize)), start, end, 33);
        }
    }
}
