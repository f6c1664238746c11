package org.cocos2dx.javascript;

import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import f1.d_2;
import f1.g_2;
import f1.h_2;
import f1.i_2;
import f1.m_2;

import org.cocos2dx.javascript.common.AdManager.AdManager;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class BannerAdActivity {
    private AppActivity activity;
    private i_2 adView;
    private FrameLayout bannerContainer;

    private boolean isShow = false;
    private boolean isPause = false;
    private boolean loadFail = false;
    private boolean canLoadAd = true;
    private boolean isTop = false;
    private int heightBanner = 60;

    private h_2 getAdSize() {
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        int adWidthPixels = displayMetrics.widthPixels;

        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = this.activity.getWindowManager().getCurrentWindowMetrics();
            adWidthPixels = windowMetrics.getBounds().width();
        }

        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);

        return h_2.c(adWidth, this.heightBanner);
    }

    public BannerAdActivity(AppActivity activity) {
        System.out.println("[Ads Native]: Banner call [create]");
        this.activity = activity;
    }

    private void adFailedToLoad() {
        this.canLoadAd = true;

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"banner\")");
            }
        });
    }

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

    public void hide() {
        this.isShow = false;
        this.activity.runOnUiThread(() -> {
            if(this.bannerContainer != null) {
                this.bannerContainer.setVisibility(View.GONE);
            }

            if(this.adView != null && !this.isPause) {
                this.isPause = true;
                this.adView.c();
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

        if(AdManager.isSDKADInited && this.isShow && this.canLoadAd == true) {
            this.canLoadAd = false;
            System.out.println("[Ads Native]: Banner call [loadAd]");
            this.activity.runOnUiThread(() -> {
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

                adView = new i_2(activity);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(adUnitId);
                adView.setAdListener(new d_2() {
                    @Override
                    public void K() {
                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdClicked(\"banner\")");
                            }
                        });
                    }

                    @Override
                    public void d() {
                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdHidden(\"banner\")");
                            }
                        });
                    }

                    @Override
                    public void e(m_2 loadAdError) {
                        adFailedToLoad();
                    }

                    @Override
                    public void f() {
                    }

                    @Override
                    public void h() {
                        adLoaded();

                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoaded(\"banner\")");
                            }
                        });
                    }

                    @Override
                    public void o() {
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

                g_2 adRequest = new g_2.a_2().g();
                this.adView.b(adRequest);
            });
        }
    }


    public void onDestroy() {
        if(this.adView != null) {
            System.out.println("[Ads Native]: Banner onDestroy");
            this.adView.a();
        }
    }

    public void onPause() {
        if(this.adView != null && !this.isPause) {
            System.out.println("[Ads Native]: Banner onPause");
            this.isPause = true;
            this.adView.c();
        }
    }

    public void onResume() {
        if(this.adView != null && this.isShow && this.isPause) {
            this.isPause = false;
            System.out.println("[Ads Native]: Banner onResume");
            this.adView.d();
        }
    }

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
                    this.adView.d();
                }
            }
        });
    }
}
