/*
 * BaseFactory implementation whose create ignores the given activity and returns a new Product on
 * each call.
 */
package app.location;

import app.factory.BaseFactory;
import app.model.Product;

public final class DefaultFactory extends BaseFactory {

    @Override
    public final Product create(androidx.fragment.app.j_2 hostActivity) {
        return new Product();
    }
}
