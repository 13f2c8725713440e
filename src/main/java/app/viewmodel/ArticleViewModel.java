package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import b.p.a_2;
import b.p.q;
import b.p.y;
import b.p.z;

import app.data.entity.Lokaniti;
import app.repository.LokanitiRepository;

public class ArticleViewModel extends a_2 {
    public q<Lokaniti> mutableArticle;
    public q<String> title = new q<>();
    public q<Integer> pageNumber = new q<>(1);
    public q<String> url = new q<>();
    public q<String> body = new q<>();
    public q<String> author = new q<>();
    public q<String> date = new q<>();
    public q<String> image = new q<>();
    public q<String> source = new q<>();
    public q<Integer> fontSize = new q<>(1);
    public q<String> note = new q<>();
    public int categoryId;
    public LokanitiRepository repository;
    public LiveData<Lokaniti> article;

    public ArticleViewModel(Application application, int categoryId) {
        super(application);
        this.categoryId = categoryId;
        this.repository = new LokanitiRepository(application);
        // The id passed as categoryId is used as the article id in findById.
        this.article = repository.dao.findById(categoryId);
    }

    public void saveArticle(Lokaniti article) {
        // Writes on a background thread; the returned LiveData reflects the change after Room
        // updates it.
        new LokanitiRepository.SaveTask(repository.dao).execute(article);
    }

    public void setArticle(Lokaniti lokaniti) {
        // A null article is replaced with a blank one so every field below reads without a null
        // check.
        if (lokaniti == null) lokaniti = new Lokaniti();
        mutableArticle = new q<>();
        mutableArticle.l(lokaniti);
        pageNumber.l(mutableArticle.d().pageNumber);
        title.l(mutableArticle.d().title);
        url.l(mutableArticle.d().url);
        body.l(mutableArticle.d().body);
        author.l(mutableArticle.d().author);
        date.l(mutableArticle.d().date);
        image.l(mutableArticle.d().image);
        source.l(mutableArticle.d().source);
        // fontSize takes the bookmark value, not a font size.
        fontSize.l(mutableArticle.d().bookmark);
        note.l(mutableArticle.d().note);
    }

    /**
     * Needed because the view model takes a constructor argument the default factory cannot
     * supply.
     */
    public static class Factory extends z.d_2 {
        public final Application application;
        public int categoryId;

        public Factory(Application application, int categoryId) {
            this.application = application;
            this.categoryId = categoryId;
        }

        @Override
        public <T extends y> T a(Class<T> modelClass) {
            // Unchecked cast: callers must ask for ArticleViewModel.
            return (T) new ArticleViewModel(application, categoryId);
        }
    }
}
