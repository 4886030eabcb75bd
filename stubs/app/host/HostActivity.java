// AppCompatActivity stand-in under another name: the activity is g.k_2.
package app.host;

public class HostActivity extends ui.HostActivity {
}
