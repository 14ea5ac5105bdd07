/*
 * Declares the Room database at schema version 1 with the Mod table and the image-list converter,
 * and hands out the DAO through modDao().
 */
package com.ixbetec.mods.core.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixbetec.mods.core.local.contract.ImagesConverter
import com.ixbetec.mods.core.local.dao.ModDao
import com.ixbetec.mods.domain.model.Mod

@Database(entities = [Mod::class], version = 1, exportSchema = false)
@TypeConverters(ImagesConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun modDao(): ModDao
}
