/*
 * Binds a card for one lokaniti and category pair: code and English name come from the lokaniti,
 * while description and value come from either its unicode or its zaw gyi fields, chosen by the
 * selected flag. The label and extra text are hidden when the category's id is 1, and extra text
 * shows an explanation string picked by the same flag. Setters mark presenter 0x1, item 0x2 and
 * selected 0x4, and invalidateAll marks 0x8; executeBindings adds branch bits from selected so
 * that only the needed language fields are read. A click passes the item to the presenter's
 * openLokaniti.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lokaniti.lokaniti.R;

import app.adapters.BindingAdapters;
import app.data.entity.Category;
import app.data.entity.Lokaniti;
import app.data.entity.LokanitiCategoryPair;
import app.navigation.Navigator;
import app.ui.adapter.listener.ItemClickListener;

public class LabelCodeItemBinding extends BoycottItemBinding implements ItemClickListener.Callback {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // labelCode is placed in slot 7 of an eight-slot array; slots 0 to 6 come from binding
        // tags.
        viewsWithIds.put(R.id.labelCode, 7);
    }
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
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable Navigator presenter) {
        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable LokanitiCategoryPair category) {
        this.category = category;
        synchronized(this) {
            // Bit 0x2 drives the name, code and visibility block, and also the description and
            // value block through the 0xe mask.
            this.dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setSelected((Boolean) variable);
        } else if (3 == variableId) {
            // Id 2 is selected, 3 the presenter and 4 the item; any other id returns false.
            setPresenter((Navigator) variable);
        } else if (4 == variableId) {
            setItem((LokanitiCategoryPair) variable);
        } else {
            return false;
        }
        return true;
    }

    // constructor
    public LabelCodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private LabelCodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the BoycottItemBinding parameter order, slot 6 becomes nameText, 3 descriptionText, 4
        // codeText, 5 labelText, 2 extraText and 1 valueText.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.codeText.setTag(null);
        this.labelText.setTag(null);
        this.extraText.setTag(null);
        this.valueText.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // Created once with this binding as Callback and id 1; it is set on the card only on a
        // pass with bit 0x8.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, @NonNull View v) {
        Navigator presenter = this.presenter;
        LokanitiCategoryPair item = this.category;
        // A null presenter makes the click do nothing; the item is passed as it stands, null
        // included.
        if (presenter != null) {
            presenter.openLokaniti(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock keeps setter calls made during binding for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LokanitiCategoryPair item = this.category;
        Boolean selected = this.selected;
        boolean unicode = false;
        Lokaniti lokaniti = null;
        String code = null;
        String name = null;
        int categoryVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            Category category = null;
            if (item != null) {
                lokaniti = item.lokaniti;
                category = item.category;
            }
            if (lokaniti != null) {
                code = lokaniti.code;
                name = lokaniti.nameEng;
            }
            // the label and the explanation are hidden for the category with id 1
            boolean firstCategory = (category != null ? category.id : 0) == 1;
            dirtyFlags |= firstCategory ? 0x20L : 0x10L;
            categoryVisibility = firstCategory ? View.GONE : View.VISIBLE;
        }
        String explanation = null;
        if ((dirtyFlags & 0xeL) != 0) {
            unicode = ViewDataBinding.safeUnbox(selected);
            if (unicode) {
                // These bits choose which fields the next block reads: 0x80 and 0x800 the unicode
                // name and description, 0x40 and 0x400 the zaw gyi ones.
                dirtyFlags |= 0x80L | 0x800L;
            } else {
                dirtyFlags |= 0x40L | 0x400L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= unicode ? 0x200L : 0x100L;
                // Computed only when selected changed or everything was invalidated, so an item
                // change alone keeps the current explanation text.
                explanation = this.extraText.getResources().getString(unicode ? R.string.explanation_unicode : R.string.explanation_zaw_gyi);
            }
        }
        String unicodeDescription = null;
        String zawgyiDescription = null;
        String zawgyiValue = null;
        String unicodeValue = null;
        // The lokaniti is read again from the item because it is assigned above only when 0xa
        // matches. Example: setSelected(true) alone gives flags 0x4, so the name block is skipped;
        // 0x80 and 0x800 are added, and this block fills unicodeValue and unicodeDescription.
        if ((dirtyFlags & 0xcc0L) != 0) {
            if (item != null) {
                lokaniti = item.lokaniti;
            }
            if (lokaniti != null) {
                if ((dirtyFlags & 0x800L) != 0) {
                    unicodeDescription = lokaniti.descriptionUnicode;
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    zawgyiDescription = lokaniti.descriptionZawGyi;
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    zawgyiValue = lokaniti.nameZawGyi;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    unicodeValue = lokaniti.nameUnicode;
                }
            }
        }
        String description = null;
        String value = null;
        if ((dirtyFlags & 0xeL) != 0) {
            description = unicode ? unicodeDescription : zawgyiDescription;
            value = unicode ? unicodeValue : zawgyiValue;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.nameText, name);
            BindingAdapters.setText(this.codeText, code);
            this.labelText.setVisibility(categoryVisibility);
            this.extraText.setVisibility(categoryVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText(this.descriptionText, description);
            BindingAdapters.setText(this.valueText, value);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The explanation is written even while extraText is hidden for category id 1.
            BindingAdapters.setText(this.extraText, explanation);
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
            // Bit 0x8 lies inside the 0xa, 0xe and 0xc masks, so one pass fills every view and
            // attaches the click listener.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
}
