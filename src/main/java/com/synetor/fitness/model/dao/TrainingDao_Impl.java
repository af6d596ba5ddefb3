/*
 * Uses Room's adapters and queries to map training records to rows of the TrainingInfo table. The
 * constructor builds three adapters once, and they bind a record's fields to prepared insert,
 * delete and update statements. Each write method runs its adapter inside a transaction on the
 * shared database. The two reads run plain queries, find column positions by name and copy each
 * cursor row into a new record. Cursors and statements are released in finally blocks, so they are
 * freed even when a read throws.
 */
package com.synetor.fitness.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synetor.fitness.model.TrainingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrainingDao_Impl implements TrainingDao {
  private final RoomDatabase __db;

  /**
   * The statement text for each adapter comes from its createQuery, and its bind fills the
   * placeholders for one record.
   */
  private final EntityInsertionAdapter<TrainingInfo> __insertionAdapterOfTrainingInfo;

  private final EntityDeletionOrUpdateAdapter<TrainingInfo> __deletionAdapterOfTrainingInfo;

  private final EntityDeletionOrUpdateAdapter<TrainingInfo> __updateAdapterOfTrainingInfo;

  public TrainingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrainingInfo = new EntityInsertionAdapter<TrainingInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes a record whose id is still 0 go in with a NULL id, while any other id
        // is stored as given; OR ABORT makes a constraint clash throw instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `TrainingInfo` (`id`,`date`,`type`,`description`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getType());
        // A null description has to go through bindNull; any other value is bound as text to the
        // fourth placeholder.
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfTrainingInfo = new EntityDeletionOrUpdateAdapter<TrainingInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TrainingInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingInfo value) {
        // Rows are matched on id alone, so the other fields of the record are ignored, and an id
        // with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTrainingInfo = new EntityDeletionOrUpdateAdapter<TrainingInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TrainingInfo` SET `id` = ?,`date` = ?,`type` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getType());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // The fifth placeholder is the WHERE id, bound to the same id as the SET part, so the row
        // keeps its key; an id with no row updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final TrainingInfo trainingInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainingInfo.insert(trainingInfo);
      // Marking success before endTransaction commits the write; if the adapter throws, this line
      // is skipped and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrainingInfo trainingInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrainingInfo.handle(trainingInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrainingInfo trainingInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrainingInfo.handle(trainingInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrainingInfo> getAll() {
    final String _sql = "SELECT * FROM traininginfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so a missing column throws at once rather than
      // returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // The list is sized to the cursor's row count; an empty table gives an empty list, never
      // null.
      final List<TrainingInfo> _result = new ArrayList<TrainingInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrainingInfo _item;
        _item = new TrainingInfo();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final String _tmpDescription;
        // A NULL description comes back as a Java null, not as an empty string.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TrainingInfo getById(final long id) {
    final String _sql = "SELECT * FROM traininginfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final TrainingInfo _result;
      // Only the first row is read. When no row has the id, the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new TrainingInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDate(_cursor.getLong(_cursorIndexOfDate));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // None of these columns needs a type converter, so the list is empty.
    return Collections.emptyList();
  }
}
