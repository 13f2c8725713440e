/*
 * Hosts LokanitiListFragment in its container. The intent's "category_id" becomes the fragment's
 * "id" argument, and the "category" extra is forwarded unchanged.
 */
package com.lokaniti.lokaniti.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.FragmentContainerBinding;
import app.ui.BaseActivity;
import app.ui.fragment.LokanitiListFragment;

import com.lokaniti.lokaniti.R;

/**
 * The verses of one category, opened from a category card with "category_id" and "category".
 */
public class LokanitiListActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentContainerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lokaniti_list);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second list on top.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // A missing extra becomes category 0.
            arguments.putInt("id", getIntent().getIntExtra("category_id", 0));
            arguments.putSerializable("category", getIntent().getSerializableExtra("category"));
            LokanitiListFragment fragment = new LokanitiListFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.boycott_list_fragment_container, fragment).commit();
        }
    }
}
