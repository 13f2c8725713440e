/*
 * Shows the category list. onCreateView inflates the recycler layout, onViewCreated observes the
 * DAO's category query for the view's lifetime, and onResume sets the action bar title. The
 * adapter is built from the first emission only; later emissions just flush pending bindings and
 * do not pass the new list on. onDestroyView clears the binding and the adapter, so a recreated
 * view builds a fresh adapter from its own first emission.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import app.adapter.CategoryAdapter;
import app.databinding.RecyclerOnlyBinding;
import app.viewmodel.CategoryViewModel;

import com.lokaniti.lokaniti.R;

public class CategoryListFragment extends Fragment {
    public CategoryAdapter adapter;
    public RecyclerOnlyBinding binding;
    public CategoryViewModel viewModel;
    public Context context;
    public Resources resources;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        adapter = null;
        // marks the lifecycle callback as completed
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        context = getContext();
        // getContext is non-null here because onCreate runs after the fragment is attached; these
        // resources are reused later for the title string.
        resources = context.getResources();
    }

    /**
     * Sets the title on every resume, so coming back to this screen restores it; the host must be
     * a BaseActivity or the cast throws.
     */
    @Override
    public void onResume() {
        // marks the lifecycle callback as completed
        super.onResume();
        ((BaseActivity) getContext()).setActionBarTitle(resources.getString(R.string.lokaniti));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to the fragment, not the view, so the same ViewModel and repository are reused
        // when only the view is recreated.
        viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);

        viewModel.repository.dao.getCategories().observe(getViewLifecycleOwner(), items -> {
            // A null adapter means this is the first emission since the view was created.
            if (adapter == null) {
                adapter = new CategoryAdapter(context, items);

                adapter.updateItems(items);
                binding.recycler.setAdapter(adapter);
            }
            // Applies pending binding changes at once instead of on the next frame.
            binding.executePendingBindings();
        });
    }
}
