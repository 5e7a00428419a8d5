/*
 * Wraps one BillingClient for in-app products. The constructor builds it with this object as the
 * purchase listener and connects at once; later calls look up items, start a purchase and restore
 * purchases. Each answer goes through isOk, and purchase lists also through the PURCHASED filter
 * in purchased(), before it reaches the PurchaseListener via activity.runOnUiThread. Most failures
 * produce no callback at all; only queryPurchases reports one, as null. What startConnection does
 * depends on whether the client is already ready.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the Play BillingClient for the one in-app item. Every answer reaches the listener on the
 * main thread. Until the client is connected nothing counts as bought.
 */
public class BillingManager implements PurchasesUpdatedListener {

    public interface PurchaseListener {
        void onSkuDetailsLoaded(List<SkuDetails> skuDetails);

        void onPurchaseSuccess(List<Purchase> purchases);

        void onBillingReady();

        void onPreviousPurchaseRestored(List<Purchase> purchases);

        void onFirstLaunchDone();

        void onRestoreSuccess();

        /**
         * Receives null when the store could not be reached.
         */
        void onRestoreResult(List<Purchase> purchases);
    }

    /**
     * Used both to post callbacks with runOnUiThread and to host launchBillingFlow, and held for
     * the life of the manager.
     */
    private final Activity activity;
    private final PurchaseListener listener;
    private final BillingClient billingClient;

    /**
     * Connects at once; base64Key is the store's licence key (none is held in this build).
     */
    public BillingManager(Activity activity, String base64Key, PurchaseListener listener) {
        this.activity = activity;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        startConnection();
    }

    /**
     * Connects to the store. Called again once connected (first launch), it restores what was
     * bought before.
     */
    public void startConnection() {
        // Ready client: restore earlier purchases instead of reconnecting. A non-OK answer
        // produces no callback, so onFirstLaunchDone never fires in that case.
        if (billingClient.isReady()) {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> {
                if (isOk(result)) {
                    activity.runOnUiThread(() -> {
                        listener.onPreviousPurchaseRestored(purchased(purchases));
                        listener.onFirstLaunchDone();
                    });
                }
            });
            return;
        }
        // Not ready: connect. Success is reported only through onBillingReady; a failed setup or a
        // disconnect reports nothing and does not retry.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (isOk(billingResult)) {
                    activity.runOnUiThread(listener::onBillingReady);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Looks up the in-app items; the app sells no subscriptions, so subsSkuList is not queried.
     */
    public void querySkuDetails(List<String> skuList, List<String> subsSkuList) {
        // onSkuDetailsLoaded fires only for an OK response with a non-null list; any other outcome
        // is dropped.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(params, (result, skuDetails) -> {
            if (isOk(result) && skuDetails != null) {
                activity.runOnUiThread(() -> listener.onSkuDetailsLoaded(skuDetails));
            }
        });
    }

    /**
     * The outcome arrives later through onPurchasesUpdated; the BillingResult returned here is not
     * read.
     */
    public void launchPurchaseFlow(SkuDetails skuDetails) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    /**
     * Restores earlier purchases; onRestoreResult gets null when the store is not reachable.
     */
    public void queryPurchases() {
        // This early null is delivered on the caller's thread, whereas the asynchronous answer
        // below is posted to the UI thread.
        if (!billingClient.isReady()) {
            listener.onRestoreResult(null);
            return;
        }
        // An OK answer with nothing bought gives an empty list, while a failure gives null, so
        // callers can tell the two apart.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) ->
                activity.runOnUiThread(() -> listener.onRestoreResult(isOk(result) ? purchased(purchases) : null)));
    }

    public void release() {
        billingClient.endConnection();
    }

    /**
     * Receives every purchase update from the client built in the constructor. A cancelled or
     * failed flow, or a null list, produces no callback.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (isOk(billingResult) && purchases != null) {
            activity.runOnUiThread(() -> listener.onPurchaseSuccess(purchased(purchases)));
        }
    }

    /**
     * Every other response code counts as failure, for example USER_CANCELED or
     * ITEM_ALREADY_OWNED.
     */
    private static boolean isOk(BillingResult result) {
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Only completed purchases count; pending ones are left out.
     */
    private static List<Purchase> purchased(List<Purchase> purchases) {
        // Example: states PURCHASED, PENDING, PURCHASED give a new list holding the two purchased
        // entries. An empty input gives an empty list, which is still delivered.
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                result.add(purchase);
            }
        }
        return result;
    }
}
