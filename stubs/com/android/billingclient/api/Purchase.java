// Stand-in for the billing library's purchase (the library is not rebuilt).
package com.android.billingclient.api;

public class Purchase {
    private final String purchaseToken;

    public Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String b() {
        return purchaseToken;
    }
}
