/*
 * Binds an inflated drawer layout to DrawerNavigationBinding. The root drawer sits in slot 0 and
 * the id-mapped frame and navigation view fill slots 1 and 2. With no variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, report and clear a single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lokaniti.lokaniti.R;

public class DrawerNavigationBindingImpl extends DrawerNavigationBinding {

  /**
   * Only the main frame and the navigation view have ids here; the drawer root takes the unlisted
   * slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.main_frame, 1);
    sViewsWithIds.put(R.id.nav_view, 2);
  }

  public long dirtyFlags = -1L;

  public DrawerNavigationBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Three slots: the drawer root and the two id-mapped views.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null,
        sViewsWithIds));
  }

  private DrawerNavigationBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // The casts follow the superclass order: drawer, frame, navigation view.
    super(component, root, 0, (DrawerLayout) bindings[0], (FrameLayout) bindings[1], (NavigationView) bindings[2]
    );
    // Clears the root's lookup tag, then registers this binding on the root.
    this.drawerLayout.setTag(null);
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
   * No variables exist, so the value is ignored and true is returned for any id.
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
   * With nothing to apply, a pass only clears the flag, which ends hasPendingBindings being true.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
