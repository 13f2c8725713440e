package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.lokaniti.lokaniti.db.AppDatabase;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up for the app's tests: a fresh database and stored language for each test, and a way
 * to wait for Room's background queries and writes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void resetApp() {
        // Closing releases the open file before the reference is dropped, so the next getDatabase
        // builds a fresh instance.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        Paper.init(RuntimeEnvironment.getApplication());
        // Each test starts with Unicode stored.
        Paper.book().write("language", "my");
    }

    /** Runs the main looper, and lets background threads work, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        boolean reached = condition.getAsBoolean();
        // At most 500 rounds of 10 ms looper time plus 5 ms real sleep, so about 2.5 s of real
        // waiting, then the assert fails.
        for (int i = 0; i < 500 && !reached; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // The real sleep lets Room's executor threads finish queries and writes.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            reached = condition.getAsBoolean();
        }
        assertTrue("condition not reached", reached);
    }

    /** The first value a LiveData emits to an observer that stays registered. */
    @SuppressWarnings("unchecked")
    public static <T> T value(LiveData<T> liveData) {
        // Slot 1 records that something arrived, so a null emission still ends the wait.
        Object[] emitted = new Object[2];
        // The observer is never removed, so getValue keeps updating after this returns.
        liveData.observeForever(item -> {
            emitted[0] = item;
            emitted[1] = Boolean.TRUE;
        });
        waitFor(() -> emitted[1] != null);
        return (T) emitted[0];
    }

    /** The next activity the app asked to start, built and brought to the resumed state. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that was found.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(next[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static String texts(View view) {
        // Hidden views and their children add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each text ends with "|", so "A|B|" means two visible text views.
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
