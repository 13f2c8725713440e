package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import b.p.a_2;
import b.p.o;

import app.data.entity.LokanitiCategoryPair;
import app.repository.LokanitiRepository;

import java.util.List;

public class LokanitiViewModel extends a_2 {
    public final o<List<LokanitiCategoryPair>> lokanitis = new o<>();
    public LokanitiRepository repository;

    public LokanitiViewModel(Application application) {
        super(application);
        // Starts null; the lists shown come from the DAO, not from this field.
        this.lokanitis.l(null);
        repository = new LokanitiRepository(application);
    }

    /**
     * Returns a new query LiveData each call, so each caller observes its own.
     */
    public LiveData<List<LokanitiCategoryPair>> getItemsByCategory(int categoryId) {
        return repository.dao.findByCategoryId(categoryId);
    }
}
