/*
 * Declares a category row's binding: two text views fixed at construction, and three nullable
 * variables (category, selected and presenter) whose abstract setters a concrete subclass
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.entity.Category;
import app.navigation.ContextHolder;

public abstract class CategoryItemBinding extends ViewDataBinding {
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@Nullable
	public Category category;
	@Nullable
	public Boolean selected;
	@Nullable
	public ContextHolder presenter;
	public abstract void setCategory(@Nullable Category category);
	public abstract void setSelected(@Nullable Boolean selected);
	public abstract void setPresenter(@Nullable ContextHolder presenter);
	/**
	 * The title and subtitle views are stored as titleText and subtitleText in that order, so
	 * swapping the arguments swaps the two lines.
	 */
	public CategoryItemBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle) {
		super(bindingComponent, root, localFieldCount);
				this.titleText = title;
				this.subtitleText = subtitle;
	}
}
