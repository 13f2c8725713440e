/*
 * Binds a layout made of a CoordinatorLayout and one RecyclerView, with no bound variables, so its
 * work is finding those two views and keeping a pending flag. The public constructor maps the view
 * tree into a two-slot array, the private constructor casts the slots into fields, and
 * invalidateAll sets the flag that hasPendingBindings reports and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lokaniti.lokaniti.R;

public class BoycottBinding extends RecyclerBaseBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array receives the view with id boycott_rv, which the private
        // constructor casts to RecyclerView; slot 0 is found by its binding tag.
        viewsWithIds.put(R.id.boycott_rv, 1);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinator;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // state
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, as the layout has no variable to hold
        // it.
        return true;
    }

    // constructor
    public BoycottBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of two entries, with
        // viewsWithIds placing the RecyclerView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private BoycottBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings read to locate the view; setRootTag then attaches this
        // binding to the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag set by invalidateAll is the whole effect and
            // ends the pending state.
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
