/*
 * Handles subscriptions through Play Billing. Construction connects and, once setup succeeds,
 * records whether any subscription is in the PURCHASED state. subscribe stores one listener,
 * connects if needed, looks up the product's first offer and launches the purchase flow on the UI
 * thread, and the outcome arrives in onPurchasesUpdated. Each failure on that path and the final
 * result go through answer, which calls the stored listener and clears it. purchased is volatile,
 * so a value written in a billing callback is seen by isPurchased.
 */
package com.ixbetec.mods.application.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Subscription purchases through Google Play Billing. The purchase state comes only from the
 * store: the user's subscriptions asked on creation, and the result of a billing flow.
 */
class BillingManager(private val activity: Activity) : PurchasesUpdatedListener {

    fun interface SubscribeListener {
        fun onSubscribe(isSuccess: Boolean)
    }

    /**
     * The manager itself is the purchases listener, so flow results come back to
     * onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    @Volatile
    private var purchased = false
    /**
     * One subscribe waits at a time. A second call replaces the earlier listener before it is
     * answered.
     */
    private var subscribeListener: SubscribeListener? = null

    init {
        // The first state comes from the store. Until that query answers OK, isPurchased returns
        // false.
        connect { queryPurchases() }
    }

    fun isPurchased(): Boolean = purchased

    fun subscribe(productId: String, listener: SubscribeListener) {
        subscribeListener = listener
        // Launches right away on a ready connection. Otherwise it connects first and launches only
        // if setup returns OK.
        if (billingClient.isReady) launchPurchase(productId)
        else connect { launchPurchase(productId) }
    }

    /**
     * onReady runs only when the store answered OK; any other setup result answers a waiting
     * subscribe with false.
     */
    private fun connect(onReady: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) onReady()
                else answer(false)
            }

            // A disconnect also answers false. With no waiting listener, answer does nothing.
            override fun onBillingServiceDisconnected() {
                answer(false)
            }
        })
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only PURCHASED counts, so a pending purchase leaves purchased false.
                val purchase = purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // Only a successful query overwrites purchased; a failed one keeps the previous
                // value.
                purchased = purchase != null
                purchase?.let { acknowledge(it) }
            }
        }
    }

    private fun launchPurchase(productId: String) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()
        billingClient.queryProductDetailsAsync(params) { result, details ->
            val productDetails = details.firstOrNull()
            // A subscription is bought through one of its offers; the first one is the base plan.
            val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
            // The subscribe fails on any of three misses: a non-OK result, no product details, or
            // a product with no offer.
            if (result.responseCode != BillingClient.BillingResponseCode.OK || productDetails == null || offerToken == null) {
                answer(false)
                return@queryProductDetailsAsync
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
                    )
                )
                .build()
            // The flow is launched from the activity on its UI thread.
            activity.runOnUiThread {
                val launch = billingClient.launchBillingFlow(activity, flowParams)
                // A launch that returns OK answers nothing here; the result comes later through
                // onPurchasesUpdated.
                if (launch.responseCode != BillingClient.BillingResponseCode.OK) answer(false)
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // For example, an OK result whose only purchase is pending finds none and answers false. A
        // user cancel arrives with a non-OK code and also answers false.
        val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            purchased = true
            acknowledge(purchase)
            answer(true)
        } else {
            answer(false)
        }
    }

    /**
     * A subscription that is not acknowledged within three days is refunded by the store.
     */
    private fun acknowledge(purchase: Purchase) {
        // Acknowledged purchases are skipped, so repeated queries send no extra acknowledge
        // requests.
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.acknowledgePurchase(params) { }
    }

    /**
     * Answers the waiting subscribe once, on the main thread.
     */
    private fun answer(isSuccess: Boolean) {
        activity.runOnUiThread {
            subscribeListener?.onSubscribe(isSuccess)
            // Cleared after the call, so a later callback such as a disconnect does not answer the
            // same subscribe again.
            subscribeListener = null
        }
    }
}
