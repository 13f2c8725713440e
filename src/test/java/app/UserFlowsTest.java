/*
 * Drives each user flow through real activities built by Robolectric on the shipped database:
 * launch, category list, verse list, verse detail, bookmarking, the bookmarks screen, switching to
 * Zawgyi, Back and Up, and zoom. The helpers mainScreen and verseScreen build a screen and wait
 * until its asynchronously loaded data is on screen. startNext picks up whatever activity the
 * previous step launched, so steps chain together the way taps do.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.data.dao.LokanitiDao;
import app.data.entity.Category;
import app.data.entity.Lokaniti;
import app.data.entity.LokanitiCategoryPair;
import app.repository.LokanitiRepository;
import app.ui.fragment.BookmarkListFragment;
import app.ui.fragment.CategoryListFragment;

import com.lokaniti.lokaniti.R;
import com.lokaniti.lokaniti.activity.LanguageActivity;
import com.lokaniti.lokaniti.activity.LokanitiActivity;
import com.lokaniti.lokaniti.activity.LokanitiListActivity;
import com.lokaniti.lokaniti.activity.MainActivity;
import com.lokaniti.lokaniti.activity.SplashScreenActivity;
import com.lokaniti.lokaniti.db.AppDatabase;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * One test for each thing the README says the app does, each started as a user starts it, through
 * the app's own classes and the shipped database.
 */
public class UserFlowsTest extends AppTestBase {

    static MainActivity mainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.category_rv);
        // The three rows are the shipped database's three categories; waiting for them means both
        // the Room query and the layout pass have run.
        waitFor(() -> categories.getChildCount() == 3);
        return main;
    }

    static LokanitiActivity verseScreen(int id) {
        Lokaniti lokaniti = new Lokaniti();
        // Only the id is set, because LokanitiActivity reads nothing else from the extra.
        lokaniti.id = id;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LokanitiActivity.class).putExtra("lokaniti", lokaniti);
        LokanitiActivity verse = Robolectric.buildActivity(LokanitiActivity.class, intent).setup().get();
        // lokaniti is set by the activity's article observer, so a non-null value means the verse
        // has loaded.
        waitFor(() -> verse.lokaniti != null);
        return verse;
    }

    @Test
    public void launcherSplashHandsOverToMainAndFinishes() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // startNext idles the main looper in 10 ms steps, which lets the one-second delayed
        // SplashNavigator run; after that the splash must be finishing.
        startNext(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenListsCategoriesInTheChosenEncoding() {
        MainActivity main = mainScreen();
        RecyclerView categories = main.findViewById(R.id.category_rv);
        // Each row reads the English name, then the Unicode Myanmar name, since AppTestBase stores
        // "my".
        assertEquals("Introduction|နိဒါန်း|", texts(categories.getChildAt(0)));
        assertEquals("Friends|မိတ်ဆွေ|", texts(categories.getChildAt(2)));
        assertEquals("Lokaniti", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void tappingACategoryListsItsVersesUnderItsTitle() {
        RecyclerView categories = mainScreen().findViewById(R.id.category_rv);
        // Row 1 is category 2, whose two verses are Learning and Speech.
        categories.getChildAt(1).performClick();
        LokanitiListActivity verses = startNext(LokanitiListActivity.class);
        RecyclerView list = verses.findViewById(R.id.boycott_rv);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(texts(list.getChildAt(0)).contains("Learning|"));
        assertTrue(texts(list.getChildAt(1)).contains("Speech|"));
        Category category = (Category) verses.getIntent().getSerializableExtra("category");
        assertEquals(2, category.id);
        // The category's englishName field holds Myanmar text, and that same text becomes the list
        // screen's title.
        assertEquals("ပညာရှိ", category.englishName);
        assertEquals(category.englishName, verses.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void tappingAVerseShowsItInTheChosenEncoding() {
        Category category = new Category();
        category.id = 2;
        // The intent is built directly with both extras LokanitiListActivity reads, skipping the
        // main screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LokanitiListActivity.class)
                .putExtra("category_id", 2).putExtra("category", category);
        RecyclerView list = Robolectric.buildActivity(LokanitiListActivity.class, intent).setup().get().findViewById(R.id.boycott_rv);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        LokanitiActivity verse = startNext(LokanitiActivity.class);
        // The verse loads asynchronously, so the test waits until dateText shows the English name.
        // At that point urlText holds the code, and sourceText and authorText hold the Unicode
        // texts.
        waitFor(() -> "Learning".contentEquals(verse.binding.dateText.getText()));
        assertEquals("2.1", verse.binding.urlText.getText().toString());
        assertEquals("အတတ်ပညာ", verse.binding.sourceText.getText().toString());
        assertEquals("ပညာကို သူခိုး မခိုးနိုင်။", verse.binding.authorText.getText().toString());
    }

    @Test
    public void theFabBookmarksAndUnbookmarksTheVerse() {
        LokanitiActivity verse = verseScreen(3);
        LiveData<List<LokanitiCategoryPair>> bookmarked = AppDatabase.getDatabase(verse.getApplication()).lokanitiDao().getBookmarked();
        // value attaches a lasting observer, so getValue later reflects each re-emission after a
        // save.
        assertEquals(0, value(bookmarked).size());
        verse.binding.fab.performClick();
        // The save is asynchronous, so the test waits until the observed query re-emits with one
        // row, verse 3.
        waitFor(() -> bookmarked.getValue().size() == 1);
        assertEquals(3, bookmarked.getValue().get(0).lokaniti.id);
        assertEquals("Bookmark added|", texts(ShadowToast.getLatestToast().getView()));
        // The article observer replaces verse.lokaniti with the reloaded row. Waiting for it means
        // the second click toggles the reloaded row rather than racing the reload.
        waitFor(() -> verse.lokaniti.bookMark == 1);
        verse.binding.fab.performClick();
        waitFor(() -> bookmarked.getValue().isEmpty());
        assertEquals("Bookmark removed|", texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void bookmarksScreenListsBookmarksOrTheEmptyState() {
        MainActivity main = mainScreen();
        // performIdentifierAction goes through the drawer's item listener, just as a tap would.
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_bookmarks, 0);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof BookmarkListFragment);
        BookmarkListFragment bookmarks = (BookmarkListFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        View emptyState = bookmarks.binding.includedLayout.getRoot();
        // Once the fragment has its adapter and nothing is bookmarked, the list must be hidden and
        // the empty-state layout shown.
        waitFor(() -> bookmarks.adapter != null);
        assertEquals(View.GONE, bookmarks.binding.recycler.getVisibility());
        assertEquals(View.VISIBLE, emptyState.getVisibility());
        assertEquals("Bookmarks", main.getSupportActionBar().getTitle().toString());

        LokanitiDao dao = bookmarks.viewModel.repository.dao;
        Lokaniti lokaniti = new Lokaniti();
        lokaniti.id = 4;
        lokaniti.bookMark = 1;
        // Saves verse 4 with bookMark 1 through the repository's SaveTask, on the same DAO the
        // fragment observes, bypassing the verse screen.
        new LokanitiRepository.SaveTask(dao).execute(lokaniti);
        waitFor(() -> bookmarks.binding.recycler.getChildCount() == 1);
        assertEquals(View.VISIBLE, bookmarks.binding.recycler.getVisibility());
        assertEquals(View.GONE, emptyState.getVisibility());
        assertTrue(texts(bookmarks.binding.recycler.getChildAt(0)).contains("Speech|"));
        bookmarks.binding.recycler.getChildAt(0).performClick();
        // Tapping the row starts the verse screen with that verse's id in the "lokaniti" extra.
        assertEquals(4, ((Lokaniti) startNext(LokanitiActivity.class).getIntent().getSerializableExtra("lokaniti")).id);

        lokaniti.bookMark = 0;
        // Clearing the bookmark must switch the screen back to the empty state.
        new LokanitiRepository.SaveTask(dao).execute(lokaniti);
        waitFor(() -> emptyState.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bookmarks.binding.recycler.getVisibility());
    }

    @Test
    public void choosingZawgyiSwitchesTheTexts() {
        MainActivity main = mainScreen();
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_language, 0);
        LanguageActivity language = startNext(LanguageActivity.class);
        ((android.widget.Spinner) language.findViewById(R.id.spin_language)).setSelection(1);
        // Selecting position 1 makes LanguageActivity store "ny", finish, and start a fresh
        // MainActivity in a cleared task.
        waitFor(() -> "ny".equals(Paper.book().read("language")));
        assertTrue(language.isFinishing());
        RecyclerView categories = startNext(MainActivity.class).findViewById(R.id.category_rv);
        waitFor(() -> categories.getChildCount() == 3);
        // The same first row now shows the Zawgyi spelling of the Myanmar name; so do the list
        // title and the verse's source text below.
        assertEquals("Introduction|နိဒါန္း|", texts(categories.getChildAt(0)));
        categories.getChildAt(1).performClick();
        assertEquals("ပညာရွိ", startNext(LokanitiListActivity.class).getSupportActionBar().getTitle().toString());
        LokanitiActivity verse = verseScreen(3);
        waitFor(() -> "အတတ္ပညာ".contentEquals(verse.binding.sourceText.getText()));
    }

    @Test
    public void backAndUpReturnAsBaseActivitySays() {
        MainActivity main = mainScreen();
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_bookmarks, 0);
        // Opening the bookmarks leaves one back stack entry. The first Back pops it to return to
        // the categories, and the second Back finishes the activity.
        waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 1);
        main.onBackPressed();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof CategoryListFragment);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        LokanitiActivity verse = verseScreen(1);
        // Up is the home menu item, and the verse screen is expected to finish on it.
        shadowOf(verse).clickMenuItem(android.R.id.home);
        assertTrue(verse.isFinishing());
    }

    @Test
    public void zoomButtonsChangeTheVerseTextSizeOneStepATime() {
        LokanitiActivity verse = verseScreen(1);
        float size = verse.binding.authorText.getTextSize();
        float dateSize = verse.binding.dateText.getTextSize();
        verse.binding.zoomIn.performClick();
        // The step is measured rather than assumed, since its pixel value depends on the display's
        // scaled density.
        float step = verse.binding.authorText.getTextSize() - size;
        assertTrue(step > 0);
        assertEquals(dateSize + step, verse.binding.dateText.getTextSize(), 0.01);
        verse.binding.zoomOut.performClick();
        verse.binding.zoomOut.performClick();
        // One zoom in and two zoom outs leave authorText one step below where it started: size +
        // step - 2 * step.
        assertEquals(size - step, verse.binding.authorText.getTextSize(), 0.01);
    }
}
