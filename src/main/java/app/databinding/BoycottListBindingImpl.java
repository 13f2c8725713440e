/*
 * Binds an inflated boycott-list layout to FragmentContainerBinding with the same slot mapping as
 * the app-bar binding, except that slot 3 holds the boycott list container. No variables exist, so
 * each binding pass only clears the pending flag set by the constructor and invalidateAll.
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

public class BoycottListBindingImpl extends FragmentContainerBinding {

  /**
   * The ids select slots 1 to 3. Slot 0 is the tagged outer view, cast below to the frame
   * container.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.boycott_list_fragment_container, 3);
  }

  /**
   * A non-zero value means a pass is pending. The constructor overwrites the all-ones start value
   * with 1.
   */
  public long dirtyFlags = -1L;

  public BoycottListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Four slots: the root at 0 plus the three id-mapped views.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null,
        sViewsWithIds));
  }

  private BoycottListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // The cast order follows the FragmentContainerBinding parameters: app bar, frame, container,
    // toolbar.
    super(component, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[0], (FragmentContainerView) bindings[3], (Toolbar) bindings[2]
    );
    this.frameContainer.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    this.setRootTag(root);
    synchronized (this) {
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
   * The layout declares no variables, so any id is accepted and nothing is stored.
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
   * With nothing to bind, a pass only zeroes the flag that hasPendingBindings checks.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
