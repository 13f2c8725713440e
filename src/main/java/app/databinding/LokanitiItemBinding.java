/*
 * Declares a verse row's binding: six text views fixed at construction, and three nullable
 * variables (a LokanitiCategoryPair, the selected flag and a Navigator presenter) set through
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.entity.LokanitiCategoryPair;
import app.navigation.Navigator;

/**
 * Base class for a lokaniti list item, bound like BoycottItemBinding but without the labelCode view.
 */
public abstract class LokanitiItemBinding extends ViewDataBinding {
	/**
	 * Every view field here is marked nullable, unlike in the other bindings, so a concrete layout
	 * may pass null for a view it lacks; code reading these fields should check for null first.
	 */
	@Nullable
	public final TextView nameText;
	@Nullable
	public final TextView descriptionText;
	@Nullable
	public final TextView codeText;
	@Nullable
	public final TextView labelText;
	@Nullable
	public final TextView extraText;
	@Nullable
	public final TextView valueText;
	@Nullable
	public LokanitiCategoryPair category;
	@Nullable
	public Boolean selected;
	@Nullable
	public Navigator presenter;
	public abstract void setCategory(@Nullable LokanitiCategoryPair category);
	public abstract void setSelected(@Nullable Boolean selected);
	public abstract void setPresenter(@Nullable Navigator presenter);
	/**
	 * Arguments are stored by position: name, description, code, label, extra, value.
	 */
	public LokanitiItemBinding(Object bindingComponent, View root, int localFieldCount, TextView name, TextView description, TextView code, TextView label, TextView extra, TextView value) {
		super(bindingComponent, root, localFieldCount);
				this.nameText = name;
				this.descriptionText = description;
				this.codeText = code;
				this.labelText = label;
				this.extraText = extra;
				this.valueText = value;
	}
}
