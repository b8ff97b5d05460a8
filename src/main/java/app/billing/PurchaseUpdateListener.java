/*
 * A purchase-update listener type with no members of its own.
 */
package app.billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {

}
