/*
 * Robolectric tests of MainActivity's ads and purchase: which banner and managers exist in Google
 * or Yandex mode, app-open ads on return from the background, the one-minute spacing of
 * interstitials, listeners that are called back even when no ad shows, and a purchase that turns
 * ad steps off. Managers and their timestamps are read and backdated by reflection through
 * Host.field and appOpenField.
 */
package com.ixbetec.mods

import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ixbetec.mods.Host.back
import com.ixbetec.mods.Host.click
import com.ixbetec.mods.Host.field
import com.ixbetec.mods.Host.fragment
import com.ixbetec.mods.Host.items
import com.ixbetec.mods.Host.open
import com.ixbetec.mods.Host.screen
import com.ixbetec.mods.Host.waitUntil
import com.ixbetec.mods.application.activity.MainActivity
import com.ixbetec.mods.application.ads.contract.InterstitialListener
import com.ixbetec.mods.application.ads.contract.RewardedListener
import com.ixbetec.mods.application.ads.google.AppOpenManager
import com.ixbetec.mods.application.ads.google.InterstitialManager
import com.ixbetec.mods.application.ads.yandex.YanInterstitialAds
import com.ixbetec.mods.application.billing.BillingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The tall screen leaves room to lay out every row, since Host.items skips rows without a view
 * holder and several waits expect three rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class AdsTest {
    /**
     * A getter, because Robolectric gives each test a fresh application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * MainActivity field names that Google mode expects set and Yandex mode expects null.
     */
    private val google = listOf("messageManager", "billingManager", "appOpenManager", "adsUtils",
        "rewardedManager", "interstitialManager", "rewardInterstitialManager")

    /** AppOpenManager's fields, for its static purchase flag and for setting the time of its last ad. */
    private fun appOpenField(name: String) = AppOpenManager::class.java.getDeclaredField(name).apply { isAccessible = true }

    private fun MainActivity.visibility(id: Int) = findViewById<View>(id).visibility

    /** The app goes to the background and comes back, as ProcessLifecycleOwner reports it. */
    private fun backgroundAndBack() {
        // ON_STOP then ON_START stands for leaving and returning; idling then lets the ad work
        // that follows run on the main looper.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        Host.idle()
    }

    /**
     * The flag is static (read and written with a null receiver), so without this reset a purchase
     * would carry into later tests in the same process.
     */
    @After
    fun forgetPurchase() {
        appOpenField("isPurchased").setBoolean(null, false)
    }

    /**
     * Reaching the list is expected to have shown an app-open ad already, which leaves lastTime
     * positive.
     */
    @Test
    fun googleModeShowsBannerOnListAndAppOpenAdOnReturnAtMostOnceAMinute() {
        val activity = Host.launchList()
        assertEquals(View.VISIBLE to View.GONE, activity.visibility(R.id.google_banner) to activity.visibility(R.id.yan_banner))
        google.forEach { assertNotNull(it, activity.field<Any?>(it)) }
        val appOpen = activity.field<AppOpenManager>("appOpenManager")
        val shown = appOpen.field<Long>("lastTime")
        assertTrue(shown > 0)

        backgroundAndBack()
        // A return within a minute of that ad leaves lastTime unchanged.
        assertEquals(shown, appOpen.field<Long>("lastTime"))
        // Backdating by 61 seconds puts the last ad just over a minute ago: with shown at 100000
        // the field becomes 39000, and the next return must write at least 100000 again.
        appOpenField("lastTime").setLong(appOpen, shown - 61_000)
        backgroundAndBack()
        assertTrue(appOpen.field<Long>("lastTime") >= shown)
    }

    /**
     * Recreating builds a new activity with its own AppOpenManager.
     */
    @Test
    fun recreatedActivityLeavesOnlyItsOwnAppOpenManagerListening() {
        val controller = Host.start()
        val old = controller.get().field<AppOpenManager>("appOpenManager")
        controller.recreate()
        Host.idle()
        assertNotSame(old, controller.get().field<AppOpenManager>("appOpenManager"))
        // At 0 the old manager could show an ad at once and would record a new time, so the field
        // staying 0 shows it no longer observes the process lifecycle.
        appOpenField("lastTime").setLong(old, 0)
        backgroundAndBack()
        assertEquals(0L, old.field<Long>("lastTime"))
    }

    /**
     * Each show must end in onAdsDismiss whether an ad shows, the preloaded ad was already used,
     * or nothing has loaded; the list records the order of those calls.
     */
    @Test
    fun interstitialThatCannotShowStillLetsTheCallerGoOn() {
        val activity = Host.launch()
        val dismissed = mutableListOf<String>()
        val caller = { name: String -> object : InterstitialListener { override fun onAdsDismiss() { dismissed += name } } }
        val google = InterstitialManager(activity)
        google.preLoad()
        Host.idle()
        google.show(caller("shown"))
        Host.idle()
        // Moving the last show 61 seconds back lets the second show pass the minute check.
        google.lastTime -= 61_000
        google.show(caller("used up"))
        val yandex = YanInterstitialAds(activity)
        yandex.preLoad()
        // Called right after preLoad with no idle between, so the Yandex ad cannot have loaded
        // yet.
        yandex.show(caller("not loaded yet"))
        Host.idle()
        assertEquals(listOf("shown", "used up", "not loaded yet"), dismissed)
    }

    /**
     * Returning and opening a second mod within the minute must leave lastTime as the first
     * interstitial set it.
     */
    @Test
    fun interstitialWithinAMinuteOfTheLastOneIsSkipped() {
        val activity = Host.launchList()
        activity.open("Heavy Tank")
        val interstitial = activity.field<InterstitialManager>("interstitialManager")
        val shown = interstitial.lastTime
        assertTrue(shown > 0)
        activity.back()
        activity.open("Artillery")
        assertEquals(shown, interstitial.lastTime)
    }

    @Test
    fun yandexModeServesBannerInterstitialAndRewardedWithoutGoogleManagers() {
        // Storage is needed for the download below; the network country "ru" is what this test
        // uses to get Yandex mode.
        Storage.install()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("ru")
        val activity = Host.launchList()
        assertEquals(View.GONE to View.VISIBLE, activity.visibility(R.id.google_banner) to activity.visibility(R.id.yan_banner))
        google.forEach { assertNull(it, activity.field<Any?>(it)) }

        activity.open("Heavy Tank")
        assertTrue(activity.field<YanInterstitialAds>("yanInterstitial").field<Long>("lastTime") > 0)
        activity.click(R.id.btn_download)
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming the dialog starts the download; the wait ends when the dialog's title shows
        // the success text.
        dialog.findViewById<View>(R.id.btn_done).performClick()
        waitUntil { dialog.findViewById<TextView>(R.id.title).text == activity.getString(R.string.download_success) }
    }

    /**
     * The purchase is delivered by calling onPurchasesUpdated directly; afterwards ads, rewarded
     * steps and reward icons are expected to be skipped.
     */
    @Test
    fun purchaseHidesAdsAndRewardIconsAndSkipsAdSteps() {
        Storage.install()
        // A store is installed; the purchase it reports is this test's own call.
        val store = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
        // A service answering the billing bind intent gives the billing client a store package to
        // bind to.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        val activity = Host.launch()
        // With no launch count set, this launch ends on the trial screen.
        waitUntil { activity.screen() == R.id.trial }
        Host.idle()
        activity.fragment().requireView().findViewById<View>(R.id.btn_next).performClick()
        activity.click(R.id.btn_subscription)
        // Purchase state 1 is the billing library's purchased state, and the purchase is already
        // acknowledged.
        val purchase = Purchase("""{"productId":"com.subwarfarmod","purchaseToken":"t","purchaseState":1,"acknowledged":true}""", "")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        activity.field<BillingManager>("billingManager").onPurchasesUpdated(ok, mutableListOf(purchase))
        waitUntil { activity.screen() == R.id.main && activity.items().size == 3 }
        assertTrue(activity.isPurchased())
        assertTrue(appOpenField("isPurchased").getBoolean(null))
        assertEquals(View.GONE, activity.visibility(R.id.google_banner))

        val told = mutableListOf<String>()
        val reward = object : RewardedListener {
            override fun onSuccess() { told += "reward" }
            override fun onError() { told += "error" }
        }
        // Once purchased, each rewarded call reports success and the interstitial reports a
        // dismiss, in call order, without any ad.
        activity.showRewarded(reward)
        activity.showRewardedInterstitial(reward)
        activity.showInterstitial(object : InterstitialListener { override fun onAdsDismiss() { told += "dismiss" } })
        Host.idle()
        assertEquals(listOf("reward", "reward", "dismiss"), told)

        activity.open("Scout Drone")
        // The interstitial manager's lastTime staying 0 shows that opening a mod showed no
        // interstitial.
        assertEquals(0L, activity.field<InterstitialManager>("interstitialManager").lastTime)
        val icons = listOf(R.id.ic_reward_download, R.id.ic_reward_install, R.id.ic_reward_share)
        assertEquals(icons.map { View.GONE }, icons.map { activity.fragment().requireView().findViewById<View>(it).visibility })
        activity.click(R.id.btn_download)
        val dialog = ShadowDialog.getLatestDialog()
        // The download dialog's button no longer asks to watch a video, and the download still
        // completes.
        assertNotEquals(activity.getString(R.string.watch_video), dialog.findViewById<TextView>(R.id.btn_done).text)
        waitUntil { dialog.findViewById<TextView>(R.id.title).text == activity.getString(R.string.download_success) }
    }
}
