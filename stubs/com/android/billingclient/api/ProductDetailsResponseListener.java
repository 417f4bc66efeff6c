// Stand-in for the Play Billing client's ProductDetailsResponseListener (the billing library is not served).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
	void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
}
