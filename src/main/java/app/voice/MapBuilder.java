// kotlin.collections.builders.MapBuilder: a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class MapBuilder {

    /**
     * builder is changed in place even when the shared O1.c_2.g is returned, so it always ends
     * with f set.
     */
    public static O1.c_2 finalizeBuilder(O1.c_2 builder) {
        builder.h();
        builder.f = true;
        // After h() and setting f, a builder whose e is not positive is swapped for the shared
        // O1.c_2.g. Callers may therefore get the shared instance back.
        return builder.e > 0 ? builder : O1.c_2.g;
    }
}
