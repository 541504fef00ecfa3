/*
 * Lets the user protect a library card with a four-character access code entered twice. The card
 * id arrives as an intent extra, initFields binds the view model into the layout, and onCreate
 * then asks the view model to load that card. Saving runs from either the toolbar save item or the
 * keyboard Done action on the confirm field. The view model's error flags set or clear the field
 * errors, and its navigation flag returns RESULT_OK with the card id to the caller and closes the
 * screen.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.locking;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityLockCardBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;

import javax.inject.Inject;

public class LockCardActivity extends BaseThemedActivity<ActivityLockCardBinding> implements Injectable {

    /**
     * Key used both for the incoming card id and for the id sent back in the result intent.
     */
    public static final String CARD_ID_EXTRA = "card_id_extra";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    ActivityLockCardBinding binding;

    LockCardViewModel lockCardViewModel;
    /**
     * Holds -1 when the intent lacks the extra, and stays 0 if there is no intent. Either value is
     * passed on to the view model as it is.
     */
    int cardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_lock_card);
        // Needs lockCardViewModel and cardId to be set already, which initFields does. Called
        // before that, the view model would still be null.
        lockCardViewModel.onScreenReady(cardId);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        lockCardViewModel = ViewModelProviders.of(this, viewModelFactory).get(LockCardViewModel.class);

        // Data binding variable id of the layout's view model
        binding.setVariable(21, lockCardViewModel);
        // Lets data-bound expressions in the layout observe the view model's LiveData for as long
        // as this activity is alive.
        binding.setLifecycleOwner(this);

        if (getIntent() != null) {
            cardId = getIntent().getIntExtra(CARD_ID_EXTRA, -1);
        }
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void initListeners() {
        subscribeForVisibilityEvents();
        subscribeForDataEvents();
        subscribeForNavigationEvents();

        LockCardActivity activity = this;

        // Done on the confirm field submits in the same way as the save menu item. Returning false
        // leaves the action unconsumed, so the default Done handling still runs.
        binding.editConfirmAccessCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity.lockCardViewModel.onSaveBtnClicked(activity.binding.editAccessCode.getText().toString(),
                        activity.binding.editConfirmAccessCode.getText().toString());
            }

            return false;
        });
    }

    private void subscribeForVisibilityEvents() {
        LockCardActivity activity = this;

        lockCardViewModel.getShouldShowCodesNotMatchError().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                // The confirm-length error also writes to this same field. When a save attempt
                // trips both checks, the length error is set after this one and is the message
                // left showing.
                activity.binding.textInputConfirmAccess.setError(activity.getString(R.string.access_codes_does_not_match));
            } else {
                activity.binding.textInputConfirmAccess.setError(null);
            }
        });

        lockCardViewModel.getShouldShowAccessCodeLengthError().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                activity.binding.textInputAccess.setError(activity.getString(R.string.access_code_length_error));
            } else {
                activity.binding.textInputAccess.setError(null);
            }
        });

        lockCardViewModel.getShouldShowConfirmAccessCodeLengthError().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                activity.binding.textInputConfirmAccess.setError(activity.getString(R.string.confirmation_code_length_error));
            } else {
                activity.binding.textInputConfirmAccess.setError(null);
            }
        });
    }

    private void subscribeForDataEvents() {

    }

    private void subscribeForNavigationEvents() {
        LockCardActivity activity = this;

        lockCardViewModel.getNavigateToCardsListScreen().observe(this, navigateToCardsListScreen -> {
            if (navigateToCardsListScreen != null && navigateToCardsListScreen) {
                Intent intent = new Intent();
                // The id is read again from the intent instead of taken from cardId, so the caller
                // gets back exactly the extra it sent, or -1 if there was none.
                intent.putExtra(CARD_ID_EXTRA, activity.getIntent().getIntExtra(CARD_ID_EXTRA, -1));
                activity.setResult(RESULT_OK, intent);
                finish();

                // Resetting the flag to false after finishing means a later re-observation of this
                // LiveData will not close the screen a second time.
                lockCardViewModel.getNavigateToCardsListScreen().setValue(false);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lock_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            lockCardViewModel.onSaveBtnClicked(binding.editAccessCode.getText().toString(), binding.editConfirmAccessCode.getText().toString());
        }
        return super.onOptionsItemSelected(item);
    }
}
