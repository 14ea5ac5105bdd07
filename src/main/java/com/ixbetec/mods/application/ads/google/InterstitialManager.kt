/*
 * Keeps one preloaded interstitial and shows it on request, then uses InterstitialListener to tell
 * the caller when it may continue. preLoad must run before show has anything to display. show
 * hands the ad off and clears it, so the caller must call preLoad again to get the next one. The
 * dismissal callback reaches the listener passed to the most recent show call.
 */
package com.ixbetec.mods.application.ads.google

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ixbetec.mods.R
import com.ixbetec.mods.application.ads.contract.InterstitialListener
import com.ixbetec.mods.application.helpers.Constants

class InterstitialManager(
    private val context: Activity,
) {

    var mInterstitialAd: InterstitialAd? = null
    private val TAG = "Activity"

    /**
     * Time the last interstitial appeared; show compares it with Constants.SHOW_TIME.
     */
    var lastTime = 0L

    /**
     * Set by show and read later by the full-screen callback, so it must be assigned before the ad
     * is shown.
     */
    private var listener: InterstitialListener? = null

    fun preLoad() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            context.getString(R.string.key_ad_mob_interstitial),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // Nothing retries after a failure; show then finds no ad and lets the caller
                // continue at once.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.i(TAG, adError.message)
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                listener?.onAdsDismiss()
                            }

                            // The caller is still released, so a failed display never leaves it
                            // waiting.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mInterstitialAd = null
                                listener?.onAdsDismiss()
                            }

                            override fun onAdShowedFullScreenContent() {
                                lastTime = System.currentTimeMillis()
                            }
                        }
                }
            }
        )
    }

    fun show(callback: InterstitialListener) {
        this.listener = callback
        if (mInterstitialAd != null) {
            // Within 60,000 ms of the last displayed interstitial, the caller continues at once
            // without an ad. An ad shows once, so it is let go as it shows.
            if (System.currentTimeMillis() - lastTime > Constants.SHOW_TIME) {
                mInterstitialAd?.show(context)
                mInterstitialAd = null
            } else callback.onAdsDismiss()
        } else {
            // Nothing is loaded, so the caller continues at once.
            callback.onAdsDismiss()
        }
    }


}
