/*
 * Room entity and Parcelable row for one history entry: id is generated on insert, and linkUrl
 * must be unique across the table.
 */
package com.seltarix.cast68.db.dto

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "history_table", indices = [Index(value = ["linkUrl"], unique = true)])
data class HistoryBrowser(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val title: String,
    val linkUrl: String,
    val type: Int,
    val date: String
) : Parcelable
