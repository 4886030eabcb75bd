/*
 * Pairs a ResultContract with a callback object; both references are fixed at construction.
 */
package activityresult;

public final class LauncherEntry {
    public final com.bumptech.glide.f_2 callback;
    public final ResultContract contract;

    public LauncherEntry(ResultContract contract, com.bumptech.glide.f_2 callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
