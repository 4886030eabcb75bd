/*
 * Subclasses choose which Product create returns for each host passed in.
 */
package app.factory;

import app.model.Product;

/** A factory that makes a Product for a fragment host activity (DefaultFactory is the one implementation). */
public abstract class BaseFactory {
    public abstract Product create(androidx.fragment.app.j_2 hostActivity);
}
