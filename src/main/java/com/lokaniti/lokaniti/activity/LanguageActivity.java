/*
 * Shows a spinner of languages from R.array.languages, preselected from the stored "language"
 * value. When the user picks a different entry, it stores "my" or "ny" and restarts the app at
 * MainActivity. Position 1 maps to "ny" and every other position to "my", both when reading and
 * when writing.
 */
package com.lokaniti.lokaniti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.SpinnerContentBinding;
import app.ui.BaseActivity;

import com.lokaniti.lokaniti.R;

import io.paperdb.Paper;

/**
 * Chooses the encoding: Unicode stores "my", Zawgyi stores "ny"; a new choice rebuilds MainActivity.
 */
public class LanguageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpinnerContentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.languages, android.R.layout.simple_spinner_dropdown_item));
        // Passing false sets the position without animation; a stored "ny" selects position 1, and
        // any other stored value selects position 0.
        binding.spinner.setSelection("ny".equals(Paper.book().read("language")) ? 1 : 0, false);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String language = position == 1 ? "ny" : "my";
                // the spinner also reports the stored choice when it is laid out
                if (language.equals(Paper.book().read("language"))) {
                    return;
                }
                Paper.book().write("language", language);
                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK discards every activity in the current task,
                // so no screen drawn in the old encoding survives; finish() then ends this one as
                // well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
