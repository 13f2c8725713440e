/*
 * Checks single rules in isolation rather than whole flows. The rules are: how a stored language
 * is normalised when the splash is created; that every layout known to LayoutBinderMapper inflates
 * and binds with no variables set; how a verse row's binding chooses visibility and encoding; that
 * an unattached list fragment tolerates an empty result; and that the list adapter's diff reports
 * only changed rows. Activities are built here only to borrow their LayoutInflater or context.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LokanitiAdapter;
import app.binding.LayoutBinderMapper;
import app.data.entity.Category;
import app.data.entity.Lokaniti;
import app.data.entity.LokanitiCategoryPair;
import app.databinding.ExplanationCardBinding;
import app.ui.fragment.LokanitiListFragment;

import com.lokaniti.lokaniti.R;
import com.lokaniti.lokaniti.activity.LanguageActivity;
import com.lokaniti.lokaniti.activity.SplashScreenActivity;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/**
 * The rules the user flows rest on: the stored language, the bindings and the list diff.
 */
public class RulesTest extends AppTestBase {

    @Test
    public void storedLanguageBecomesMyUnlessItIsNy() {
        // Each case pairs the stored value before with the value expected after: a missing or
        // unknown code becomes "my", and "ny" is kept.
        String[][] cases = {{null, "my"}, {"en", "my"}, {"ny", "ny"}};
        for (String[] stored : cases) {
            if (stored[0] == null) {
                Paper.book().delete("language");
            } else {
                Paper.book().write("language", stored[0]);
            }
            // Only create is called, and the assertion reads the stored value right after it.
            Robolectric.buildActivity(SplashScreenActivity.class).create();
            assertEquals(stored[1], Paper.book().read("language"));
        }
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        LayoutInflater inflater = Robolectric.buildActivity(LanguageActivity.class).setup().get().getLayoutInflater();
        // layoutIds is walked by index with keyAt, so each key is a layout resource id.
        for (int i = 0; i < LayoutBinderMapper.layoutIds.size(); i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutBinderMapper.layoutIds.keyAt(i), null, false);
            assertNotNull(binding);
            // Executing the bindings while every variable is still null checks that each layout's
            // expressions cope with missing data.
            binding.executePendingBindings();
        }
    }

    /**
     * Builds a verse in the given category with the Zawgyi name and both descriptions set but no
     * Unicode name, so the text that appears shows which encoding a binding used.
     */
    static LokanitiCategoryPair pair(int categoryId, int id, int bookMark) {
        LokanitiCategoryPair pair = new LokanitiCategoryPair();
        pair.category = new Category();
        pair.category.id = categoryId;
        pair.lokaniti = new Lokaniti();
        pair.lokaniti.id = id;
        pair.lokaniti.categoryId = categoryId;
        pair.lokaniti.nameEng = "verse " + id;
        pair.lokaniti.nameZawGyi = "zawgyi name";
        pair.lokaniti.descriptionUnicode = "unicode text";
        pair.lokaniti.descriptionZawGyi = "zawgyi text";
        pair.lokaniti.bookMark = bookMark;
        return pair;
    }

    @Test
    public void firstCategoryHidesLabelAndExplanationAndFalseSelectedShowsZawgyi() {
        LayoutInflater inflater = Robolectric.buildActivity(LanguageActivity.class).setup().get().getLayoutInflater();
        ExplanationCardBinding first = DataBindingUtil.inflate(inflater, R.layout.item_lokaniti, null, false);
        // Category 1 with selected false should hide the label and value views and show the Zawgyi
        // description and name.
        first.setCategory(pair(1, 1, 0));
        first.setSelected(false);
        first.executePendingBindings();
        assertEquals(View.GONE, first.labelText.getVisibility());
        assertEquals(View.GONE, first.valueText.getVisibility());
        assertEquals("zawgyi text", first.descriptionText.getText().toString());
        assertEquals("zawgyi name", first.extraText.getText().toString());

        ExplanationCardBinding other = DataBindingUtil.inflate(inflater, R.layout.item_lokaniti, null, false);
        // Category 2 with selected true shows the label again and switches the description to its
        // Unicode text.
        other.setCategory(pair(2, 3, 0));
        other.setSelected(true);
        other.executePendingBindings();
        assertEquals(View.VISIBLE, other.labelText.getVisibility());
        assertEquals("unicode text", other.descriptionText.getText().toString());
    }

    @Test
    public void anEmptyCategoryQueryBeforeTheListAdapterExistsDoesNotCrash() {
        // The fragment is never attached, so its adapter does not exist yet; the test passes if
        // showItems returns without throwing.
        new LokanitiListFragment().showItems(2, new java.util.ArrayList<>());
    }

    @Test
    public void listDiffRedrawsOnlyARowWhoseBookmarkChanged() {
        LokanitiAdapter adapter = new LokanitiAdapter(Robolectric.buildActivity(LanguageActivity.class).get(),
                Arrays.asList(pair(2, 3, 0), pair(2, 4, 0)));
        List<Integer> changed = new java.util.ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed.add(positionStart);
            }
        });
        // An equal list must produce no change callbacks. In the next update only the second row's
        // bookmark differs, so only position 1 is reported.
        adapter.updateItems(Arrays.asList(pair(2, 3, 0), pair(2, 4, 0)));
        assertEquals(Arrays.asList(), changed);
        adapter.updateItems(Arrays.asList(pair(2, 3, 0), pair(2, 4, 1)));
        assertEquals(Arrays.asList(1), changed);
    }
}
