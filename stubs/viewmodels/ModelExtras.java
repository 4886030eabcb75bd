// Stand-in for AndroidX CreationExtras: extra values handed to a view-model factory.
package viewmodels;

import java.util.HashMap;

public class ModelExtras {
    public final HashMap<Object, Object> values = new HashMap<>();
}
