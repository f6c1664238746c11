// Stand-in for AndroidX core's notification manager (AndroidX is not served here): hands on to
// the framework's NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class f0_2 {
    private final NotificationManager manager;

    private f0_2(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public static f0_2 b(Context context) {
        return new f0_2(context);
    }

    public void d(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
