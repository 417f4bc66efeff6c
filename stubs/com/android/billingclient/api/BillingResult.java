// Stand-in for the Play Billing client's result of a call (the billing library is not served).
package com.android.billingclient.api;

public final class BillingResult {
}
