// Stand-in for the billing library's billing client state listener (the library is not rebuilt).
package o0;

import com.android.billingclient.api.d_2;

public interface b_2 {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(d_2 result);
}
