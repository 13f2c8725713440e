/*
 * Supplies the concrete Room plumbing for AppDatabase. It provides an open helper whose callback
 * checks the schema through SchemaValidator at version 1, an invalidation tracker over the
 * category and lokaniti tables, table clearing, and one lazily built DAO of each kind. Once
 * SchemaValidator calls onOpen, the tracker is attached to the opened database.
 */
package com.lokaniti.lokaniti.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CategoryDao;
import app.data.dao.CategoryDaoImpl;
import app.data.dao.LokanitiDao;
import app.data.dao.LokanitiDaoImpl;
import app.db.schema.SchemaValidator;

public final class AppDatabase_Impl extends AppDatabase {
  public static final int VERSION = 1;

  private volatile CategoryDao _categoryDao;

  private volatile LokanitiDao _lokanitiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The string is passed as RoomOpenHelper's identity hash, with the validator as its delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new SchemaValidator(this, VERSION), "a7e7afecb94df07381bd1fa15da5f775");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Called by SchemaValidator.onOpen, as the generated delegate's onOpen does. */
  public void onOpen(SupportSQLiteDatabase _db) {
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracking both tables makes LiveData queries over them run again after writes; this is how
    // bookmark changes reach lists that are already open.
    return new InvalidationTracker(this, "category","lokaniti");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `lokaniti`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run even if the deletes failed. VACUUM is skipped inside an
      // enclosing transaction because SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // This is double-checked locking on a volatile field: the fast path skips the lock once the
    // DAO exists, and the second check inside the lock stops two threads from creating two DAOs.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public LokanitiDao lokanitiDao() {
    if (_lokanitiDao != null) {
      return _lokanitiDao;
    } else {
      synchronized(this) {
        if(_lokanitiDao == null) {
          _lokanitiDao = new LokanitiDaoImpl(this);
        }
        return _lokanitiDao;
      }
    }
  }
}
