/*
 * Builds a billing client and connects it when the task runs through the SafeTask base. runSafety
 * reads the context and the main and worker executors from the stored BillingConfig. It then
 * starts the connection with a listener that carries both executors.
 */
package app.billing;

import androidx.appcompat.widget.BillingConfig;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.BillingHandler;

import java.util.concurrent.Executor;

import safety.SafeTask;

public final class BillingStartTask extends SafeTask {
    public final BillingConfig provider;

    public BillingStartTask(BillingConfig provider, BillingHandler handler) {
        this.provider = provider;
    }

    @Override
    public final void runSafety() {
        BillingConfig config = provider;
        // The client uses the config's context and a purchase-update listener, and pending
        // purchases are enabled on the builder before build().
        BillingClient billingClient = BillingClient.newBuilder(BillingConfig.getContext(config)).setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
        Executor executor = BillingConfig.getMainExecutor(config);
        Executor executor2 = BillingConfig.getWorkerExecutor(config);
        new MainThreadInit();
        // Listener receives the main and worker executors, in that order.
        billingClient.startConnection(new BillingConnectionListener(executor, executor2));
    }
}
