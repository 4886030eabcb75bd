package com.bumptech.glide;

/** Stand-in for a helper R8 merged into Glide's class e: wraps an exception as a failed Kotlin Result. */
public final class e {
    private e() {
    }

    public static Object f(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
