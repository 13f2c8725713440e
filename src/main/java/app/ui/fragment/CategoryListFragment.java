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
import app.adapter.CategoryAdapter;
import app.databinding.RecyclerOnlyBinding;
import app.viewmodel.CategoryViewModel;

import com.lokaniti.lokaniti.R;

public class CategoryListFragment extends m {
    public CategoryAdapter adapter;
    public RecyclerOnlyBinding binding;
    public CategoryViewModel viewModel;
    public Context context;
    public Resources resources;

    @Override
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerOnlyBinding) f.c(inflater, R.layout.fragment_category_list, container, false);
        return binding.f_3;
    }

    @Override
    public void W() {
        // Clearing the adapter lets a new view get a fresh adapter bound to its new recycler.
        binding = null;
        adapter = null;
        // marks the lifecycle callback as completed
        O = true;
    }

    @Override
    public void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
        B0(true);
        context = l();
        resources = context.getResources();
    }

    @Override
    public void j0() {
        // marks the lifecycle callback as completed
        O = true;
        ((BaseActivity) l()).setActionBarTitle(resources.getString(R.string.lokaniti));
    }

    @Override
    public void n0(View view, Bundle savedInstanceState) {
        viewModel = new z(this).a(CategoryViewModel.class);

        // Only the first emission builds the adapter; later category changes are not pushed to it.
        viewModel.repository.dao.getCategories().f(F(), items -> {
            if (adapter == null) {
                adapter = new CategoryAdapter(context, items);

                adapter.updateItems(items);
                binding.recycler.setAdapter(adapter);
            }
            binding.f();
        });
    }
}
