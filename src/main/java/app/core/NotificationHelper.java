/*
 * Looks up the system NotificationManager once from the given Context and keeps it for the
 * helper's lifetime.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
