/*
 * Passes mod reads and inserts straight through to the Room DAO, returning its deferred Rx types
 * unchanged, so nothing runs until a caller subscribes.
 */
package com.ixbetec.mods.core.local

import com.ixbetec.mods.core.local.dao.ModDao
import com.ixbetec.mods.domain.model.Mod
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LocalDataSource @Inject constructor(private val modDao: ModDao) {
    fun getMods(): Single<List<Mod>> = modDao.getMods()

    fun insertMod(mod: Mod): Completable = modDao.insertMod(mod)

    fun getModByTitle(title: String): Single<Mod> = modDao.getModByTitle(title)
}
