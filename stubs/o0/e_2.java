// Stand-in for the billing library's product-details listener (the library is not rebuilt).
package o0;

import com.android.billingclient.api.d_2;

import java.util.List;

public interface e_2 {
    void onProductDetailsResponse(d_2 result, List<com.android.billingclient.api.e_2> productDetails);
}
