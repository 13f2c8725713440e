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
import app.adapter.BookmarkAdapter;
import app.databinding.VisibilityBinding;
import app.viewmodel.LokanitiViewModel;

import com.lokaniti.lokaniti.R;

public class BookmarkListFragment extends Fragment {
    public BookmarkAdapter adapter;
    public VisibilityBinding binding;
    public LokanitiViewModel viewModel;
    public Context context;
    public Resources resources;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created detached; the fragment's container attaches its root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops view references so the dead view hierarchy is not kept; onViewCreated rebuilds the
        // adapter on the next view.
        binding = null;
        adapter = null;
        // marks the lifecycle callback as completed
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts into the options menu.
        setHasOptionsMenu(true);
        context = getContext();
        resources = context.getResources();
    }

    @Override
    public void onResume() {
        // marks the lifecycle callback as completed
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(LokanitiViewModel.class);
        binding.setLifecycleOwner(this);

        binding.setVisible(true);

        // Tied to getViewLifecycleOwner(), observing stops when the view dies and the binding goes
        // null.
        viewModel.repository.dao.getBookmarked().observe(getViewLifecycleOwner(), items -> {
            if (adapter == null) {
                adapter = new BookmarkAdapter(context, items);

                // Items reach the adapter twice, in the constructor and here.
                adapter.updateItems(items);
                binding.recycler.setAdapter(adapter);

                ((BaseActivity) getContext()).setActionBarTitle(resources.getString(R.string.bookmark_list));

                // no bookmarks: show the empty state
                if (items.size() == 0) {
                    binding.setVisible(false);
                }
            } else {
                // Later emissions update the adapter; the list shows unless there are none.
                adapter.updateItems(items);
                binding.setVisible(items.size() != 0);
            }
            // Runs pending bindings at once so the visibility change shows this frame.
            binding.executePendingBindings();
        });
    }
}
