package app.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import b.p.o;
import b.p.r;

import app.data.dao.LokanitiDao;
import app.data.entity.Lokaniti;
import app.data.entity.LokanitiCategoryPair;

import com.lokaniti.lokaniti.db.AppDatabase;

import java.util.List;

public class LokanitiRepository {
    public AppDatabase database;
    public o<List<LokanitiCategoryPair>> lokanitis;
    public LokanitiDao dao;

    public LokanitiRepository(Application application) {
        database = AppDatabase.getDatabase(application);

        lokanitis = new o<>();
        dao = database.lokanitiDao();

        // forwards every change of the DAO's list into lokanitis
        LiveData<List<LokanitiCategoryPair>> allLokaniti = dao.getAllLokaniti();
        // Re-posts each list from the DAO into lokanitis unchanged.
        r<List<LokanitiCategoryPair>> observer = items -> lokanitis.j(items);
        o.a_2<List<LokanitiCategoryPair>> source = new o.a_2<>(allLokaniti, observer);
        // Registering the same source again with the same observer is allowed; another observer
        // throws.
        o.a_2 existing = lokanitis.l.h(allLokaniti, source);
        if (existing != null && existing.b != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // A newly added source starts observing at once only if lokanitis already has active
        // observers.
        if (existing == null && lokanitis.e()) {
            source.a.g(source);
        }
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
            dao.updateBookMark(lokanitis[0].id, lokanitis[0].bookmark);
            return null;
        }
    }
}
