/*
 * Base activity that inflates a view binding supplied by the subclass and runs its setup hooks in
 * a fixed order, then can start in-app billing for a single product. startBilling builds a
 * BillingManager whose callbacks store the loaded SKU details, save the purchase token, set a
 * purchased flag in preferences and restart the app at the splash screen. purchase() and
 * restorePurchase() depend on that manager, and onDestroy releases it. Helpers also swap fragments
 * in R.id.container and find the topmost visible fragment.
 */
package app.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.SplashActivity;

import billing.BillingManager;
import constants.AppConstants;
import androidx.viewbinding.ViewBinding;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingActivity<VB extends ViewBinding> extends AppCompatActivity implements android.view.View.OnClickListener {

    protected VB binding;
    private ProgressDialog progressDialog;
    protected boolean isTablet;
    private BillingManager billingManager;
    /**
     * Read in onCreate only after initData returns, so a subclass can switch it on in its
     * constructor or in any init hook to have billing start automatically.
     */
    public boolean autoRestore = false;
    /**
     * Starts empty and is filled only by onSkuDetailsLoaded, so until details arrive purchase()
     * shows a toast instead of launching a flow.
     */
    private List<SkuDetails> skuDetails = new ArrayList<>();
    private String purchaseToken = "";

    /**
     * Scans the fragment list from the end, so the most recently added visible fragment wins: for
     * [A visible, B visible] it returns B. Returns null for a null activity or when no fragment is
     * visible.
     */
    public Fragment findVisibleFragment(FragmentActivity activity) {
        if (activity == null) {
            return null;
        }
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (int i = fragments.size() - 1; i > -1; i--) {
                Fragment f = fragments.get(i);
                if (f != null && f.isVisible()) {
                    return f;
                }
            }
        }
        return null;
    }

    protected abstract VB createBinding();

    protected abstract void initListeners();

    public void startBilling() {
        // Captured once when the manager is built, so onBillingReady sees this value even after
        // onFirstLaunchDone has cleared the preference.
        boolean firstLaunch = AppUtils.getBooleanPref("first_time_installed", true);
        billingManager = new BillingManager(this, AppConstants.BILLING_KEY, new BillingManager.PurchaseListener() {
            @Override
            public void onSkuDetailsLoaded(List<SkuDetails> skuDetails) {
                BindingActivity.this.skuDetails = skuDetails;
            }

            @Override
            public void onPurchaseSuccess(List<Purchase> purchases) {
                // Only the first purchase is examined, and its token is saved before the SKU
                // check, so a purchase of another product still replaces the stored token.
                if (purchases.size() > 0) {
                    Purchase purchase = purchases.get(0);
                    purchaseToken = purchase.getPurchaseToken();
                    AppUtils.saveStringPref("pref_purchase_token", purchaseToken);
                    ArrayList<String> purchaseSKUs = purchase.getSkus();
                    // Product IDs are compared case-insensitively; on a match the purchased flag
                    // is stored, a toast is shown and the task restarts at the splash screen.
                    if (containsSku(purchaseSKUs, AppConstants.PrefKeys.PRODUCT_ID)) {
                        markPurchased();
                        AppUtils.showToast(getString(R.string.toast_ads_removed));
                        goToSplash();
                    }
                }
            }

            @Override
            public void onBillingReady() {
                if (firstLaunch) {
                    billingManager.startConnection();
                }
                List<String> skuList = new ArrayList<>();
                skuList.add(AppConstants.PrefKeys.PRODUCT_ID);
                // Requests details for the one product ID only; the result arrives in
                // onSkuDetailsLoaded.
                billingManager.querySkuDetails(skuList, new ArrayList<>());
            }

            @Override
            public void onPreviousPurchaseRestored(List<Purchase> purchases) {
                if (purchases.size() > 0) {
                    Purchase purchase = purchases.get(0);
                    purchaseToken = purchase.getPurchaseToken();
                    AppUtils.saveStringPref("pref_purchase_token", purchaseToken);
                    ArrayList<String> purchaseSKUs = purchase.getSkus();
                    // Unlike a new purchase or an explicit restore, this path marks the item
                    // purchased without restarting at the splash screen.
                    if (containsSku(purchaseSKUs, AppConstants.PrefKeys.PRODUCT_ID)) {
                        markPurchased();
                        AppUtils.showToast(getString(R.string.toast_item_previously_purchased_restored));
                    }
                }
            }

            @Override
            public void onFirstLaunchDone() {
                AppUtils.saveBooleanPref("first_time_installed", false);
            }

            @Override
            public void onRestoreSuccess() {
                markPurchased();
                AppUtils.showToast(getString(R.string.toast_item_previously_purchased_restored));
                goToSplash();
            }

            @Override
            public void onRestoreResult(List<Purchase> purchases) {
                // The dialog from restorePurchase is closed first in every outcome: null purchases
                // give a connection-error toast, an empty list gives a no-purchase toast, and a
                // first purchase without the product shows nothing.
                dismissProgress();
                if (purchases != null) {
                    if (purchases.size() > 0) {
                        Purchase purchase = purchases.get(0);
                        purchaseToken = purchase.getPurchaseToken();
                        AppUtils.saveStringPref("pref_purchase_token", purchaseToken);
                        ArrayList<String> purchaseSKUs = purchase.getSkus();
                        if (containsSku(purchaseSKUs, AppConstants.PrefKeys.PRODUCT_ID)) {
                            markPurchased();
                            AppUtils.showToast(getString(R.string.toast_item_restored));
                            goToSplash();
                        }
                    } else {
                        AppUtils.showToast(getString(R.string.toast_no_previous_purchased));
                    }
                } else {
                    AppUtils.showToast(getString(R.string.toast_error_in_making_connection));
                }
            }
        });
    }

    protected void initBeforeCreate() {

    }

    @Override
    public void onClick(android.view.View v) {

    }

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated binding views use it.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        setTheme(AppUtils.getThemeResource());
        this.binding = createBinding();
        setContentView(binding.getRoot());
        // The subclass hooks run in this order after the content view is set, so each of them may
        // use binding; autoRestore is checked only after all of them.
        initBeforeCreate();
        initListeners();
        initLayout();
        initData();
        if (autoRestore) {
            startBilling();
        }
    }

    @Override
    protected void onDestroy() {
        if (billingManager != null) {
            billingManager.release();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    /**
     * Returns true on the first case-insensitive match; an empty list gives false.
     */
    private boolean containsSku(ArrayList<String> purchaseSKUs, String productId) {
        for (String sku : purchaseSKUs) {
            if (sku.equalsIgnoreCase(productId)) {
                return true;
            }
        }
        return false;
    }

    public void purchase() {
        // Launches the flow for the first loaded SKU. Non-empty details only come from the
        // manager's callback, so billingManager is already set here.
        if (skuDetails.size() > 0) {
            SkuDetails skuDetails = this.skuDetails.get(0);
            billingManager.launchPurchaseFlow(skuDetails);
        } else {
            AppUtils.showToast(getString(R.string.toast_no_item_available));
        }
    }

    protected void initLayout() {

    }

    public void goToSplash() {
        Intent i = new Intent(this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, this one included,
        // so the splash screen starts alone.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        i.setFlags(flags);
        startActivity(i);
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    /**
     * The product ID itself is used as the preference key for the purchased flag.
     */
    private void markPurchased() {
        AppUtils.saveBooleanPref(AppConstants.PrefKeys.PRODUCT_ID, true);
    }

    private void showProgress() {
        // Each call builds a new non-cancelable dialog, so the user cannot dismiss it and only
        // dismissProgress closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.dialog_message_loading_data_please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Replaces whatever R.id.container holds. With addToBackstack the transaction is pushed
     * without a name, so Back restores the previous fragment. The commit runs asynchronously.
     */
    public void replaceFragment(Fragment fragment, String fragmentTag, boolean addToBackstack, boolean addAnimation) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (addAnimation) {
            fragmentTransaction.setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit);
        }
        if (addToBackstack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.replace(R.id.container, fragment, fragmentTag);
        fragmentTransaction.commit();
    }

    public void restorePurchase() {
        // Without a manager nothing happens and no dialog appears; otherwise the answer reaches
        // onRestoreResult, which closes the dialog.
        if (billingManager != null) {
            showProgress();
            billingManager.queryPurchases();
        }
    }

    public void openActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }
}
