package app.settings2;

public final class SequentialAction implements Z1.a_2 {
    public final int $variant;
    public final Z1.a_2 $first;
    public final Z1.a_2 $second;

    public SequentialAction(Z1.a_2 first, Z1.a_2 second, int variant) {
        this.$variant = variant;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object a() {
        // Both branches run first, then second, so variant does not change behavior; if first
        // throws, second is skipped.
        switch (this.$variant) {
            case 0: {
                this.$first.a();
                this.$second.a();
                return M1.n_2.a;
            }
            default: {
                this.$first.a();
                this.$second.a();
                return M1.n_2.a;
            }
        }
    }
}
