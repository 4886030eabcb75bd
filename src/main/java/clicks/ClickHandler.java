/*
 * Adds no behaviour to ViewClickListener; every click runs that class's switch.
 */
package clicks;

/**
 * The language screen's Done handler (kind 4) under its other name; ViewClickListener holds the
 * kinds.
 */
public final class ClickHandler extends ViewClickListener {
    public ClickHandler(int kind, Object target) {
        super(kind, target);
    }
}
