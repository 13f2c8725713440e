/*
 * Binds a category card: the title shows the category's slug and the subtitle shows one of two
 * names, chosen by the selected flag, and a click on the card starts LokanitiListActivity for that
 * category. Each setter stores its value, ORs one dirty bit (presenter 0x1, selected 0x2, category
 * 0x4), notifies its property id and schedules a rebind. executeBindings snapshots the bits,
 * derives branch bits 0x10 and 0x20 from selected, and updates only the views whose masks match;
 * invalidateAll's bit 0x8 falls inside every mask, so it refreshes everything.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lokaniti.lokaniti.activity.LokanitiListActivity;

import app.adapters.BindingAdapters;
import app.data.entity.Category;
import app.navigation.ContextHolder;
import app.ui.adapter.listener.ItemClickListener;

public class CategoryItemImplBinding extends CategoryItemBinding implements ItemClickListener.Callback {

    // views
    @NonNull
    public final CardView card;

    @Nullable
    public final View.OnClickListener mCallback1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // state
    public long dirtyFlags = -1;

    @Override
    public void setCategory(@Nullable Category category) {
        this.category = category;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ContextHolder presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so a new presenter changes no view; it is
            // read only when the card is clicked.
            this.dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 to 3 map to category, selected and presenter; a value of the wrong type fails at
        // the cast, and any other id returns false.
        if (1 == variableId) {
            setCategory((Category) variable);
        } else if (2 == variableId) {
            setSelected((Boolean) variable);
        } else if (3 == variableId) {
            setPresenter((ContextHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    // constructor
    public CategoryItemImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled from binding tags alone, since no id map is given: the card at 0
        // and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryItemImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // Built once per binding with this object as its Callback and id 1; it is attached to the
        // card only on a pass where bit 0x8 is set.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, @NonNull View v) {
        ContextHolder presenter = this.presenter;
        Category category = this.category;
        // Without a presenter there is no context to start from, so the click does nothing;
        // otherwise the intent carries the category's id under "category_id" and the category
        // itself under "category".
        if (presenter != null) {
            // opens the list of this category
            Intent intent = new Intent(presenter.context, LokanitiListActivity.class);
            intent.putExtra("category_id", category.id);
            intent.putExtra("category", category);
            presenter.context.startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs while views are being
        // updated marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Category category = this.category;
        boolean burmese = false;
        // Example: setSelected(true) alone leaves flags at 0x2; 0x2 & 0xe is nonzero, so selected
        // unboxes to true and 0x20 is added. 0x2 & 0xc is zero, so the title is left as it is,
        // while the subtitle becomes category.englishName.
        if ((dirtyFlags & 0xeL) != 0) {
            burmese = ViewDataBinding.safeUnbox(selected);
            if (burmese) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        String title = null;
        // A null category leaves title null, and that null is still passed to setText when the
        // mask matches.
        if ((dirtyFlags & 0xcL) != 0 && category != null) {
            title = category.slug;
        }
        String zawgyiName = null;
        String unicodeName = null;
        if ((dirtyFlags & 0x30L) != 0) {
            // Only the name the chosen branch needs is read: bit 0x10 reads burmeseName and bit
            // 0x20 reads englishName.
            zawgyiName = (dirtyFlags & 0x10L) != 0 && category != null ? category.burmeseName : null;
            unicodeName = (dirtyFlags & 0x20L) != 0 && category != null ? category.englishName : null;
        }
        String subtitle = null;
        if ((dirtyFlags & 0xeL) != 0) {
            subtitle = burmese ? unicodeName : zawgyiName;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies inside the 0xe and 0xc masks, so the first pass sets title, subtitle
            // and the click listener together.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
}
