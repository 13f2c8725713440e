/*
 * Checks and builds the on-disk schema for a Room database with two tables, category and lokaniti.
 * onValidateSchema compares the expected column layout of each table with what TableInfo.read
 * finds in the open database, createAllTables and dropAllTables issue the matching DDL, and onOpen
 * hands the opened database to the owning AppDatabase_Impl. The column maps in onValidateSchema
 * and the CREATE statements describe the same tables, so a column change must be made in both
 * places.
 */
package app.db.schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lokaniti.lokaniti.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class SchemaValidator extends RoomOpenHelper.Delegate {

    public final AppDatabase_Impl database;
    /**
     * The version goes to the RoomOpenHelper.Delegate base; the database reference is used only by
     * onOpen.
     */
    public SchemaValidator(AppDatabase_Impl database,int version){super(version);this.database =database;}
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> categoryColumns = new HashMap<>(6);
        // id is NOT NULL and the first primary-key column; every other category column is nullable
        // TEXT.
        categoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        categoryColumns.put("code", new TableInfo.Column("code", "TEXT", false, 0, null,1));
        categoryColumns.put("name_eng",new TableInfo.Column("name_eng", "TEXT", false, 0, null,1));
        categoryColumns.put("name_unicode", new TableInfo.Column("name_unicode", "TEXT", false, 0, null,1));
        categoryColumns.put("name_zaw_gyi", new TableInfo.Column("name_zaw_gyi", "TEXT", false, 0, null,1));
        categoryColumns.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null,1));
        // An empty foreign-key set is expected, so a category table that declares foreign keys
        // will not match.
        TableInfo category=new TableInfo("category",categoryColumns,new HashSet<TableInfo.ForeignKey>(0),new HashSet<TableInfo.Index>(0));
        TableInfo currentCategory=TableInfo.read(db,"category");
        // Checks stop at the first mismatching table, so a bad category table leaves lokaniti
        // unchecked; the message shows the expected and found layouts side by side.
        if (!category.equals(currentCategory)) {
            return new RoomOpenHelper.ValidationResult(false, "category(" + "com.lokaniti.lokaniti.db.entity.Category).\n"
                    + " Expected:\n" + category + "\n" + " Found:\n" + currentCategory);
        }

        HashMap<String, TableInfo.Column> lokanitiColumns = new HashMap<>(11);
        lokanitiColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,1));
        // Besides the id key, category_id and book_mark are the only NOT NULL columns in lokaniti.
        lokanitiColumns.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null,1));
        lokanitiColumns.put("code", new TableInfo.Column("code", "TEXT", false, 0, null,1));
        lokanitiColumns.put("name_eng", new TableInfo.Column("name_eng", "TEXT", false, 0, null,1));
        lokanitiColumns.put("name_unicode", new TableInfo.Column("name_unicode", "TEXT", false, 0, null,1));
        lokanitiColumns.put("name_zaw_gyi", new TableInfo.Column("name_zaw_gyi", "TEXT", false, 0, null,1));
        lokanitiColumns.put("description_eng", new TableInfo.Column("description_eng", "TEXT", false, 0, null,1));
        lokanitiColumns.put("description_unicode", new TableInfo.Column("description_unicode", "TEXT", false, 0, null,1));
        lokanitiColumns.put("description_zaw_gyi", new TableInfo.Column("description_zaw_gyi", "TEXT", false, 0, null,1));
        lokanitiColumns.put("book_mark", new TableInfo.Column("book_mark", "INTEGER", true, 0, null,1));
        lokanitiColumns.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null,1));
        TableInfo lokaniti=new TableInfo("lokaniti",lokanitiColumns,new HashSet<TableInfo.ForeignKey>(0),new HashSet<TableInfo.Index>(0));
        TableInfo currentLokaniti=TableInfo.read(db,"lokaniti");
        if (!lokaniti.equals(currentLokaniti)) {
            return new RoomOpenHelper.ValidationResult(false, "lokaniti(" + "com.lokaniti.lokaniti.db.entity.Lokaniti).\n"
                    + " Expected:\n" + lokaniti + "\n" + " Found:\n" + currentLokaniti);
        }

        // Reached only when both tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult (true,null);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves existing tables untouched; these definitions mirror the TableInfo
        // expectations in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `code` TEXT, `name_eng` TEXT, `name_unicode` TEXT, `name_zaw_gyi` TEXT, `extra1` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `lokaniti` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `code` TEXT, `name_eng` TEXT, `name_unicode` TEXT, `name_zaw_gyi` TEXT, `description_eng` TEXT, `description_unicode` TEXT, `description_zaw_gyi` TEXT, `book_mark` INTEGER NOT NULL, `extra1` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets this run on a database that lacks either table.
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `lokaniti`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpen(db);
    }
}
