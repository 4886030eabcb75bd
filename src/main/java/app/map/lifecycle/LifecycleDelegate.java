package app.map.lifecycle;

/**
 * A common interface that describes a type for a lifecycle method.
 */
public interface LifecycleDelegate {

    /**
     * Fixed per step: create 0, save state 1, create view 2, CodeDelegate 4 or 5.
     */
    int getType();
    void perform();

}
