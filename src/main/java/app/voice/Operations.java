// Compose runtime changelist Operations: a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class Operations {

    public static final void pushIntArgument(D_2 operations, int index, int value) {
        // Bit index of n marks an int argument that has already been pushed, so each index may be
        // pushed once. Java masks shift distances to 5 bits, so an index of 32 would alias index
        // 0.
        if ((operations.n & (1 << index)) != 0) {
            I.d_2.Q("Already pushed argument " + operations.T().b(index));
            // throw null raises a NullPointerException should I.d_2.Q return, so a repeated index
            // never reaches the write.
            throw null;
        }
        // The bit is set before the store, so the mark stays even if the array write below throws.
        operations.n = (1 << index) | operations.n;
        // The argument is written at k - T().a + index, inside the int block of T().a entries that
        // ends at k. The index must be below T().a to stay inside that block.
        operations.j[(operations.k - operations.T().a) + index] = value;
    }

    public static final void pushObjectArgument(D_2 operations, int index, Object value) {
        // This mirrors pushIntArgument for object arguments. Bit tracking uses o, and the block of
        // T().b entries ends at m in l.
        if ((operations.o & (1 << index)) != 0) {
            I.d_2.Q("Already pushed argument " + operations.T().c(index));
            throw null;
        }
        operations.o = (1 << index) | operations.o;
        // As with ints, index must be below T().b. The mask in o is separate from n, so an int
        // argument and an object argument may share an index.
        operations.l[(operations.m - operations.T().b) + index] = value;
    }
}
