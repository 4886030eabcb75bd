// AppCompatActivity stand-in under another name: the activity is g.k_2.
package base;

public class HostActivity extends compat.CompatActivity {
}
