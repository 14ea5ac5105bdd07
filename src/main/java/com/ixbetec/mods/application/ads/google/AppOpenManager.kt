/*
 * Shows an app-open ad when the whole process returns to the foreground, unless ads are turned off
 * as purchased. The constructor registers for activity callbacks, which track the activity to show
 * on, and for process lifecycle events, whose ON_START triggers showAdIfAvailable. One ad is
 * cached with its load time and counts as available for four hours. Each dismissal or show failure
 * clears it and calls fetchAd again. Shows are also spaced out by comparing lastTime against
 * Constants.SHOW_TIME.
 */
package com.ixbetec.mods.application.ads.google

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ixbetec.mods.R
import com.ixbetec.mods.application.App
import com.ixbetec.mods.application.helpers.Constants
import java.util.Date

class AppOpenManager(private val application: App) : Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    /**
     * Wall-clock millis of the last successful load, checked against the four-hour limit in
     * isAdAvailable.
     */
    private var loadTime: Long = 0L
    /**
     * Set when an ad actually appears. It starts at 0, so the spacing check does not hold back the
     * first available ad.
     */
    private var lastTime: Long = 0L
    private var isShowingAd = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        // A purchase blocks loading, and a fresh cached ad makes a new request unnecessary.
        if (isPurchased) return
        if (isAdAvailable()) {
            return
        }
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = Date().time
            }

            // Failures are ignored; the next showAdIfAvailable call that finds nothing available
            // calls fetchAd again.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
        }
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            application,
            application.getString(R.string.key_ad_mob_app_open),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    /**
     * When any activity is destroyed, the target is cleared, and nothing is shown until another
     * activity starts or resumes.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    fun showAdIfAvailable() {
        // While an ad is on screen or none is fresh, this call only starts a load, so the
        // foreground event that triggered it shows nothing.
        if (!isShowingAd && isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback = object :
                FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                    lastTime = System.currentTimeMillis()
                }
            }
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            currentActivity?.let {
                // If there is no activity, or the last show was too recent, the cached ad is kept
                // for a later foreground event.
                if (System.currentTimeMillis() - lastTime > Constants.SHOW_TIME)
                    appOpenAd!!.show(it)
            }
        } else {
            fetchAd()
        }
    }

    /**
     * Example with numHours 4: the limit is 14,400,000 ms, so an ad loaded five hours ago
     * (18,000,000 ms) fails the check.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground,
        // not for each activity.
        if (event == Lifecycle.Event.ON_START) {
            if (isPurchased) return
            showAdIfAvailable()
        }
    }

    fun setPurchased(purchased: Boolean) {
        isPurchased = purchased
    }

    companion object {
        /**
         * Held in the companion object, so every AppOpenManager instance shares the same flag.
         */
        private var isPurchased: Boolean = false
    }

}
