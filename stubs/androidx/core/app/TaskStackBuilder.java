// Stand-in for the support library's task stack builder: turns the added intents into a real PendingIntent.
package androidx.core.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class TaskStackBuilder {

    public final Context context;

    /** The intents added, in order. */
    public final List<Intent> intents = new ArrayList<>();

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /** Adds an intent to the stack. */
    public TaskStackBuilder addNextIntent(Intent intent) {
        intents.add(intent);
        return this;
    }

    /**
     * A PendingIntent for all added activities; the first one starts a new task with the others on
     * top of it.
     */
    public PendingIntent getPendingIntent(int requestCode, int flags) {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to the task stack; cannot get a PendingIntent");
        }
        Intent[] array = new Intent[intents.size()];
        for (int n = 0; n < array.length; n++) {
            array[n] = new Intent(intents.get(n));
        }
        array[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return PendingIntent.getActivities(context, requestCode, array, flags);
    }
}
