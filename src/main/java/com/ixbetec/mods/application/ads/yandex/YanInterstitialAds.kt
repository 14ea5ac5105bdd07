/*
 * Keeps one preloaded Yandex interstitial and shows it on request, no more often than
 * Constants.SHOW_TIME allows. preLoad creates and loads the ad and registers an event listener.
 * That listener records when the ad is shown and, on dismissal, notifies the latest show()
 * callback and loads the next ad. show() depends on an earlier preLoad, and the listener field is
 * shared between show() and that event listener.
 */
package com.ixbetec.mods.application.ads.yandex

import android.content.Context
import com.ixbetec.mods.R
import com.ixbetec.mods.application.ads.contract.InterstitialListener
import com.ixbetec.mods.application.helpers.Constants
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

class YanInterstitialAds(private val context: Context) {
    private var listener: InterstitialListener? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Time of the last display in ms. Because it starts at 0, the first gap equals the whole
     * current epoch time, so the first loaded ad is always shown.
     */
    private var lastTime: Long = 0
    private val res = context.resources


    fun preLoad() {
        interstitialAd = InterstitialAd(context).apply {
            setAdUnitId(res.getString(R.string.yan_interstitial))
        }
        val adRequest = AdRequest.Builder().build()
        interstitialAd!!.apply {
            setInterstitialAdEventListener(object : InterstitialAdEventListener {
                override fun onAdLoaded() {}
                override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                    // Clearing the ad makes later show() calls answer at once; nothing reloads
                    // here, so another preLoad call is needed.
                    interstitialAd = null
                }

                override fun onAdShown() {
                    lastTime = System.currentTimeMillis()
                }

                override fun onAdDismissed() {
                    listener?.onAdsDismiss()
                    // Each dismissal replaces interstitialAd with a new instance, loaded for the
                    // next show.
                    preLoad()
                }

                override fun onAdClicked() {}
                override fun onLeftApplication() {}
                override fun onReturnedToApplication() {}
                override fun onImpression(impressionData: ImpressionData?) {}
            })
            loadAd(adRequest)

        }
    }

    /**
     * The callback always gets onAdsDismiss: at once when there is no loaded ad or less than 60000
     * ms have passed, otherwise after the ad is closed.
     */
    fun show(callback: InterstitialListener) {
        listener = callback
        if (interstitialAd != null && interstitialAd!!.isLoaded) {
            // Shown at most once per minute
            if (System.currentTimeMillis() - lastTime > Constants.SHOW_TIME) {
                interstitialAd!!.show()
            } else {
                callback.onAdsDismiss()
            }

        } else {
            callback.onAdsDismiss()
        }
    }
}
