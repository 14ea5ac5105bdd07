/*
 * Sends list reads, inserts and title lookups to LocalDataSource and the catalogue fetch to
 * RemoteDataSource. downloadRes waits for the download's response body, then copies its byte
 * stream into folder/title.zip in 8 KiB chunks. It emits a DownloadState each time the
 * whole-number percent changes, and a final done state that carries the file.
 */
package com.ixbetec.mods.domain.implementation

import com.ixbetec.mods.core.local.LocalDataSource
import com.ixbetec.mods.core.remote.RemoteDataSource
import com.ixbetec.mods.domain.Repository
import com.ixbetec.mods.domain.model.DownloadState
import com.ixbetec.mods.domain.model.Mod
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File

class RepositoryImpl(
    private val remote: RemoteDataSource,
    private val local: LocalDataSource
) : Repository {

    override fun getModsFromDb(): Single<List<Mod>> = local.getMods()

    override fun getModsFromServ(): Single<List<Mod>> = remote.getMods()

    override fun insertMod(mod: Mod): Completable = local.insertMod(mod)

    override fun getModWithTitle(title: String): Single<Mod> = local.getModByTitle(title)

    override fun downloadRes(resource: String, title: String, folder: File): Observable<DownloadState> =
        remote.downloadFile(resource).flatMapObservable { body ->
            Observable.create<DownloadState> { emitter ->
                // FileHelper.unzip only accepts a .zip name.
                val file = File(folder, "$title.zip")
                // OkHttp gives -1 when the length is unknown.
                val total = body.contentLength()
                var done = 0L
                // Starting below 0 makes the first chunk of a sized body emit, even when it rounds
                // to 0 percent.
                var lastPercent = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var read = 0
                        // Disposal is checked before each read, so cancelling stops the copy
                        // within one chunk.
                        while (!emitter.isDisposed && input.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                            done += read
                            // Without a Content-Length only the final state is emitted.
                            if (total > 0) {
                                // For a total of 1,000,000 bytes, done 8192 gives 0.8192 and is
                                // emitted as the first state; done 16384 gives 1.6384, a new whole
                                // percent, so it is emitted too.
                                val percent = done * 100.0 / total
                                // One value per whole percent is enough for the progress bar.
                                if (percent.toInt() != lastPercent) {
                                    lastPercent = percent.toInt()
                                    emitter.onNext(DownloadState(percent, false, null))
                                }
                            }
                        }
                    }
                }
                // A disposed subscriber gets neither the done state nor completion.
                if (!emitter.isDisposed) {
                    emitter.onNext(DownloadState(100.0, true, file))
                    emitter.onComplete()
                }
            }
        }

    private companion object {
        const val BUFFER_SIZE = 8192
    }
}
