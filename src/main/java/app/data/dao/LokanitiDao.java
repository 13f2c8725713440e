/*
 * Declares LiveData queries for all lokaniti entries, those of one category, one entry by id and
 * bookmarked ones, plus an update of one entry's bookmark value.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.data.entity.Lokaniti;
import app.data.entity.LokanitiCategoryPair;

import java.util.List;

public interface LokanitiDao {
    LiveData<List<LokanitiCategoryPair>> getAllLokaniti();

    LiveData<List<LokanitiCategoryPair>> findByCategoryId(final int category_id);

    LiveData<Lokaniti> findById(final int _id);

    void updateBookMark(final int _id,final int is_book_mark);

    LiveData<List<LokanitiCategoryPair>> getBookmarked();
}
