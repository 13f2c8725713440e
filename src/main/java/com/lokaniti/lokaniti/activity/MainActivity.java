/*
 * Hosts one fragment at a time in main_frame and routes the drawer's picks. Categories clears the
 * back stack and replaces the frame, bookmarks replaces it on the back stack, and language starts
 * LanguageActivity. Every pick closes the drawer and is reported as handled.
 */
package com.lokaniti.lokaniti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.DrawerNavigationBinding;
import app.ui.BaseActivity;
import app.ui.fragment.BookmarkListFragment;
import app.ui.fragment.CategoryListFragment;

import com.lokaniti.lokaniti.R;

/**
 * Main screen: the categories in main_frame, and a drawer to the bookmarks and the language.
 */
public class MainActivity extends BaseActivity {
    public DrawerNavigationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.navigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);
        // A restored activity keeps the fragment the manager saved, so the category list is added
        // only on first creation.
        if (savedInstanceState == null) {
            show(new CategoryListFragment(), false);
        }
    }

    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_categories) {
            // A null name with INCLUSIVE pops every back stack entry, so Back from the categories
            // leaves the activity instead of returning to the bookmarks.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            show(new CategoryListFragment(), false);
        } else if (id == R.id.nav_bookmarks) {
            // on the back stack, so Back returns to the categories
            show(new BookmarkListFragment(), true);
        } else if (id == R.id.nav_language) {
            startActivity(new Intent(this, LanguageActivity.class));
        }
        binding.drawerLayout.closeDrawers();
        return true;
    }

    /**
     * Commits a replace of main_frame, optionally recorded on the back stack so that Back undoes
     * it.
     */
    public void show(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_frame, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
