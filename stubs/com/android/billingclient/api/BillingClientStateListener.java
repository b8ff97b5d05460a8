/* Stand-in for Play Billing's BillingClientStateListener; the app's listener only holds its executors. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
}
