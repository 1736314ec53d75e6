/*
 * Room DAO over browser_table for adding, updating, deleting and observing history rows. The
 * methods that take a Continuation are suspending: they run off the calling thread and complete
 * through it. readAllData instead returns LiveData, which Room re-queries whenever browser_table
 * changes, including after the writes here.
 */
package com.mivolia.ads.manager.model.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mivolia.ads.manager.model.dto.HistoryBrowser;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface HistoryBrowserDao {

    /**
     * REPLACE means adding an entry whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object addHistory(@NotNull HistoryBrowser notes, @NotNull Continuation<? super Unit> continuation);

    /**
     * Deletes and updates match on the entity's primary key; an entry with no stored match leaves
     * the table unchanged.
     */
    @Delete
    @Nullable
    Object deleteHistory(@NotNull HistoryBrowser notes, @NotNull Continuation<? super Unit> continuation);

    /**
     * Newest first, ordered by descending id.
     */
    @Query("SELECT * FROM browser_table ORDER BY id DESC")
    @NotNull
    LiveData<List<HistoryBrowser>> readAllData();

    @Query("DELETE FROM browser_table")
    @Nullable
    Object deleteAllHistory(@NotNull Continuation<? super Unit> continuation);

    @Update
    @Nullable
    Object updateHistory(@NotNull HistoryBrowser notes, @NotNull Continuation<? super Unit> continuation);

}
