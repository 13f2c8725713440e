/*
 * Declares a binding for the custom toast layout with one message string. A static factory
 * inflates that layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lokaniti.lokaniti.R;

public abstract class CustomToastBinding extends ViewDataBinding {
  public String mMessage;

  public CustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable String message);

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a root that is not attached, so the caller
    // must place it.
    return ViewDataBinding.<CustomToastBinding>inflateInternal(inflater, R.layout.custom_toast, null, false, DataBindingUtil.getDefaultComponent());
  }
}
