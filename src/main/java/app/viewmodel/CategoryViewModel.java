package app.viewmodel;

import android.app.Application;

import b.p.a_2;
import b.p.o;

import app.data.entity.Category;
import app.repository.BookmarkRepository;

import java.util.List;

public class CategoryViewModel extends a_2 {

    public final o<List<Category>> categories = new o<>();

    public BookmarkRepository repository;

    public CategoryViewModel(Application application) {
        super(application);
        // Starts with a null list so observers see a value before any load.
        this.categories.l(null);
        repository = new BookmarkRepository(application);
    }
}
