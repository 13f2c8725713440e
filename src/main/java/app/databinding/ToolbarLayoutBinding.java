/*
 * Binds a layout made of a CoordinatorLayout and a Toolbar, with no variables, so it only finds
 * those views and tracks a pending flag. The public constructor maps the tree into two slots with
 * the toolbar placed by id, the private constructor hands the toolbar to ToolbarBinding and keeps
 * the coordinator, and invalidateAll sets the flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lokaniti.lokaniti.R;

public class ToolbarLayoutBinding extends ToolbarBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The view with id toolbar goes to slot 1 and is cast to Toolbar in the private
        // constructor.
        viewsWithIds.put(R.id.toolbar, 1);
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
        // Every id gives true and nothing is stored, as no variable is declared.
        return true;
    }

    // constructor
    public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the coordinator from its binding tag, the toolbar from the
        // id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1]);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Removes the tag used for mapping; setRootTag then attaches this binding to the root
        // view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so resetting the flag set by invalidateAll is the only
            // effect.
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
