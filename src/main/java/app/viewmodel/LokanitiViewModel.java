/*
 * Gives lokaniti screens a LokanitiRepository and a per-category query; the lokanitis mediator
 * starts as null and gets no sources here.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.data.entity.LokanitiCategoryPair;
import app.repository.LokanitiRepository;

import java.util.List;

public class LokanitiViewModel extends AndroidViewModel {
    public final MediatorLiveData<List<LokanitiCategoryPair>> lokanitis = new MediatorLiveData<>();
    public LokanitiRepository repository;

    public LokanitiViewModel(Application application) {
        super(application);
        this.lokanitis.setValue(null);
        repository = new LokanitiRepository(application);
    }

    /**
     * Passes straight through to the DAO; callers observe the returned LiveData themselves, as
     * LokanitiListFragment does with its view lifecycle.
     */
    public LiveData<List<LokanitiCategoryPair>> getItemsByCategory(int categoryId) {
        return repository.dao.findByCategoryId(categoryId);
    }
}
