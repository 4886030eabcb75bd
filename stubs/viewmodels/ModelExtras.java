// Stand-in for AndroidX CreationExtras: extra values handed to a view-model factory.
package viewmodels;

public class ModelExtras {
}
