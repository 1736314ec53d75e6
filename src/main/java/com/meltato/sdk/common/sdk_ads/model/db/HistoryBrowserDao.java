/*
 * Declares the Room data-access methods for the history_browser table: a conflict-ignoring insert,
 * a LiveData read of all rows ordered by id, and update, single delete and delete-all. Each write
 * method takes a trailing m50 argument and returns a nullable Object rather than a typed result.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import ax.bx.cx.m50;

import com.meltato.sdk.common.sdk_ads.model.dto.HistoryBrowser;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface HistoryBrowserDao {

    /**
     * On a key conflict the new row is skipped silently and the existing history entry stays
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Nullable
    Object addHistory(@NotNull HistoryBrowser historyBrowser, @NotNull m50 continuation);

    /**
     * Room re-runs this query and emits a fresh list whenever history_browser changes.
     */
    @NotNull
    @Query("SELECT * from history_browser ORDER BY id ASC")
    LiveData<List<HistoryBrowser>> readAllData();

    @Update
    @Nullable
    Object updateHistory(@NotNull HistoryBrowser historyBrowser, @NotNull m50 continuation);

    @Delete
    @Nullable
    Object deleteHistory(@NotNull HistoryBrowser historyBrowser, @NotNull m50 continuation);

    @Query("DELETE FROM history_browser")
    @Nullable
    Object deleteAllHistory(@NotNull m50 continuation);

}
