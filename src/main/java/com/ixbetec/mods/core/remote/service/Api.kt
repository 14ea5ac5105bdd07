package com.ixbetec.mods.core.remote.service

import com.ixbetec.mods.application.helpers.Constants
import com.ixbetec.mods.domain.model.Mod
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {
    @GET(Constants.MOD_API)
    fun getMods(): Single<List<Mod>>

    /**
     * The body is not buffered, so large zips are read from the stream as they arrive.
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>
}
