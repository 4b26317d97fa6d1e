// Compose ui SemanticsConfiguration: a copy of library code that was part of VoiceTypingUi; kept out of the build (pom.xml exclusion list).
abstract class SemanticsConfiguration {

    /**
     * The null check returns the same value either way, so the result is exactly what
     * configuration.d.get(key) gives.
     */
    public static final Object lookupValue(A0.i_2 configuration, t_2 key) {
        Object value = configuration.d.get(key);
        return value == null ? null : value;
    }
}
