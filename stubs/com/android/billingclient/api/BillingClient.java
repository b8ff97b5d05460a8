/*
 * Stand-in for Play Billing's BillingClient, plain and unpaid: it keeps its listeners and its
 * connection state, and startConnection binds the Play Store billing service the way the library
 * does. Nothing is bought or queried.
 */
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingClient implements ServiceConnection {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public final Context context;
    public final PurchasesUpdatedListener purchasesListener;
    public final boolean pendingPurchases;
    public BillingClientStateListener stateListener;
    public int connectionState = DISCONNECTED;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesListener, boolean pendingPurchases) {
        this.context = context;
        this.purchasesListener = purchasesListener;
        this.pendingPurchases = pendingPurchases;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return connectionState == CONNECTED;
    }

    public void startConnection(BillingClientStateListener listener) {
        stateListener = listener;
        connectionState = CONNECTING;
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            connectionState = DISCONNECTED;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connectionState = CONNECTED;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connectionState = DISCONNECTED;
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
            return new BillingClient(context, listener, pendingPurchases);
        }
    }
}
