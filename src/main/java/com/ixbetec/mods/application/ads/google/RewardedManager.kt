/*
 * Loads a rewarded video on demand and shows it as soon as it arrives, reporting the result
 * through RewardedListener. Each show call resets isConsumed and makes a fresh request. The reward
 * callback sets the flag, and dismissal turns it into onSuccess. Load or display failures call
 * onError, while closing early without a reward calls nothing.
 */
package com.ixbetec.mods.application.ads.google

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ixbetec.mods.R
import com.ixbetec.mods.application.ads.contract.RewardedListener

class RewardedManager(private val context: Activity) {

    /**
     * Public, and cleared on dismissal or display failure; the reward callback checks it before
     * setting isConsumed.
     */
    var myRewardedAd: RewardedAd? = null
    private var isClosed: Boolean = false
    var isConsumed: Boolean = false

    fun show(listener: RewardedListener) {
        isConsumed = false
        val adRequest: AdRequest.Builder = AdRequest.Builder()
        RewardedAd.load(
            context,
            context.getString(R.string.key_ad_mob_rewarded_video),
            adRequest.build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    myRewardedAd = null
                    listener.onError()
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    myRewardedAd = rewardedAd
                    myRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                        override fun onAdShowedFullScreenContent() {}

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            myRewardedAd = null
                            listener.onError()
                        }

                        // Because the reference is cleared first, a reward callback that arrives
                        // later no longer sets isConsumed.
                        override fun onAdDismissedFullScreenContent() {
                            myRewardedAd = null
                            if (isConsumed) {
                                listener.onSuccess()
                            }
                        }

                    }

                    // Shows the ad right after it loads, using the activity passed to the
                    // constructor.
                    myRewardedAd?.show(context) {_ ->
                        if (myRewardedAd != null) isConsumed = true
                    }
                }
            })
    }
    

}
