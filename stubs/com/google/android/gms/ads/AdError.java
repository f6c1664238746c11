// Stand-in for the Google Mobile Ads SDK's AdError (the SDK is not rebuilt).
package com.google.android.gms.ads;

public class AdError {
}
