package app.settings2;

public abstract class HowItLooksHolder {
    /**
     * Wraps the shared kind-0 instance, so it draws the "How it looks" title.
     */
    public static final Q.a_2 howItLooks = new Q.a_2(1504375076, LegalScreenContent.howItLooks, false);
}
