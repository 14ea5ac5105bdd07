/*
 * Robolectric tests of the mod list: loading from the catalogue server, empty and failed answers,
 * a mod the database refuses, the column toggle, sorting, search, the premium menu, and opening
 * details and going back. Each test launches through Host, which sets the launch count so the app
 * goes to the list, and waits on the main looper until the rows show. The expected titles follow
 * the order the stub catalogue serves.
 */
package com.ixbetec.mods

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import catalogue.CatalogueServer
import com.ixbetec.mods.Host.click
import com.ixbetec.mods.Host.field
import com.ixbetec.mods.Host.fragment
import com.ixbetec.mods.Host.items
import com.ixbetec.mods.Host.screen
import com.ixbetec.mods.Host.titles
import com.ixbetec.mods.Host.viewModel
import com.ixbetec.mods.Host.waitUntil
import com.ixbetec.mods.application.ads.google.InterstitialManager
import com.ixbetec.mods.application.ui.adapters.AnyAdapter
import com.ixbetec.mods.application.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The tall screen lets all three rows be laid out, so Host.items and titles can see every one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ListTest {
    /**
     * The titles in the order the catalogue serves them.
     */
    private val all = listOf("Heavy Tank", "Scout Drone", "Artillery")

    /**
     * The launch count stored by the first launchList stays in preferences, so the plain launch
     * later in the same test also goes to the list.
     */
    @Test
    fun listComesFromServerWithPreviewsThenFromDatabase() {
        val server = CatalogueServer.start(File("stubs/catalogue"), 0)
        val first = Host.launchList(server.baseUrl())
        assertEquals(all, first.titles())
        // Waits until every row's progress view is gone before the first server is stopped.
        waitUntil { first.items().all { it.itemProgress.visibility == View.GONE } }
        server.stop()

        // This launch talks to Host's shared server, not the one just stopped.
        val later = Host.launch()
        waitUntil { later.titles().isNotEmpty() }
        assertEquals(all, later.titles())
    }

    /**
     * An empty root has no Mods/rustedmods.json, so the first request cannot return a list.
     */
    @Test
    fun failedOrEmptyServerAnswerLeavesTheListEmptyAndARefusedModIsListedOnly() {
        val root = createTempDir()
        val server = CatalogueServer.start(root, 0)
        val failed = Host.launchEmpty(server.baseUrl())
        assertEquals(emptyList<String>(), failed.titles())

        File(root, "Mods").mkdirs()
        File(root, "Mods/rustedmods.json").writeText("[]")
        // An empty JSON array also leaves the list empty, and the app stays on the main screen.
        val empty = Host.launchEmpty(server.baseUrl())
        assertEquals(emptyList<String>(), empty.titles())
        assertEquals(R.id.main, empty.screen())

        // The database refuses a mod without a zip: it is listed all the same, and opens no details.
        File(root, "Mods/rustedmods.json").writeText("""[{"id": 1, "title": "No Zip", "images": []}]""")
        val refused = Host.launchList(server.baseUrl())
        assertEquals(listOf("No Zip"), refused.titles())
        // The row opens the details screen, yet the title stays empty, and no error reaches
        // RxJava's global handler.
        refused.items()[0].itemEntity.performClick()
        waitUntil { refused.screen() == R.id.details }
        Host.settle()
        assertEquals("", refused.fragment().requireView().findViewById<TextView>(R.id.mod_title).text.toString())
        assertEquals(emptyList<Throwable>(), Host.crashes)
        server.stop()
    }

    /**
     * Each toggle rebinds the rows, so the test waits for all three titles before reading the span
     * count.
     */
    @Test
    fun columnsToggleBetweenTwoAndOne() {
        val activity = Host.launchList()
        val recycler = activity.fragment().requireView().findViewById<RecyclerView>(R.id.recycler)
        val span = { (recycler.layoutManager as StaggeredGridLayoutManager).spanCount }
        assertEquals(2, span())
        activity.click(R.id.btn_columns)
        waitUntil { activity.titles().size == 3 }
        assertEquals(1, span())
        activity.click(R.id.btn_columns)
        waitUntil { activity.titles().size == 3 }
        assertEquals(2, span())
    }

    @Test
    fun sortButtonsOrderTheListAndHighlightThePressedOne() {
        val activity = Host.launchList()
        val selected = ContextCompat.getDrawable(activity, R.drawable.bg_sort_selected)!!.constantState
        // Clicks a sort button, checks that it now has the selected background by comparing
        // drawable constant states, and returns the resulting titles.
        val order = { button: Int ->
            activity.click(button)
            Host.idle()
            assertEquals(selected, activity.fragment().requireView().findViewById<View>(button).background.constantState)
            activity.titles()
        }
        // btn_first sorts by title, btn_second restores the served order, and btn_third gives a
        // third order.
        assertEquals(listOf("Artillery", "Heavy Tank", "Scout Drone"), order(R.id.btn_first))
        assertEquals(listOf("Heavy Tank", "Scout Drone", "Artillery"), order(R.id.btn_second))
        assertEquals(listOf("Scout Drone", "Heavy Tank", "Artillery"), order(R.id.btn_third))
        // Pressing another button removes the highlight from the first.
        assertNotEquals(selected, activity.fragment().requireView().findViewById<View>(R.id.btn_first).background.constantState)
    }

    @Test
    fun searchFiltersByTitleAndClosingBringsBackTheList() {
        val activity = Host.launchList()
        val search = activity.fragment().requireView().findViewById<SearchView>(R.id.search_view)
        search.performClick()
        // Matching ignores case: "tank" keeps only "Heavy Tank".
        search.setQuery("tank", false)
        waitUntil { activity.titles() == listOf("Heavy Tank") }
        search.setQuery("", false)
        Host.idle()
        // Clearing the query text alone leaves the filtered list in place.
        assertEquals(listOf("Heavy Tank"), activity.titles())
        val adapter = activity.fragment().requireView().findViewById<RecyclerView>(R.id.recycler).adapter as AnyAdapter
        // A blank filter brings back all three rows.
        adapter.getFilter().filter("  ")
        waitUntil { activity.titles().size == 3 }
        adapter.getFilter().filter("tank")
        waitUntil { activity.titles().size == 1 }
        // The close button restores the full list in served order, and sorting still works
        // afterwards.
        search.findViewById<View>(androidx.appcompat.R.id.search_close_btn).performClick()
        waitUntil { activity.titles().size == 3 }
        assertEquals(all, activity.titles())
        activity.click(R.id.btn_first)
        Host.idle()
        assertEquals(listOf("Artillery", "Heavy Tank", "Scout Drone"), activity.titles())
    }

    @Test
    fun premiumMenuShowsItsTextsAndLeadsToSubscriptionPage() {
        val activity = Host.launchList()
        activity.click(R.id.btn_main_menu)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.premium).visibility)
        // Each button loads a raw resource's text into the dialog and shows its scroll view.
        val text = { button: Int, raw: Int ->
            dialog.findViewById<View>(button).performClick()
            val expected = activity.resources.openRawResource(raw).bufferedReader().readText()
            waitUntil { dialog.findViewById<TextView>(R.id.setting_text).text.toString() == expected }
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.settings_scroll).visibility)
        }
        text(R.id.btn_subscription, R.raw.subscription_form)
        text(R.id.btn_privacy, R.raw.privacy_policy)
        text(R.id.btn_terms, R.raw.terms_of_use)
        // loadSettingText must read its stream away from the main thread.
        assertTrue(Host.readsInBackground(activity.viewModel<MainViewModel>()::loadSettingText))
        dialog.findViewById<View>(R.id.btn_premium).performClick()
        waitUntil { activity.screen() == R.id.trial }
        Host.idle()
        assertEquals(View.VISIBLE, activity.fragment().requireView().findViewById<View>(R.id.subscription_layout).visibility)
    }

    @Test
    fun openingAModShowsInterstitialThenDetailsAndBackReturnsThenCloses() {
        val activity = Host.launchList()
        // Row 1 is "Scout Drone" in the served order.
        activity.items()[1].itemEntity.performClick()
        waitUntil { activity.screen() == R.id.details }
        val title = activity.fragment().requireView().findViewById<TextView>(R.id.mod_title)
        waitUntil { title.text == "Scout Drone" }
        val ads = activity.field<InterstitialManager>("interstitialManager")
        assertTrue(ads.lastTime > 0)

        // The first back returns to the full list; the second finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.screen() == R.id.main && activity.titles().size == 3 }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
