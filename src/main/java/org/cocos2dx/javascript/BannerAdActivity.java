/*
 * Shows one adaptive AdMob banner in a container laid over the activity's content view, and
 * forwards the banner's ad events to the game by evaluating AdsShared calls on the GL thread. show
 * and hide set isShow at once and do their view work on the UI thread. loadAd starts a request
 * only while the ads SDK is initialized, the banner is meant to be shown and canLoadAd is set.
 * isPause records whether the AdView is paused, so pause and resume are not repeated across hide,
 * show and the activity lifecycle hooks.
 */
package org.cocos2dx.javascript;

import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import org.cocos2dx.javascript.common.AdManager.AdManager;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class BannerAdActivity {
    private AppActivity activity;
    private AdView adView;
    private FrameLayout bannerContainer;

    /**
     * isShow holds the caller's latest show or hide request. It is set before any UI work, so
     * loadAd and adLoaded see it immediately.
     */
    private boolean isShow = false;
    private boolean isPause = false;
    private boolean loadFail = false;
    /**
     * canLoadAd is false while a request is in flight or after a successful load, which keeps
     * loadAd from stacking requests. Only a failed load sets it back to true.
     */
    private boolean canLoadAd = true;
    private boolean isTop = false;
    /**
     * Maximum banner height in dp, passed to the inline adaptive size.
     */
    private int heightBanner = 60;

    /**
     * The width comes from the display metrics, or from the current window bounds on Android 11
     * and later, and is converted from pixels to dp. For example, 1080 px at density 2.625 gives
     * 411 dp after truncation.
     */
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        int adWidthPixels = displayMetrics.widthPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = this.activity.getWindowManager().getCurrentWindowMetrics();
            adWidthPixels = windowMetrics.getBounds().width();
        }

        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, this.heightBanner);
    }

    public BannerAdActivity(AppActivity activity) {
        System.out.println("[Ads Native]: Banner call [create]");
        this.activity = activity;
    }

    /**
     * Setting canLoadAd back to true lets the next loadAd call retry.
     */
    private void adFailedToLoad() {
        this.canLoadAd = true;

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"banner\")");
            }
        });
    }

    /**
     * The container is revealed only if hide has not been called since the request. Otherwise the
     * loaded ad stays hidden until show.
     */
    private void adLoaded() {
        this.canLoadAd = false;
        if(this.isShow) {
            System.out.println("[Ads Native]: Banner loaded");
            this.activity.runOnUiThread(() -> {
                if(this.bannerContainer != null) {
                    this.bannerContainer.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * isShow is cleared at once so that a load finishing later will not reveal the container. The
     * AdView is then hidden and paused on the UI thread, unless it is already paused.
     */
    public void hide() {
        this.isShow = false;
        this.activity.runOnUiThread(() -> {
            if(this.bannerContainer != null) {
                this.bannerContainer.setVisibility(View.GONE);
            }

            if(this.adView != null && !this.isPause) {
                this.isPause = true;
                this.adView.pause();
            }
        });
    }

    public void loadAd() {
        String nativeCode = "";
        if(AdManager.MODE_DEBUG) {
            nativeCode = "";
        } else {
            nativeCode = "";
        }

        // When the ad code is empty, no request is made: canLoadAd is cleared and the game
        // receives a load-failed event.
        if(nativeCode.length() == 0) {
            this.canLoadAd = false;

            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"banner\")");
                }
            });
            return;
        }

        // canLoadAd is cleared before posting to the UI thread. This stops a second call, made
        // before the posted work runs, from starting another request.
        if(AdManager.isSDKADInited && this.isShow && this.canLoadAd == true) {
            this.canLoadAd = false;
            System.out.println("[Ads Native]: Banner call [loadAd]");
            this.activity.runOnUiThread(() -> {
                // The container is created only once. It starts hidden with a black background, is
                // pinned to the top or bottom according to isTop, and is reused by later loads.
                if(this.bannerContainer == null) {
                    this.bannerContainer = new FrameLayout(this.activity);
                    this.bannerContainer.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, this.isTop ? Gravity.TOP : Gravity.BOTTOM));
                    this.bannerContainer.setBackgroundColor(Color.parseColor("#000000"));
                    this.bannerContainer.setVisibility(View.GONE);
                    ((ViewGroup) this.activity.findViewById(android.R.id.content)).addView(this.bannerContainer);
                }
                String adUnitId = "";
                if(AdManager.MODE_DEBUG) {
                    adUnitId = "";
                } else {
                    adUnitId = "";
                }

                // Each load builds a new AdView. removeAllViews below takes the previous one out
                // of the container before the new one is added at index 0.
                adView = new AdView(activity);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(adUnitId);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdClicked(\"banner\")");
                            }
                        });
                    }

                    @Override
                    public void onAdClosed() {
                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdHidden(\"banner\")");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adFailedToLoad();
                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdLoaded() {
                        // adLoaded runs before the game is notified, so canLoadAd and the
                        // container's visibility are already updated when the game hears of the
                        // load.
                        adLoaded();

                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoaded(\"banner\")");
                            }
                        });
                    }

                    @Override
                    public void onAdOpened() {
                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdDisplayed(\"banner\")");
                            }
                        });
                    }
                });

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, this.isTop ? Gravity.TOP : Gravity.BOTTOM);
                this.bannerContainer.removeAllViews();
                this.bannerContainer.addView(this.adView, 0, params);

                AdRequest adRequest = new AdRequest.Builder().build();
                this.adView.loadAd(adRequest);
            });
        }
    }


    public void onDestroy() {
        if(this.adView != null) {
            System.out.println("[Ads Native]: Banner onDestroy");
            this.adView.destroy();
        }
    }

    /**
     * The isPause check prevents pausing twice, since hide may already have paused the view.
     */
    public void onPause() {
        if(this.adView != null && !this.isPause) {
            System.out.println("[Ads Native]: Banner onPause");
            this.isPause = true;
            this.adView.pause();
        }
    }

    public void onResume() {
        // A hidden banner stays paused through an activity resume; show resumes it later.
        if(this.adView != null && this.isShow && this.isPause) {
            this.isPause = false;
            System.out.println("[Ads Native]: Banner onResume");
            this.adView.resume();
        }
    }

    /**
     * isShow must be set before loadAd runs, because loadAd requires it. With no AdView yet, a
     * load is started; otherwise a paused view is resumed.
     */
    public void show() {
        this.isShow = true;
        this.activity.runOnUiThread(() -> {
            if(this.bannerContainer != null) {
                this.bannerContainer.setVisibility(View.VISIBLE);
            }

            if(this.adView == null) {
                this.isPause = false;
                this.loadAd();
            } else {
                if(this.isPause) {
                    this.isPause = false;
                    this.adView.resume();
                }
            }
        });
    }
}
