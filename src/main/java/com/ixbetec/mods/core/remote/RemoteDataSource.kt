/*
 * Passes the catalogue request and file downloads straight to Api, unchanged, so all HTTP details
 * live there.
 */
package com.ixbetec.mods.core.remote

import com.ixbetec.mods.core.remote.service.Api
import com.ixbetec.mods.domain.model.Mod
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

class RemoteDataSource(private val api: Api) {
    fun getMods(): Single<List<Mod>> = api.getMods()

    fun downloadFile(url: String): Single<ResponseBody> = api.downloadFile(url)
}
