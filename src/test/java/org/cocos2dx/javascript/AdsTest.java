/*
 * Runs the ad bridge calls on a Robolectric-built AppActivity and checks, in order, the scripts
 * sent back to the game. The engine bridge stub logs each script under its tag, so the log for
 * that tag is the list of scripts sent.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.javascript.common.AdManager.AdManager;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String LOADED = "AdsShared.getInstance().onAdLoaded(\"interstitial\")";

    @Before
    public void start() {
        // setup runs onCreate, which sets isSDKADInited back to true, so the test that clears it
        // leaves no trace in the others.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static List<String> scripts() {
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void interstitialLoadsShowsAndLoadsAgainWhenDismissed() {
        AppActivity.loadInterstitial();
        AppActivity.showInterstitial();
        ShadowDialog.getLatestDialog().dismiss();
        // The dialog's dismiss listener is delivered through the main looper, so the looper must
        // be idled before onAdHidden shows up.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected order has the reload reported between the display and the hide.
        assertEquals(asList(LOADED,
                "AdsShared.getInstance().onAdDisplayed(\"interstitial\")",
                LOADED,
                "AdsShared.getInstance().onAdHidden(\"interstitial\")"), scripts());
    }

    @Test
    public void interstitialShowWithNoAdDoesNothing() {
        AppActivity.showInterstitial();

        // With no load first, no dialog opens and not even a failure is reported.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(emptyList(), scripts());
    }

    @Test
    public void interstitialLoadFailsWhileTheSdkIsNotReady() {
        AdManager.isSDKADInited = false;
        AppActivity.loadInterstitial();

        assertEquals(singletonList("AdsShared.getInstance().onAdLoadFailed(\"interstitial\")"), scripts());
    }

    @Test
    public void bannerFailsToLoadWithItsBlankAdCode() {
        AppActivity.showBanner();
        AppActivity.hideBanner();

        // Hiding adds nothing: only the one failure from showing is expected.
        assertEquals(singletonList("AdsShared.getInstance().onAdLoadFailed(\"banner\")"), scripts());
    }
}
