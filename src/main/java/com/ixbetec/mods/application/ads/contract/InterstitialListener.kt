/*
 * Callback contract that tells the caller an interstitial flow has ended, whether the ad was shown
 * or skipped.
 */
package com.ixbetec.mods.application.ads.contract

interface InterstitialListener {
    fun onAdsDismiss()
}
