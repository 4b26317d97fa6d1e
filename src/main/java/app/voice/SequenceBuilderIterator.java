// kotlin.sequences SequenceBuilderIterator: a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class SequenceBuilderIterator {

    /**
     * holder is returned after f is assigned. This method calls nothing on block itself and only
     * hands it to c2.a_2.r.
     */
    public static h2.f_2 createStateHolder(Z1.d_2 block) {
        h2.f_2 holder = new h2.f_2();
        // holder is passed twice to c2.a_2.r and exists before the block is wrapped.
        holder.f = c2.a_2.r(holder, holder, block);
        return holder;
    }
}
