/*
 * Runs two callbacks in order, first then second, and returns Unit; both branches of the variant
 * switch do the same, so variant does not change the result.
 */
package app.settings2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
    public final int $variant;
    public final Function0 $first;
    public final Function0 $second;

    public SequentialAction(Function0 first, Function0 second, int variant) {
        this.$variant = variant;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0: {
                // If first throws, second never runs.
                this.$first.invoke();
                this.$second.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.$first.invoke();
                this.$second.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
