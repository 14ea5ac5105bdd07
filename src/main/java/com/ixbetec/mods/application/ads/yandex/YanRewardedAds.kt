/*
 * Loads and shows a Yandex rewarded ad in one step each time show() runs. A new ad object replaces
 * the old one, and the event listener shows it as soon as it loads. On dismissal the listener
 * reports onSuccess if the isConsumed flag was set; a failed load reports onError instead.
 */
package com.ixbetec.mods.application.ads.yandex

import android.content.Context
import com.ixbetec.mods.R
import com.ixbetec.mods.application.ads.contract.RewardedListener
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener

class YanRewardedAds(private val context: Context) {
    private var rewardedAd: RewardedAd? = null
    private val res = context.resources
    /**
     * Reset on each show(). It is set by loading-and-showing, by onAdShown or by onRewarded, and
     * any one of them makes the dismissal count as success.
     */
    private var isConsumed = false

    fun show(listener: RewardedListener) {
        isConsumed = false
        rewardedAd = RewardedAd(context).apply {
            setAdUnitId(res.getString(R.string.yan_rewarded))
        }
        val adRequest = AdRequest.Builder().build()
        rewardedAd!!.loadAd(adRequest)
        rewardedAd!!.setRewardedAdEventListener(object : RewardedAdEventListener {
            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                rewardedAd = null
                listener.onError()
            }

            override fun onLeftApplication() {}
            override fun onReturnedToApplication() {}
            override fun onImpression(impressionData: ImpressionData?) {}
            override fun onAdClicked() {}
            override fun onAdLoaded() {
                if (rewardedAd != null) {
                    rewardedAd!!.show()
                    isConsumed = true
                }
            }

            override fun onAdShown() {
                isConsumed = true
            }

            override fun onAdDismissed() {
                // Dropping the ad means the next show() always builds and loads a new one.
                rewardedAd = null
                if (isConsumed) listener.onSuccess()
            }

            override fun onRewarded(reward: Reward) {
                isConsumed = true
            }
        })
    }
}
