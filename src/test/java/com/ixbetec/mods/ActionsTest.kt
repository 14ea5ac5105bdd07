/*
 * Robolectric tests that run the details screen's download, install and share actions end to end
 * and check the files, preference lists and intents they leave behind. Most tests open a mod
 * through Host, press an action and then press the dialog's watch button through watchAdFor, then
 * poll with waitUntil or Host.settle before asserting. Expected contents come from the zips under
 * stubs/catalogue, which assertFiles compares entry by entry with what was unpacked. The last test
 * also calls FileHelper.unzip directly on a non-zip file and on a zip with resource forks.
 */
package com.ixbetec.mods

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import catalogue.CatalogueServer
import com.ixbetec.mods.Host.back
import com.ixbetec.mods.Host.click
import com.ixbetec.mods.Host.fragment
import com.ixbetec.mods.Host.open
import com.ixbetec.mods.Host.screen
import com.ixbetec.mods.Host.waitUntil
import com.ixbetec.mods.application.activity.MainActivity
import com.ixbetec.mods.application.helpers.Constants
import com.ixbetec.mods.application.helpers.FileHelper
import com.ixbetec.mods.application.helpers.preference.PreferenceManager
import com.ixbetec.mods.application.ui.dialogs.PermissionDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import java.io.IOException
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ActionsTest {
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, ahead of any activity launch.
     */
    @Before
    fun storage() = Storage.install()

    /**
     * The default launches a new list; passing an activity reuses it after back().
     */
    private fun openMod(title: String, activity: MainActivity = Host.launchList()) = activity.open(title)

    /**
     * Null when the fragment has no view or lacks the id, unlike the Dialog version, which throws.
     */
    private fun MainActivity.text(id: Int) = fragment().view?.findViewById<TextView>(id)?.text?.toString()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Presses an action and, in the dialog it opens, the button that plays the ad. */
    private fun MainActivity.watchAdFor(button: Int): Dialog {
        click(button)
        // Checking the button label first makes a test fail here if the action opened some other
        // dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(getString(R.string.watch_video), dialog.text(R.id.btn_done))
        dialog.findViewById<View>(R.id.btn_done).performClick()
        return dialog
    }

    /**
     * Maps each entry name of the stub archive, read relative to the working directory, to its
     * bytes.
     */
    private fun zipEntries(name: String) = ZipFile("stubs/catalogue/Mods/zips/$name.zip").use { zip ->
        zip.entries().toList().associate { it.name to zip.getInputStream(it).readBytes() }
    }

    private fun assertFiles(expected: Map<String, ByteArray>, folder: File) {
        // Entry names are compared with top-level file names only, which fits flat archives; a
        // missing folder fails on the !!.
        assertEquals(expected.keys, folder.list()!!.toSet())
        expected.forEach { (name, bytes) -> assertArrayEquals(bytes, File(folder, name).readBytes()) }
    }

    @Test
    fun detailsShowTheModAndRewardIconsUntilEachRewardIsEarned() {
        val activity = openMod("Heavy Tank")
        assertTrue(activity.text(R.id.text_description)!!.startsWith("A slow, heavily armoured tank"))
        val pager = activity.fragment().requireView().findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        // Polls until the first page's image has a drawable before checking the dots.
        waitUntil { pager.getChildAt(0)?.findViewById<ImageView>(R.id.imageViewScreen)?.drawable != null }
        val dots = activity.fragment().requireView().findViewById<SpringDotsIndicator>(R.id.page_dots)
        // BaseDotsIndicator keeps its dots in a private field, read here by reflection to expect
        // one dot per page.
        assertEquals(2, (BaseDotsIndicator::class.java.getDeclaredField("dots").apply { isAccessible = true }.get(dots) as List<*>).size)
        // Visibilities in the order download, install, share.
        val icons = { a: MainActivity ->
            listOf(R.id.ic_reward_download, R.id.ic_reward_install, R.id.ic_reward_share)
                .map { a.fragment().requireView().findViewById<View>(it).visibility }
        }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), icons(activity))
        val dialog = activity.watchAdFor(R.id.btn_download)
        waitUntil { dialog.text(R.id.title) == activity.getString(R.string.download_success) }
        dialog.dismiss()
        // Only the download icon hides once its reward is earned.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), icons(activity))

        // Reopening the same title keeps the hidden icon, while another mod still shows all three.
        activity.back()
        openMod("Heavy Tank", activity)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), icons(activity))
        activity.back()
        openMod("Artillery", activity)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), icons(activity))
    }

    @Test
    fun downloadAfterRewardedVideoUnpacksAndOpensTheFolder() {
        val activity = openMod("Heavy Tank")
        val dialog = activity.watchAdFor(R.id.btn_download)
        waitUntil { dialog.text(R.id.title) == activity.getString(R.string.download_success) }
        assertEquals("100", dialog.text(R.id.percentage))
        assertTrue(dialog.text(R.id.description).endsWith("Download/${Constants.APP_NAME}"))
        assertFiles(zipEntries("heavy_tank"), File(Storage.root, "Download/${Constants.APP_NAME}/heavy_tank"))
        // The title is stored once under KEY_DOWNLOAD.
        assertEquals(listOf("Heavy Tank"), PreferenceManager(app).getList(Constants.KEY_DOWNLOAD))
        assertEquals(View.GONE, activity.fragment().requireView().findViewById<View>(R.id.ic_reward_download).visibility)

        // Done after success starts a wrapper intent whose EXTRA_INTENT views the download folder.
        dialog.findViewById<View>(R.id.btn_done).performClick()
        val open = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("primary:Download/${Constants.APP_NAME}", DocumentsContract.getDocumentId(open.data))

        // A second press reaches success without pressing the watch button again.
        activity.click(R.id.btn_download)
        val again = ShadowDialog.getLatestDialog()
        waitUntil { again.text(R.id.title) == activity.getString(R.string.download_success) }
    }

    /** Install after the rewarded video: the permission dialog, then the folder picker answered with [folder]. */
    private fun MainActivity.installPicking(folder: String): Dialog {
        val dialog = watchAdFor(R.id.btn_install)
        // Install shows PermissionDialog first; its done button launches the tree picker for a
        // result.
        waitUntil { ShadowDialog.getLatestDialog() is PermissionDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_done).performClick()
        val picker = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        // The picker must start at the ANDROID_DOCID document of the external storage provider.
        val gameFolder = DocumentsContract.buildDocumentUri(Constants.EXTERNAL_STORAGE_PROVIDER_AUTHORITY, Constants.ANDROID_DOCID)
        assertEquals(gameFolder, picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri::class.java))
        val grant = DocumentsContract.buildTreeDocumentUri(Constants.EXTERNAL_STORAGE_PROVIDER_AUTHORITY, folder)
        // Answers the picker with RESULT_OK and a tree URI granting folder.
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK, Intent().setData(grant))
        return dialog
    }

    @Test
    fun installAfterFolderGrantCopiesTheUnitsIntoTheGame() {
        val activity = openMod("Artillery")
        // Granting exactly ANDROID_DOCID lets the unpacked units reach Storage.game under
        // files/units.
        val dialog = activity.installPicking(Constants.ANDROID_DOCID)
        waitUntil { dialog.text(R.id.title) == activity.getString(R.string.install_success) }
        assertEquals(activity.getString(R.string.installed), dialog.text(R.id.description))
        assertFiles(zipEntries("artillery"), File(Storage.game, "files/units"))
        assertEquals(listOf("Artillery"), PreferenceManager(app).getList(Constants.KEY_INSTALL))
    }

    @Test
    fun installWithoutTheGameFolderGrantInstallsNothing() {
        val activity = openMod("Artillery")
        val dialog = activity.installPicking("primary:Download")
        Host.settle()
        // list() is null because the units folder is never created, and the dialog keeps its
        // install_mod title.
        assertEquals(null, File(Storage.game, "files/units").list())
        assertEquals(activity.getString(R.string.install_mod), dialog.text(R.id.title))
    }

    @Test
    fun shareAfterRewardedInterstitialSendsTheZip() {
        val activity = openMod("Scout Drone")
        activity.watchAdFor(R.id.btn_share)
        // Share ends by starting a chooser, so the test waits for any started activity.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val zip = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.ixbetec.mods.provider", zip.authority)
        // The shared file is kept in filesDir/warfare_mods and must equal the stub zip byte for
        // byte.
        assertArrayEquals(File("stubs/catalogue/Mods/zips/scout_drone.zip").readBytes(),
            File(app.filesDir, "warfare_mods/scout_drone.zip").readBytes())
        assertEquals(listOf("Scout Drone"), PreferenceManager(app).getList(Constants.KEY_SHARE))
    }

    @Test
    fun withoutConnectionEachActionShowsAToastAndDownloadsNothing() {
        val activity = openMod("Heavy Tank")
        // A null active network is the offline case each button must catch.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        for (button in listOf(R.id.btn_download, R.id.btn_install, R.id.btn_share)) {
            activity.click(button)
            assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast())
        }
        Host.settle()
        // No dialog was ever shown, and neither the Download tree nor the warfare_mods folder
        // holds a file.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(emptyList<File>(), File(Storage.root, "Download").walk().filter { it.isFile }.toList())
        assertNull(File(app.filesDir, "warfare_mods").list())
    }

    @Test
    fun failedDownloadShowsNoSuccessAndUnzipRefusesOtherFilesAndSkipsMacForks() {
        // Port 0 lets the system pick a free port; stopping the server after the list loads makes
        // the download request fail.
        val server = CatalogueServer.start(File("stubs/catalogue"), 0)
        val activity = openMod("Heavy Tank", Host.launchList(server.baseUrl()))
        server.stop()
        val dialog = activity.watchAdFor(R.id.btn_download)
        Host.settle()
        // The dialog stays on downloading, nothing is written and Host.crashes stays empty.
        assertEquals(activity.getString(R.string.downloading), dialog.text(R.id.title))
        assertEquals(emptyList<File>(), File(Storage.root, "Download").walk().filter { it.isFile }.toList())
        assertEquals(emptyList<Throwable>(), Host.crashes)

        val json = File("stubs/catalogue/Mods/rustedmods.json")
        // A JSON file is not a zip, so unzip throws IOException.
        assertThrows(IOException::class.java) { FileHelper.unzip(app, json, Constants.APP_NAME, true) }
        // A zip made on a Mac: its "._" resource forks are left out, the files after them are not.
        val zip = File(createTempDir(), "pack.zip")
        // Each entry's bytes are its own name.
        ZipOutputStream(zip.outputStream()).use { out ->
            listOf("__MACOSX/._a.ini", "a.ini").forEach { out.putNextEntry(ZipEntry(it)); out.write(it.toByteArray()) }
        }
        FileHelper.unzip(app, zip, Constants.APP_NAME, true)
        // Entries land in a folder named after the zip without its extension.
        assertEquals(listOf("a.ini"), File(Storage.root, "Download/${Constants.APP_NAME}/pack").list()?.toList())
    }
}
