/* Stand-in for Play Billing's PurchasesUpdatedListener; nothing is ever bought here. */
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
}
