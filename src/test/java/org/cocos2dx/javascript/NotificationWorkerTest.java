package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationWorkerTest {
    private static List<Notification> posted(AppActivity activity) {
        return shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void reminderShowsOnceTheDelayHasPassedWithThePlayerAway() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.scheduleNotification("Come back", "A level is waiting", 30);
        controller.pause();

        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertTrue(posted(controller.get()).isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        List<Notification> posted = posted(controller.get());
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Block Puzzle", notification.getChannelId());
        assertEquals("Come back", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A level is waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(AppActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderIsDroppedWhileThePlayerIsInTheApp() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.scheduleNotification("Come back", "A level is waiting", 30);

        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(posted(activity).isEmpty());
    }
}
