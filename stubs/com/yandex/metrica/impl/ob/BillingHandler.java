/* Stand-in for an AppMetrica billing-monitor helper; only its type is used. */
package com.yandex.metrica.impl.ob;

public final class BillingHandler {
}
