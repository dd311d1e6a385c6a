/*
 * Schedules a repeating, inexact wake-up alarm that broadcasts to AlarmReceiver, using the stored
 * Context both to build the intent and to get the AlarmManager.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dormevo.app.module.alarm.AlarmReceiver;

public class AlarmScheduler {

    public Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    /**
     * The first firing comes delayMillis after the current wall-clock time, then roughly every
     * periodMillis, and RTC_WAKEUP wakes the device. A later call reuses request code 0 and an
     * equal intent, so it gets the same PendingIntent and AlarmManager replaces the earlier alarm.
     */
    public void scheduleRepeating(long delayMillis, long periodMillis) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + delayMillis,
                periodMillis,
                pendingIntent
        );
    }
}
