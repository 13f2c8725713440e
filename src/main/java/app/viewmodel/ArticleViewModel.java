/*
 * Holds one article's state for a detail screen. The constructor gets the entity for articleId as
 * LiveData from the DAO. setArticle copies a Lokaniti's fields into separate MutableLiveData
 * fields for binding, and saveArticle writes the bookmark back on a background AsyncTask. The
 * Factory exists because the constructor needs an id as well as the Application.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.entity.Lokaniti;
import app.repository.LokanitiRepository;

public class ArticleViewModel extends AndroidViewModel {
    public MutableLiveData<Lokaniti> mutableArticle;
    public MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Starts at 1 and is replaced by the entity's categoryId in setArticle.
     */
    public MutableLiveData<Integer> pageNumber = new MutableLiveData<>(1);
    public MutableLiveData<String> url = new MutableLiveData<>();
    public MutableLiveData<String> body = new MutableLiveData<>();
    public MutableLiveData<String> author = new MutableLiveData<>();
    public MutableLiveData<String> date = new MutableLiveData<>();
    public MutableLiveData<String> image = new MutableLiveData<>();
    public MutableLiveData<String> source = new MutableLiveData<>();
    /**
     * Starts at 1 until setArticle copies the entity's bookMark.
     */
    public MutableLiveData<Integer> bookMark = new MutableLiveData<>(1);
    public MutableLiveData<String> note = new MutableLiveData<>();
    public int articleId;
    public LokanitiRepository repository;
    public LiveData<Lokaniti> article;

    public ArticleViewModel(Application application, int articleId) {
        super(application);
        this.articleId = articleId;
        this.repository = new LokanitiRepository(application);
        // Nothing here observes this; a caller has to observe it and pass each value to setArticle
        // to fill the fields.
        this.article = repository.dao.findById(articleId);
    }

    public void saveArticle(Lokaniti article) {
        // SaveTask writes only the id and bookMark of the given article, off the main thread.
        new LokanitiRepository.SaveTask(repository.dao).execute(article);
    }

    public void setArticle(Lokaniti lokaniti) {
        // A null article becomes an empty Lokaniti, so the copies below read default field values
        // instead of throwing.
        if (lokaniti == null) lokaniti = new Lokaniti();
        // A new holder is made on each call, so observers of an earlier mutableArticle see no
        // later article.
        mutableArticle = new MutableLiveData<>();
        mutableArticle.setValue(lokaniti);
        // Fields are copied by position, not by name: pageNumber takes categoryId, url takes code,
        // and date repeats nameEng like title.
        pageNumber.setValue(mutableArticle.getValue().categoryId);
        title.setValue(mutableArticle.getValue().nameEng);
        url.setValue(mutableArticle.getValue().code);
        body.setValue(mutableArticle.getValue().descriptionUnicode);
        author.setValue(mutableArticle.getValue().descriptionZawGyi);
        date.setValue(mutableArticle.getValue().nameEng);
        image.setValue(mutableArticle.getValue().nameUnicode);
        source.setValue(mutableArticle.getValue().nameZawGyi);
        bookMark.setValue(mutableArticle.getValue().bookMark);
        note.setValue(mutableArticle.getValue().extra1);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public int articleId;

        public Factory(Application application, int articleId) {
            this.application = application;
            this.articleId = articleId;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is not checked and the cast is unchecked, so asking for another class
            // fails only where the result is used.
            return (T) new ArticleViewModel(application, articleId);
        }
    }
}
