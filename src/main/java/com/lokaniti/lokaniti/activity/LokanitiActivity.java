/*
 * Shows one verse. It reads only the id from the "lokaniti" extra, gets an ArticleViewModel built
 * for that id, and binds it to the layout together with the encoding flag. The article LiveData
 * fills the lokaniti field. The fab toggles that verse between bookmarked and not, saves it
 * through the view model and confirms with a custom toast. The zoom buttons resize six text views.
 */
package com.lokaniti.lokaniti.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.data.entity.Lokaniti;
import app.databinding.CustomToastBinding;
import app.databinding.ToolbarCollapsingBindingImpl;
import app.ui.BaseActivity;
import app.viewmodel.ArticleViewModel;

import com.lokaniti.lokaniti.R;

import io.paperdb.Paper;

/**
 * One verse, opened with its Lokaniti in the "lokaniti" extra; the fab bookmarks it.
 */
public class LokanitiActivity extends BaseActivity {
    public ToolbarCollapsingBindingImpl binding;
    public ArticleViewModel viewModel;
    public Lokaniti lokaniti;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lokaniti);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int id = ((Lokaniti) getIntent().getSerializableExtra("lokaniti")).id;
        viewModel = new ViewModelProvider(this, new ArticleViewModel.Factory(getApplication(), id)).get(ArticleViewModel.class);
        binding.setViewModel(viewModel);
        // True selects the Unicode texts; only a stored "ny" gives false.
        binding.setSelected(!"ny".equals(Paper.book().read("language")));
        binding.setLifecycleOwner(this);
        // Each emission, including the reload after a save, replaces lokaniti with the fresh
        // object, so later fab clicks toggle the current row.
        viewModel.article.observe(this, article -> {
            lokaniti = article;
            viewModel.setArticle(article);
            showBookmark();
        });
        binding.fab.setOnClickListener(view -> {
            lokaniti.bookMark = lokaniti.bookMark == 1 ? 0 : 1;
            viewModel.saveArticle(lokaniti);
            showBookmark();
            CustomToastBinding toastBinding = CustomToastBinding.inflate(getLayoutInflater());
            toastBinding.setMessage(getString(lokaniti.bookMark == 1 ? R.string.bookmark_added : R.string.bookmark_removed));
            // Bindings are applied lazily; executing them now puts the message into the view
            // before the toast is shown.
            toastBinding.executePendingBindings();
            Toast toast = new Toast(this);
            toast.setView(toastBinding.getRoot());
            toast.show();
        });
        binding.zoomIn.setOnClickListener(view -> zoom(1));
        binding.zoomOut.setOnClickListener(view -> zoom(-1));
    }

    public void showBookmark() {
        binding.fab.setImageResource(lokaniti != null && lokaniti.bookMark == 1 ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_border);
    }

    /**
     * Changes the text size of the verse's text views by one step of 2sp.
     */
    public void zoom(int steps) {
        // This converts 2sp to pixels. With a scaled density of 2.0 the step is 4px, so a 28px
        // text becomes 32px after zoom(1) and 24px after zoom(-1).
        float step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics());
        for (TextView text : new TextView[]{binding.urlText, binding.sourceText, binding.dateText,
                binding.explanationText, binding.pageNumberText, binding.authorText}) {
            // getTextSize returns pixels, so the new size is set in pixel units to avoid scaling
            // it a second time.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() + steps * step);
        }
    }
}
