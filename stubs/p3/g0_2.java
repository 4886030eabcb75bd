// Stand-in for the measurement library's app state: g0 its flags, i0 its logger, j0 its worker
// (ReceiverDispatcher 9).
package p3;

import java.util.HashSet;

public final class g0_2 {
    public static final class Flags {
        public final HashSet<String> enabled = new HashSet<>();

        /**
         * The app argument is ignored, so a flag is on only if its name is in enabled, for every
         * app alike; the library can hold flag values per app.
         */
        public boolean L(String app, String flag) {
            return enabled.contains(flag);
        }
    }

    public final Flags g0 = new Flags();
    public final M_2 i0 = new M_2();
    public final d0_2 j0 = new d0_2();

    /** Throws when a part is missing, as the library's initialization check does. */
    public static void f(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
