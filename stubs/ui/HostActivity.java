// AppCompatActivity stand-in under another name: the activity is g.k_2.
package ui;

public class HostActivity extends g.k_2 {
}
