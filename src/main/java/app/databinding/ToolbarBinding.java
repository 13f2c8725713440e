/*
 * Base binding type for toolbar layouts; its constructor forwards the component, root and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
	public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
	}
}
