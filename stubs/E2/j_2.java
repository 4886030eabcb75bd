package E2;

/** Stand-in for the ad SDK's mediation interstitial listener. */
public interface j_2 {
}
