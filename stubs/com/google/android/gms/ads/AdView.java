// Stand-in for the Google Mobile Ads SDK's AdView (the SDK is not rebuilt): no network, a plain
// placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.GRAY);
        // This calls back synchronously, while the SDK calls back after a network load.
        listener.onAdLoaded();
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
