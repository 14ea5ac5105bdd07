/*
 * Room DAO for the mod_entity table, exposing inserts, a full delete and lookups as Rx types that
 * run only when subscribed.
 */
package com.ixbetec.mods.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixbetec.mods.domain.model.Mod
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ModDao {
    /**
     * A row with the same primary key is replaced instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMod(mod: Mod): Completable

    @Query("DELETE FROM mod_entity")
    fun deleteData(): Completable

    @Query("SELECT * FROM mod_entity")
    fun getMods(): Single<List<Mod>>

    /**
     * Fails with EmptyResultSetException when no row has this title.
     */
    @Query("SELECT * FROM mod_entity WHERE title = :title")
    fun getModByTitle(title: String): Single<Mod>
}
