/*
 * Declares the read contract for categories: an observable LiveData list of Category rows.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.data.entity.Category;

import java.util.List;

public interface CategoryDao {
    LiveData<List<Category>> getCategories();
}
