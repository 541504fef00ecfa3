/*
 * List picker used while adding a card. The intent action names the list: "language",
 * "environment", "country", "state" or "library"; extras give the toolbar "title", the
 * "extra_environment" whose configuration service is asked, and for states and libraries the
 * "queries" (country code, then subdivision code). Languages and environments come from the
 * resource arrays, the rest from SelectViewModel. A tap returns RESULT_OK with the picked item
 * under "value".
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.databinding.ActivitySelectBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.SelectItem;
import com.gallevex.cloudlibrary.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * SelectAdapter reports taps through UserActionsListener, which ends in onItemSelected.
 */
public class SelectActivity extends BaseActivity<ActivitySelectBinding> implements Injectable, SelectAdapter.UserActionsListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    ActivitySelectBinding binding;
    private SelectViewModel selectViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_select);
        // A missing extra falls back to PROD and a missing action to an empty string. queries is
        // passed on as given and may be null when the caller sent none.
        Environment.Environments environment = (Environment.Environments) getIntent().getSerializableExtra("extra_environment");
        selectViewModel.onScreenReady(environment != null ? environment : Environment.Environments.PROD,
                getIntent().getAction() != null ? getIntent().getAction() : "",
                getIntent().getStringArrayExtra("queries"));
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // The view model is scoped to this activity, so a loaded list survives rotation.
        selectViewModel = ViewModelProviders.of(this, viewModelFactory).get(SelectViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getIntent().getStringExtra("title"));
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The layout manager must be set before any adapter can lay out rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The empty text stays hidden until one of the ShouldShowNo flags turns true.
        binding.txtNoItems.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        // All three lists go through showItems, which replaces the adapter, so the list delivered
        // last is the one shown.
        selectViewModel.getCountries().observe(this, this::showItems);
        selectViewModel.getCountrySubdivisions().observe(this, this::showItems);
        selectViewModel.getLibraries().observe(this, this::showItems);
        // The three empty flags share one text view, so the value delivered last decides whether
        // it is visible.
        selectViewModel.getShouldShowNoCountries().observe(this, this::showNoItems);
        selectViewModel.getShouldShowNoCountrySubdivisions().observe(this, this::showNoItems);
        selectViewModel.getShouldShowNoLibraries().observe(this, this::showNoItems);
        // A null value is treated as false and hides the veil.
        selectViewModel.getShouldShowVail().observe(this, showVeil -> {
            if (showVeil != null && showVeil) {
                showProgressVeil();
            } else {
                hideProgressVeil();
            }
        });
        // The message is cleared after it is shown, so a re-delivered value after rotation does
        // not open the dialog again.
        selectViewModel.getErrors().observe(this, message -> {
            if (message != null) {
                showDialog(getString(R.string.Error), message, false);
                selectViewModel.getErrors().setValue(null);
            }
        });
        // The list is built here from resources. The flag is then reset to false, so re-delivery
        // does not rebuild it.
        selectViewModel.getShouldLoadEnvironments().observe(this, load -> {
            if (load != null && load) {
                List<SelectItem> environments = new ArrayList<>();
                for (String name : getResources().getStringArray(R.array.environments)) {
                    // The fully qualified name avoids a clash with the imported api Environment.
                    environments.add(new com.gallevex.cloudlibrary.model.Environment(name));
                }
                showItems(environments);
                selectViewModel.getShouldLoadEnvironments().setValue(false);
            }
        });
        selectViewModel.getShouldLoadLanguages().observe(this, load -> {
            if (load != null && load) {
                // The two arrays are read as parallel lists. The loop runs over codes.length, so
                // names needs at least as many entries. For example, codes {a, b} and names {A, B}
                // give two items showing A and B.
                String[] codes = getResources().getStringArray(R.array.available_languages_code_array);
                String[] names = getResources().getStringArray(R.array.available_languages_text_array);
                List<SelectItem> languages = new ArrayList<>();
                for (int i = 0; i < codes.length; i++) {
                    languages.add(new LanguageItem(codes[i], names[i]));
                }
                showItems(languages);
                selectViewModel.getShouldLoadLanguages().setValue(false);
                // The view model is told only after the list is shown and the flag is cleared.
                selectViewModel.onLanguagesLoaded();
            }
        });
    }

    private void showItems(List<? extends SelectItem> items) {
        // A new adapter is made for each list, with this activity as its tap listener.
        binding.recyclerView.setAdapter(new SelectAdapter(items, this));
    }

    private void showNoItems(Boolean noItems) {
        // Null counts as false, which hides the text.
        binding.txtNoItems.setVisibility(noItems != null && noItems ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemSelected(SelectItem item) {
        Intent data = new Intent();
        // putExtra here takes a Parcelable, so every SelectItem, LanguageItem included, travels
        // back through writeToParcel and CREATOR.
        data.putExtra("value", item);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as Back, which returns to the caller without a result set
        // here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A language of available_languages_code_array with its name from
     * available_languages_text_array.
     */
    public static class LanguageItem implements SelectItem {
        /**
         * The code is what a caller reads after the pick; the name is only for display.
         */
        private final String languageCode;
        private final String languageName;

        LanguageItem(String languageCode, String languageName) {
            this.languageCode = languageCode;
            this.languageName = languageName;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        protected LanguageItem(Parcel in) {
            languageCode = in.readString();
            languageName = in.readString();
        }

        /**
         * Used by Android to rebuild the item when the caller reads "value" from the result
         * intent.
         */
        public static final Parcelable.Creator<LanguageItem> CREATOR = new Parcelable.Creator<LanguageItem>() {
            @Override
            public LanguageItem createFromParcel(Parcel in) {
                return new LanguageItem(in);
            }

            @Override
            public LanguageItem[] newArray(int size) {
                return new LanguageItem[size];
            }
        };

        public String getLanguageCode() {
            return languageCode;
        }

        @Override
        public String getDisplayValue() {
            return languageName;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must match the order the Parcel constructor reads.
            dest.writeString(languageCode);
            dest.writeString(languageName);
        }
    }
}
