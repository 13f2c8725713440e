/*
 * Holds the app's Room database in a lazily created static instance, and gives access to the
 * category and verse DAOs.
 */
package com.lokaniti.lokaniti.db;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.CategoryDao;
import app.data.dao.LokanitiDao;

/**
 * The app's one Room database, copied on first use from the lokaniti.db asset.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    public abstract CategoryDao categoryDao();

    public abstract LokanitiDao lokanitiDao();

    /**
     * Synchronized so that two threads cannot each build a database. Room copies the asset only
     * when no lokaniti.db file exists yet.
     */
    public static synchronized AppDatabase getDatabase(Application application) {
        if (instance == null) {
            instance = Room.databaseBuilder(application, AppDatabase.class, "lokaniti.db")
                    .createFromAsset("lokaniti.db")
                    .build();
        }
        return instance;
    }
}
