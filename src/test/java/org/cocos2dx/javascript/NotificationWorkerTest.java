/*
 * Checks the reminder that AppActivity.scheduleNotification queues: once its delay is declared met
 * it should be posted only if the activity has been paused, with its title, text, channel and tap
 * target checked. Delays are never waited out; passTheDelays marks every enqueued request's delay
 * as met, and StartApp reuses it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationWorkerTest {
    // WorkManager as the tests start it: work runs at once when its delay is declared met.
    @Before
    public void startWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Lists the work still ENQUEUED, blocking on get, and marks each one's delay met; with the
     * test executor the worker runs inside that call, so a 30 second delay costs no time.
     */
    static void passTheDelays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (WorkInfo work : WorkManager.getInstance(context)
                .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()) {
            WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(work.getId());
        }
    }

    private static List<Notification> posted(AppActivity activity) {
        return shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void reminderShowsOnceTheDelayHasPassedWithThePlayerAway() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.scheduleNotification("Come back", "A level is waiting", 30);
        // Pausing first sets isRunning to false, which this test needs before the delay is met.
        controller.pause();

        // Nothing is posted while the delay is still pending.
        assertTrue(posted(controller.get()).isEmpty());
        passTheDelays();

        List<Notification> posted = posted(controller.get());
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Block Puzzle", notification.getChannelId());
        assertEquals("Come back", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A level is waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification must open AppActivity.
        assertEquals(AppActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderIsDroppedWhileThePlayerIsInTheApp() throws Exception {
        // setup leaves the activity resumed, so isRunning is still true when the delay passes.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.scheduleNotification("Come back", "A level is waiting", 30);

        passTheDelays();
        assertTrue(posted(activity).isEmpty());
    }
}
