package app.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.k.f;
import b.m.d.m;
import b.p.z;

import app.ui.BaseActivity;
import app.adapter.BookmarkAdapter;
import app.databinding.VisibilityBinding;
import app.viewmodel.LokanitiViewModel;

import com.lokaniti.lokaniti.R;

public class BookmarkListFragment extends m {
    public BookmarkAdapter adapter;
    public VisibilityBinding binding;
    public LokanitiViewModel viewModel;
    public Context context;
    public Resources resources;

    @Override
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created detached; the fragment's container attaches its root view.
        binding = (VisibilityBinding) f.c(inflater, R.layout.fragment_bookmark_list, container, false);
        return binding.f_3;
    }

    @Override
    public void W() {
        // Drops view references so the destroyed view hierarchy is not retained; n0 rebuilds the
        // adapter on the next view.
        binding = null;
        adapter = null;
        // marks the lifecycle callback as completed
        O = true;
    }

    @Override
    public void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
        // Opts into the options menu.
        B0(true);
        context = l();
        resources = context.getResources();
    }

    @Override
    public void j0() {
        // marks the lifecycle callback as completed
        O = true;
    }

    @Override
    public void n0(View view, Bundle savedInstanceState) {
        viewModel = new z(this).a(LokanitiViewModel.class);
        binding.p(this);

        binding.setVisible(true);

        // The observer is tied to F(), so it stops when the view is destroyed and the binding goes
        // null.
        viewModel.repository.dao.getBookmarked().f(F(), items -> {
            if (adapter == null) {
                adapter = new BookmarkAdapter(context, items);

                // Items reach the adapter twice, in the constructor and here.
                adapter.updateItems(items);
                binding.recycler.setAdapter(adapter);

                ((BaseActivity) l()).setActionBarTitle(resources.getString(R.string.bookmark_list));

                // no bookmarks: show the empty state
                if (items.size() == 0) {
                    binding.setVisible(false);
                }
            } else {
                // On any later emission the list is hidden, even when items remain.
                binding.setVisible(false);
            }
            // Runs pending bindings at once so the visibility change shows this frame.
            binding.f();
        });
    }
}
