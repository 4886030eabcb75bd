package app.ads;

/** Stand-in: the ad SDK's AdSize under a second name (see s2.g_2). */
public final class AdSize extends s2.g_2 {
}
