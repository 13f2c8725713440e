/*
 * Exposes a spinner and a toolbar from a layout with a nested scroll view. The spinner arrives as
 * spinLanguage and is stored as spinner, while the scroll view is accepted but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final Toolbar toolbar;

  public SpinnerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView otherFl, AppCompatSpinner spinLanguage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinLanguage;
    this.toolbar = toolbar;
  }
}
