package com.ixbetec.mods

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.startup.InitializationProvider
import catalogue.CatalogueServer
import androidx.recyclerview.widget.RecyclerView
import com.ixbetec.mods.application.activity.MainActivity
import com.ixbetec.mods.application.helpers.preference.PreferenceManager
import com.ixbetec.mods.databinding.ItemModBinding
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.InputStream
import java.util.Collections
import java.time.Duration

/** The host's part of a start: the catalogue stand-in, the app's process start, MainActivity. */
object Host {
    val server: CatalogueServer by lazy { CatalogueServer.start(File("stubs/catalogue"), 0) }

    /** Errors that reach RxJava's global handler since the last start: on a phone each one ends the app. */
    val crashes: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())

    fun start(baseUrl: String = server.baseUrl()): ActivityController<MainActivity> {
        System.setProperty("mods.baseUrl", baseUrl)
        crashes.clear()
        RxJavaPlugins.setErrorHandler { crashes += it }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ixbetec.mods.androidx-startup")
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    fun launch(baseUrl: String = server.baseUrl()): MainActivity = start(baseUrl).get()

    /** Whether [load] reads the stream it is given away from the main thread. */
    fun readsInBackground(load: (InputStream) -> Unit): Boolean {
        var reader: Thread? = null
        load(object : InputStream() {
            override fun read(): Int {
                reader = Thread.currentThread()
                return -1
            }
        })
        waitUntil { reader != null }
        return reader != Looper.getMainLooper().thread
    }

    /** Runs the main looper (its clock too) until [done] holds, while background work goes on. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Lets background work that shows nothing (a failed request, say) run for a while. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        waitUntil { System.currentTimeMillis() > end }
    }

    /** A later launch (the launch count is kept in preferences) goes from the splash to the list. */
    fun launchList(baseUrl: String = server.baseUrl()): MainActivity {
        PreferenceManager(RuntimeEnvironment.getApplication()).setCount(1)
        return launch(baseUrl).also { activity -> waitUntil { activity.titles().isNotEmpty() } }
    }

    /** A later launch whose list stays empty: waits on the list screen while the request runs. */
    fun launchEmpty(baseUrl: String): MainActivity {
        PreferenceManager(RuntimeEnvironment.getApplication()).setCount(1)
        return launch(baseUrl).also { activity -> waitUntil { activity.screen() == R.id.main }; settle() }
    }

    fun MainActivity.screen(): Int? = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    fun MainActivity.fragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The list's rows, in order (the adapter's last row is its loading footer). */
    fun MainActivity.items(): List<ItemModBinding> {
        val recycler = fragment().view?.findViewById<RecyclerView>(R.id.recycler) ?: return emptyList()
        return (0 until recycler.adapter!!.itemCount - 1).mapNotNull { i ->
            recycler.findViewHolderForAdapterPosition(i)?.let { DataBindingUtil.getBinding<ItemModBinding>(it.itemView) }
        }
    }

    /** A private field of this object's own class. */
    @Suppress("UNCHECKED_CAST")
    fun <T> Any.field(name: String): T =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /** The view model of the screen shown. */
    fun <T> MainActivity.viewModel(): T = fragment().field<Lazy<T>>("viewModel\$delegate").value

    fun MainActivity.titles(): List<String> = items().map { it.itemTitle.text.toString() }

    /** Opens the mod with [title] from the list and waits for its details. */
    fun MainActivity.open(title: String): MainActivity {
        items().first { it.itemTitle.text == title }.itemEntity.performClick()
        waitUntil { screen() == R.id.details && fragment().view?.findViewById<TextView>(R.id.mod_title)?.text == title }
        return this
    }

    /** Back from details, waiting for the whole list. */
    fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        waitUntil { screen() == R.id.main && items().size == 3 }
    }

    fun MainActivity.click(id: Int) = check(fragment().requireView().findViewById<View>(id).performClick())
}
