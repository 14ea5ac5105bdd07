/*
 * Adds the storage pieces the app uses to Robolectric, all over files under the external storage
 * directory: a mounted primary volume, a MediaStore provider for downloads and a documents
 * provider for external storage. install must run before the activity is launched, and again in
 * each test, because the directory and providers belong to that test's application. Both providers
 * get their defaults from Base and map URIs straight to files.
 */
package com.ixbetec.mods

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.UserHandle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.MediaStore
import androidx.core.os.bundleOf
import com.ixbetec.mods.application.helpers.Constants
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File

/**
 * The phone's storage side that Robolectric lacks, over the files under the external storage
 * folder: the primary storage volume, MediaStore's downloads and the external-storage documents.
 */
object Storage {
    /**
     * Read on every access, since each test gets its own storage directory.
     */
    val root: File get() = Environment.getExternalStorageDirectory()
    val game: File get() = File(root, "Android/data/${Constants.PACKAGE_NAME}")

    fun install() {
        val app = RuntimeEnvironment.getApplication()
        // Public directories such as Downloads then resolve under root as well.
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        val volume = StorageVolumeBuilder("primary", root, "Internal", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED)
            .setIsPrimary(true).build()
        shadowOf(app.getSystemService(Context.STORAGE_SERVICE) as StorageManager).addStorageVolume(volume)
        // Registered under MediaStore's own authority, so the app's MediaStore inserts reach
        // Downloads.
        Robolectric.setupContentProvider(Downloads::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(Documents::class.java, Constants.EXTERNAL_STORAGE_PROVIDER_AUTHORITY)
        File(game, "files").mkdirs()
    }

    private fun open(file: File, mode: String) = ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))

    /** MediaStore: an inserted download becomes root/RELATIVE_PATH/DISPLAY_NAME. */
    class Downloads : Base() {
        // A file's index in this list is the id in its URI; the list belongs to this provider
        // instance.
        private val files = mutableListOf<File>()

        // For example, RELATIVE_PATH "Download/mods" and DISPLAY_NAME "a.zip" create
        // root/Download/mods/a.zip; as the first insert it gets id 0.
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val file = File(root, values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" +
                    values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            file.parentFile!!.mkdirs()
            file.createNewFile()
            files += file
            return ContentUris.withAppendedId(uri, files.size - 1L)
        }

        // Turns the URI's id back into the list index; an id that was never inserted throws.
        override fun openFile(uri: Uri, mode: String) = open(files[ContentUris.parseId(uri).toInt()], mode)
    }

    /** The external-storage documents: document "primary:x" is root/x. */
    class Documents : Base() {
        private fun file(uri: Uri) = File(root, uri.pathSegments[3].removePrefix("primary:"))

        private fun id(file: File) = "primary:" + file.relativeTo(root).path

        /**
         * A URI ending in "children" lists the folder's entries, and any other URI gives one row
         * for the document itself.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            val files = if (uri.pathSegments.last() == "children") file(uri).listFiles()!!.toList() else listOf(file(uri))
            files.forEach { f ->
                cursor.addRow(projection!!.map {
                    when (it) {
                        Document.COLUMN_DISPLAY_NAME -> f.name
                        Document.COLUMN_MIME_TYPE -> if (f.isDirectory) Document.MIME_TYPE_DIR else "file/*"
                        else -> id(f)
                    }
                })
            }
            return cursor
        }

        /**
         * Whatever the method name, this creates a child: a folder for the directory MIME type,
         * otherwise an empty file, and returns its URI under the parent's tree.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
            val parent = extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!
            val file = File(file(parent), extras.getString(Document.COLUMN_DISPLAY_NAME)!!)
            if (extras.getString(Document.COLUMN_MIME_TYPE) == Document.MIME_TYPE_DIR) file.mkdirs() else file.createNewFile()
            return bundleOf(DocumentsContract.EXTRA_URI to DocumentsContract.buildDocumentUriUsingTree(parent, id(file)))
        }

        override fun openFile(uri: Uri, mode: String) = open(file(uri), mode)
    }

    /**
     * The defaults: onCreate reports success, queries and inserts give null, and deletes and
     * updates change no rows.
     */
    abstract class Base : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
