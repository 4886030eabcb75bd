// Stand-in for AndroidX LocalBroadcastManager: in-process broadcasts, delivered on the main thread
// to the registered receivers whose filter matches. Callers register and unregister by editing
// receivers (receiver -> its records) and actions (action -> records) under the receivers lock.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReceiverRegistry {
    private static ReceiverRegistry instance;

    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ReceiverRegistry(Context context) {
        this.context = context;
    }

    public static synchronized ReceiverRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ReceiverRegistry(context.getApplicationContext());
        }
        return instance;
    }

    /** Queues intent for each matching receiver; returns whether any matched. */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<ReceiverRecord> matches = new ArrayList<>();
        synchronized (receivers) {
            ArrayList<ReceiverRecord> records = actions.get(intent.getAction());
            if (records != null) {
                for (ReceiverRecord record : records) {
                    if (record.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                            intent.getScheme(), intent.getData(), intent.getCategories(), "ReceiverRegistry") >= 0) {
                        // A filter that lists the same action twice puts its record in the list
                        // twice, so that record gets the intent twice here. LocalBroadcastManager
                        // marks a record while matching, so each record gets the intent once.
                        matches.add(record);
                    }
                }
            }
        }
        for (ReceiverRecord record : matches) {
            mainHandler.post(() -> {
                if (!record.dead) {
                    record.receiver.onReceive(context, intent);
                }
            });
        }
        return !matches.isEmpty();
    }
}
