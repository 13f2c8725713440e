/*
 * Base binding for layouts that pair a RecyclerView with an included layout binding; subclasses
 * implement setVisible to store the visible flag and use it to choose which of the two is shown.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VisibilityBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final LayoutBinding includedLayout;
	public boolean visible;
	public abstract void setVisible(boolean visible);
	public VisibilityBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler, LayoutBinding includedLayout) {
		super(bindingComponent, root, localFieldCount);
				this.recycler = recycler;
				this.includedLayout = includedLayout;
				// Marks this binding as the container of the included one, which ViewDataBinding
				// uses to rebind the child along with its parent.
				setContainedBinding(includedLayout);
	}
}
