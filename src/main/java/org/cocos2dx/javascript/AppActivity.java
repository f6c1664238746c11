/*
 * Hosts the game and answers its native calls: onCreate builds the ad helpers, marks the ad SDK
 * ready, passes itself to the purchase manager and asks for the notification permission on API 33
 * and up. The static methods reach the helpers through the stored activity, so they need onCreate
 * to have run first. Resume and pause keep isRunning and the banner in step with the activity.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.common.AdManager.AdManager;

public class AppActivity extends Activity {
    /**
     * True from onResume to onPause; the notification tests expect no reminder to be posted while
     * it holds.
     */
    public static boolean isRunning = false;

    /**
     * Null until the first onCreate, then the latest activity created; the ad and reminder methods
     * dereference it, so they must not run before that.
     */
    private static AppActivity app = null;
    private BannerAdActivity bannerAd;
    private InterstitialAdActivity interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        this.bannerAd = new BannerAdActivity(this);
        this.interstitialAd = new InterstitialAdActivity(this);
        // The ads SDK of this build needs no start of its own.
        AdManager.isSDKADInited = true;
        IAPManager.getInstance().init(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        this.bannerAd.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
        this.bannerAd.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.bannerAd.onDestroy();
    }

    // Called by the game's scripts through the engine's bridge.
    public static void showBanner() {
        app.bannerAd.show();
    }

    public static void hideBanner() {
        app.bannerAd.hide();
    }

    public static void loadInterstitial() {
        app.interstitialAd.loadAd();
    }

    public static void showInterstitial() {
        app.interstitialAd.show();
    }

    public static void buyProduct(String productId) {
        IAPManager.getInstance().buyProduct(productId);
    }

    public static void scheduleNotification(String title, String content, int delaySeconds) {
        Data inputData = new Data.Builder().putString("title", title).putString("content", content).build();
        // Each call enqueues its own one-time request with no unique name, so two calls give two
        // reminders; a delaySeconds of 30 makes the work eligible 30 seconds after enqueueing.
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(NotificationWorker.class)
                .setInputData(inputData).setInitialDelay(delaySeconds, TimeUnit.SECONDS).build());
    }
}
