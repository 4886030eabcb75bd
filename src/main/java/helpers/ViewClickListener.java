/*
 * Adds nothing to its parent and passes kind and target through unchanged.
 */
package helpers;

/**
 * The second language screen's Done handler (kind 2) under its other name; clicks.ViewClickListener
 * holds the kinds.
 */
public final class ViewClickListener extends clicks.ViewClickListener {
    public ViewClickListener(int kind, Object target) {
        super(kind, target);
    }
}
