// Stand-in for AndroidX core's notification builder (AndroidX is not served here): hands on to
// the framework's Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class f_2 {
    public static class e_2 {
        private final Notification.Builder builder;

        public e_2(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public e_2 p(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public e_2 t(int visibility) {
            builder.setVisibility(visibility);
            return this;
        }

        public e_2 j(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public e_2 i(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public e_2 o(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public e_2 s(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }

        public e_2 h(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Notification b() {
            return builder.build();
        }
    }
}
