/*
 * Lists Lokaniti entries, as LokanitiCategoryPair objects, in a RecyclerView using the
 * item_lokaniti layout and LokanitiItemBinding. Binding a row passes the pair to setCategory and a
 * new Navigator built from the adapter's context to setPresenter. View holder construction reads
 * the stored "language" from Paper to set the selected flag and to refresh localizedContext.
 * updateItems swaps in a new list, using one range insertion when there was none or a DiffUtil
 * diff keyed on lokaniti id otherwise.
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
import app.databinding.LokanitiItemBinding;
import app.navigation.Navigator;

import com.lokaniti.lokaniti.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * describe : Adapter to display Lokaniti items
 */
public class LokanitiAdapter extends RecyclerView.Adapter {

    public List<LokanitiCategoryPair> items = new ArrayList<>();
    public Context context;
    public Context localizedContext;

    @Override
    public long getItemId(int position) {
        // The row id is the lokaniti id, not the position. With stable ids on, RecyclerView can
        // keep a row's view when the row moves.
        return items.get(position).lokaniti.id;
    }

    public LokanitiAdapter(Context context, List<LokanitiCategoryPair> items) {
        // Stores the caller's list reference. A null list is allowed and reads as zero rows in
        // getItemCount.
        this.items = items;
        this.context = context;
        this.localizedContext = context;
        // Enables stable ids, which relies on getItemId giving each row its own id.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        LokanitiItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_lokaniti, viewGroup, false);

        return new LokanitiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LokanitiViewHolder holder = (LokanitiViewHolder) viewHolder;
        holder.binding.setCategory(items.get(position));
        // A new Navigator per bind. executePendingBindings applies the values before the row is
        // laid out, so a reused holder does not briefly show stale text.
        holder.binding.setPresenter(new Navigator(context));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class LokanitiViewHolder extends RecyclerView.ViewHolder {
        public final LokanitiItemBinding binding;

        public LokanitiViewHolder(LokanitiItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            String language = Paper.book().read("language");
            // Writes the adapter-wide localizedContext, so each new holder replaces the value left
            // by the one before.
            localizedContext = LocaleHelper.setLocale(context, language);
            LocaleHelper.setLocale(localizedContext, Paper.book().read("language"));
            // "ny" clears the selected flag and every other language sets it. The stored value
            // must be present, or equals is called on null.
            if (Paper.book().read("language").equals("ny")){
                binding.setSelected(false);
            }else {
                binding.setSelected(true);
            }
        }
    }

    public void updateItems(final List<LokanitiCategoryPair> newItems) {
        // No old list means no diff. For example, a new list of four pairs is reported as
        // notifyItemRangeInserted(0, 4).
        if (items == null) {
            items = newItems;
            int size = items.size();
            this.notifyItemRangeInserted(0, size);
        } else {
            // calculateDiff reads items as the old list through the callbacks below, so items is
            // reassigned only after it returns.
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
                    // Identity is the lokaniti id alone. A pair whose id stays the same while its
                    // fields change is reported as a change, not as a removal plus an insertion.
                    return items.get(oldItemPosition).lokaniti.id == newItems.get(newItemPosition).lokaniti.id;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    LokanitiCategoryPair newCategory = newItems.get(newItemPosition);
                    LokanitiCategoryPair oldCategory = items.get(oldItemPosition);
                    // A difference in any one of these fields marks the row as changed, for
                    // example only descriptionUnicode differing.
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

            // Dispatches after the swap, so rows rebound for change events read from the new list.
            result.dispatchUpdatesTo(this);
        }
    }


}
