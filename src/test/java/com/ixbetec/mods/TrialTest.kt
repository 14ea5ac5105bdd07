/*
 * A Robolectric test that walks one launched activity through the trial screen and back to the
 * main screen. It checks the intro layout, the subscription layout and the tab texts, then the
 * subscribe, close, menu and back paths. Each step relies on the screen that the step before it
 * left, so the steps must run in this order.
 */
package com.ixbetec.mods

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixbetec.mods.Host.click
import com.ixbetec.mods.Host.fragment
import com.ixbetec.mods.Host.screen
import com.ixbetec.mods.Host.viewModel
import com.ixbetec.mods.Host.waitUntil
import com.ixbetec.mods.application.viewmodels.TrialViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class TrialTest {
    @Test
    fun trialScreenShowsIntroThenSubscriptionTabsAndLeadsToTheList() {
        val activity = Host.launch()
        waitUntil { activity.screen() == R.id.trial }
        Host.idle()
        val view = activity.fragment().requireView()
        val intro = view.findViewById<View>(R.id.intro_layout)
        val subscription = view.findViewById<View>(R.id.subscription_layout)
        // Comparing pairs checks both layouts in one assertion, and a failure shows both
        // visibilities.
        assertEquals(View.VISIBLE to View.GONE, intro.visibility to subscription.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.google_banner).visibility)
        // The test waits until the intro image has a drawable before it goes on.
        waitUntil { intro.findViewById<ImageView>(R.id.gif).drawable != null }

        intro.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(View.GONE to View.VISIBLE, intro.visibility to subscription.visibility)
        // The animation is checked right after the click, before settle(500) lets it run.
        assertNotNull(subscription.animation)
        Host.settle(500)
        val tabs = listOf(R.id.btn_setting_subscription to R.raw.subscription_form,
            R.id.btn_setting_privacy to R.raw.privacy_policy, R.id.btn_setting_terms to R.raw.terms_of_use)
        // Reversed order visits terms, privacy, then subscription, so the last click comes back to
        // the first-listed tab.
        for ((tab, raw) in tabs.reversed()) {
            activity.click(tab)
            // The raw resource is read whole, and the shown text must match it exactly.
            val text = activity.resources.openRawResource(raw).bufferedReader().readText()
            waitUntil { view.findViewById<TextView>(R.id.setting_text_trial).text.toString() == text }
            // The underline flag is collected in tab order; for a privacy click the expected list
            // is false, true, false.
            val underlined = tabs.map { view.findViewById<TextView>(it.first).paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0 }
            assertEquals(tabs.map { it.first == tab }, underlined)
        }

        assertTrue(Host.readsInBackground(activity.viewModel<TrialViewModel>()::loadSettingText))

        // After settling, a subscribe click must leave the trial screen in place and nothing
        // purchased.
        activity.click(R.id.btn_subscription)
        Host.settle()
        assertEquals(R.id.trial, activity.screen())
        assertFalse(activity.isPurchased())

        activity.click(R.id.btn_close)
        waitUntil { activity.screen() == R.id.main }
        Host.idle()
        activity.click(R.id.btn_main_menu)
        // The latest dialog is the menu that btn_main_menu opened.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_premium).performClick()
        waitUntil { activity.screen() == R.id.trial }
        Host.idle()
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.screen() == R.id.main }
    }
}
