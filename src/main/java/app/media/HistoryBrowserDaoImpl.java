/*
 * Implements the history DAO on Room. Each write binds a HistoryBrowser's fields into a statement
 * whose adapter or shared statement is made once in the constructor, then runs it inside a
 * transaction on Room's coroutine path, so the suspend call returns only after commit or rollback.
 * readAllData instead returns LiveData that re-runs its SELECT whenever the invalidation tracker
 * sees history_table change, which includes the writes made here. The column names used throughout
 * must match the HistoryBrowser entity and its table.
 */
package app.media;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltarix.cast68.db.db.HistoryBrowserDao;
import com.seltarix.cast68.db.dto.HistoryBrowser;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's implementation of HistoryBrowserDao over the history_table of HistoryDatabase. */
public final class HistoryBrowserDaoImpl implements HistoryBrowserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryBrowser> __insertionAdapterOfHistoryBrowser;

  private final EntityDeletionOrUpdateAdapter<HistoryBrowser> __deletionAdapterOfHistoryBrowser;

  private final EntityDeletionOrUpdateAdapter<HistoryBrowser> __updateAdapterOfHistoryBrowser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  public HistoryBrowserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryBrowser = new EntityInsertionAdapter<HistoryBrowser>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an unsaved entity brings no id of its
        // own. Under OR REPLACE, a row that conflicts, such as one already holding id 5, is
        // replaced instead of failing.
        return "INSERT OR REPLACE INTO `history_table` (`id`,`title`,`linkUrl`,`type`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, HistoryBrowser entity) {
        statement.bindLong(1, entity.getId());
        // The strings are bound with no null check, and Android's statement binding rejects null,
        // so title, linkUrl and date must be set.
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getLinkUrl());
        statement.bindLong(4, entity.getType());
        statement.bindString(5, entity.getDate());
      }
    };
    this.__deletionAdapterOfHistoryBrowser = new EntityDeletionOrUpdateAdapter<HistoryBrowser>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `history_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, HistoryBrowser entity) {
        // Matches on id alone and ignores the other fields; an id with no row deletes nothing and
        // raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfHistoryBrowser = new EntityDeletionOrUpdateAdapter<HistoryBrowser>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // updateHistory and rolls the transaction back. An id with no row updates nothing and does
        // not throw.
        return "UPDATE OR ABORT `history_table` SET `id` = ?,`title` = ?,`linkUrl` = ?,`type` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, HistoryBrowser entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getLinkUrl());
        statement.bindLong(4, entity.getType());
        statement.bindString(5, entity.getDate());
        // Parameter 6 is the WHERE key; because the same id is bound as the new value, an update
        // never moves a row to another id.
        statement.bindLong(6, entity.getId());
      }
    };
    // One compiled statement is shared across calls, so deleteAllHistory acquires and releases it
    // around each use.
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM history_table";
      }
    };
  }

  @Override
  public Object addHistory(final HistoryBrowser historyBrowser, final Continuation<? super Unit> $completion) {
    // The true flag marks the work as a transaction, so Room runs the callable on its transaction
    // dispatcher. The call resumes with Unit, or with the callable's exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoryBrowser.insert(historyBrowser);
          // Marked successful only after the insert returns; if the insert throws, this line is
          // skipped and endTransaction rolls it back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteHistory(final HistoryBrowser historyBrowser, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfHistoryBrowser.handle(historyBrowser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateHistory(final HistoryBrowser historyBrowser, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfHistoryBrowser.handle(historyBrowser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllHistory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<HistoryBrowser>> readAllData() {
    final String _sql = "SELECT * FROM history_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes history_table and re-runs the callable on each change the tracker reports; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"history_table"}, false, new Callable<List<HistoryBrowser>>() {
      @Override
      public List<HistoryBrowser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<HistoryBrowser> _result = new ArrayList<HistoryBrowser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryBrowser _item = new HistoryBrowser(_cursor.getInt(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfLinkUrl),
                _cursor.getInt(_cursorIndexOfType), _cursor.getString(_cursorIndexOfDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object serves every re-run, so it is released only when this callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
