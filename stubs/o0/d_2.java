// Stand-in for the billing library's consume listener (the library is not rebuilt).
package o0;

public interface d_2 {
    void onConsumeResponse(com.android.billingclient.api.d_2 result, String purchaseToken);
}
