// Stand-in for the billing library's purchases query listener (the library is not rebuilt).
package o0;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;

import java.util.List;

public interface f_2 {
    void onQueryPurchasesResponse(d_2 result, List<Purchase> purchases);
}
