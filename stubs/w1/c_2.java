// Stand-in for the work library's broadcast-driven constraint tracker: g hands on each intent
// (ReceiverDispatcher 10).
package w1;

import android.content.Intent;

import java.util.function.Consumer;

public final class c_2 {
    public Consumer<Intent> onIntent;

    public void g(Intent intent) {
        onIntent.accept(intent);
    }
}
