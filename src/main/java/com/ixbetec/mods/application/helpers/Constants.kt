/*
 * Holds the shared keys, folder paths and numeric settings used across the app. The two path
 * properties are recomputed on every read from the device's external storage roots, so they follow
 * the current storage directory instead of a value fixed when the object loads.
 */
package com.ixbetec.mods.application.helpers

import android.os.Environment
import java.io.File

object Constants {

    const val APP_NAME = "warfare_mods"
    const val MOD_API = "Mods/rustedmods.json"
    const val URL = "http://mods-host.example/files/Rustedwarfare/"

    const val SHARE = "Share"
    const val INSTALL = "Install"

    const val POSITION = "position"

    /**
     * Keys are prefixed with the app name, so this one reads warfare_mods.KEY_DOWN.
     */
    const val KEY_DOWNLOAD = "${APP_NAME}.KEY_DOWN"
    const val KEY_TIME = "${APP_NAME}.KEY_TIME"
    const val KEY_INSTALL = "${APP_NAME}.KEY_INSTALL"
    const val KEY_SHARE = "${APP_NAME}.KEY_SHARE"

    const val KEY_STRING = "${APP_NAME}.KEY_STRING"
    const val KEY_COUNT = "${APP_NAME}.KEY_COUNT"
    const val KEY_FILES = "${APP_NAME}.KEY_FILES"

    const val PACKAGE_NAME: String = "com.corrodinggames.rts"

    const val DOWNLOAD = "Download"

    /**
     * Document id of the target package's data folder in the external storage provider;
     * FileHelper.copyInGame joins it with the authority below to build a tree URI.
     */
    const val ANDROID_DOCID: String = "primary:Android/data/${PACKAGE_NAME}"

    const val EXTERNAL_STORAGE_PROVIDER_AUTHORITY: String = "com.android.externalstorage.documents";

    const val isFromSplash: String = "isFromSplash"
    const val isFromPremium: String = "isFromPremium"

    const val modTitle: String = "modTitle"

    const val STEP_INDEX_COLUMNS : Int = 3
    const val STEP_INDEX_CELLS : Int = 4

    const val NUMBER_OF_ADS : Int = 5
    /**
     * One minute in milliseconds: 1000 * 60 = 60000.
     */
    const val SHOW_TIME: Long = 1000 * 60

    const val PREF_NAME: String = "${APP_NAME}.PREF_NAME"

    private const val PACKAGE_MODS: String = "Android/data/${PACKAGE_NAME}/files/units/"
    /**
     * Resolves to <external storage root>/Android/data/<package>/files/units.
     */
    val PACKAGE_INSTALL_MODS: String
        get() {
            val env = Environment.getExternalStorageDirectory()

            val modsFolder = File(env.absolutePath + File.separator + PACKAGE_MODS)

            return modsFolder.absolutePath
        }

    /**
     * Resolves to the public Downloads directory plus an app-name subfolder, which FileHelper
     * scans for earlier downloads.
     */
    val PACKAGE_DOWNLOAD: String
        get() {
            val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            val downloadFolder = downloads.absolutePath + File.separator + APP_NAME

            return downloadFolder

        }


}
