/*
 * Stand-in for Play Billing's BillingClient, plain and unpaid: it keeps its listeners and its
 * connection state; nothing is bought or queried. Clients that started a connection are listed
 * in startedClients.
 */
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    public static final List<BillingClient> startedClients = new ArrayList<>();
    public final Context context;
    public final PurchasesUpdatedListener purchasesListener;
    public final boolean pendingPurchases;
    public BillingClientStateListener stateListener;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesListener, boolean pendingPurchases) {
        this.context = context;
        this.purchasesListener = purchasesListener;
        this.pendingPurchases = pendingPurchases;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener listener) {
        // Only stores the listener and lists the client, while Play Billing binds to its service
        // and later calls the listener back.
        stateListener = listener;
        startedClients.add(this);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            // Nothing is checked here, while Play Billing's build() throws when the purchases
            // listener is missing.
            return new BillingClient(context, listener, pendingPurchases);
        }
    }
}
