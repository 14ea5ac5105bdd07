package com.ixbetec.mods.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One mod of the catalogue. The property names are the catalogue JSON's keys, so Gson fills it
 * directly; Room stores it in mod_entity (images through ImagesConverter).
 */
@Entity(tableName = "mod_entity")
data class Mod(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id_mod")
    val id: Int,
    val preview: String?,
    val title: String,
    val description: String?,
    val images: List<String>,
    val resource: String
)
