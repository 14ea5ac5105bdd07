/*
 * Loads one Mod by title and runs its download, share or install flow, reporting results through
 * LiveData and one-shot events. entityAction stores the requested flag. It then either reports the
 * download path at once or calls downloadResource, which streams progress into progress. When the
 * repository reports the download done, downloadResource hands the file to setValue. setValue
 * routes by the stored flag: share posts the file path, while download and install unzip the file
 * and then fire download or install. checkDownloaded must run before entityAction for the
 * already-downloaded shortcut to apply, and every subscription is held in cd until onCleared.
 */
package com.ixbetec.mods.application.viewmodels

import android.content.Context
import android.os.Build
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixbetec.mods.application.helpers.Constants
import com.ixbetec.mods.application.helpers.FileHelper
import com.ixbetec.mods.application.helpers.rx.SingleLiveEvent
import com.ixbetec.mods.domain.Repository
import com.ixbetec.mods.domain.model.Mod
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

@HiltViewModel
class DetailsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    /**
     * Set on each entityAction call and read only when a download finishes, so the value at
     * completion decides how the file is dispatched.
     */
    private lateinit var flag: String
    private var downloadFolder: String? = null
    /**
     * Set by checkDownloaded and forced to false for INSTALL.
     */
    private var isDownloaded: Boolean = false
    private val cd: CompositeDisposable = CompositeDisposable()
    private val modData = MutableLiveData<Mod>()
    val mod: LiveData<Mod> get() = modData
    internal val install = SingleLiveEvent<Boolean>()
    val isInstall: LiveData<Boolean> get() = install
    internal val download = SingleLiveEvent<String>()
    fun getDownloadPath(): LiveData<String> = download
    private val share = SingleLiveEvent<String>()
    val sharePath: LiveData<String> get() = share
    private val progressData = MutableLiveData<Int>()
    val progress: LiveData<Int> get() = progressData
    private lateinit var downloadPath: String

    private var modEntity: Mod? = null
    private val downloadedMods: ArrayList<String> = arrayListOf()
    private var title: String = ""


    fun getModEntity(title: String) {
        cd.add(
            repository.getModWithTitle(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Errors are ignored, so an unknown title leaves mod unchanged.
                    modData.value = it
                }, {
                })
        )
    }

    fun entityAction(context: Context, entity: Any, savePath: File, flag: String) {
        var resource = ""
        this.flag = flag
        downloadPath = Constants.PACKAGE_DOWNLOAD
        // Install always goes through a fresh download and unzip, even if checkDownloaded found
        // the files.
        if(flag == Constants.INSTALL) isDownloaded = false
        when (entity) {
            is Mod -> {
                modEntity = entity
                // Example: "Cool Mod" becomes "cool_mod"; this title names the download and, below
                // Android R, the save subfolder.
                title = entity.title.replace(" ", "_").lowercase()
                resource = entity.resource
                downloadFolder = "Mods"
            }
            else -> {
                // Any other entity leaves resource empty and keeps title from the previous call.
                resource = ""
            }
        }
        if (isDownloaded) {
            // Reports Constants.PACKAGE_DOWNLOAD without starting a download.
            download.value = downloadPath
        } else {
            downloadResource(context, resource, title, savePath)
        }
    }

    fun checkDownloaded(title: String) {
        isDownloaded = FileHelper.checkExistingFiles(title)
    }


    private fun downloadResource(
        context: Context,
        resource: String,
        title: String,
        folderPath: File
    ) {
        // mkdirs also creates missing parent folders, so the repository can write into folderPath.
        if (!folderPath.exists()) folderPath.mkdirs()
        // Each emission updates progress; only the one with isDone passes the filter, and its data
        // is asserted non-null before dispatch.
        cd.add(
            repository.downloadRes(resource, title,folderPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { progressData.value = it.progress.toInt() }
                .filter { it.isDone }
                .map { it.data!! }
                .subscribe({ setValue(context, it) }, {})

        )
    }

    // Dispatches the downloaded file according to the requested action
    private fun setValue(context: Context, file: File) {
        // Uses the flag stored by the latest entityAction, not necessarily the one that started
        // this download.
        when (flag) {
            Constants.DOWNLOAD -> {
                unzip(context, file, getSavePath(), true)
            }
            Constants.SHARE -> {
                share.value = file.absolutePath
            }
            Constants.INSTALL -> {
                // The target is Constants.APP_NAME on Android R and newer, else
                // Constants.PACKAGE_INSTALL_MODS; false makes the success branch fire install.
                unzip(
                    context, file,
                    when {
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) -> Constants.APP_NAME
                        else -> Constants.PACKAGE_INSTALL_MODS
                    }, false

                )
            }
        }
    }
    /**
     * Below Android R, creates and returns downloadPath/title, e.g. PACKAGE_DOWNLOAD/cool_mod; on
     * R and newer returns Constants.APP_NAME.
     */
    private fun getSavePath(): String {
        return when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) -> Constants.APP_NAME
            else -> File(downloadPath, title).apply { mkdirs() }.absolutePath
        }
    }
    private fun unzip(context: Context, resFile: File, downloadPath: String, isDownload: Boolean) {
        // Unzips on io and posts the result to the main thread. Errors are ignored.
        cd.add(
            Single.fromCallable { FileHelper.unzip(context, resFile, downloadPath, isDownload) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (isDownload) {
                        true -> {
                            // this.downloadPath is the field, so observers get the base download
                            // folder rather than the unzip target.
                            download.value = this.downloadPath
                        }
                        else -> {
                            install.value = true
                        }
                    }
                }, {
                })
        )
    }

    interface IsEarnedReward {
        fun isEarned(show: Boolean)
    }

    /**
     * Scans earnedList for title. A match hides icRewarded, reports true and stops the loop. Each
     * non-matching entry before it shows the icon and reports false, so callback can run several
     * times. A null or empty list leaves view and callback untouched.
     */
    fun showIc(
        title: String,
        earnedList: ArrayList<String>?,
        icRewarded: View,
        callback: IsEarnedReward
    ) {
        if (earnedList != null) {
            for (s in earnedList) {
                if (s == title) {
                    icRewarded.visibility = View.GONE
                    callback.isEarned(true)
                    break
                } else {
                    icRewarded.visibility = View.VISIBLE
                    callback.isEarned(false)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending lookups, downloads and unzips so no LiveData is set after the ViewModel
        // is gone.
        cd.clear()
    }

}
