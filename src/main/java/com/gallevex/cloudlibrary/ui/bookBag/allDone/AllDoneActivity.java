/*
 * Shown when every book of the bag is packed. Its done button closes it with RESULT_OK, which
 * also closes the book bag.
 */
package com.gallevex.cloudlibrary.ui.bookBag.allDone;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityAllDoneBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;

import javax.inject.Inject;

/**
 * Assembled by the BaseThemedActivity flow; initListeners reads binding and allDoneViewModel, so
 * it relies on initFields having run first.
 */
public class AllDoneActivity extends BaseThemedActivity<ActivityAllDoneBinding> implements Injectable {

    /**
     * Filled by AllDoneActivity_MembersInjector, and it must be set before initFields hands it to
     * ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    ActivityAllDoneBinding binding;
    private AllDoneViewModel allDoneViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_all_done);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // The view model is scoped to this activity, so the same instance outlives configuration
        // changes.
        allDoneViewModel = ViewModelProviders.of(this, viewModelFactory).get(AllDoneViewModel.class);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        binding.btnDone.setOnClickListener(v -> allDoneViewModel.onDoneClicked());
        // Only a true value closes the screen; null or false is ignored. The value is never reset,
        // so the flag stays true in the scoped view model after it is set.
        allDoneViewModel.getShouldClose().observe(this, close -> {
            if (close != null && close) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
