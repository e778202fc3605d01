package com.zendavel.cook;

import android.app.Activity;

import com.zendavel.cook.billing.Store;

/**
 * Base of the app's screens: buys the offer's products from the store and keeps what it answers.
 */
public class BaseActivity extends Activity {
    /**
     * One-time product: no ads, free updates, all items, characters, maps and speed.
     */
    static final String PRODUCT_FULL_VERSION = "cook_full_version";
    /**
     * Subscription to the same, starting with its free trial.
     */
    static final String SUBSCRIPTION_TRIAL = "cook_premium_trial";
    /**
     * SharedPreferences file where each product that the store reported as paid is marked owned.
     */
    static final String PURCHASES = "purchases";

    /**
     * Asks the store to buy the one-time product.
     */
    protected void payIAP() {
        purchase(PRODUCT_FULL_VERSION);
    }

    /**
     * Asks the store to start the subscription with its free trial.
     */
    protected void trypayIAP() {
        purchase(SUBSCRIPTION_TRIAL);
    }

    /**
     * The key is the product id that was asked for, so the full version and the subscription are
     * marked apart; a second paid purchase of the same product only writes true again.
     */
    private void purchase(String productId) {
        // Only a paid answer marks the product as owned; an unpaid one leaves everything as it was.
        if (Store.purchase(productId)) {
            // apply() returns before the disk write, but reads of this file in the same process
            // see the new value at once; the tests rely on that.
            getSharedPreferences(PURCHASES, MODE_PRIVATE).edit().putBoolean(productId, true).apply();
        }
    }
}
