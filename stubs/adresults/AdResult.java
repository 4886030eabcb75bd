package adresults;

/** Stand-in for the ad SDK's internal load result. */
public class AdResult {
}
