package io.github.elbevex.weathernow.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

/**
 * AlarmManager calls across platform versions.
 */
public class AlarmCompat {

    /**
     * Before KitKat set() is already exact; from KitKat on it may be deferred, so setExact() is
     * used.
     */
    public static void setExact(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(type, triggerAtMillis, operation);
        } else {
            alarmManager.set(type, triggerAtMillis, operation);
        }
    }
}
