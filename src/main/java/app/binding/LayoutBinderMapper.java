/*
 * Maps data-binding layout resources to the binding classes that wrap their inflated views, and
 * maps a root view's tag string back to its layout id. getDataBinder looks the layout id up in
 * layoutIds to get a case number. It checks that the view carries the matching "layout/<name>_0"
 * tag and then builds that case's binding. getLayoutId works the other way through tagIds, and
 * convertBrIdToString turns a property index into a name through brNames. The static tables are
 * filled once when the class loads and have to stay in step: each layout needs a layoutIds entry,
 * a switch case and a tagIds entry with the same tag text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.AppBarFragmentBindingImpl;
import app.databinding.BoycottListBindingImpl;
import app.databinding.BoycottBinding;
import app.databinding.CategoryBinding;
import app.databinding.CategoryItemImplBinding;
import app.databinding.DrawerNavigationBindingImpl;
import app.databinding.EmptyStateBinding;
import app.databinding.ExplanationCardBinding;
import app.databinding.LabelCodeItemBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.SingleLinearLayoutBinding;
import app.databinding.SpinnerLayoutBindingImpl;
import app.databinding.TextRowBinding;
import app.databinding.ToolbarCollapsingBindingImpl;
import app.databinding.ToolbarLayoutBinding;

import com.lokaniti.lokaniti.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

	/**
	 * Keys are layout resource ids and values are the case numbers of getDataBinder's switch. The
	 * capacity of 15 matches the fifteen entries below.
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(15);

	static {
		// Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and both
		// getDataBinder methods treat 0 as "not a layout of this mapper".
		layoutIds.put(R.layout.activity_category, 1);
		// Each later entry follows the same pattern: a layout id paired with the switch case that
		// builds its binding.
		layoutIds.put(R.layout.activity_language, 2);
		layoutIds.put(R.layout.activity_lokaniti, 3);
		layoutIds.put(R.layout.activity_lokaniti_list, 4);
		layoutIds.put(R.layout.activity_main, 5);
		layoutIds.put(R.layout.custom_toast, 6);
		layoutIds.put(R.layout.empty_layout, 7);
		layoutIds.put(R.layout.fragment_bookmark_list, 8);
		layoutIds.put(R.layout.fragment_category_list, 9);
		layoutIds.put(R.layout.fragment_lokaniti, 10);
		layoutIds.put(R.layout.fragment_lokaniti_list, 11);
		layoutIds.put(R.layout.item_bookmark, 12);
		layoutIds.put(R.layout.item_category, 13);
		layoutIds.put(R.layout.item_lokaniti, 14);
		layoutIds.put(R.layout.nav_header_main, 15);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Holds a single dependent mapper, the data-binding library's base-adapters mapper,
		// returned alongside this one.
		ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
		mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return mappers;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// Unmapped layout ids come back as 0 and skip straight to the null return.
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0) {
			// The tag is checked only after the layout is known to be mapped. A view with no tag
			// then fails with a RuntimeException before any case is tried.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  1: {
					// Each case accepts only its own layout's tag. For example, layoutId
					// R.layout.item_bookmark gives case 12, and that view must be tagged
					// "layout/item_bookmark_0" to get a LabelCodeItemBinding.
					if ("layout/activity_category_0".equals(tag)) {
						return new AppBarFragmentBindingImpl(bindingComponent, view);
					}
					// The tag is set but names a different layout, so the error includes the tag
					// that was received.
					throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
				}
				case  2: {
					if ("layout/activity_language_0".equals(tag)) {
						return new SpinnerLayoutBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
				}
				case  3: {
					if ("layout/activity_lokaniti_0".equals(tag)) {
						return new ToolbarCollapsingBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_lokaniti is invalid. Received: " + tag);
				}
				case  4: {
					if ("layout/activity_lokaniti_list_0".equals(tag)) {
						return new BoycottListBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_lokaniti_list is invalid. Received: " + tag);
				}
				case  5: {
					if ("layout/activity_main_0".equals(tag)) {
						return new DrawerNavigationBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
				}
				case  6: {
					if ("layout/custom_toast_0".equals(tag)) {
						// The binding class names here do not follow the layout names; each case
						// builds exactly the class it lists.
						return new TextRowBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
				}
				case  7: {
					if ("layout/empty_layout_0".equals(tag)) {
						return new SimpleLinearBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
				}
				case  8: {
					if ("layout/fragment_bookmark_list_0".equals(tag)) {
						return new EmptyStateBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_bookmark_list is invalid. Received: " + tag);
				}
				case  9: {
					if ("layout/fragment_category_list_0".equals(tag)) {
						return new CategoryBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
				}
				case  10: {
					if ("layout/fragment_lokaniti_0".equals(tag)) {
						return new ToolbarLayoutBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_lokaniti is invalid. Received: " + tag);
				}
				case  11: {
					if ("layout/fragment_lokaniti_list_0".equals(tag)) {
						return new BoycottBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_lokaniti_list is invalid. Received: " + tag);
				}
				case  12: {
					if ("layout/item_bookmark_0".equals(tag)) {
						return new LabelCodeItemBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
				}
				case  13: {
					if ("layout/item_category_0".equals(tag)) {
						return new CategoryItemImplBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
				}
				case  14: {
					if ("layout/item_lokaniti_0".equals(tag)) {
						// Case 14 is item_lokaniti; its view must carry the
						// "layout/item_lokaniti_0" tag to get an ExplanationCardBinding.
						return new ExplanationCardBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for item_lokaniti is invalid. Received: " + tag);
				}
				case  15: {
					if ("layout/nav_header_main_0".equals(tag)) {
						return new SingleLinearLayoutBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
				}
			}
		}
		// Reached for layouts not in layoutIds, which tells the caller this mapper has no binding
		// for them.
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// An empty or null array gives null before any lookup, so views[0] is always valid below.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				// As in the single-view method, a missing tag on the first view throws even though
				// nothing is built afterwards.
				throw new RuntimeException("view must have a tag");
			}
			// This switch has no cases, so a mapped layout whose first view is tagged still ends
			// at the null return.
			switch(localizedLayoutId) {
			}
		}
		return null;
	}

	/**
	 * The root tag of each layout above, "layout/<name>_0", to its layout resource id.
	 */
	public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(15);

	static {
		// The keys are the same tag strings that getDataBinder compares against, so a layout
		// renamed in one table but not in this one no longer resolves.
		tagIds.put("layout/activity_category_0", R.layout.activity_category);
		tagIds.put("layout/activity_language_0", R.layout.activity_language);
		tagIds.put("layout/activity_lokaniti_0", R.layout.activity_lokaniti);
		tagIds.put("layout/activity_lokaniti_list_0", R.layout.activity_lokaniti_list);
		tagIds.put("layout/activity_main_0", R.layout.activity_main);
		tagIds.put("layout/custom_toast_0", R.layout.custom_toast);
		tagIds.put("layout/empty_layout_0", R.layout.empty_layout);
		tagIds.put("layout/fragment_bookmark_list_0", R.layout.fragment_bookmark_list);
		tagIds.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
		tagIds.put("layout/fragment_lokaniti_0", R.layout.fragment_lokaniti);
		tagIds.put("layout/fragment_lokaniti_list_0", R.layout.fragment_lokaniti_list);
		tagIds.put("layout/item_bookmark_0", R.layout.item_bookmark);
		tagIds.put("layout/item_category_0", R.layout.item_category);
		tagIds.put("layout/item_lokaniti_0", R.layout.item_lokaniti);
		tagIds.put("layout/nav_header_main_0", R.layout.nav_header_main);
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag skips the map lookup. Both a null tag and an unknown tag return 0, for
		// example getLayoutId("layout/other_0") gives 0.
		Integer layoutId = tag == null ? null : tagIds.get(tag);
		// The Integer is unboxed only after the null check, so a missing key never throws here.
		return layoutId == null ? 0 : layoutId;
	}

	/**
	 * Names of the property ids that the bindings pass to notifyPropertyChanged.
	 */
	public static final String[] brNames = {"_all", "category", "selected", "presenter", "item", "viewModel", "message", "visible"};

	@Override
	public String convertBrIdToString(int localId) {
		// Out-of-range ids return null rather than throwing. For example, 2 gives "selected" and 8
		// or -1 gives null.
		return localId >= 0 && localId < brNames.length ? brNames[localId] : null;
	}
}
