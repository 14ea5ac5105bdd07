/*
 * Wraps the Yandex banner. The companion starts the SDK, and initBanner sets a view's ad unit from
 * string resources and a sticky full-width size. showBanner then either loads a fresh request and
 * shows the view, or hides it.
 */
package com.ixbetec.mods.application.ads.yandex

import android.content.Context
import android.view.View
import com.ixbetec.mods.R
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.MobileAds

@Suppress("PropertyName")
class YanAds(private val context: Context) {
    private val res = context.resources

    companion object {
        fun initializeAds(context: Context?) {
            // Context must be non-null, because the !! throws otherwise; the empty completion
            // callback gives callers no signal when setup ends.
            MobileAds.initialize(context!!) {}
        }
    }

    fun initBanner(adView: BannerAdView) {
        adView.setAdUnitId(res.getString(R.string.yan_banner))
        adView.setAdSize(AdSize.stickySize(AdSize.FULL_SCREEN.width))
    }

    fun showBanner(adView: BannerAdView, show: Boolean) {
        if (show) {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.visibility = View.VISIBLE
        } else {
            // GONE hides the view without loading an ad, so it also takes no layout space.
            adView.visibility = View.GONE
        }
    }
}
