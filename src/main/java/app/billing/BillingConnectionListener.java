/*
 * Stores the main and worker executors for a billing client connection, and implements the billing
 * client's connection-state listener interface.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;

import java.util.concurrent.Executor;

public final class BillingConnectionListener implements BillingClientStateListener {
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;

    public BillingConnectionListener(Executor executor, Executor executor2) {
        this.mainExecutor = executor;
        this.backgroundExecutor = executor2;
    }
}
