/*
 * Binds a layout whose root is a single LinearLayout and which has no variables. The constructor
 * maps and keeps that root, and each binding pass only resets the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLinearLayoutBinding extends SimpleBinding {

  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout linearLayout;

  public SingleLinearLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // One slot and no id table: slot 0 is the LinearLayout root.
    this(component, root, ViewDataBinding.mapBindings(component, root, 1, null,
        null));
  }

  private SingleLinearLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      // A value of 1 marks a pending pass, which hasPendingBindings reports and executeBindings
      // clears.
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
   * No variables exist, so the value is dropped and true is returned for any id.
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
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  /**
   * Nothing observable is registered, so no change triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
