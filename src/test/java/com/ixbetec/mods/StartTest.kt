/*
 * A first launch goes from the splash to the trial screen; a second launch in the same test, with
 * the launch count kept in preferences, goes from the splash to the main list.
 */
package com.ixbetec.mods

import com.ixbetec.mods.Host.screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstLaunchShowsTrialThenLaterLaunchesShowList() {
        val first = Host.launch()
        assertEquals(R.id.splash, first.screen())
        Host.waitUntil { first.screen() != R.id.splash }
        assertEquals(R.id.trial, first.screen())

        val later = Host.launch()
        Host.waitUntil { later.screen() != R.id.splash }
        assertEquals(R.id.main, later.screen())
    }
}
