/*
 * Reads and writes rows of the lokaniti table through Room, and pairs each row with its row from
 * the category table. Each query method binds its arguments into a pooled RoomSQLiteQuery and
 * hands a Callable to the database's invalidation tracker. The tracker returns LiveData that
 * re-runs the Callable whenever one of the listed tables changes. The list queries map rows in two
 * passes over one cursor: the first pass collects category ids into a LongSparseArray,
 * loadCategories fills that array from the category table, and the second pass builds one
 * LokanitiCategoryPair per row from it. updateBookMark writes through a SharedSQLiteStatement that
 * is kept for the object's whole lifetime.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.entity.Category;
import app.data.entity.Lokaniti;
import app.data.entity.LokanitiCategoryPair;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LokanitiDaoImpl implements LokanitiDao {
  /**
   * Database that every query and update runs against. Its invalidation tracker also decides when
   * each returned LiveData recomputes.
   */
  public final RoomDatabase __db;

  /**
   * Created once in the constructor and shared by all updateBookMark calls, so the UPDATE text is
   * not rebuilt on every call.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBookMark;

  /**
   * Builds the shared update statement lazily; createQuery only supplies the SQL text that
   * SharedSQLiteStatement compiles when it needs a statement.
   */
  public LokanitiDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateBookMark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order matters: the first ? is the new book_mark value and the second is the
        // row id, and updateBookMark binds them in that order.
        final String _query = "UPDATE lokaniti SET book_mark = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<Lokaniti> findById(final int id) {
    final String _sql = "SELECT * FROM lokaniti WHERE id = ?";
    // The pooled query is sized for exactly one bound argument, the id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the lokaniti table is observed and the inTransaction flag is false, because this query
    // reads one table and needs no category lookup.
    return __db.getInvalidationTracker().createLiveData(new String[] {"lokaniti"}, false, new Callable<Lokaniti>() {
      @Override
      public Lokaniti call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before any row is read. A missing column
          // throws here instead of returning a half-filled object.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "name_eng");
          final int _cursorIndexOfNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_unicode");
          final int _cursorIndexOfNameZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_zaw_gyi");
          final int _cursorIndexOfDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "description_eng");
          final int _cursorIndexOfDescriptionUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "description_unicode");
          final int _cursorIndexOfDescriptionZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zaw_gyi");
          final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final Lokaniti _result;
          // Only the first row is mapped. An empty result leaves _result null, so observers
          // receive null rather than an exception.
          if(_cursor.moveToFirst()) {
            _result = new Lokaniti();
            // The integer columns id, category_id and book_mark are read without a null check,
            // unlike the text columns below, which map SQL NULL to a Java null.
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _result.code = null;
            } else {
              _result.code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfNameEng)) {
              _result.nameEng = null;
            } else {
              _result.nameEng = _cursor.getString(_cursorIndexOfNameEng);
            }
            if (_cursor.isNull(_cursorIndexOfNameUnicode)) {
              _result.nameUnicode = null;
            } else {
              _result.nameUnicode = _cursor.getString(_cursorIndexOfNameUnicode);
            }
            if (_cursor.isNull(_cursorIndexOfNameZawGyi)) {
              _result.nameZawGyi = null;
            } else {
              _result.nameZawGyi = _cursor.getString(_cursorIndexOfNameZawGyi);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptionEng)) {
              _result.descriptionEng = null;
            } else {
              _result.descriptionEng = _cursor.getString(_cursorIndexOfDescriptionEng);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptionUnicode)) {
              _result.descriptionUnicode = null;
            } else {
              _result.descriptionUnicode = _cursor.getString(_cursorIndexOfDescriptionUnicode);
            }
            if (_cursor.isNull(_cursorIndexOfDescriptionZawGyi)) {
              _result.descriptionZawGyi = null;
            } else {
              _result.descriptionZawGyi = _cursor.getString(_cursorIndexOfDescriptionZawGyi);
            }
            _result.bookMark = _cursor.getInt(_cursorIndexOfBookMark);
            if (_cursor.isNull(_cursorIndexOfExtra1)) {
              _result.extra1 = null;
            } else {
              _result.extra1 = _cursor.getString(_cursorIndexOfExtra1);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      // The statement stays bound for the LiveData's whole life, because every refresh re-runs the
      // same query. It goes back to the pool only when this Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LokanitiCategoryPair>> findByCategoryId(final int categoryId) {
    final String _sql = "SELECT * FROM lokaniti WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // Both tables are observed, so editing a category also refreshes this list. The true flag
    // tells the tracker that the Callable runs inside its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category","lokaniti"}, true, new Callable<List<LokanitiCategoryPair>>() {
      @Override
      public List<LokanitiCategoryPair> call() {
        // One transaction covers the lokaniti read and the category reads in loadCategories, so
        // both see the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "name_eng");
            final int _cursorIndexOfNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_unicode");
            final int _cursorIndexOfNameZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_zaw_gyi");
            final int _cursorIndexOfDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "description_eng");
            final int _cursorIndexOfDescriptionUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "description_unicode");
            final int _cursorIndexOfDescriptionZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zaw_gyi");
            final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
            final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
            // First pass: each distinct non-null category_id becomes a key with a null placeholder
            // value. Example: rows with category ids 3, 3 and 7 leave the keys {3, 7}.
            final LongSparseArray<Category> _collectionCategory = new LongSparseArray<Category>(10);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                _collectionCategory.put(_cursor.getLong(_cursorIndexOfCategoryId), null);
              }
            }
            // Rewinds to before the first row so that the second pass starts again at row 0.
            _cursor.moveToPosition(-1);
            // Replaces the null placeholders with Category objects for every id found in the
            // category table. Ids with no match keep their null value.
            LokanitiDaoImpl.this.loadCategories(_collectionCategory);
            // Presized to the row count because the second pass adds exactly one pair per row.
            final List<LokanitiCategoryPair> _result = new ArrayList<LokanitiCategoryPair>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LokanitiCategoryPair _item;
              final Lokaniti _tmpLokaniti;
              // A Lokaniti is built when at least one column of the row is non-null. A row whose
              // columns are all NULL yields a pair with a null lokaniti.
              if (((!_cursor.isNull(_cursorIndexOfId)) || (!_cursor.isNull(_cursorIndexOfCategoryId)) || (!_cursor.isNull(_cursorIndexOfCode)) || (!_cursor.isNull(_cursorIndexOfNameEng))|| (!_cursor.isNull(_cursorIndexOfNameUnicode))|| (!_cursor.isNull(_cursorIndexOfNameZawGyi))|| (!_cursor.isNull(_cursorIndexOfDescriptionEng))|| (!_cursor.isNull(_cursorIndexOfDescriptionUnicode))|| (!_cursor.isNull(_cursorIndexOfDescriptionZawGyi))|| (!_cursor.isNull(_cursorIndexOfBookMark))|| (!_cursor.isNull(_cursorIndexOfExtra1)))) {
                _tmpLokaniti = new Lokaniti();
                _tmpLokaniti.id = _cursor.getInt(_cursorIndexOfId);
                _tmpLokaniti.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpLokaniti.code = null;
                } else {
                  _tmpLokaniti.code = _cursor.getString(_cursorIndexOfCode);
                }
                if (_cursor.isNull(_cursorIndexOfNameEng)) {
                  _tmpLokaniti.nameEng = null;
                } else {
                  _tmpLokaniti.nameEng = _cursor.getString(_cursorIndexOfNameEng);
                }
                if (_cursor.isNull(_cursorIndexOfNameUnicode)) {
                  _tmpLokaniti.nameUnicode = null;
                } else {
                  _tmpLokaniti.nameUnicode = _cursor.getString(_cursorIndexOfNameUnicode);
                }
                if (_cursor.isNull(_cursorIndexOfNameZawGyi)) {
                  _tmpLokaniti.nameZawGyi = null;
                } else {
                  _tmpLokaniti.nameZawGyi = _cursor.getString(_cursorIndexOfNameZawGyi);
                }
                if (_cursor.isNull(_cursorIndexOfDescriptionEng)) {
                  _tmpLokaniti.descriptionEng = null;
                } else {
                  _tmpLokaniti.descriptionEng = _cursor.getString(_cursorIndexOfDescriptionEng);
                }
                if (_cursor.isNull(_cursorIndexOfDescriptionUnicode)) {
                  _tmpLokaniti.descriptionUnicode = null;
                } else {
                  _tmpLokaniti.descriptionUnicode = _cursor.getString(_cursorIndexOfDescriptionUnicode);
                }
                if (_cursor.isNull(_cursorIndexOfDescriptionZawGyi)) {
                  _tmpLokaniti.descriptionZawGyi = null;
                } else {
                  _tmpLokaniti.descriptionZawGyi = _cursor.getString(_cursorIndexOfDescriptionZawGyi);
                }
                _tmpLokaniti.bookMark = _cursor.getInt(_cursorIndexOfBookMark);
                if (_cursor.isNull(_cursorIndexOfExtra1)) {
                  _tmpLokaniti.extra1 = null;
                } else {
                  _tmpLokaniti.extra1 = _cursor.getString(_cursorIndexOfExtra1);
                }
              } else {
                _tmpLokaniti = null;
              }
              final Category _tmpCategory;
              // Looks the category up in the map filled by loadCategories. A null category_id, or
              // an id with no category row, gives a null category.
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategory = _collectionCategory.get(_cursor.getLong(_cursorIndexOfCategoryId));
              } else {
                _tmpCategory = null;
              }
              _item = new LokanitiCategoryPair();
              _item.lokaniti = _tmpLokaniti;
              _item.category = _tmpCategory;
              // Rows with no category are still added, so the list length always equals the
              // cursor's row count.
              _result.add(_item);
            }
            // The transaction is only marked successful after every row is mapped. If an exception
            // occurs earlier, endTransaction() ends it without that mark.
            __db.setTransactionSuccessful();
            // The list is returned before the finally blocks run, so the cursor is closed and the
            // transaction ended after the result has been built.
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Same as in findById: the statement is released only when the Callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LokanitiCategoryPair>> getAllLokaniti() {
    final String _sql = "SELECT * FROM lokaniti";
    // The query has no placeholders, so the pool is asked for a statement with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"category","lokaniti"}, true, new Callable<List<LokanitiCategoryPair>>() {
      @Override
      public List<LokanitiCategoryPair> call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "name_eng");
            final int _cursorIndexOfNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_unicode");
            final int _cursorIndexOfNameZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_zaw_gyi");
            final int _cursorIndexOfDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "description_eng");
            final int _cursorIndexOfDescriptionUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "description_unicode");
            final int _cursorIndexOfDescriptionZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zaw_gyi");
            final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
            final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
            // Collects the distinct category ids of the whole table before they are resolved in a
            // single batched lookup.
            final LongSparseArray<Category> _collectionCategory = new LongSparseArray<Category>(10);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                _collectionCategory.put(_cursor.getLong(_cursorIndexOfCategoryId), null);
              }
            }
            // The rewind is required, otherwise the second loop would find the cursor already past
            // its last row and return an empty list.
            _cursor.moveToPosition(-1);
            LokanitiDaoImpl.this.loadCategories(_collectionCategory);
            final List<LokanitiCategoryPair> _result = new ArrayList<LokanitiCategoryPair>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LokanitiCategoryPair _item;
              final Lokaniti _tmpLokaniti;
              // The row becomes a null lokaniti only when every selected column is NULL.
              if (((!_cursor.isNull(_cursorIndexOfId)) || (!_cursor.isNull(_cursorIndexOfCategoryId)) || (!_cursor.isNull(_cursorIndexOfCode)) || (!_cursor.isNull(_cursorIndexOfNameEng))|| (!_cursor.isNull(_cursorIndexOfNameUnicode))|| (!_cursor.isNull(_cursorIndexOfNameZawGyi))|| (!_cursor.isNull(_cursorIndexOfDescriptionEng))|| (!_cursor.isNull(_cursorIndexOfDescriptionUnicode))|| (!_cursor.isNull(_cursorIndexOfDescriptionZawGyi))|| (!_cursor.isNull(_cursorIndexOfBookMark))|| (!_cursor.isNull(_cursorIndexOfExtra1)))) {
                _tmpLokaniti = new Lokaniti();
                _tmpLokaniti.id = _cursor.getInt(_cursorIndexOfId);
                _tmpLokaniti.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpLokaniti.code = null;
                } else {
                  _tmpLokaniti.code = _cursor.getString(_cursorIndexOfCode);
                }
                if (_cursor.isNull(_cursorIndexOfNameEng)) {
                  _tmpLokaniti.nameEng = null;
                } else {
                  _tmpLokaniti.nameEng = _cursor.getString(_cursorIndexOfNameEng);
                }
                if (_cursor.isNull(_cursorIndexOfNameUnicode)) {
                  _tmpLokaniti.nameUnicode = null;
                } else {
                  _tmpLokaniti.nameUnicode = _cursor.getString(_cursorIndexOfNameUnicode);
                }
                if (_cursor.isNull(_cursorIndexOfNameZawGyi)) {
                  _tmpLokaniti.nameZawGyi = null;
                } else {
                  _tmpLokaniti.nameZawGyi = _cursor.getString(_cursorIndexOfNameZawGyi);
                }
                if (_cursor.isNull(_cursorIndexOfDescriptionEng)) {
                  _tmpLokaniti.descriptionEng = null;
                } else {
                  _tmpLokaniti.descriptionEng = _cursor.getString(_cursorIndexOfDescriptionEng);
                }
                if (_cursor.isNull(_cursorIndexOfDescriptionUnicode)) {
                  _tmpLokaniti.descriptionUnicode = null;
                } else {
                  _tmpLokaniti.descriptionUnicode = _cursor.getString(_cursorIndexOfDescriptionUnicode);
                }
                if (_cursor.isNull(_cursorIndexOfDescriptionZawGyi)) {
                  _tmpLokaniti.descriptionZawGyi = null;
                } else {
                  _tmpLokaniti.descriptionZawGyi = _cursor.getString(_cursorIndexOfDescriptionZawGyi);
                }
                _tmpLokaniti.bookMark = _cursor.getInt(_cursorIndexOfBookMark);
                if (_cursor.isNull(_cursorIndexOfExtra1)) {
                  _tmpLokaniti.extra1 = null;
                } else {
                  _tmpLokaniti.extra1 = _cursor.getString(_cursorIndexOfExtra1);
                }
              } else {
                _tmpLokaniti = null;
              }
              final Category _tmpCategory;
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategory = _collectionCategory.get(_cursor.getLong(_cursorIndexOfCategoryId));
              } else {
                _tmpCategory = null;
              }
              _item = new LokanitiCategoryPair();
              _item.lokaniti = _tmpLokaniti;
              _item.category = _tmpCategory;
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped, just as
            // in findByCategoryId.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateBookMark(final int id, final int bookMark) {
    __db.assertNotSuspendingTransaction();
    // Reuse the shared statement when it is free, otherwise create a fresh one.
    // The shared statement is claimed atomically. If another caller holds it, a one-off statement
    // is compiled so that concurrent updates never share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookMark.acquire();
    int _argIndex = 1;
    // bookMark goes to index 1 and id to index 2, matching the placeholder order in the UPDATE
    // text.
    _stmt.bindLong(_argIndex, bookMark);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The update runs in its own transaction. setTransactionSuccessful is reached only if
    // executeUpdateDelete returns, so a failure leaves the write uncommitted.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is handed back
      // even when the update throws.
      __preparedStmtOfUpdateBookMark.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LokanitiCategoryPair>> getBookmarked() {
    final String _sql = "SELECT * FROM lokaniti where book_mark = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because lokaniti is observed, each updateBookMark call triggers a recomputation of this list
    // for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"category","lokaniti"}, true, new Callable<List<LokanitiCategoryPair>>() {
      @Override
      public List<LokanitiCategoryPair> call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "name_eng");
            final int _cursorIndexOfNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_unicode");
            final int _cursorIndexOfNameZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_zaw_gyi");
            final int _cursorIndexOfDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "description_eng");
            final int _cursorIndexOfDescriptionUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "description_unicode");
            final int _cursorIndexOfDescriptionZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zaw_gyi");
            final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
            final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
            // Only the bookmarked rows' category ids are collected, so the category lookup is
            // limited to those ids.
            final LongSparseArray<Category> _collectionCategory = new LongSparseArray<Category>(10);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                _collectionCategory.put(_cursor.getLong(_cursorIndexOfCategoryId), null);
              }
            }
            _cursor.moveToPosition(-1);
            LokanitiDaoImpl.this.loadCategories(_collectionCategory);
            final List<LokanitiCategoryPair> _result = new ArrayList<LokanitiCategoryPair>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LokanitiCategoryPair _item;
              final Lokaniti _tmpLokaniti;
              if (((!_cursor.isNull(_cursorIndexOfId)) || (!_cursor.isNull(_cursorIndexOfCategoryId)) || (!_cursor.isNull(_cursorIndexOfCode)) || (!_cursor.isNull(_cursorIndexOfNameEng))|| (!_cursor.isNull(_cursorIndexOfNameUnicode))|| (!_cursor.isNull(_cursorIndexOfNameZawGyi))|| (!_cursor.isNull(_cursorIndexOfDescriptionEng))|| (!_cursor.isNull(_cursorIndexOfDescriptionUnicode))|| (!_cursor.isNull(_cursorIndexOfDescriptionZawGyi))|| (!_cursor.isNull(_cursorIndexOfBookMark))|| (!_cursor.isNull(_cursorIndexOfExtra1)))) {
                _tmpLokaniti = new Lokaniti();
                _tmpLokaniti.id = _cursor.getInt(_cursorIndexOfId);
                _tmpLokaniti.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpLokaniti.code = null;
                } else {
                  _tmpLokaniti.code = _cursor.getString(_cursorIndexOfCode);
                }
                if (_cursor.isNull(_cursorIndexOfNameEng)) {
                  _tmpLokaniti.nameEng = null;
                } else {
                  _tmpLokaniti.nameEng = _cursor.getString(_cursorIndexOfNameEng);
                }
                if (_cursor.isNull(_cursorIndexOfNameUnicode)) {
                  _tmpLokaniti.nameUnicode = null;
                } else {
                  _tmpLokaniti.nameUnicode = _cursor.getString(_cursorIndexOfNameUnicode);
                }
                if (_cursor.isNull(_cursorIndexOfNameZawGyi)) {
                  _tmpLokaniti.nameZawGyi = null;
                } else {
                  _tmpLokaniti.nameZawGyi = _cursor.getString(_cursorIndexOfNameZawGyi);
                }
                if (_cursor.isNull(_cursorIndexOfDescriptionEng)) {
                  _tmpLokaniti.descriptionEng = null;
                } else {
                  _tmpLokaniti.descriptionEng = _cursor.getString(_cursorIndexOfDescriptionEng);
                }
                if (_cursor.isNull(_cursorIndexOfDescriptionUnicode)) {
                  _tmpLokaniti.descriptionUnicode = null;
                } else {
                  _tmpLokaniti.descriptionUnicode = _cursor.getString(_cursorIndexOfDescriptionUnicode);
                }
                if (_cursor.isNull(_cursorIndexOfDescriptionZawGyi)) {
                  _tmpLokaniti.descriptionZawGyi = null;
                } else {
                  _tmpLokaniti.descriptionZawGyi = _cursor.getString(_cursorIndexOfDescriptionZawGyi);
                }
                _tmpLokaniti.bookMark = _cursor.getInt(_cursorIndexOfBookMark);
                if (_cursor.isNull(_cursorIndexOfExtra1)) {
                  _tmpLokaniti.extra1 = null;
                } else {
                  _tmpLokaniti.extra1 = _cursor.getString(_cursorIndexOfExtra1);
                }
              } else {
                _tmpLokaniti = null;
              }
              final Category _tmpCategory;
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategory = _collectionCategory.get(_cursor.getLong(_cursorIndexOfCategoryId));
              } else {
                _tmpCategory = null;
              }
              _item = new LokanitiCategoryPair();
              _item.lokaniti = _tmpLokaniti;
              _item.category = _tmpCategory;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills _map in place. Its keys are category ids, and each value is replaced by the Category
   * read for that id. Keys with no category row keep their existing value, which the callers set
   * to null.
   */
  public final void loadCategories(final LongSparseArray<Category> _map) {
    // An empty map needs no query. This also stops the recursion on an empty batch.
    if (_map.size() == 0) {
      return;
    }
    // A single IN list cannot hold more bind parameters than this limit, so larger maps are split
    // into batches that each fit.
    if (_map.size()> RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example: 2,100 keys with a limit of 999 are loaded as batches of 999, 999 and 102 keys.
      LongSparseArray<Category> _tmpInnerMap = new LongSparseArray<Category>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A batch never exceeds the limit, so the recursive call takes the direct query path
          // below. putAll then copies the filled values back into _map under the same keys.
          loadCategories(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A fresh map is started for the next batch so that no key is queried twice.
          _tmpInnerMap = new LongSparseArray<Category>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partial batch. It is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        loadCategories(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only the listed category columns are selected. The mapping below reads them by name.
    _stringBuilder.append("SELECT `id`,`code`,`name_eng`,`name_unicode`,`name_zaw_gyi`,`extra1` FROM `category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, separated by commas. With 3 keys the clause becomes IN
    // (?,?,?).
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, so it matches the placeholders built above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order, which for a LongSparseArray is ascending key order,
    // one per placeholder from index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case the method returns without
      // filling anything, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfNameEng = CursorUtil.getColumnIndexOrThrow(_cursor, "name_eng");
      final int _cursorIndexOfNameUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "name_unicode");
      final int _cursorIndexOfNameZawGyi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_zaw_gyi");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      while(_cursor.moveToNext()) {
        // A row with a null id cannot match any requested key, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Compact pending removals, then look the key up in the sorted key array.
          // Only ids that were requested get a Category. A row whose key is not in the map is
          // skipped rather than added.
          if (_map.containsKey(_tmpKey)) {
            final Category _item_1 = new Category();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            if (!_cursor.isNull(_cursorIndexOfCode)) {
              _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursor.isNull(_cursorIndexOfNameEng)) {
              _item_1.slug = null;
            } else {
              _item_1.slug = _cursor.getString(_cursorIndexOfNameEng);
            }
            if (_cursor.isNull(_cursorIndexOfNameUnicode)) {
              _item_1.englishName = null;
            } else {
              _item_1.englishName = _cursor.getString(_cursorIndexOfNameUnicode);
            }
            if (_cursor.isNull(_cursorIndexOfNameZawGyi)) {
              _item_1.burmeseName = null;
            } else {
              _item_1.burmeseName = _cursor.getString(_cursorIndexOfNameZawGyi);
            }
            if (!_cursor.isNull(_cursorIndexOfExtra1)) {
              _cursor.getString(_cursorIndexOfExtra1);
            }
            // Overwrites the placeholder for this id. Because keys are unique, each requested id
            // ends up with at most one Category.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
