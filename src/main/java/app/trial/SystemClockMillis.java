package app.trial;

public final class SystemClockMillis extends a2.g_2 implements Z1.a_2 {
    public static final SystemClockMillis INSTANCE = new SystemClockMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public SystemClockMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }
}
