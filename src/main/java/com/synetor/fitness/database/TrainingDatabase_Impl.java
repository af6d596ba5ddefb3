/*
 * Room's concrete database for the single TrainingInfo table, at schema version 1.
 * createOpenHelper gives the SQLite helper a RoomOpenHelper delegate that creates the table,
 * checks the file's schema against the expected one on open, and forwards create, open and
 * destructive-migration events to registered callbacks. The invalidation tracker watches
 * TrainingInfo so observed queries refresh after writes, and getTrainingDao lazily builds one DAO
 * shared by all callers.
 */
package com.synetor.fitness.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.synetor.fitness.model.dao.TrainingDao;
import com.synetor.fitness.model.dao.TrainingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingDatabase_Impl extends TrainingDatabase {
  // volatile lets the double-checked locking in getTrainingDao publish a fully built DAO to other
  // threads.
  private volatile TrainingDao _trainingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash strings passed after the delegate describe the expected schema. RoomOpenHelper
    // compares them with the value saved in room_master_table whenever the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id autoincrements, date and type are non-null integers, and description is nullable
        // text. This must match the columns checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `type` INTEGER NOT NULL, `description` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row written here stores the same identity hash that is passed to RoomOpenHelper, so
        // later opens of this file match.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5305d8ac48e82e6705a007799b3227f1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs on a destructive migration: only TrainingInfo is dropped, and then each
        // registered callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `TrainingInfo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts and before user callbacks run,
        // so both see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for id, 0
        // otherwise) and default value. Any difference from the table read from disk, such as
        // description being declared NOT NULL there, fails validation.
        final HashMap<String, TableInfo.Column> _columnsTrainingInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsTrainingInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingInfo.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingInfo = new TableInfo("TrainingInfo", _columnsTrainingInfo, _foreignKeysTrainingInfo, _indicesTrainingInfo);
        final TableInfo _existingTrainingInfo = TableInfo.read(_db, "TrainingInfo");
        if (! _infoTrainingInfo.equals(_existingTrainingInfo)) {
          // The failure message prints the expected and the found table side by side.
          return new RoomOpenHelper.ValidationResult(false, "TrainingInfo(com.synetor.fitness.model.TrainingInfo).\n"
                  + " Expected:\n" + _infoTrainingInfo + "\n"
                  + " Found:\n" + _existingTrainingInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5305d8ac48e82e6705a007799b3227f1", "b56efb7cc5d1a3b7288a303e426931b8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only TrainingInfo is tracked, with no shadow or view tables, so observers re-query after
    // writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TrainingInfo");
  }

  @Override
  public void clearAllTables() {
    // Room's check returns at once when main-thread queries were allowed, and throws on the main
    // thread only otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TrainingInfo`");
      // Without this call, endTransaction rolls back and the rows stay.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The write-ahead log is checkpointed after the transaction ends so VACUUM can reclaim the
      // freed pages. SQLite refuses VACUUM inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class is mapped to the converters it declares, so Room can supply them when the DAO
    // is built.
    _typeConvertersMap.put(TrainingDao.class, TrainingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no automatic migrations and no migration specs.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public TrainingDao getTrainingDao() {
    // The fast path avoids the lock. The second null check inside it stops two racing threads from
    // each creating a DAO.
    if (_trainingDao != null) {
      return _trainingDao;
    } else {
      synchronized(this) {
        if(_trainingDao == null) {
          _trainingDao = new TrainingDao_Impl(this);
        }
        return _trainingDao;
      }
    }
  }
}
