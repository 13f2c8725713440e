/*
 * Binds an inflated coordinator layout to SpinnerContentBinding. The id table places toolbar,
 * scroll view and spinner in slots 1 to 3, and the coordinator root stays in slot 0 as a field of
 * this class. No variables exist, so the pending flag is set on construction and invalidateAll and
 * cleared by each binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lokaniti.lokaniti.R;

public class SpinnerLayoutBindingImpl extends SpinnerContentBinding {

  /**
   * The toolbar takes slot 1, the scroll view 2 and the spinner 3; slot 0 is the coordinator root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.other_fl, 2);
    sViewsWithIds.put(R.id.spin_language, 3);
  }

  public long dirtyFlags = -1L;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public SpinnerLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Four slots: the root plus the three id-mapped views.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null,
        sViewsWithIds));
  }

  private SpinnerLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // The casts match SpinnerContentBinding's parameter order: scroll view, spinner, toolbar.
    super(component, root, 0, (NestedScrollView) bindings[2], (AppCompatSpinner) bindings[3]
        , (Toolbar) bindings[1]);
    // Only this subclass keeps the root; its lookup tag is cleared once it is held here.
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      // 1 marks a pending pass; executeBindings resets it to 0.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * There is nothing to store, so any id returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With nothing bound, a pass only clears the flag.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
