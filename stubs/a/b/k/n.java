// AppCompatActivity stand-in under another name: the activity is g.k_2.
package a.b.k;

public class n extends base.HostActivity {
}
