// AppCompatActivity stand-in under another name: the activity is g.k_2.
package compat;

public class HostActivity extends app.host.HostActivity {
}
