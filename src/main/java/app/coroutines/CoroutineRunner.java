/*
 * Bridges Java callers to kotlinx runBlocking with an empty context, turning interruption into an
 * unchecked exception.
 */
package app.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/** Runs a suspending block on the calling thread until it completes, and returns its result. */
public final class CoroutineRunner {
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so code further up still sees the
            // interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
