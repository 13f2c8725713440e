package app.repository;

import android.app.Application;

import app.data.dao.CategoryDao;

import com.lokaniti.lokaniti.db.AppDatabase;

/**
 * Despite its name, this wraps the category DAO, used for categories and bookmarks.
 */
public class BookmarkRepository {

    public CategoryDao dao;

    public BookmarkRepository(Application application) {
        AppDatabase db = AppDatabase.getDatabase(application);
        dao = db.categoryDao();
    }
}
