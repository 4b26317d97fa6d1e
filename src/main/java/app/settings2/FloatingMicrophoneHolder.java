package app.settings2;

public abstract class FloatingMicrophoneHolder {
    /**
     * Wraps the shared kind-1 instance, so it draws the "Floating microphone" title.
     */
    public static final Q.a_2 floatingMicrophone = new Q.a_2(1384776317, LegalScreenContent.floatingMicrophone, false);
}
