/*
 * Reads a settings text from the given InputStream on an io thread and publishes it on the main
 * thread through settingText. The subscription is held in cd, which onCleared clears so that a
 * read finishing late does not set LiveData.
 */
package com.ixbetec.mods.application.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixbetec.mods.application.helpers.FileHelper
import com.ixbetec.mods.domain.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.InputStream
import javax.inject.Inject

@HiltViewModel
class TrialViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val cd = CompositeDisposable()
    private val settingTextData = MutableLiveData<String>()
    val settingText:LiveData<String> get() = settingTextData



    /**
     * Each call starts its own read; when several overlap, the one that finishes last sets
     * settingText.
     */
    fun loadSettingText(ins: InputStream) {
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
