package activityresult;

/**
 * A contract for starting an activity for a result; LauncherEntry pairs one with its callback.
 */
public abstract class ResultContract {
}
