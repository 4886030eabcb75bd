package activityresult;

import runtime.LambdaBase;

import functions.Invokable;

import random.DefaultRandom;

public final class RequestCodeGenerator extends LambdaBase implements Invokable {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    // Random request code that always lies above the 16-bit range
    @Override
    public final Object invoke() {
        DefaultRandom.companion.getClass();
        // nextInt yields 0 to 2147418111. Adding 65536 gives 65536 to 2147483647, exactly
        // Integer.MAX_VALUE, so the sum never overflows.
        return Integer.valueOf(DefaultRandom.instance.getRandom().nextInt(2147418112) + 65536);
    }

    public RequestCodeGenerator(int i) {
        super(i);
    }
}
