package app.billing;

import androidx.appcompat.widget.i4_2;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.j_2;

import java.util.concurrent.Executor;

import safety.SafeTask;

public final class BillingStartTask extends SafeTask {
    public final i4_2 provider;

    public BillingStartTask(i4_2 provider, j_2 handler) {
        this.provider = provider;
    }

    @Override
    public final void runSafety() {
        i4_2 config = provider;
        // The client gets its purchase listener and pending purchases before build(). Connection
        // starts only after that.
        BillingClient billingClient = BillingClient.newBuilder(i4_2.a(config)).setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
        Executor executor = i4_2.b(config);
        Executor executor2 = i4_2.c(config);
        new MainThreadInit();
        // Listener receives the executors from b and c, in that order.
        billingClient.startConnection(new BillingConnectionListener(executor, executor2));
    }
}
