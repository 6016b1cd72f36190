package app.listeners;

import app.functions.ZeroArgFunction;
import app.random.RandomGenerator;
import app.random.RandomSource;

/**
 * caseId 0 returns the unit value; any other value returns a random int from 65536 up to
 * {@link Integer#MAX_VALUE}.
 */
public final class RequestCodeSupplier implements ZeroArgFunction {
    public final int caseId;

    public RequestCodeSupplier(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                RandomGenerator generator = RandomSource.instance;
                // nextInt(2147418112) gives 0..2147418111. Adding 65536 gives 65536..2147483647,
                // so the sum never overflows and never falls below 65536.
                return generator.getRandom().nextInt(2147418112) + 65536;
        }
    }
}
