package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.k.f;
import b.r.d.n;

import c.b.a.a.b.j.k;

import app.data.entity.LokanitiCategoryPair;
import app.databinding.BoycottItemBinding;
import app.navigation.Navigator;

import com.lokaniti.lokaniti.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * describe : Adapter to display bookmark items
 */
public class BookmarkAdapter extends RecyclerView.e {

    public List<LokanitiCategoryPair> items = new ArrayList<>();
    public Context context;
    public Context localizedContext;

    /**
     * Stable ids come from the lokaniti id, to match g(true) in the constructor. Duplicate ids in
     * the list would break RecyclerView's item tracking.
     */
    @Override
    public long b(int position) {
        return items.get(position).lokaniti.id;
    }

    public BookmarkAdapter(Context context, List<LokanitiCategoryPair> items) {
        this.items = items;
        this.context = context;
        this.localizedContext = context;
        // Enables stable ids. b must return a distinct id for each position.
        g(true);
    }

    @Override
    public RecyclerView.a0 e(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        BoycottItemBinding binding = f.c(inflater, R.layout.item_bookmark, viewGroup, false);

        return new BookmarkViewHolder(binding);
    }

    @Override
    public void d(RecyclerView.a0 viewHolder, int position) {
        BookmarkViewHolder holder = (BookmarkViewHolder) viewHolder;
        // The binding is refreshed on every bind, because holders are reused for different
        // positions.
        holder.binding.setItem(items.get(position));
        holder.binding.setPresenter(new Navigator(context));
        // Runs the pending bindings now, so the row shows the new item before it is drawn.
        holder.binding.f();
    }

    @Override
    public int a() {
        // A null list counts as empty, which updateItems relies on for its first-load path.
        return items == null ? 0 : items.size();
    }

    public class BookmarkViewHolder extends RecyclerView.a0 {
        public final BoycottItemBinding binding;

        public BookmarkViewHolder(BoycottItemBinding binding) {
            super(binding.f_3);
            this.binding = binding;
            // Reads the stored language each time a holder is created. BaseActivity sets it to
            // "my" or "ny", and the equals below throws if the value is null.
            String s = Paper.book().read("language");
            // Overwrites the adapter-wide localizedContext, so the last holder created decides its
            // value.
            localizedContext = k.Y(context, s);
            Resources resources = context.getResources(); // get resources.
            k.Y(localizedContext, Paper.book().read("language"));
            if (Paper.book().read("language").equals("ny")){
                binding.setSelected(false);
            }else {
                binding.setSelected(true);
            }
        }
    }

    public void updateItems(final List<LokanitiCategoryPair> newItems) {
        // With no previous list there is nothing to diff, so the whole new range is announced as
        // inserted.
        if (items == null) {
            items = newItems;
            int size = items.size();
            this.a.e(0, size);
        } else {
            // Diffs against the current list before it is replaced. The callbacks read items, so
            // the replacement at 445 has to happen after n.a returns.
            n.c_2 result = n.a(new n.b_2() {
                @Override
                public int d() {
                    return items.size();
                }

                @Override
                public int c() {
                    return newItems.size();
                }

                @Override
                public boolean b(int oldItemPosition, int newItemPosition) {
                    // Rows are the same item when their lokaniti ids match, which fits the stable
                    // ids from b.
                    return items.get(oldItemPosition).lokaniti.id == newItems.get(newItemPosition).lokaniti.id;
                }

                @Override
                public boolean a(int oldItemPosition, int newItemPosition) {
                    LokanitiCategoryPair newCategory = newItems.get(newItemPosition);
                    LokanitiCategoryPair oldCategory = items.get(oldItemPosition);
                    // Rows are redrawn when any shown field or the bookmark flag changes.
                    // TextUtils.equals treats two nulls as equal.
                    return newCategory.lokaniti.id == oldCategory.lokaniti.id
                            && newCategory.lokaniti.categoryId == oldCategory.lokaniti.categoryId
                            && TextUtils.equals(newCategory.lokaniti.title, oldCategory.lokaniti.title)
                            && TextUtils.equals(newCategory.lokaniti.content, oldCategory.lokaniti.content)
                            && TextUtils.equals(newCategory.lokaniti.translation, oldCategory.lokaniti.translation)
                            && TextUtils.equals(newCategory.lokaniti.explanation, oldCategory.lokaniti.explanation)
                            && TextUtils.equals(newCategory.lokaniti.note, oldCategory.lokaniti.note)
                            && newCategory.lokaniti.bookmarked == oldCategory.lokaniti.bookmarked;
                }
            });
            items = newItems;

            // Dispatches the moves, inserts and changes only after items points at the new list,
            // so rebinding reads the new data.
            result.a(this);
        }
    }


}
