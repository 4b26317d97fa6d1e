// Compose ui-text ParagraphKt (AndroidParagraph): a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class ParagraphKt {

    /**
     * text, style, fontFamilyResolver and density pass straight into K0.d_2, and the shared
     * N1.v_2.d fills its two remaining slots. C0.b_2 then gets maxLines, false and constraints.
     */
    public static C0.b_2 createStyledText(String text, J_2 style, long constraints, O0.b_2 density, H0.d_2 fontFamilyResolver, int maxLines, int flags) {
        N1.v_2 empty = N1.v_2.d;
        return new C0.b_2(new K0.d_2(text, style, empty, empty, fontFamilyResolver, density), maxLines, false, constraints);
    }
}
