/*
 * Shows bookmarked LokanitiCategoryPair rows in a RecyclerView, each inflated from item_bookmark
 * into a BoycottItemBinding. When a row is bound, the binding gets the pair and a new Navigator
 * built from the adapter's context. Each view holder reads the stored "language" value from Paper
 * to set the binding's selected flag and to refresh localizedContext. updateItems replaces the
 * list. If no list is held, it reports the new list as one insertion. Otherwise it diffs the old
 * and new lists on lokaniti id and sends only the changes.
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
public class BookmarkAdapter extends RecyclerView.Adapter {

    /**
     * Shared by getItemId, onBindViewHolder, getItemCount and the diff callbacks. The constructor
     * replaces this empty list with its argument, so passing null leaves it null, which
     * getItemCount reports as zero.
     */
    public List<LokanitiCategoryPair> items = new ArrayList<>();
    public Context context;
    /**
     * Starts as the adapter's context and is overwritten with LocaleHelper.setLocale's result
     * every time a view holder is created, so the last holder made sets it.
     */
    public Context localizedContext;

    /**
     * Stable ids come from the lokaniti id, as setHasStableIds(true) asks. Duplicate ids in
     * the list would break RecyclerView's item tracking.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).lokaniti.id;
    }

    public BookmarkAdapter(Context context, List<LokanitiCategoryPair> items) {
        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // are seen here without any notification.
        this.items = items;
        this.context = context;
        this.localizedContext = context;
        // Enables stable ids. getItemId must return a distinct id for each position.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        BoycottItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_bookmark, viewGroup, false);

        return new BookmarkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BookmarkViewHolder holder = (BookmarkViewHolder) viewHolder;
        holder.binding.setItem(items.get(position));
        // A fresh Navigator is made on every bind. executePendingBindings then applies the item
        // and presenter at once, so a recycled row never shows the previous item's data for a
        // frame.
        holder.binding.setPresenter(new Navigator(context));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public final BoycottItemBinding binding;

        public BookmarkViewHolder(BoycottItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The stored language is read with no null check, so the key must already exist before
            // any row is built. "ny" clears selected, and any other value sets it.
            String language = Paper.book().read("language");
            localizedContext = LocaleHelper.setLocale(context, language);
            LocaleHelper.setLocale(localizedContext, Paper.book().read("language"));
            if (Paper.book().read("language").equals("ny")){
                binding.setSelected(false);
            }else {
                binding.setSelected(true);
            }
        }
    }

    public void updateItems(final List<LokanitiCategoryPair> newItems) {
        // With no list held there is nothing to diff, so the whole new list is reported as
        // inserted. For example, five new items give notifyItemRangeInserted(0, 5).
        if (items == null) {
            items = newItems;
            int size = items.size();
            this.notifyItemRangeInserted(0, size);
        } else {
            // Diffs against the current list before it is replaced. The callbacks read items, so
            // the replacement below has to happen after calculateDiff returns.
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
                    // Rows are the same item when their lokaniti ids match, which fits the stable
                    // ids from getItemId.
                    return items.get(oldItemPosition).lokaniti.id == newItems.get(newItemPosition).lokaniti.id;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    LokanitiCategoryPair newCategory = newItems.get(newItemPosition);
                    LokanitiCategoryPair oldCategory = items.get(oldItemPosition);
                    // Every field compared here must match for the row to count as unchanged. For
                    // example, the same id with only bookMark flipped sends a change event, and
                    // that row is bound again.
                    return newCategory.lokaniti.id == oldCategory.lokaniti.id
                            && newCategory.lokaniti.categoryId == oldCategory.lokaniti.categoryId
                            && TextUtils.equals(newCategory.lokaniti.nameEng, oldCategory.lokaniti.nameEng)
                            && TextUtils.equals(newCategory.lokaniti.nameUnicode, oldCategory.lokaniti.nameUnicode)
                            && TextUtils.equals(newCategory.lokaniti.nameZawGyi, oldCategory.lokaniti.nameZawGyi)
                            && TextUtils.equals(newCategory.lokaniti.descriptionUnicode, oldCategory.lokaniti.descriptionUnicode)
                            && TextUtils.equals(newCategory.lokaniti.descriptionZawGyi, oldCategory.lokaniti.descriptionZawGyi)
                            && newCategory.lokaniti.bookMark == oldCategory.lokaniti.bookMark;
                }
            });
            items = newItems;

            // Runs after items holds the new list, so rows rebound by the dispatched events read
            // the new data.
            result.dispatchUpdatesTo(this);
        }
    }


}
