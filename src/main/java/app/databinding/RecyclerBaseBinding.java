/*
 * Base binding for layouts holding one RecyclerView: the subclass passes in the view it located,
 * and this class exposes it as a final, non-null field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recycler;
	public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
		super(bindingComponent, root, localFieldCount);
				this.recycler = recycler;
	}
}
