package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import b.k.f;
import b.m.d.m;
import b.p.z;

import c.b.a.a.b.j.k;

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

public class LokanitiListFragment extends m {
    public int categoryId;
    public Category category;
    public LokanitiAdapter adapter;
    public RecyclerBaseBinding binding;
    public LokanitiViewModel viewModel;
    public Context context;

    @Override
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerBaseBinding) f.c(inflater, R.layout.fragment_lokaniti_list, container, false);
        return binding.f_3;
    }

    @Override
    public void W() {
        binding = null;
        adapter = null;
        // marks the lifecycle callback as completed
        O = true;
    }

    @Override
    public void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
        B0(true);
        // Arguments are read only when present; without them categoryId stays 0 and category stays
        // null.
        Bundle bundle = this.p;
        if (bundle != null) {
            categoryId = bundle.getInt("id");
            category = (Category) this.p.getSerializable("category");
        }
        String language = Paper.book().read("language");
        // The context is wrapped with the stored language so the adapter shows matching strings.
        context = k.Y(h(), language);
        context.getResources();
        k.Y(h(), Paper.book().read("language"));
    }

    /**
     * With a non-empty list, observing the category again only adds an observer; the adapter shows
     * an empty list otherwise.
     */
    public void showItems(int id, List<LokanitiCategoryPair> items) {
        if (items != null && !items.isEmpty()) {
            observeItems(viewModel.repository.dao.findByCategoryId(id));
        } else {
            List<LokanitiCategoryPair> emptyList = new ArrayList<>();
            // Assumes the adapter was already built by n0; before that adapter is null here.
            adapter.updateItems(emptyList);
        }
    }

    @Override
    public void j0() {
        // marks the lifecycle callback as completed
        O = true;
        int id = categoryId;

        // Id 0 means no category argument, so nothing is queried.
        if (id != 0) {
            viewModel.repository.dao.findByCategoryId(id).f(F(), items -> showItems(id, items));
        }
        String language = Paper.book().read("language");
        // category must be non-null here; a missing "category" argument throws on resume.
        if (language == null || language.equals("en"))
            ((BaseActivity) l()).setActionBarTitle(category.burmeseName);
        else if (language.equals("my"))
            ((BaseActivity) l()).setActionBarTitle(category.burmeseName);
        else
            ((BaseActivity) l()).setActionBarTitle(category.slug);
    }

    @Override
    public void n0(View view, Bundle savedInstanceState) {
        viewModel = new z(this).a(LokanitiViewModel.class);
        binding.p(this);
        // Each emission after the first only rebinds; the adapter keeps its first list.
        viewModel.getItemsByCategory(categoryId).f(F(), items -> {
            if (adapter == null) {
                adapter = new LokanitiAdapter(context, items);

                adapter.updateItems(items);
                binding.recycler.setAdapter(adapter);

                int size = items.size();
            }
            binding.f();
        });
    }

    /**
     * Same first-emission-only rule as n0: an existing adapter is not updated.
     */
    public final void observeItems(LiveData<List<LokanitiCategoryPair>> itemsLiveData) {
        itemsLiveData.f(F(), items -> {
            if (adapter == null) {
                adapter = new LokanitiAdapter(context, items);

                adapter.updateItems(items);
                binding.recycler.setAdapter(adapter);

                int size = items.size();
            }
            binding.f();
        });
    }

    @Override
    public void U(Menu menu, MenuInflater inflater) {
        // this screen adds no menu items
    }
}
