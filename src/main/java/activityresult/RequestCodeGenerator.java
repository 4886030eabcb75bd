/*
 * Supplies random integer request codes as a Kotlin zero-argument function, through one shared
 * INSTANCE.
 */
package activityresult;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.random.Random;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    // Random request code that always lies above the 16-bit range
    @Override
    public final Object invoke() {
        Random.Default.getClass();
        // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to 2147483647
        // and never overflows.
        return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
    }

    public RequestCodeGenerator(int i) {
        super(i);
    }
}
