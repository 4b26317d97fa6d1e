// Compose runtime-saveable SaverKt (listSaver): a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class SaverKt {

    /**
     * block is wrapped in C0.a_2 and handed, with 8 and transform, to the new A_2. w_2.d(1,
     * transform) runs before that.
     */
    public static final A_2 createModifierWithAction(Z1.d_2 block, Function1 transform) {
        C0.a_2 wrapped = new C0.a_2(block);
        w_2.d(1, transform);
        A_2 unusedSaver = R.o_2.a;
        return new A_2(wrapped, 8, transform);
    }
}
