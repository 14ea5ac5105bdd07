package com.ixbetec.mods

import android.os.Looper
import androidx.navigation.Navigation
import androidx.startup.InitializationProvider
import catalogue.CatalogueServer
import com.ixbetec.mods.application.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The host's part of a start: the catalogue stand-in, the app's process start, MainActivity. */
object Host {
    val server: CatalogueServer by lazy { CatalogueServer.start(File("stubs/catalogue"), 0) }

    fun launch(): MainActivity {
        System.setProperty("mods.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ixbetec.mods.androidx-startup")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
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

    fun MainActivity.screen(): Int? = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id
}
