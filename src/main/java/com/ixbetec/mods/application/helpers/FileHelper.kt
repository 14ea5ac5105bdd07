/*
 * Extracts downloaded mod zip archives and places the files either on disk or, from API 30 on, in
 * the shared Downloads collection through MediaStore and then in the game's units folder through a
 * document tree. unzip drives the flow. Below API 30 it writes each entry with extractFile and
 * records its name in downloadedFiles. On newer versions it passes each entry stream to
 * copyToDownloads. When not downloading, copyInGame then reads that copy back by its path, and on
 * success deleteResource removes matching files. replaceChars cleans the name the same way at
 * every step, so each step computes the same path.
 */
package com.ixbetec.mods.application.helpers

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

object FileHelper {


    /**
     * Substrings that replaceChars strips, checked in this order; reaching the last entry ends a
     * scan with no match.
     */
    private val RESERVED_CHARS = arrayOf(" ", "|", "\\", "?", "*", "<", "\"", ":", ">", "+", "/", "(", ")" , "%", "№", ":", "2.0", "!")



    private const val BUFFER_SIZE = 4096
    /**
     * Grows with every file extracted below API 30; nothing here clears it, so names pile up
     * across calls.
     */
    val downloadedFiles: ArrayList<String> = ArrayList()

    /**
     * Matches a subfolder whose name contains the title with spaces turned into underscores and
     * lowercased, so "Big Tank" matches "big_tank_v2". It counts only if that folder holds at
     * least one file.
     */
    fun checkExistingFiles(title: String): Boolean {
        val directory = File(Constants.PACKAGE_DOWNLOAD)
        val mods = directory.listFiles()
        val s = title.replace(" ", "_").lowercase()

        if (directory.exists()) {
            for (it in mods!!) {
                val files = it.listFiles()
                if (it.name.contains(s) && files != null && files.size != 0) return true
            }
        }
        return false
    }

    private fun checkFolder(path: String): Boolean {
        val file = File(path)
        return false
    }


    @Throws(IOException::class)
    fun unzip(
        context: Context,
        zipFile: File,
        destDirectory: String,
        isDownload: Boolean
    ) {

        val fileName = zipFile.name
        // Rejects names that don't end in .zip before opening the archive.
        if (!fileName.endsWith(".zip")) {
            throw IOException("This is not a zip file!")
        }

        ZipFile(zipFile).use { zip ->

            zip.entries().asSequence().forEach { entry ->
                val destFilePath = entry.name.replace(" ", "")
                // Output root below API 30 is destDirectory/<zip name without extension>, so
                // mods.zip into /d gives /d/mods/<entry>, with all spaces removed from entry
                // names.
                val folderStart = destDirectory + File.separator + zipFile.nameWithoutExtension


                zip.getInputStream(entry).use { input ->
                    val f = File(destDirectory)

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                        // The destination root is checked for each entry, and a failure to create
                        // it aborts the whole extraction.
                        if (!f.exists() && !f.mkdirs()) {
                            throw NoSuchFileException(f)
                        }
                        when {

                            !entry.isDirectory -> {
                                // Skips entries under __MACOSX; parent folders are created before
                                // each file is written.
                                if (!destFilePath.contains("__MACOSX")) {
                                    extractFile(
                                        input,
                                        File(folderStart, destFilePath).apply { parentFile?.mkdirs() }.path
                                    )
                                    downloadedFiles.add(destFilePath)
                                }
                            }
                            else -> {
                                // A directory entry creates the top folder only when downloading;
                                // otherwise the loop moves to the next entry.
                                File(folderStart).also { if (!isDownload) return@forEach  else it.mkdir() }
                            }

                        }
                    }

                    else {

                        // From API 30 only the last name segment is kept, so same-named files from
                        // different folders share one display name.
                        val fileName = File(entry.name).name

                        // deleteResource uses the same "._" test to remove such files left in the
                        // download folder.
                        if (fileName.contains("._") || fileName.contains("_._")) return@forEach

                        else if (!isDownload) {
                            // The file is first written to Downloads/<destDirectory>, then read
                            // back by copyInGame, and the local copy is removed only if that copy
                            // succeeded.
                            copyToDownloads(context, input, replaceChars(fileName) , destDirectory)
                            if (copyInGame(context, replaceChars(fileName) , destDirectory))
                                deleteResource(fileName)
                        }
                        else copyToDownloads(context, input, replaceChars(fileName) , folderStart)
                    }
                }

            }
        }
    }


    @Throws(IOException::class)
    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        // Copies in 4096-byte chunks until read returns -1; the caller owns and closes the input
        // stream.
        BufferedOutputStream(FileOutputStream(destFilePath)).use { bos ->
            val bytesIn = ByteArray(BUFFER_SIZE)
            var read: Int
            while (inputStream.read(bytesIn).also { read = it } != -1) {
                bos.write(bytesIn, 0, read)
            }
        }
    }

    /**
     * This Function Just For API 30+ (>=)
     * */
    fun copyToDownloads(
        context: Context,
        inputStream: InputStream,
        fileName: String,
        targetDir: String
    ) {

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "file/*")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + File.separator + targetDir
            )
        }

        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

        // If insert gives no URI or no stream opens, nothing is written and no error is raised;
        // readBytes holds the whole entry in memory.
        uri?.let {
            resolver.openOutputStream(it)?.use { fos ->
                fos.write(inputStream.readBytes())
                fos.flush()
            }
        }
    }

    /**
     * This Function Just For API 30+ (>=)
     * */
    @SuppressLint("Recycle")
    private fun copyInGame(context: Context, fileName: String, targetDir: String): Boolean {
        // Rebuilds the path that copyToDownloads wrote to on the first storage volume, then writes
        // the file into files/units of the tree built from ANDROID_DOCID. Any exception, including
        // a missing tree, folder or source file, is caught and returns false.
        val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val cr = context.contentResolver
        val directory = sm.storageVolumes[0].directory!!
        val path = directory.path + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + targetDir + File.separator + replaceChars(fileName)
        val file = File(path)
        val df = DocumentFile.fromTreeUri(context, DocumentsContract.buildTreeDocumentUri(
                    Constants.EXTERNAL_STORAGE_PROVIDER_AUTHORITY, Constants.ANDROID_DOCID))
        return try {
            val inputStream = FileInputStream(file)
            val filesDf = df!!.findFile("files")!!
            var newDf = filesDf.findFile("units")
            // Reuses the units folder if present, otherwise creates it, then adds the new file
            // inside.
            newDf = if (newDf != null)
                newDf.createFile("file/*", fileName)!!
            else
                filesDf.createDirectory("units")!!.createFile("file/*", fileName)!!

            val fdos = cr.openOutputStream(newDf.uri)

            fdos!!.let {
                // Copies in 1024-byte chunks; both streams are closed only on the success path.
                val buffer = ByteArray(1024)
                var bytesCount = 0
                while (inputStream.read(buffer).also { read ->
                        bytesCount = read
                    } != -1) {
                    it.write(buffer, 0, bytesCount)

                }
                inputStream.close()
                it.flush()
                it.close()
            }
            true

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Removes reserved characters from a file name
     * */

    fun replaceChars(chars: String): String {
        // Removes the first reserved substring found, then restarts the scan from the beginning by
        // recursion. "My Mod(2).zip" becomes "MyMod(2).zip", then "MyMod2).zip", then
        // "MyMod2.zip", which returns once "!" is reached with no match.
        RESERVED_CHARS.forEach {
            if (chars.contains(it)) return replaceChars(chars.replace(it, ""))
            else if (it == "!") return chars

        }
        return chars
    }


    fun readRawRes(input: InputStream): String {
        // Buffers the whole stream and decodes it with the platform default charset. Read errors
        // are swallowed, so a partial or empty string comes back, and the input is closed in the
        // finally block.
        val output = ByteArrayOutputStream()
        try {
            val buffer = ByteArray(1024)

            var size: Int

            while (input.read(buffer).also { size = it } != -1) {
                output.write(buffer, 0, size)
            }
        } catch (_: IOException) {
        } finally {
            try {
                output.close()
                input.close()
            } catch (_: IOException) {
            }
        }
        return output.toString()
    }


    private fun deleteResource(fileName: String) {
        // Deletes each entry directly in the app download folder whose name contains the cleaned
        // file name or "._".
        val files = File(Constants.PACKAGE_DOWNLOAD).listFiles()
        files!!.forEach { file ->
            if (file.name.contains(replaceChars(fileName)) || file.name.contains("._") || file.name.contains("_._")) {
                file.delete()
            }
        }

    }

}
