// Stand-in for the billing library's product details (the library is not rebuilt).
package com.android.billingclient.api;

public class e_2 {
    private final String productId;

    public e_2(String productId) {
        this.productId = productId;
    }

    public String b() {
        return productId;
    }
}
