/*
 * Binds a screen that shows either a RecyclerView or an included empty layout, depending on one
 * visible flag. setVisible stores the flag, marks bit 0x2 and schedules a rebind; executeBindings
 * turns the flag into opposite visibilities for the list and the included layout's root, then runs
 * the included binding's own pending work. The included binding is observed as local field 0, and
 * invalidation, pending checks and the lifecycle owner are all passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lokaniti.lokaniti.R;

public class EmptyStateBinding extends VisibilityBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Four slots in all; the view at index 1, the LinearLayout, contains the include, and its
        // binding is placed in slot 3.
        includes.setIncludes(1, new String[]{"empty_layout"}, new int[]{3}, new int[]{R.layout.empty_layout});
    }
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LinearLayout emptyContainer;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the included layout; changes to any other local id are ignored and
            // return false.
            return onChangeIncludedLayout((LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(LayoutBinding includedLayout, int fieldId) {
        // Field id 0 stands for a change to the whole observed object; it sets bit 0x1 and returns
        // true, and any other field id returns false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // state
    public long dirtyFlags = -1;

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            // Id 7 is the only variable stored; other ids return false so the caller can tell the
            // value was not taken.
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    // constructor
    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the slots come from binding tags: coordinator at 0, empty container at
        // 1, recycler at 2, and the included binding at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the single observed object, the included layout.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (LayoutBinding) bindings[3]);
        this.recycler.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[1];
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean visible = this.visible;
        int emptyVisibility = 0;
        int listVisibility = 0;
        // Example: setVisible(false) sets 0x2, and 0x2 & 0x6 is nonzero, so the empty visibility
        // becomes VISIBLE and the list visibility GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (visible) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }
        // Both come from visible: the list and the empty layout always get
        // opposite values, so exactly one of them is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            emptyVisibility = visible ? View.GONE : View.VISIBLE;
            listVisibility = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recycler.setVisibility(listVisibility);
            // The visibility is applied to the included layout's root view, not to emptyContainer.
            this.includedLayout.getRoot().setVisibility(emptyVisibility);
        }
        // Runs on every pass, whatever this binding's own flags hold, so pending changes in the
        // included layout are applied here.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (this.includedLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the first pass rebind both bindings.
        this.includedLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as its parent.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }
}
