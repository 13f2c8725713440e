package app.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.data.dao.LokanitiDao;
import app.data.entity.Lokaniti;
import app.data.entity.LokanitiCategoryPair;

import com.lokaniti.lokaniti.db.AppDatabase;

import java.util.List;

public class LokanitiRepository {
    public AppDatabase database;
    public MediatorLiveData<List<LokanitiCategoryPair>> lokanitis;
    public LokanitiDao dao;

    public LokanitiRepository(Application application) {
        database = AppDatabase.getDatabase(application);

        lokanitis = new MediatorLiveData<>();
        dao = database.lokanitiDao();

        // forwards every change of the DAO's list into lokanitis
        LiveData<List<LokanitiCategoryPair>> allLokaniti = dao.getAllLokaniti();
        // Re-posts each list from the DAO into lokanitis unchanged.
        Observer<List<LokanitiCategoryPair>> observer = items -> lokanitis.postValue(items);
        // Registering the same source again with the same observer is allowed; another observer
        // throws.
        // A newly added source starts observing at once only if lokanitis already has active
        // observers.
        lokanitis.addSource(allLokaniti, observer);
    }

    // Room does not allow writes on the main thread.
    public static class SaveTask extends AsyncTask<Lokaniti, Void, Void> {

        public LokanitiDao dao;

        public SaveTask(LokanitiDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Lokaniti... lokanitis) {
            // Only the first argument is written; extra ones are ignored.
            dao.updateBookMark(lokanitis[0].id, lokanitis[0].bookMark);
            return null;
        }
    }
}
