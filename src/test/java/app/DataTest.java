/*
 * Checks the shipped lokaniti.db asset against Room's schema check and runs the DAO queries the
 * screens use. Each test gets a fresh database from AppTestBase. Query results are read out of
 * LiveData through value, which waits for Room's background work.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.entity.LokanitiCategoryPair;

import com.lokaniti.lokaniti.db.AppDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/**
 * The shipped database and the queries the user flows rest on.
 */
public class DataTest extends AppTestBase {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void shippedDatabaseIsAcceptedAndACopyWithAWrongColumnIsRefused() throws Exception {
        AppDatabase database = AppDatabase.getDatabase(app);
        // The shipped asset holds three categories, two verses in category 3, and verse 5 with
        // code 3.1.
        assertEquals(3, value(database.categoryDao().getCategories()).size());
        assertEquals(2, value(database.lokanitiDao().findByCategoryId(3)).size());
        assertEquals("3.1", value(database.lokanitiDao().findById(5)).code);

        File copy = new File(app.getCacheDir(), "wrong.db");
        try (InputStream asset = app.getAssets().open("lokaniti.db")) {
            Files.copy(asset, copy.toPath());
        }
        SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Renaming a single column is enough to make the copy differ from what Room expects of the
        // lokaniti table.
        sqlite.execSQL("ALTER TABLE lokaniti RENAME COLUMN extra1 TO extra2");
        sqlite.close();
        AppDatabase wrong = Room.databaseBuilder(app, AppDatabase.class, "wrong.db").createFromFile(copy).build();
        try {
            // Room validates the schema when the database is first opened, so the refusal surfaces
            // here as an IllegalStateException naming the table and the unexpected column.
            wrong.getOpenHelper().getWritableDatabase();
            fail("a database whose column differs was opened");
        } catch (IllegalStateException refused) {
            assertTrue(refused.getMessage().contains("lokaniti(com.lokaniti.lokaniti.db.entity.Lokaniti)"));
            assertTrue(refused.getMessage().contains("extra2"));
        }
    }

    @Test
    public void getBookmarkedReturnsOnlyBookMarkOne() {
        AppDatabase database = AppDatabase.getDatabase(app);
        SupportSQLiteDatabase sqlite = database.getOpenHelper().getWritableDatabase();
        sqlite.execSQL("UPDATE lokaniti SET book_mark = ? WHERE id = ?", new Object[]{1, 2});
        // The value 2 checks that getBookmarked matches book_mark equal to 1, not any nonzero
        // value: of rows 2 and 3, only row 2 is returned, paired with category 1.
        sqlite.execSQL("UPDATE lokaniti SET book_mark = ? WHERE id = ?", new Object[]{2, 3});
        List<LokanitiCategoryPair> bookmarked = value(database.lokanitiDao().getBookmarked());
        assertEquals(1, bookmarked.size());
        assertEquals(2, bookmarked.get(0).lokaniti.id);
        assertEquals(1, bookmarked.get(0).category.id);
    }

    @Test
    public void versesPastTheBindLimitOfCategoriesAreEachPairedWithTheirCategory() {
        AppDatabase database = AppDatabase.getDatabase(app);
        SupportSQLiteDatabase sqlite = database.getOpenHelper().getWritableDatabase();
        sqlite.beginTransaction();
        // Ids 100 to 1099 give 1000 new categories with one verse each, past SQLite's
        // long-standing default limit of 999 bound variables. One transaction commits all 2000
        // rows together.
        for (int id = 100; id < 1100; id++) {
            sqlite.execSQL("INSERT INTO category (id, name_eng) VALUES (?, ?)", new Object[]{id, "category " + id});
            sqlite.execSQL("INSERT INTO lokaniti (id, category_id, book_mark) VALUES (?, ?, 0)", new Object[]{id, id});
        }
        sqlite.setTransactionSuccessful();
        sqlite.endTransaction();
        List<LokanitiCategoryPair> all = value(database.lokanitiDao().getAllLokaniti());
        // 1006 is the 6 shipped verses plus the 1000 inserted ones, and every pair must carry the
        // category its verse names.
        assertEquals(1006, all.size());
        for (LokanitiCategoryPair pair : all) {
            assertEquals(pair.lokaniti.categoryId, pair.category.id);
        }
    }
}
