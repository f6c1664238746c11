/*
 * Loads and shows one AdMob interstitial at a time, forwarding each stage (loaded, load failed,
 * displayed, display failed, clicked, hidden) to the game by evaluating AdsShared calls on the GL
 * thread. mInterstitialAd holds the loaded ad until it is dismissed or fails to show, and both
 * available and show depend on it. canLoadAd stays false from the start of a request until a load
 * fails or the shown ad ends, so at most one ad is loading or waiting at a time. After a dismissal
 * or a display failure, the next ad is requested immediately.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.cocos2dx.javascript.common.AdManager.AdManager;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class InterstitialAdActivity  {
    private static final String TAG = "InterstitialAdActivity";
    private InterstitialAd mInterstitialAd;
    private AppActivity activity;
    private boolean canLoadAd = true;

    public InterstitialAdActivity(AppActivity activity) {
        System.out.println("[Ads Native]: interstitial call [create]");
        this.activity = activity;
    }


    /**
     * Reopens loading and starts the next request before notifying the game, so a replacement ad
     * is already being fetched.
     */
    private void AdDisplayFail() {
        this.canLoadAd = true;
        this.loadAd();

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdDisplayFailed(\"interstitial\")");
            }
        });
    }


    private void adClick() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdClicked(\"interstitial\")");
            }
        });
    }

    private void adDisplayed() {
        System.out.println("[Ads Native]: interstitial  onAdDisplayed");

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdDisplayed(\"interstitial\")");
            }
        });
    }

    /**
     * Follows the same order as AdDisplayFail: the next ad is requested first, then the game is
     * told the ad was hidden.
     */
    private void adHidden() {
        this.canLoadAd = true;
        this.loadAd();


        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdHidden(\"interstitial\")");
            }
        });
    }

    public void adLoadFailed() {
        this.canLoadAd = true;
        System.out.println("[Ads Native]: interstitial  onAdLoadFailed");

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"interstitial\")");
            }
        });
    }

    /**
     * Keeps canLoadAd false while the ad waits to be shown, so loadAd calls made in that time do
     * nothing.
     */
    public void adLoaded() {
        this.canLoadAd = false;
        System.out.println("[Ads Native]: interstitial  onAdLoaded");

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoaded(\"interstitial\")");
            }
        });
    }

    public boolean available() {
        return mInterstitialAd != null;
    }

    /**
     * AdManager.MODE_DEBUG picks the debug or release ad unit, both for the emptiness check and
     * again inside the UI-thread task.
     */
    public void loadAd() {
        String nativeCode = "";
        if(AdManager.MODE_DEBUG) {
            nativeCode = "ca-app-pub-3940256099942544/1033173712";
        } else {
            nativeCode = "ca-app-pub-0000000000000000/0000000000";
        }

        // With no ad code, no request is made and the game receives a load-failed event.
        if(nativeCode.length() == 0) {
            this.canLoadAd = false;

            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"interstitial\")");
                }
            });
            return;
        }

        // When canLoadAd is false and the SDK is initialized, this block is skipped, because a
        // request is already in flight or an ad is ready.
        if(this.canLoadAd == true && AdManager.isSDKADInited) {
            this.canLoadAd = false;
            System.out.println("[Ads Native]: interstitial call [loadAd]");
            this.activity.runOnUiThread(() -> {
                String adUnitId = "";
                if(AdManager.MODE_DEBUG) {
                    adUnitId = "ca-app-pub-3940256099942544/1033173712";
                } else {
                    adUnitId = "ca-app-pub-0000000000000000/0000000000";
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this.activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                        adLoadFailed();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // mInterstitialAd is set before adLoaded, so available() is already true
                        // when the game hears of the load.
                        adLoaded();
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                Log.d(TAG, "Ad was clicked.");
                                adClick();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // Clearing the reference first makes available() false, so show
                                // does nothing until the next load completes.
                                mInterstitialAd = null;
                                adHidden();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                mInterstitialAd = null;
                                AdDisplayFail();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                                adDisplayed();
                            }
                        });
                        Log.i(TAG, "onAdLoaded");
                    }
                });
            });
        }

        // This check is separate from the one above: while the SDK is not initialized, every call
        // reports a load failure, whatever canLoadAd is.
        if(!AdManager.isSDKADInited) {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"interstitial\")");
                }
            });
        }
    }

    /**
     * Does nothing, and sends no event, when no ad is loaded.
     */
    public void show() {
        System.out.println("[Ads Native]: interstitial call [show]");
        if (this.available()) {
            this.activity.runOnUiThread(() -> {
                this.mInterstitialAd.show(this.activity);
            });
        }
    }

}
