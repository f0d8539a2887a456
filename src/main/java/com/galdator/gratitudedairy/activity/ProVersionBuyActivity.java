/*
 * Drives a one-time in-app purchase of a single product through the Play Billing client and
 * records ownership with AppPref. onCreate builds the BillingClient and starts a connection. Once
 * connected, restorePurchase checks existing INAPP purchases and either marks the app ad-free and
 * hides the buy controls, or clears the flag and fetches product details to show the price.
 * Tapping the buy card launches the billing flow with the cached ProductDetails, and the result
 * returns through onPurchasesUpdated, which records and acknowledges the purchase and then offers
 * a restart. isServiceConnected and skuDetail are shared across these callbacks, and buyPlan needs
 * both to be set before it can launch a purchase.
 */
package com.galdator.gratitudedairy.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.appPref.AppPref;
import com.galdator.gratitudedairy.databinding.ActivityProVersionBuyBinding;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class ProVersionBuyActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    Activity mactivity;
    ActivityProVersionBuyBinding binding;

    //Billing
    static final String TAG = "INAPP";
    /**
     * Becomes true only when setup finishes with OK, and false on disconnect; buyPlan checks it
     * and reconnects when it is false.
     */
    boolean isServiceConnected;
    private BillingClient mBillingClient;
    /**
     * Product id used both to query product details and to match owned purchases in
     * restorePurchase.
     */
    String skuID = "gratitude_adsfree";
    /**
     * Filled by OkBillingProcess when the matching product comes back and null until then; buyPlan
     * treats null as a reason to reconnect and retry.
     */
    ProductDetails skuDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version_buy);
        setViews();
        setOnClickListener();
    }

    /**
     * Builds the client with this activity as its PurchasesUpdatedListener, so purchase results
     * reach onPurchasesUpdated, then starts the connection at once.
     */
    protected void setViews() {
        mactivity = this;

        try {
            mBillingClient = BillingClient.newBuilder(ProVersionBuyActivity.this).enablePendingPurchases().setListener(this).build();
            setUpBilling();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setOnClickListener() {
        binding.ivMenu.setOnClickListener(this);
        binding.cardBuyPlan.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivMenu:
                onBackPressed();
                break;

            case R.id.cardBuyPlan:
                buyPlan();
                break;
        }
    }

    /**
     * Switches the screen to the owned state by replacing the description and hiding both buy
     * views; it is posted to the UI thread so billing callbacks can call it from any thread.
     */
    public void changeAlreadyOwnItem() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.txtProDesc.setText("The item is purchased. (Ads Free)");
                    binding.llBuyPlan.setVisibility(View.GONE);
                    binding.cardBuyPlan.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Connects the client and, on an OK setup, sets the screen state from existing purchases. A
     * non-OK setup result changes nothing, so isServiceConnected keeps its old value. buyPlan
     * calls this again when the connection or the product details are missing.
     */
    public void setUpBilling() {


        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                int billingResponseCode = billingResult.getResponseCode();
                if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    isServiceConnected = true;

                    Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                    // The price query is started only from the not-owned branch below, so
                    // skuDetail is never filled for a user who already owns the product.
                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean isVisible) {
                            // Owned: if the stored flag was not yet set, set it and prompt a
                            // restart so the rest of the app picks up the ad-free state; if it was
                            // already set, only this screen changes.
                            if (isVisible) {
                                if (!AppPref.getIsAdfree(ProVersionBuyActivity.this)) {
                                    AppPref.setIsAdfree(ProVersionBuyActivity.this, true);
                                    Log.e(TAG, "Purchased Ok");
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }
                            } else {
                                // Not owned: clear any stored ad-free flag, then load the price so
                                // a purchase can be made.
                                AppPref.setIsAdfree(ProVersionBuyActivity.this, false);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);

                // Nothing reconnects here; the next buyPlan call sees false and runs setUpBilling
                // again.
                isServiceConnected = false;

            }
        });
    }

    /**
     * Asks for details of the one INAPP product. When the matching entry returns, it caches the
     * entry in skuDetail and shows its formatted one-time price. On a non-OK response, or when no
     * entry matches, skuDetail keeps its previous value and no price is shown.
     */
    public void OkBillingProcess() {

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(skuID) //
                                                .setProductType(BillingClient.ProductType.INAPP) //
                                                .build()))
                        .build();

        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                         @NonNull List<ProductDetails> productDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (productDetailsList != null) {
                                for (ProductDetails productDetails : productDetailsList) {
                                    // Process the result.
                                    String productId = productDetails.getProductId();
                                    // For an INAPP product this holds the one-time offer, whose
                                    // formatted price is read inside the UI runnable.
                                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();

                                    // Only the entry whose id equals skuID is used; any other
                                    // entry in the list is ignored.
                                    if (skuID.equals(productId) && binding.txtProPrice != null) {

                                        try {
                                            // Cached for buyPlan, which needs the ProductDetails
                                            // to build the billing flow parameters.
                                            skuDetail = productDetails;


                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    binding.txtProPrice.setText(oneTimePurchaseOfferDetails.getFormattedPrice());
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Launches the purchase only when the client is connected and product details are cached.
     * Otherwise it restarts setup and asks the user to try again, because the details query runs
     * only after a successful connection and restore check.
     */
    private void buyPlan() {

        if (isServiceConnected) {
            try {

                if (skuDetail != null) {

                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(skuDetail)
                                            .build());

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                    productDetailsParamsList
                            )
                            .build();

                    // Launch the billing flow
                    BillingResult billingResult = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);

                    // This code only says whether the flow started; the purchase outcome arrives
                    // later in onPurchasesUpdated.
                    int responseCode = billingResult.getResponseCode();
                    Log.e("responseCode", responseCode + "==========>");

                } else {
                    // Reconnecting re-runs the restore check and, if the product is not owned, the
                    // price query that fills skuDetail for the next tap.
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Receives the results of flows started by buyPlan. OK with a list hands each purchase to
     * handlePurchase, a cancel is only logged, and ITEM_ALREADY_OWNED sets the ad-free flag, shows
     * the owned state and prompts a restart. Other codes, and OK with a null list, are ignored.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {

            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            AppPref.setIsAdfree(ProVersionBuyActivity.this, true);

            changeAlreadyOwnItem();

            Log.e(TAG, "Purchased already item");
            restartapp("The Pro Version is already purchased.");

        }
    }


    /**
     * Shows a non-cancelable dialog with msg put before a fixed restart prompt. Its only button
     * relaunches the app's launch activity in a fresh task, then finishes this activity and exits
     * the process, so the app starts again with the updated ad-free flag.
     */
    public void restartapp(String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProVersionBuyActivity.this);
                    builder.setMessage(msg + " Restart Application for Pro Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent mStartActivity = getBaseContext().getPackageManager()
                                            .getLaunchIntentForPackage(getBaseContext().getPackageName());

                                    // NEW_TASK together with CLEAR_TASK discards the existing back
                                    // stack, so the relaunch starts from the launch activity
                                    // alone.
                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mStartActivity);
                                    finish();
                                    System.exit(0);
                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Records ownership as soon as the state is PURCHASED, then acknowledges the purchase if
     * needed. The owned screen and restart prompt come only from the acknowledge callback,
     * whatever its result code. A purchase that is already acknowledged sets the flag without
     * changing the screen, and pending or other states are ignored.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            AppPref.setIsAdfree(ProVersionBuyActivity.this, true);

            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        changeAlreadyOwnItem();

                        restartapp("Purchased Successfully Done.");

                    }
                });
            }
        }
    }

    /**
     * Queries owned INAPP purchases and reports true when any PURCHASED entry lists skuID,
     * acknowledging each such entry that is not yet acknowledged. It reports false when the
     * response code is not 0 (BillingResponseCode.OK) or when nothing matches. The listener runs
     * once, after the loop.
     */
    private void restorePurchase(restoreListener listener) {
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                boolean isRequestVisible = false;
                if (billingResult.getResponseCode() == 0) {
                    for (Purchase p : list) {
                        if (p.getProducts().contains(skuID)
                                &&
                                p.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        ) {
                            isRequestVisible = true;
                            if (!p.isAcknowledged()) {
                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                        AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(p.getPurchaseToken())
                                                .build();
                                // The acknowledgement result is not used; ownership is reported to
                                // the listener regardless of it.
                                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                    @Override
                                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                    }
                                });

                            }
                        }
                    }
                }
                listener.onResult(isRequestVisible);
            }
        });
    }

    /**
     * Callback for restorePurchase; the boolean is true when the product is owned in the PURCHASED
     * state.
     */
    interface restoreListener {
        void onResult(boolean isRemove);
    }
}
