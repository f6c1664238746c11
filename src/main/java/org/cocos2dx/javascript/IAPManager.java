/*
 * Runs in-app purchases for a fixed set of product ids through one billing client and reports
 * outcomes to the game by evaluating IAPShared onSuccess or onError calls on the GL thread. init
 * builds the client and connects. A successful setup queries product details, and the details
 * response then either checks purchases already owned, when no purchase is pending, or starts the
 * pending one. productIdBuyRequest holds the single pending purchase from buyProduct until a
 * success or failure callback clears it, and canTryConnectAgain allows one reconnect per purchase
 * attempt.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o0.b_2;
import o0.d_2;
import o0.e_2;
import o0.f_2;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class IAPManager implements o0.g_2, b_2, e_2, d_2, f_2 {
    private a_2 billingClient = null;
    private Activity mainActivity = null;
    private List<com.android.billingclient.api.e_2> productDetailsList = null;
    private String productIdBuyRequest = null;
    private List<String> productIdList = null;
    private Boolean canTryConnectAgain = true;
    private static IAPManager mInstace = null;

    /**
     * The instance is created on the first call, and the same one is returned afterwards.
     */
    public static IAPManager getInstance() {
        if(mInstace == null) {
            mInstace = new IAPManager();
        }

        return mInstace;
    }

    /**
     * Does nothing without a pending request. When the product is missing from the cached details,
     * the details are queried again, and onProductDetailsResponse then calls this method once
     * more.
     */
    private void doProcess() {
        if(this.productIdBuyRequest != null) {
            com.android.billingclient.api.e_2 productDetails = this.getProductDetails(this.productIdBuyRequest);
            if(productDetails != null) {
                List<c_2.b_2> productList = new ArrayList<>();
                productList.add(c_2.b_2.a().b(productDetails).a());
                c_2 billingFlowParams = c_2.a().b(productList).a();
                this.billingClient.c(this.mainActivity, billingFlowParams);
            } else {
                this.queryProductDetailsAsync();
            }
        }
    }

    /**
     * Linear search for the first cached entry whose b() equals productId. It returns null when
     * nothing matches or the list is empty, and it relies on init having set the list.
     */
    private com.android.billingclient.api.e_2 getProductDetails(String productId) {
        for (com.android.billingclient.api.e_2 productDetails : this.productDetailsList) {
            if(productDetails.b().equals(productId)) {
                return productDetails;
            }
        }

        return null;
    }

    private void handlePurchase(Purchase purchase) {
        Log.d("lang ==============================: ", "handlePurchase");
        o0.c_2 acknowledgePurchaseParams =
                o0.c_2.b()
                        .b(purchase.b())
                        .a();
        billingClient.a(acknowledgePurchaseParams, this);
    }

    /**
     * The id is copied to a local because callers set productIdBuyRequest to null right after this
     * call, before the Runnable runs. For "com.fish.hunter.2" the game receives
     * IAPShared.getInstance().onError("com.fish.hunter.2"). Nothing is sent when no purchase is
     * pending.
     */
    private void pushPurchasesErrorEvent() {
        String productId = productIdBuyRequest;
        if(productId != null) {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("IAPShared.getInstance().onError(\""+productId+"\")");
                }
            });
        }
    }

    private void pushPurchasesSuccessEvent() {
        String productId = productIdBuyRequest;
        if(productId != null) {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("IAPShared.getInstance().onSuccess(\""+productId+"\")");
                }
            });
        }
    }

    private void queryProductDetailsAsync() {
        // Builds one entry per id in productIdList, each with type "inapp".
        List<com.android.billingclient.api.f_2.b_2> productList = new ArrayList<>();
        for(String id: productIdList) {
            productList.add(
                    com.android.billingclient.api.f_2.b_2.a()
                            .b(id)
                            .c("inapp")
                            .a()
            );
        }

        com.android.billingclient.api.f_2 queryProductDetailsParams =
                com.android.billingclient.api.f_2.a()
                        .b(productList)
                        .a();
        billingClient.e(
                queryProductDetailsParams, this);

    }

    private void queryPurchasesAsync() {
        billingClient.f(
                o0.h_2.a()
                        .b("inapp")
                        .a(), this);
    }

    private void startConnection() {
        this.billingClient.g(this);
    }

    /**
     * Stores the request and re-arms the single reconnect. In the connecting state nothing more is
     * done here, because the setup callback continues with the stored request.
     */
    public void buyProduct(String productIdBuyRequest) {
        this.productIdBuyRequest = productIdBuyRequest;
        this.canTryConnectAgain = true;
        // Connection state: 2 = connected, 1 = connecting
        if(this.billingClient.b() == 2) {
            this.doProcess();
            Log.d("lang ==============================: ", "doProcess");
        } else if(this.billingClient.b() != 1) {
            //tryConnect
            this.startConnection();
            Log.d("lang ==============================: ", "Try Connect");
        }
    }

    public void init(Activity activity) {
        this.productDetailsList = new ArrayList<>();
        this.mainActivity = activity;
        this.productIdList = Arrays.asList("com.fish.hunter.1", "com.fish.hunter.2", "com.fish.hunter.3");
        this.billingClient = a_2.d(activity)
                .c(this)
                .b()
                .a();

        this.startConnection();
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("lang ==============================: ", "onBillingServiceDisconnected");
        // Reconnect once; after that report the pending purchase as failed.

        if(this.canTryConnectAgain == true) {
            this.startConnection();
            this.canTryConnectAgain = false;
        } else {
            this.pushPurchasesErrorEvent();
            this.productIdBuyRequest = null;
        }
    }

    @Override
    public void onBillingSetupFinished(com.android.billingclient.api.d_2 setupResult) {
        // A result whose b() is 0 counts as success, here and in the other callbacks. A failed
        // setup reports the pending purchase as an error and drops it.
        if(setupResult.b() == 0) {
            Log.d("lang ==============================: ", "BillingResponseCode.OK");
            this.queryProductDetailsAsync();
        } else {
            this.pushPurchasesErrorEvent();
            this.productIdBuyRequest = null;
        }
    }

    @Override
    public void onConsumeResponse(com.android.billingclient.api.d_2 billingResult, String s) {
        if(billingResult.b() == 0) {
            Log.d("lang ==============================: ", "onConsumeResponse");
            this.pushPurchasesSuccessEvent();
        } else {
            this.pushPurchasesErrorEvent();
        }

        // The request is cleared on both outcomes, which ends this purchase attempt.
        this.productIdBuyRequest = null;
    }

    @Override
    public void onProductDetailsResponse(com.android.billingclient.api.d_2 billingResult, List<com.android.billingclient.api.e_2> list) {
        if(billingResult.b() == 0) {
            if(this.productDetailsList == null) {
                this.productDetailsList = new ArrayList<>();
            }

            // The cache is replaced rather than merged, so it holds only the latest response.
            this.productDetailsList.clear();
            this.productDetailsList.addAll(0, list);
            // When no purchase is pending, purchases already owned are queried and each is passed
            // to handlePurchase.
            if(this.productIdBuyRequest == null) {
                this.queryPurchasesAsync();
            } else {
                this.doProcess();
            }
        } else {
            this.pushPurchasesErrorEvent();
            this.productIdBuyRequest = null;
        }
        Log.d("lang ==============================: ", "queryProductDetailsAsync");
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.d_2 billingResult, List<Purchase> purchases) {
        Log.d("lang ==============================: ", "onPurchasesUpdated");
        // A success that arrives with a null list is treated like an error.
        if(billingResult.b() == 0 && purchases != null) {
            for(Purchase purchase: purchases) {
                this.handlePurchase(purchase);
            }
        } else {
            billingResult.b();

            // Handle any other error codes.
            this.pushPurchasesErrorEvent();
            this.productIdBuyRequest = null;
        }
    }

    @Override
    public void onQueryPurchasesResponse(com.android.billingclient.api.d_2 billingResult, List<Purchase> purchases) {
        if(billingResult.b() == 0) {
            // Only handlePurchase runs here; no event is sent to the game from this callback.
            for(Purchase purchase: purchases) {
                this.handlePurchase(purchase);
            }
        }
    }
}
