/*
 * Implements CategoryDao on a RoomDatabase by running one fixed query on the category table and
 * mapping each cursor row into a Category. The query runs in a callable given to the invalidation
 * tracker, so the returned LiveData reloads the whole list whenever the category table is reported
 * changed.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryDaoImpl implements CategoryDao {
  public final RoomDatabase database;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.database = __db;
  }


  @Override
  public LiveData<List<app.data.entity.Category>> getCategories() {
    final String _sql = "select * from category";
    // Acquired once per getCategories call with zero bind arguments, then reused by every reload
    // of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,0);

    // The false flag runs the query outside a transaction; the callable runs again each time the
    // category table is invalidated.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"category"},false,new Callable<List<app.data.entity.Category>>() {
      @Override
      public List<app.data.entity.Category> call() {
        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {

          // Indexes are looked up by column name, so a renamed or missing column throws here
          // instead of reading the wrong field.
          final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int code = CursorUtil.getColumnIndexOrThrow(cursor, "code");
          final int nameEng = CursorUtil.getColumnIndexOrThrow(cursor, "name_eng");
          final int nameUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "name_unicode");
          final int nameZawGyi = CursorUtil.getColumnIndexOrThrow(cursor, "name_zaw_gyi");
          final int extra1 = CursorUtil.getColumnIndexOrThrow(cursor, "extra1");
          final List<app.data.entity.Category> _result = new ArrayList<app.data.entity.Category>(cursor.getCount());
          while(cursor.moveToNext()) {
            final app.data.entity.Category _item;
            _item = new app.data.entity.Category();
            _item.id = cursor.getInt(id);
            // the code value is read but not kept
            if (!cursor.isNull(code)) {
              cursor.getString(code);
            }
            // Columns map as name_eng to slug, name_unicode to englishName and name_zaw_gyi to
            // burmeseName; SQL NULL stays null.
            _item.slug = cursor.isNull(nameEng) ? null : cursor.getString(nameEng);

            _item.englishName = cursor.isNull(nameUnicode) ? null : cursor.getString(nameUnicode);
            _item.burmeseName = cursor.isNull(nameZawGyi) ? null : cursor.getString(nameZawGyi);
            // the extra1 value is read but not kept
            if (!cursor.isNull(extra1)) {
              cursor.getString(extra1);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement only when the callable is garbage collected, because every
        // reload needs it until then.
        _statement.release();
      }
    });
  }
}
