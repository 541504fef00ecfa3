/*
 * Shows the books still pending in a deactivation batch and walks the user through clearing them.
 * PendingDeactivationViewModel makes every decision, and the activity only renders its LiveData
 * and forwards clicks. initViews starts the view model with either the batch id extra or the
 * show-all-set flag, and initListeners subscribes to the data, navigation and visibility streams.
 * The screen finishes with RESULT_OK when the view model asks to go home or reports the list
 * cleared by the user. A list cleared any other way switches to an all-clear view whose okay
 * button is forwarded back to the view model.
 */
package com.gallevex.cloudlibrary.ui.home.deactivate;

import android.app.Activity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityPendingDeactivationBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;

import javax.inject.Inject;

public class PendingDeactivationActivity extends BaseThemedActivity<ActivityPendingDeactivationBinding> implements Injectable {

    public static final int REQUEST_SHOW_ALL_SET = 54533;

    public static final String EXTRA_SHOW_ALL_SET_SCREEN = "show_all_set_screen";
    public static final String EXTRA_BATCH_ID = "batch_id";

    /**
     * Cached from getBinding() in initFields; every other method reads it, so they all depend on
     * initFields having run.
     */
    ActivityPendingDeactivationBinding binding;

    PendingDeactivationViewModel pendingDeactivationViewModel;

    /**
     * Must be filled by PendingDeactivationActivity_MembersInjector before initFields passes it to
     * ViewModelProviders. It is package-private so the injector can assign it directly.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_pending_deactivation);
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        pendingDeactivationViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(PendingDeactivationViewModel.class);
    }

    @Override
    protected void initViews() {
        initToolbar();
        binding.rvPendingBooks.setLayoutManager(new LinearLayoutManager(this));

        // The batch id wins: when present, the show-all-set extra is ignored. Only when the batch
        // id is absent does the boolean overload of onScreenReady run, with the flag defaulting to
        // false.
        String batchId = null;
        if (getIntent() != null) {
            batchId = getIntent().getStringExtra(EXTRA_BATCH_ID);
        }

        if (batchId != null) {
            pendingDeactivationViewModel.onScreenReady(batchId);
        } else {
            boolean showAllSetScreen = getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_ALL_SET_SCREEN, false);
            pendingDeactivationViewModel.onScreenReady(showAllSetScreen);
        }
    }

    @Override
    protected void initListeners() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
        subscribeForVisibilityEvents();
        binding.grpSwipeToRefresh.setOnRefreshListener(() -> pendingDeactivationViewModel.onRefreshTriggered());
        binding.btnOkay.setOnClickListener(view -> {
            pendingDeactivationViewModel.onAllClearedBtnOkayClicked();
        });
    }

    private void subscribeForNavigationEvents() {
        pendingDeactivationViewModel.navigateToHomeScreen().observe(this, navigateHome -> {
            if (navigateHome != null && navigateHome) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    private void subscribeForDataEvents() {
        // A new adapter is built for every emission instead of updating the existing one. A null
        // list gives an empty adapter, because the adapter's constructor skips null.
        pendingDeactivationViewModel.getPendingBooks().observe(this, pendingBooks -> binding.rvPendingBooks.setAdapter(new PendingDeactivationAdapter(pendingBooks)));
        pendingDeactivationViewModel.getCheckoutMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The message group is made visible on every change, even when the text is null.
                binding.grpLibraryMessage.setVisibility(View.VISIBLE);
                binding.libraryMessage.setText(s);
            }
        });
    }

    private void subscribeForVisibilityEvents() {
        pendingDeactivationViewModel.getAllClearedScreenSettings().observe(this, settings -> {
            // A null setting, or one where books remain, does nothing. The refresh group is hidden
            // before either branch, so the list never stays on screen beside the outcome.
            if (settings != null && settings.areAllBooksCleared()) {
                binding.grpSwipeToRefresh.setVisibility(View.GONE);
                if (settings.isClearedByTheUser()) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    binding.grpLibraryMessage.setVisibility(View.GONE);
                    binding.grpAllClearView.setVisibility(View.VISIBLE);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }
                }
            }
        });

        pendingDeactivationViewModel.getShouldShowAssistanceDialog().observe(this, shouldShowAssistanceDialog -> {
            if (shouldShowAssistanceDialog != null && shouldShowAssistanceDialog) {
                showDialog(getString(R.string.having_trouble),
                        getString(R.string.assistance_from_librarian),
                        getString(R.string.clear_list),
                        (dialog, which) -> pendingDeactivationViewModel.onClearListBtnPressed(),
                        getString(R.string.Cancel),
                        true);
                // Resetting the flag to false after the dialog is shown stops it from appearing
                // again when LiveData redelivers its last value to a new observer, such as after
                // rotation.
                pendingDeactivationViewModel.getShouldShowAssistanceDialog().setValue(false);
            }
        });
        pendingDeactivationViewModel.getShouldShowClearConfirmationDialog().observe(this, clearConfirmationDialog -> {
            if (clearConfirmationDialog != null && clearConfirmationDialog) {
                showDialog(getString(R.string.clear_list_question),
                        getString(R.string.please_see_librarian),
                        getString(R.string.clear_list),
                        (dialog, which) -> pendingDeactivationViewModel.onClearListConfirmed(),
                        getString(R.string.Cancel),
                        true);
                // Reset for the same reason as the assistance flag. This dialog's positive button
                // calls onClearListConfirmed, while the assistance dialog's calls
                // onClearListBtnPressed.
                pendingDeactivationViewModel.getShouldShowClearConfirmationDialog().setValue(false);
            }
        });

        pendingDeactivationViewModel.getShowError().observe(this, error -> {
            if (error != null && !error.isEmpty()) {
                // Null or empty messages are ignored. The value is set back to null after the
                // dialog is shown, so each error appears only once.
                showDialog(getString(R.string.error), error, false);
                pendingDeactivationViewModel.getShowError().setValue(null);
            }
        });

        pendingDeactivationViewModel.getPullToRefreshVisibility().observe(this, visible -> {
            // Null is treated as false, so the spinner stops unless the view model explicitly
            // sends true.
            binding.grpSwipeToRefresh.setRefreshing(visible != null && visible);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info item is handled here; super is still called, and its result returned, for
        // every item.
        if (item.getItemId() == R.id.item_info) {
            pendingDeactivationViewModel.onInfoClicked();
        }
        return super.onOptionsItemSelected(item);
    }
}
