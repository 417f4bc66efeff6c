// Stand-in for the Play Billing client's BillingClientStateListener (the billing library is not served).
package com.android.billingclient.api;

public interface BillingClientStateListener {
	void onBillingSetupFinished(BillingResult billingResult);

	void onBillingServiceDisconnected();
}
