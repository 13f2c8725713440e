/*
 * Binds an inflated app-bar layout to AppBarFragmentBinding. A static id table tells mapBindings
 * which array slot each view goes into, and the constructor passes those views up. The layout has
 * no variables, so the invalidateAll, hasPendingBindings and executeBindings cycle only sets and
 * clears a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lokaniti.lokaniti.R;

public class AppBarFragmentBindingImpl extends AppBarFragmentBinding {

  /**
   * Maps view ids to slots in the array mapBindings fills. Slot 0 is not listed: it holds the
   * tagged outer view, which the constructor casts to the frame container.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.category_fragment_container, 3);
  }

  /**
   * A non-zero value means a binding pass is pending. The constructor replaces the initial
   * all-ones value with 1.
   */
  public long dirtyFlags = -1L;

  public AppBarFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Four slots: the unlisted slot 0 plus the three ids in the table.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null,
        sViewsWithIds));
  }

  private AppBarFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order: slot 1 app bar, 0 frame, 3 fragment
    // container, 2 toolbar.
    super(component, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[0], (FragmentContainerView) bindings[3], (Toolbar) bindings[2]
    );
    // Clears the tag mapBindings used to find the view, now that it is held in a field.
    this.frameContainer.setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Schedules a pass that will run executeBindings and clear the flag.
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
   * There are no variables to hold, so the value is dropped and true is returned for any id.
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
   * Nothing is bound, so a pass only resets the flag, after which hasPendingBindings returns
   * false.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
