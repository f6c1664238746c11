// Stand-in for the billing library's client (the library is not rebuilt): no store behind it.
// It answers unpaid; only a test's own call may set paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import o0.b_2;
import o0.g_2;
import o0.h_2;

public class a_2 {
    public static boolean paid = false;

    private final g_2 purchasesListener;
    private final List<Purchase> owned = new ArrayList<>();
    private int state = 0;

    private a_2(g_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder d(Context context) {
        return new Builder();
    }

    public static class Builder {
        private g_2 purchasesListener;

        public Builder c(g_2 purchasesListener) {
            this.purchasesListener = purchasesListener;
            return this;
        }

        public Builder b() {
            return this;
        }

        public a_2 a() {
            return new a_2(purchasesListener);
        }
    }

    public void g(b_2 listener) {
        // Setup succeeds at once here, with no store service to bind, unlike the library's
        // asynchronous connection.
        state = 2;
        listener.onBillingSetupFinished(new d_2(0));
    }

    public int b() {
        return state;
    }

    public void e(f_2 params, o0.e_2 listener) {
        List<e_2> details = new ArrayList<>();
        for (f_2.b_2 product : params.products) {
            details.add(new e_2(product.productId));
        }
        listener.onProductDetailsResponse(new d_2(0), details);
    }

    public void f(h_2 params, o0.f_2 listener) {
        listener.onQueryPurchasesResponse(new d_2(0), new ArrayList<>(owned));
    }

    public void c(Activity activity, c_2 params) {
        // No purchase screen opens, unlike the library; the result arrives at once, code 1 unless
        // paid.
        if (!paid) {
            purchasesListener.onPurchasesUpdated(new d_2(1), null);
            return;
        }
        Purchase purchase = new Purchase(UUID.randomUUID().toString());
        owned.add(purchase);
        purchasesListener.onPurchasesUpdated(new d_2(0), Collections.singletonList(purchase));
    }

    public void a(o0.c_2 params, o0.d_2 listener) {
        boolean consumed = owned.removeIf(purchase -> purchase.b().equals(params.purchaseToken));
        listener.onConsumeResponse(new d_2(consumed ? 0 : 8), params.purchaseToken);
    }
}
