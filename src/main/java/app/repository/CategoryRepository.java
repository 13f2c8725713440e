package app.repository;

import android.app.Application;

import app.data.dao.CategoryDao;

import com.lokaniti.lokaniti.db.AppDatabase;

/**
 * Wraps the category DAO, used for the category list.
 */
public class CategoryRepository {

    public CategoryDao dao;

    public CategoryRepository(Application application) {
        // Shares the single database from getDatabase instead of opening a second one.
        AppDatabase db = AppDatabase.getDatabase(application);
        dao = db.categoryDao();
    }
}
