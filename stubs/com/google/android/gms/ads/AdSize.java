// Stand-in for the Google Mobile Ads SDK's AdSize (the SDK is not rebuilt).
package com.google.android.gms.ads;

public class AdSize {
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        // Both sizes are ignored here, unlike in the SDK.
        return new AdSize();
    }
}
