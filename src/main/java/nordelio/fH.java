/*
 * Gathers six Play Billing listener callbacks in one object and forwards them to a managed .NET
 * peer. Because the class implements five listener interfaces, one instance can serve as the
 * connection-state listener and the purchases-updated listener. It can also serve as the response
 * listener for purchase queries, product-detail queries and acknowledgements. Each override passes
 * the BillingResult and, where present, the List unchanged to its native method. Constructing it
 * with a PV passes that activity to the managed constructor.
 */
package nordelio;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class fH implements IGCUserPeer, PurchasesResponseListener, PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
	/**
	 * Each entry names an invoker from App.Android.Bindings because each method comes from an
	 * interface. The two BillingClientStateListener methods share one invoker. This string must
	 * stay the one registered below.
	 */
	public static final String __md_methods = "n_onQueryPurchasesResponse:(Lcom/android/billingclient/api/BillingResult;Ljava/util/List;)V:GetOnQueryPurchasesResponse_Lcom_android_billingclient_api_BillingResult_Ljava_util_List_Handler:Com.Android.Billingclient.Api.IPurchasesResponseListenerInvoker, App.Android.Bindings\nn_onPurchasesUpdated:(Lcom/android/billingclient/api/BillingResult;Ljava/util/List;)V:GetOnPurchasesUpdated_Lcom_android_billingclient_api_BillingResult_Ljava_util_List_Handler:Com.Android.Billingclient.Api.IPurchasesUpdatedListenerInvoker, App.Android.Bindings\nn_onBillingServiceDisconnected:()V:GetOnBillingServiceDisconnectedHandler:Com.Android.Billingclient.Api.IBillingClientStateListenerInvoker, App.Android.Bindings\nn_onBillingSetupFinished:(Lcom/android/billingclient/api/BillingResult;)V:GetOnBillingSetupFinished_Lcom_android_billingclient_api_BillingResult_Handler:Com.Android.Billingclient.Api.IBillingClientStateListenerInvoker, App.Android.Bindings\nn_onProductDetailsResponse:(Lcom/android/billingclient/api/BillingResult;Ljava/util/List;)V:GetOnProductDetailsResponse_Lcom_android_billingclient_api_BillingResult_Ljava_util_List_Handler:Com.Android.Billingclient.Api.IProductDetailsResponseListenerInvoker, App.Android.Bindings\nn_onAcknowledgePurchaseResponse:(Lcom/android/billingclient/api/BillingResult;)V:GetOnAcknowledgePurchaseResponse_Lcom_android_billingclient_api_BillingResult_Handler:Com.Android.Billingclient.Api.IAcknowledgePurchaseResponseListenerInvoker, App.Android.Bindings\n";
	/**
	 * Starts null and is created on the first monodroidAddReference call; monodroidClearReferences
	 * empties it but keeps the list object.
	 */
	private ArrayList refList;

	// Binds the native callback methods to the managed type in the Mono runtime.
	static {
		mono.android.Runtime.register("q.fH, App", fH.class, __md_methods);
	}

	private native void n_onAcknowledgePurchaseResponse(BillingResult billingResult);

	private native void n_onBillingServiceDisconnected();

	private native void n_onBillingSetupFinished(BillingResult billingResult);

	private native void n_onProductDetailsResponse(BillingResult billingResult, List list);

	private native void n_onPurchasesUpdated(BillingResult billingResult, List list);

	private native void n_onQueryPurchasesResponse(BillingResult billingResult, List list);

	/**
	 * "q.PV, App" names the managed parameter type, so the runtime picks the managed constructor
	 * that takes the activity and passes mainActivity to it. A subclass skips this and activates
	 * its own type.
	 */
	public fH(PV mainActivity) {
		if (getClass() == fH.class) {
			TypeManager.Activate("q.fH, App", "q.PV, App", this, new Object[]{mainActivity});
		}
	}

	/**
	 * The no-argument path activates a managed constructor with no parameters, so a peer made this
	 * way receives no activity at construction.
	 */
	public fH() {
		if (getClass() == fH.class) {
			TypeManager.Activate("q.fH, App", "", this, new Object[0]);
		}
	}

	@Override
	public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
		n_onQueryPurchasesResponse(billingResult, list);
	}

	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List list) {
		n_onPurchasesUpdated(billingResult, list);
	}

	@Override
	public void onBillingServiceDisconnected() {
		n_onBillingServiceDisconnected();
	}

	@Override
	public void onBillingSetupFinished(BillingResult billingResult) {
		n_onBillingSetupFinished(billingResult);
	}

	@Override
	public void onProductDetailsResponse(BillingResult billingResult, List list) {
		n_onProductDetailsResponse(billingResult, list);
	}

	@Override
	public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
		n_onAcknowledgePurchaseResponse(billingResult);
	}

	@Override // mono.android.IGCUserPeer
	public void monodroidAddReference(Object obj) {
		if (this.refList == null) {
			this.refList = new ArrayList();
		}
		this.refList.add(obj);
	}

	@Override // mono.android.IGCUserPeer
	public void monodroidClearReferences() {
		ArrayList arrayList = this.refList;
		if (arrayList != null) {
			arrayList.clear();
		}
	}
}
