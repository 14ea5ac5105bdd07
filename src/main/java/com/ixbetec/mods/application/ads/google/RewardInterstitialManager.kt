/*
 * Loads a rewarded interstitial on each show call and shows it as soon as it arrives, reporting
 * through RewardedListener. Nothing is preloaded: every call makes a new request, and the result
 * arrives later through the load callback. isConsumed records whether the reward callback fired,
 * and dismissal calls onSuccess only in that case. If the ad is dismissed without a reward,
 * neither listener method is called.
 */
package com.ixbetec.mods.application.ads.google

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.ixbetec.mods.R
import com.ixbetec.mods.application.ads.contract.RewardedListener

class RewardInterstitialManager(private val activity: Activity) {
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private var isClosed: Boolean = false
    var isConsumed: Boolean = false

    fun setClosed(closed: Boolean) {
        isClosed = closed
    }

    fun show(callback: RewardedListener) {
        // Reset on each call so that a reward from an earlier ad cannot count for this one.
        isConsumed = false
        val adRequest = AdRequest.Builder()
        RewardedInterstitialAd.load(
            activity,
            activity.getString(R.string.key_ad_mob_rewarded_interstitial),
            adRequest.build(),
            object : RewardedInterstitialAdLoadCallback() {
                // A load failure reports onError, and no ad is shown.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    rewardedInterstitialAd = null
                    callback.onError()
                }

                override fun onAdLoaded(myRewardedInterstitialAd: RewardedInterstitialAd) {
                    rewardedInterstitialAd = myRewardedInterstitialAd
                    myRewardedInterstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdClicked() {}
                            override fun onAdDismissedFullScreenContent() {
                                rewardedInterstitialAd = null
                                // If the user closes the ad before the reward fires, the flow ends
                                // without any callback.
                                if (isConsumed) {
                                    callback.onSuccess()
                                }
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                rewardedInterstitialAd = null
                                callback.onError()
                            }

                            override fun onAdImpression() {

                            }

                            override fun onAdShowedFullScreenContent() {

                            }

                        }
                    // The reward counts only while the ad reference is still held, meaning before
                    // dismissal or a show failure has cleared it.
                    rewardedInterstitialAd?.show(activity) { _ ->
                        if (rewardedInterstitialAd != null) isConsumed = true
                    }
                }
            })
    }
}
