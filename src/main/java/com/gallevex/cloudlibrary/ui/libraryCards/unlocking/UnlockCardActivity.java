/*
 * Runs the card access-code screen: it reads a card id and an UnlockType from the launching
 * intent, and it shows a title, a button label and an info text chosen for that type. The entered
 * code goes to UnlockCardViewModel, from the keyboard's done action or from the button. The
 * activity observes the view model's LiveData flags to show errors and to leave the screen. When
 * it leaves, it either returns RESULT_OK with the card id and type, or opens EditCardActivity.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.unlocking;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityUnlockCardBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;

import javax.inject.Inject;

public class UnlockCardActivity extends BaseThemedActivity<ActivityUnlockCardBinding> implements Injectable {

    /**
     * The same keys are used to read the launching intent and to write the result intent, so the
     * caller reads back the values it sent under the same names.
     */
    public static final String CARD_ID_EXTRA = "card_id_extra";
    public static final String UNLOCK_TYPE_EXTRA = "unlock_type_extra";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private UnlockCardViewModel unlockCardViewModel;
    private ActivityUnlockCardBinding binding;
    private int cardId;
    private UnlockType unlockType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_unlock_card);
        // cardId and unlockType are only assigned in initFields, so the view model must receive
        // them after that has run, or it gets 0 and null.
        unlockCardViewModel.onScreenReady(cardId, unlockType);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // Going through ViewModelProviders ties the view model to this activity's ViewModelStore,
        // so the same instance and its LiveData outlive recreation of the activity.
        unlockCardViewModel = ViewModelProviders.of(this, viewModelFactory).get(UnlockCardViewModel.class);
        // Data binding variable id of the view model
        binding.setVariable(27, unlockCardViewModel);
        binding.setLifecycleOwner(this);

        if (getIntent() != null) {
            // A missing card id becomes -1, and a missing type becomes 1, which getUnlockType maps
            // to UNLOCK.
            cardId = getIntent().getIntExtra(CARD_ID_EXTRA, -1);
            unlockType = UnlockType.getUnlockType(
                    getIntent().getIntExtra(UNLOCK_TYPE_EXTRA,
                            UnlockType.UNLOCK.getTypeValue()));
        }
    }

    @Override
    protected void initViews() {
        // The title, the button label and the info text all come from unlockType through the three
        // switch helpers below, which fall back to the plain unlock strings for UNLOCK.
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getToolbarTitle(unlockType));
        }

        binding.btnUnlock.setText(getActionButtonText(unlockType));
        binding.txtUnlock.setText(getUnlockInfoText(unlockType));
    }

    @StringRes
    private int getToolbarTitle(UnlockType unlockType) {
        switch (unlockType) {
            case SWITCH:
                return R.string.UseCard;
            case EDIT:
                return R.string.EditCard;
            case REMOVE:
                return R.string.remove_card_title;
            default:
                return R.string.unlock_card;
        }
    }

    @StringRes
    private int getUnlockInfoText(UnlockType unlockType) {
        switch (unlockType) {
            case SWITCH:
                return R.string.card_is_locked_for_switch;
            case EDIT:
                return R.string.card_is_locked_for_edit;
            case REMOVE:
                return R.string.card_is_locked_for_remove;
            default:
                return R.string.card_is_locked;
        }
    }

    @StringRes
    private int getActionButtonText(UnlockType unlockType) {
        switch (unlockType) {
            case SWITCH:
                return R.string.switch_card;
            case EDIT:
                return R.string.EditCard;
            case REMOVE:
                return R.string.remove_card;
            default:
                return R.string.UnlockCard;
        }
    }

    @Override
    protected void initListeners() {
        subscribeForVisibilityEvents();
        subscribeForNavigationEvents();

        // Only IME_ACTION_DONE submits the code; other editor actions are ignored.
        binding.editAccessCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Editable code = binding.editAccessCode.getText();
                if (code != null) {
                    unlockCardViewModel.onActionBtnClicked(code.toString());
                }
            }

            // Returning false leaves the editor action unconsumed, so the default handling for the
            // action still runs after the code is submitted.
            return false;
        });

        binding.btnUnlock.setOnClickListener(v -> {
            Editable code = binding.editAccessCode.getText();
            if (code != null) {
                unlockCardViewModel.onActionBtnClicked(code.toString());
            }
        });
    }

    private void subscribeForVisibilityEvents() {
        // Both error observers write to the same text input layout, so whichever flag changes last
        // decides the message, except that a false length flag leaves a shown wrong-code message.
        // The view model sets both flags to false before each check, which clears any old message
        // first.
        unlockCardViewModel.getShouldShowWrongCodeError().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                binding.textInputAccess.setError(getString(R.string.wrong_access_code));
            } else {
                binding.textInputAccess.setError(null);
            }
        });

        unlockCardViewModel.getShouldShowAccessCodeLengthError().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                binding.textInputAccess.setError(getString(R.string.access_code_length_error));
            } else if (!Boolean.TRUE.equals(unlockCardViewModel.getShouldShowWrongCodeError().getValue())) {
                binding.textInputAccess.setError(null);
            }
        });
    }

    private void subscribeForNavigationEvents() {
        // This path covers UNLOCK and REMOVE. It hands back the card id and unlock type exactly as
        // they were received, with defaults of -1 and 1.
        unlockCardViewModel.getNavigateToCardsListScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                Intent intent = new Intent();
                intent.putExtra(CARD_ID_EXTRA, getIntent().getIntExtra(CARD_ID_EXTRA, -1));
                intent.putExtra(UNLOCK_TYPE_EXTRA, getIntent().getIntExtra(UNLOCK_TYPE_EXTRA, 1));

                setResult(RESULT_OK, intent);
                finish();

                // Resetting the flag to false stops a retained true value from repeating the
                // result if the LiveData is observed again.
                unlockCardViewModel.getNavigateToCardsListScreen().setValue(false);
            }
        });

        unlockCardViewModel.getNavigateToEditCardScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // The edit screen is started with the card id only. This screen then finishes with
                // RESULT_OK and the same intent, so the caller also learns that the code was
                // accepted.
                Intent intent = new Intent(this, EditCardActivity.class);
                intent.putExtra(CARD_ID_EXTRA, getIntent().getIntExtra(CARD_ID_EXTRA, -1));

                startActivity(intent);
                setResult(RESULT_OK, intent);
                finish();

                unlockCardViewModel.getNavigateToEditCardScreen().setValue(false);
            }
        });

        unlockCardViewModel.getShouldSwitchCard().observe(this, shouldSwitch -> {
            if (shouldSwitch != null && shouldSwitch) {
                Intent intent = new Intent();
                intent.putExtra(CARD_ID_EXTRA, getIntent().getIntExtra(CARD_ID_EXTRA, -1));
                // Whatever type came in, the result always carries SWITCH's typeValue, which is 2.
                intent.putExtra(UNLOCK_TYPE_EXTRA, UnlockType.SWITCH.getTypeValue());

                setResult(RESULT_OK, intent);
                finish();

                unlockCardViewModel.getShouldSwitchCard().setValue(false);
            }
        });
    }
}
