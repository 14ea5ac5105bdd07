/*
 * Stateless helpers that screens call: they read telephony and connectivity state, and start
 * storage-permission and folder-picker requests through launchers the caller registers. They also
 * check for and launch the package named by Constants.PACKAGE_NAME, and open or share downloaded
 * files through chooser intents. Results of launched requests go to the caller's callbacks, not
 * here.
 */
package com.ixbetec.mods.application.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.telephony.TelephonyManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import java.io.File

object AppHelper {

    /**
     * Must match the authority of the FileProvider declared for this app, since openShare builds
     * its content URIs with it.
     */
    private const val PROVIDER_AUTHORITY = "com.ixbetec.mods.provider"

    /**
     * True when the phone's network operator is Russian.
     */
    fun checkOperator(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.networkCountryIso.equals("ru", ignoreCase = true)
    }

    /**
     * True when the active network goes over Wi-Fi, mobile data or Ethernet.
     */
    @Suppress("DEPRECATION")
    fun isConnectingToInternet(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23, activeNetwork and getNetworkCapabilities don't exist, so the older
        // NetworkInfo check is used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return cm.activeNetworkInfo?.isConnected == true
        }
        // No active network, or no capabilities for it, gives false; any transport other than the
        // three below, such as Bluetooth alone, also gives false.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun launchPermissions(launcher: ActivityResultLauncher<Array<String>>) {
        launcher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * Asks for a tree grant, with the picker opened at the game's data folder.
     */
    fun pickFolder(launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            putExtra(
                DocumentsContract.EXTRA_INITIAL_URI,
                DocumentsContract.buildDocumentUri(
                    Constants.EXTERNAL_STORAGE_PROVIDER_AUTHORITY,
                    Constants.ANDROID_DOCID
                )
            )
            // The flags ask for read, write and persistable access to the chosen tree; the caller
            // must still take the persistable grant from the result to keep access across
            // restarts.
            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            )
        }
        launcher.launch(intent)
    }

    fun isAppInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(Constants.PACKAGE_NAME, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun openApp(context: Context) {
        // A null launch intent, as for a package with no launcher activity or one not installed,
        // makes this a no-op.
        context.packageManager.getLaunchIntentForPackage(Constants.PACKAGE_NAME)?.let {
            context.startActivity(it)
        }
    }

    /**
     * Opens the downloaded folder in the files app, as a document of the primary external storage.
     */
    fun openDownloaded(activity: Activity, file: File) {
        // The document id is the path relative to the external storage root, so
        // /storage/emulated/0/Download/mods under root /storage/emulated/0 becomes
        // primary:Download/mods.
        val docId = "primary:" + file.toRelativeString(Environment.getExternalStorageDirectory())
        val uri = DocumentsContract.buildDocumentUri(Constants.EXTERNAL_STORAGE_PROVIDER_AUTHORITY, docId)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, DocumentsContract.Document.MIME_TYPE_DIR)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, "Open folder"))
    }

    /**
     * Shares the downloaded zip through the app's FileProvider.
     */
    fun openShare(context: Context, path: String) {
        // getUriForFile throws IllegalArgumentException when the path lies outside the directories
        // the provider is set up to share.
        val uri = FileProvider.getUriForFile(context, PROVIDER_AUTHORITY, File(path))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/zip"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, "Share mod"))
    }
}
