// Stand-in for the Play Billing client's PurchasesResponseListener (the billing library is not served).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
	void onQueryPurchasesResponse(BillingResult billingResult, List purchases);
}
