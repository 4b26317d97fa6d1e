package app.transcribe;

/**
 * This is a function-reference wrapper for choose. Invoking it requests notification permission
 * with the same two launchers.
 */
public final class ChooseLaunchReference extends a2.g_2 implements Z1.a_2 {
    public final c.h_2 firstLauncher;
    public final c.h_2 secondLauncher;

    public ChooseLaunchReference(c.h_2 firstLauncher, c.h_2 secondLauncher) {
        // The name and signature strings describe the referenced function and must match it if it
        // is renamed or its parameters change.
        super(0, a2.h_2.class, "choose", "TranscribeScreen$choose(Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
    }

    @Override
    public final Object a() {
        TranscribeScreenKt.requestNotificationPermission(this.firstLauncher, this.secondLauncher);
        return M1.n_2.a;
    }
}
