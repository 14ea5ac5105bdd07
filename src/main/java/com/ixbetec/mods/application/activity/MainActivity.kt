/*
 * Hosts the navigation graph and implements MainListener, so screens reach ads, billing and
 * preferences through one object. At creation it picks one ad network from the operator check:
 * either Yandex, or Google together with the consent message form, billing and app-open ads.
 * isGoogleAds and isYandexAds record that choice, and each show method branches on them. Google
 * ads are skipped once a purchase is reported. Managers are nullable and built only for the chosen
 * network, so their null-asserted calls depend on the matching flag being true.
 */
package com.ixbetec.mods.application.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.ixbetec.mods.R
import com.ixbetec.mods.application.App
import com.ixbetec.mods.application.ads.contract.InterstitialListener
import com.ixbetec.mods.application.ads.contract.RewardedListener
import com.ixbetec.mods.application.ads.google.AdsUtils
import com.ixbetec.mods.application.ads.google.AppOpenManager
import com.ixbetec.mods.application.ads.google.InterstitialManager
import com.ixbetec.mods.application.ads.google.MessageManager
import com.ixbetec.mods.application.ads.google.RewardInterstitialManager
import com.ixbetec.mods.application.ads.google.RewardedManager
import com.ixbetec.mods.application.ads.yandex.YanAds
import com.ixbetec.mods.application.ads.yandex.YanInterstitialAds
import com.ixbetec.mods.application.ads.yandex.YanRewardedAds
import com.ixbetec.mods.application.billing.BillingManager
import com.ixbetec.mods.application.helpers.AppHelper
import com.ixbetec.mods.application.helpers.preference.PreferenceManager
import com.ixbetec.mods.application.ui.dialogs.ProgressDialog
import com.ixbetec.mods.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainListener {
    /**
     * Nullable because onDestroy clears it; every use after that point would fail.
     */
    private var binding: ActivityMainBinding? = null
    /**
     * Set in onCreate. Like preferenceManager and progress, reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    // Ads
    private var appOpenManager: AppOpenManager? = null
    private var adsUtils: AdsUtils? = null
    private var billingManager: BillingManager? = null
    private var rewardedManager: RewardedManager? = null
    private var rewardInterstitialManager: RewardInterstitialManager? = null
    private var interstitialManager: InterstitialManager? = null
    private var messageManager: MessageManager? = null

    // Yandex Ads
    private var yanAds: YanAds? = null
    private var yanRewardedAds: YanRewardedAds? = null
    private var yanInterstitial: YanInterstitialAds? = null

    // Preference
    private lateinit var preferenceManager: PreferenceManager

    /**
     * Both flags stay false until initializeAds runs, then exactly one is true. Neither is changed
     * afterwards.
     */
    private var isGoogleAds: Boolean = false
    private var isYandexAds: Boolean = false
    private lateinit var progress: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding?.toolbar)
        // The cast throws if nav_host_fragment is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        setupActionBarWithNavController(navController)
        preferenceManager = PreferenceManager(applicationContext)
        progress = ProgressDialog(this)
        // Runs after the binding is inflated, because the Yandex path reads binding.yanBanner.
        initializeAds()
    }

    private fun initializeAds() {
        // A true result selects Yandex. Otherwise the message form is loaded first, then the
        // Google ad stack is built.
        if (AppHelper.checkOperator(this)) {
            initYandexAds()
        } else {
            messageManager = MessageManager(this)
            messageManager!!.loadForm()
            initGoogleAds()
        }
    }

    private fun initGoogleAds() {
        isGoogleAds = true
        isYandexAds = false
        billingManager = BillingManager(this)
        appOpenManager = AppOpenManager(application as App)
        adsUtils = AdsUtils()
        // Mobile ads are initialised before the rewarded, interstitial and rewarded-interstitial
        // managers are built and before the first preload.
        adsUtils!!.initMobileAds(this)
        rewardedManager = RewardedManager(this)
        interstitialManager = InterstitialManager(this)
        rewardInterstitialManager = RewardInterstitialManager(this)
        // This is the startup preload. showInterstitial calls preLoad again before every show.
        interstitialManager!!.preLoad()
    }

    private fun initYandexAds() {
        isYandexAds = true
        isGoogleAds = false
        yanAds = YanAds(this)
        yanRewardedAds = YanRewardedAds(this)
        yanInterstitial = YanInterstitialAds(this)
        yanInterstitial!!.preLoad()
        // The Yandex banner is bound at startup. showBanner later toggles it.
        yanAds!!.initBanner(binding!!.yanBanner)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun setStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_main)
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            progress.show()
        } else {
            progress.dismiss()
        }
    }

    /**
     * Reads and writes go straight to preferenceManager with no cached copy.
     */
    override var preferenceCount: Int
        get() = preferenceManager.getCount()
        set(value) { preferenceManager.setCount(value) }

    override fun getPreferenceStringList(key: String): ArrayList<String> = preferenceManager.getList(key)

    override fun setPreferenceStringList(list: ArrayList<String>, key: String) {
        preferenceManager.setList(list, key)
    }

    override fun subscribe(listener: BillingManager.SubscribeListener) {
        // On the Yandex path billingManager is null, so even an online device gets the toast. The
        // id string is passed through to billing unchanged.
        if (AppHelper.isConnectingToInternet(this) && isGoogleAds) {
            billingManager?.subscribe("com.subwarfarmod", listener)
        } else {
            Toast.makeText(this, "Please enable internet connection and try again.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun isPurchased(): Boolean {
        // Returns false whenever billingManager is null, which includes the whole Yandex path.
        return billingManager?.isPurchased() ?: false
    }

    override fun setAppOpenPurchase(purchased: Boolean) {
        // Does nothing on the Yandex path, where appOpenManager is null.
        appOpenManager?.setPurchased(purchased)
    }

    override fun showAppOpen() {
        if (!isPurchased() && isGoogleAds) {
            // The !! holds because isGoogleAds is only set by initGoogleAds, which creates
            // appOpenManager.
            appOpenManager!!.showAdIfAvailable()
        }
    }

    override fun showRewarded(listener: RewardedListener) {
        if (AppHelper.isConnectingToInternet(this)) {
            // Loading is shown before branching on either network. A purchased Google user then
            // gets onSuccess at once, with no ad.
            showLoading(true)
            if (!isPurchased() && isGoogleAds) {
                rewardedManager!!.show(listener)
            } else if (isGoogleAds) listener.onSuccess()
            // This is a separate if, not an else. Because the flags exclude each other, only one
            // branch acts.
            if (yanRewardedAds != null && isYandexAds) yanRewardedAds!!.show(listener)
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    override fun showInterstitial(callback: InterstitialListener) {
        if (!isPurchased() && isGoogleAds) {
            // Preloads right before showing, in addition to the startup preload.
            interstitialManager!!.preLoad()
            interstitialManager!!.show(callback)
        } else if (isGoogleAds) callback.onAdsDismiss()
        if (yanInterstitial != null && isYandexAds) yanInterstitial!!.show(callback)
    }

    /**
     * Unlike showRewarded, loading is shown only inside the ad branches. A purchased Google user
     * receives onSuccess with no loader.
     */
    override fun showRewardedInterstitial(listener: RewardedListener) {
        if (AppHelper.isConnectingToInternet(this)) {
            if (!isPurchased() && isGoogleAds) {
                showLoading(true)
                rewardInterstitialManager!!.show(listener)
            } else if (isGoogleAds) listener.onSuccess()
            if (yanRewardedAds != null && isYandexAds) {
                showLoading(true)
                // The Yandex path reuses the rewarded ad object here. It does not check the
                // purchase state.
                yanRewardedAds!!.show(listener)
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Not part of MainListener, so callers need a MainActivity reference. It is a no-op on the
     * Yandex path.
     */
    fun setClosedRewardedInterstitial(isClosed: Boolean) {
        rewardInterstitialManager?.setClosed(isClosed)
    }

    override fun showBanner(show: Boolean) {
        if (!isPurchased() && isGoogleAds) {
            // When the user has purchased, nothing is called, and the Google banner keeps whatever
            // state it already had.
            adsUtils!!.showBanner(binding!!.googleBanner, show)
        }
        // The Yandex banner is toggled regardless of purchase state.
        if (yanAds != null && isYandexAds) yanAds!!.showBanner(binding!!.yanBanner, show)
    }

    override fun onBackPressed() {
        // Routes through the dispatcher so registered back callbacks run first.
        super.onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Only the Google path creates appOpenManager. It is detached both as activity lifecycle
        // callbacks and as a process lifecycle observer.
        appOpenManager?.let {
            application.unregisterActivityLifecycleCallbacks(it)
            ProcessLifecycleOwner.get().lifecycle.removeObserver(it)
        }
    }

}
