package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util.LocaleHelper;

import app.ui.BaseActivity;
import app.adapter.LokanitiAdapter;
import app.data.entity.Category;
import app.data.entity.LokanitiCategoryPair;
import app.databinding.RecyclerBaseBinding;
import app.viewmodel.LokanitiViewModel;

import com.lokaniti.lokaniti.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the lokaniti entries of one category, chosen by the "id" and "category" arguments.
 * onCreate reads the arguments and the saved "language" value from Paper storage, and keeps a
 * locale-adjusted context for the adapter. onViewCreated builds the adapter from the first
 * emission of the category query. onResume observes the same query again and sets the title from a
 * category field that depends on the language. The adapter is created once per view and cleared
 * together with the binding in onDestroyView.
 */
public class LokanitiListFragment extends Fragment {
    public int categoryId;
    public Category category;
    public LokanitiAdapter adapter;
    public RecyclerBaseBinding binding;
    public LokanitiViewModel viewModel;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lokaniti_list, container, false);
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
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // getInt yields 0 when "id" is missing, and onResume treats 0 as no category.
            categoryId = bundle.getInt("id");
            category = (Category) this.getArguments().getSerializable("category");
        }
        String language = Paper.book().read("language");
        // This context, not the fragment's own, is the one later handed to each LokanitiAdapter.
        context = LocaleHelper.setLocale(getActivity(), language);
        LocaleHelper.setLocale(getActivity(), Paper.book().read("language"));
    }

    /**
     * Non-empty results start observeItems on a fresh findByCategoryId query, which only builds an
     * adapter if none exists yet. Null or empty results, for example a category whose last row was
     * removed, set an existing adapter to an empty list.
     */
    public void showItems(int id, List<LokanitiCategoryPair> items) {
        if (items != null && !items.isEmpty()) {
            observeItems(viewModel.repository.dao.findByCategoryId(id));
        } else {
            List<LokanitiCategoryPair> emptyList = new ArrayList<>();
            // Before onViewCreated's first emission there is no adapter yet; onViewCreated builds it
            // from its own list.
            if (adapter != null) adapter.updateItems(emptyList);
        }
    }

    @Override
    public void onResume() {
        // marks the lifecycle callback as completed
        super.onResume();
        // The local copy fixes the id read at this resume for the observer below.
        int id = categoryId;

        // 0 means no id argument was given, so no query is observed.
        if (id != 0) {
            // Observed with the view lifecycle owner, so delivery stops when the view is
            // destroyed.
            viewModel.repository.dao.findByCategoryId(id).observe(getViewLifecycleOwner(), items -> showItems(id, items));
        }
        String language = Paper.book().read("language");
        // A null or "en" language shows category.slug, "my" shows englishName, and any other value
        // shows burmeseName; category must have been passed in the arguments.
        if (language == null || language.equals("en"))
            ((BaseActivity) getContext()).setActionBarTitle(category.slug);
        else if (language.equals("my"))
            ((BaseActivity) getContext()).setActionBarTitle(category.englishName);
        else
            ((BaseActivity) getContext()).setActionBarTitle(category.burmeseName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to the fragment, so view recreation reuses the same ViewModel.
        viewModel = new ViewModelProvider(this).get(LokanitiViewModel.class);
        binding.setLifecycleOwner(this);
        // categoryId is already set here because onCreate runs before onViewCreated.
        viewModel.getItemsByCategory(categoryId).observe(getViewLifecycleOwner(), items -> {
            if (adapter == null) {
                adapter = new LokanitiAdapter(context, items);

                adapter.updateItems(items);
                binding.recycler.setAdapter(adapter);
            }
            binding.executePendingBindings();
        });
    }

    /**
     * Same first-emission-only rule as onViewCreated: an existing adapter is not updated.
     */
    public final void observeItems(LiveData<List<LokanitiCategoryPair>> itemsLiveData) {
        itemsLiveData.observe(getViewLifecycleOwner(), items -> {
            if (adapter == null) {
                adapter = new LokanitiAdapter(context, items);

                adapter.updateItems(items);
                binding.recycler.setAdapter(adapter);
            }
            binding.executePendingBindings();
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // this screen adds no menu items
    }
}
