/*
 * Sends each bridge call once, with Robolectric's log copied to standard output so each script the
 * bridge stub logs gets printed, then prints the title and text of every posted notification. It
 * makes no assertions.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// The start, not a test: runs each job once as the game would, and prints what it sends back.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Set before the activity is built so scripts from setup onward are printed.
        ShadowLog.stream = System.out;
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();

        AppActivity.loadInterstitial();
        AppActivity.showInterstitial();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        AppActivity.showBanner();
        // paid is left false here, so this purchase takes the stub's unpaid path.
        AppActivity.buyProduct("com.fish.hunter.1");
        AppActivity.scheduleNotification("Come back!", "A new level is waiting for you.", 60);

        // The pause comes before the delays pass, since NotificationWorkerTest expects no reminder
        // while the activity is resumed.
        controller.pause();
        NotificationWorkerTest.passTheDelays();
        NotificationManager manager = controller.get().getSystemService(NotificationManager.class);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }
}
