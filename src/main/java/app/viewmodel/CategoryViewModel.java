/*
 * Gives category screens a CategoryRepository built from the Application; the categories mediator
 * is set to null at construction and gets no sources here.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.data.entity.Category;
import app.repository.CategoryRepository;

import java.util.List;

public class CategoryViewModel extends AndroidViewModel {

    public final MediatorLiveData<List<Category>> categories = new MediatorLiveData<>();

    public CategoryRepository repository;

    public CategoryViewModel(Application application) {
        super(application);
        this.categories.setValue(null);
        repository = new CategoryRepository(application);
    }
}
