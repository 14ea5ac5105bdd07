/*
 * Supplies the mod list and a settings text to the UI. load reads mods from the local database and
 * publishes them. An empty result or an error falls back to the server; the server list is
 * published and then written to the database with one insert per mod. loadSettingText reads a
 * stream on an io thread and posts the text on the main thread. All subscriptions live in cd and
 * are cleared in onCleared.
 */
package com.ixbetec.mods.application.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixbetec.mods.application.helpers.FileHelper
import com.ixbetec.mods.domain.Repository
import com.ixbetec.mods.domain.model.Mod
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.InputStream
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val cd = CompositeDisposable()
    private val modsData = MutableLiveData<List<Mod>>()
    val mods: LiveData<List<Mod>> get() = modsData
    private val settingTextData = MutableLiveData<String>()
    val settingText:LiveData<String> get() = settingTextData

    fun load(){
        loadLocalMods()
    }

    private fun loadLocalMods() {
        cd.add(
            repository.getModsFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    when {
                        // Both an empty database and a failed read trigger the server fetch.
                        it.isNotEmpty() -> { modsData.value = it }
                        else -> { getRemoteMods() }
                    }
                }, {
                    getRemoteMods()
                })
        )
    }

    private fun getRemoteMods() {
        cd.add(
            repository.getModsFromServ()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    insertMods(it)
                }, {
                })
        )
    }

    private fun insertMods(mods: List<Mod>) {
        // An empty server list is not published, so mods keeps its previous value or stays unset.
        if (mods.isNotEmpty()) { modsData.value = mods }
        for (mod in mods){
            insertMod(mod)
        }
    }

    /**
     * Each insert runs on io on its own with errors ignored; nothing observes its result.
     */
    private fun insertMod(mod: Mod) {
        cd.add(
            repository.insertMod(mod)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        )
    }

    fun loadSettingText(ins: InputStream) {
        // The stream is read off the main thread, and the text is set on the main thread.
        cd.add(
            Single.fromCallable { FileHelper.readRawRes(ins) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    settingTextData.value = it
                }
        )
    }
    override fun onCleared() {
        super.onCleared()
        cd.clear()
    }
}
