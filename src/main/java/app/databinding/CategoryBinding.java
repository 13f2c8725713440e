/*
 * Binds a layout made of a CoordinatorLayout and one RecyclerView, with no bound variables, so the
 * binding only locates those views and tracks a pending flag. The public constructor maps the view
 * tree into a two-slot array, the private constructor casts each slot into a field, and
 * invalidateAll sets the flag that executeBindings clears.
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

public class CategoryBinding extends RecyclerOnlyBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The view with id category_rv lands in slot 1 and is handed to RecyclerOnlyBinding as its
        // recycler; slot 0 is found by its binding tag.
        viewsWithIds.put(R.id.category_rv, 1);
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
        // Any id yields true and nothing is stored, because the layout declares no variables.
        return true;
    }

    // constructor
    public CategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped with no included layouts; only the RecyclerView is located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, then setRootTag links this binding to
        // the root.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the flag is all this does.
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
