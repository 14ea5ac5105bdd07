package com.ixbetec.mods

import androidx.navigation.Navigation
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: launches the app as Android would and prints each screen it shows. */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val activity = Host.launch()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        val name = { id: Int -> activity.resources.getResourceEntryName(id) }
        println("Catalogue stand-in: ${Host.server.baseUrl()}")
        nav.addOnDestinationChangedListener { _, destination, _ -> println("Screen: ${name(destination.id)}") }
        Host.waitUntil { nav.currentDestination?.id != R.id.splash }
    }
}
