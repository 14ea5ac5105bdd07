/*
 * Thin helpers over the Google Mobile Ads SDK: one starts the SDK, and the other loads a banner
 * and sets its visibility.
 */
package com.ixbetec.mods.application.ads.google

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class AdsUtils {

    /**
     * A new request is loaded on every call, even when show is false, so a hidden banner still
     * fetches an ad.
     */
    fun showBanner(bannerView: AdView, show: Boolean) {
        val request = AdRequest.Builder().build()
        bannerView.loadAd(request)
        if (show) bannerView.visibility = View.VISIBLE else bannerView.visibility = View.GONE
    }

    fun initMobileAds(context: Context?) {
        // A null context makes this a no-op, and the completion listener does nothing.
        context?.let {
            MobileAds.initialize(context) {}
        }
    }

}
