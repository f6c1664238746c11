package q1;

import android.app.NotificationChannel;

public final class u2_2 {
    public static NotificationChannel a(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
