/*
 * Contract that the host activity offers to screens. It covers status bar and loading control,
 * subscription purchase and its state, and showing app-open, interstitial, rewarded,
 * rewarded-interstitial and banner ads. It also gives access to stored string lists and a stored
 * count.
 */
package com.ixbetec.mods.application.activity

import com.ixbetec.mods.application.ads.contract.InterstitialListener
import com.ixbetec.mods.application.ads.contract.RewardedListener
import com.ixbetec.mods.application.billing.BillingManager

interface MainListener {
    fun setStatusBar()
    fun showLoading(show: Boolean)
    fun subscribe(listener: BillingManager.SubscribeListener)
    fun isPurchased(): Boolean
    fun setAppOpenPurchase(purchased: Boolean)
    fun showAppOpen()
    fun showInterstitial(callback: InterstitialListener)
    fun showRewarded(listener: RewardedListener)
    fun showRewardedInterstitial(listener: RewardedListener)
    fun showBanner(show: Boolean)
    fun getPreferenceStringList(key: String): ArrayList<String>
    fun setPreferenceStringList(list: ArrayList<String>, key: String)
    var preferenceCount: Int
}
