// Stand-in for the Play Billing client's AcknowledgePurchaseResponseListener (the billing library is not served).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
	void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
