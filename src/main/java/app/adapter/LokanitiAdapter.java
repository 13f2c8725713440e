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
import app.databinding.CategoryItemBinding;
import app.navigation.Navigator;

import com.lokaniti.lokaniti.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * describe : Adapter to display Lokaniti items
 */
public class LokanitiAdapter extends RecyclerView.e {

    public List<LokanitiCategoryPair> items = new ArrayList<>();
    public Context context;
    public Context localizedContext;

    /**
     * Stable ids come from the lokaniti id, so ids must be unique within the list.
     */
    @Override
    public long b(int position) {
        return items.get(position).lokaniti.id;
    }

    public LokanitiAdapter(Context context, List<LokanitiCategoryPair> items) {
        this.items = items;
        this.context = context;
        this.localizedContext = context;
        // Enables stable ids, which relies on b giving each row its own id.
        g(true);
    }

    @Override
    public RecyclerView.a0 e(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CategoryItemBinding binding = f.c(inflater, R.layout.item_lokaniti, viewGroup, false);

        return new LokanitiViewHolder(binding);
    }

    @Override
    public void d(RecyclerView.a0 viewHolder, int position) {
        LokanitiViewHolder holder = (LokanitiViewHolder) viewHolder;
        // Item and presenter are reset on each bind because holders are recycled between
        // positions.
        holder.binding.setItem(items.get(position));
        holder.binding.setPresenter(new Navigator(context));
        // Runs the pending bindings now, so the row reflects the new item at once.
        holder.binding.f();
    }

    @Override
    public int a() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public class LokanitiViewHolder extends RecyclerView.a0 {
        public final CategoryItemBinding binding;

        public LokanitiViewHolder(CategoryItemBinding binding) {
            super(binding.f_3);
            this.binding = binding;
            // Stored language is read per holder. A null value would make the equals below throw.
            String s = Paper.book().read("language");
            // Replaces the adapter-level localizedContext every time a holder is created.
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
        // First load: nothing to compare, so the whole new range is reported as inserted.
        if (items == null) {
            items = newItems;
            int size = items.size();
            this.a.e(0, size);
        } else {
            // The callbacks compare the old list with newItems, so the reassignment must wait
            // until the diff is computed.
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
                    return items.get(oldItemPosition).lokaniti.id == newItems.get(newItemPosition).lokaniti.id;
                }

                @Override
                public boolean a(int oldItemPosition, int newItemPosition) {
                    LokanitiCategoryPair newCategory = newItems.get(newItemPosition);
                    LokanitiCategoryPair oldCategory = items.get(oldItemPosition);
                    // Content counts as the same only if every shown field and the bookmark flag
                    // match. TextUtils.equals treats two nulls as equal.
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

            // Notifications go out after the swap, so rebinding reads the new list.
            result.a(this);
        }
    }


}
