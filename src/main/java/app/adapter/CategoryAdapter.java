/*
 * Lists Category rows in a RecyclerView, each inflated from item_category into a
 * CategoryItemBinding. When a row is bound, the binding gets the category and a new ContextHolder
 * built from the adapter's context. Each view holder sets the binding's selected flag from the
 * stored "language" value and refreshes localizedContext. updateItems either reports a whole new
 * list as inserted or diffs it against the current one by category id.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import app.util.LocaleHelper;

import app.data.entity.Category;
import app.databinding.CategoryItemBinding;
import app.navigation.ContextHolder;

import com.lokaniti.lokaniti.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * describe : Adapter to display categories
 */
public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this initial empty list with the caller's list, which may be null.
     * getItemCount then reports zero rows.
     */
    public List<Category> items = new ArrayList<>();
    public Context context;
    public Context localizedContext;

    /**
     * Stable ids are the category id, to match setHasStableIds(true) in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    public CategoryAdapter(Context context, List<Category> items) {
        this.context = context;
        // Replaced by each view holder's constructor, so until the first row is created it is the
        // plain context.
        this.localizedContext = context;
        this.items = items;
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The parent is passed only for layout parameters. attachToParent is false because
        // RecyclerView attaches the row itself.
        CategoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_category, viewGroup, false);

        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        holder.binding.setCategory(items.get(position));
        // executePendingBindings pushes the category and presenter into the views now rather than
        // on the next frame. This matters because the holder may be showing a recycled row.
        holder.binding.setPresenter(new ContextHolder(context));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            String language = Paper.book().read("language");
            localizedContext = LocaleHelper.setLocale(context, language);
            LocaleHelper.setLocale(localizedContext, Paper.book().read("language"));
            // "ny" makes selected false, and every other stored value makes it true. A missing
            // "language" entry would throw here.
            if (Paper.book().read("language").equals("ny")) {
                binding.setSelected(false);
            } else {
                binding.setSelected(true);
            }
        }
    }

    public void updateItems(final List<Category> newItems) {
        if (items == null) {
            items = newItems;
            int size = items.size();
            // For example, a first list of three categories is announced as
            // notifyItemRangeInserted(0, 3).
            this.notifyItemRangeInserted(0, size);
        } else {
            // The diff reads the old list, so items must not be reassigned until calculateDiff has
            // finished.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return items.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return items.get(oldItemPosition).id == newItems.get(newItemPosition).id;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    Category newCategory = newItems.get(newItemPosition);
                    Category oldCategory = items.get(oldItemPosition);
                    // Only id, englishName and slug are compared. Two categories equal in these
                    // three count as unchanged, and their rows are not rebound.
                    return newCategory.id == oldCategory.id
                            && TextUtils.equals(newCategory.englishName, oldCategory.englishName)
                            && TextUtils.equals(newCategory.slug, oldCategory.slug);
                }
            });
            items = newItems;

            result.dispatchUpdatesTo(this);
        }
    }


}
