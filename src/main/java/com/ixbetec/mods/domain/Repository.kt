package com.ixbetec.mods.domain

import com.ixbetec.mods.domain.model.DownloadState
import com.ixbetec.mods.domain.model.Mod
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File

interface Repository {
    fun getModsFromDb(): Single<List<Mod>>
    fun getModsFromServ(): Single<List<Mod>>
    fun insertMod(mod: Mod): Completable
    fun getModWithTitle(title: String): Single<Mod>

    /**
     * Streams the file at resource into folder/title.zip, then emits a last state with isDone.
     */
    fun downloadRes(resource: String, title: String, folder: File): Observable<DownloadState>
}
