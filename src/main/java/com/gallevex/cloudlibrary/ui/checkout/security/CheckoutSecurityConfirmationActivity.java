/*
 * Shows the confirmation screen after a checkout. It gets CheckoutSecurityViewModel through the
 * injected factory, binds it to the layout, and passes it the book count and message from the
 * launching intent. It then observes the model's LiveData. The message fills the confirmation
 * text. The navigation flag, set by the Okay button, starts MainActivity in a new task and clears
 * this screen and everything below it.
 */
package com.gallevex.cloudlibrary.ui.checkout.security;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityCheckoutSecurityConfirmationBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.main.MainActivity;

import io.multimoon.colorful.CAppCompatActivity;

import javax.inject.Inject;

public class CheckoutSecurityConfirmationActivity extends CAppCompatActivity implements Injectable {
    /**
     * Intent extra keys read in onCreate. If the count extra is missing, it defaults to 0.
     */
    public static final String EXTRA_BOOKS_COUNT = "extra_books_count";
    public static final String CONFIRMATION_MESSAGE = "confirmation_message";

    /**
     * Must be set by member injection before onCreate runs, because the ViewModel lookup uses it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    CheckoutSecurityViewModel checkoutSecurityViewModel;
    ActivityCheckoutSecurityConfirmationBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkoutSecurityViewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckoutSecurityViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_security_confirmation);
        // 10 is the generated binding variable id for the view model
        binding.setVariable(26, checkoutSecurityViewModel);
        // A lifecycle owner is needed for LiveData used in the layout to update while this
        // activity is active.
        binding.setLifecycleOwner(this);

        // This runs before the observers are attached. LiveData gives a new observer its latest
        // value, so the values set here still reach the screen.
        checkoutSecurityViewModel.onScreenReady(getIntent() != null ? getIntent().getIntExtra(EXTRA_BOOKS_COUNT, 0) : 0, getIntent() != null ? getIntent().getStringExtra(CONFIRMATION_MESSAGE) : "");
        initListeners();
        subscribeForNavigationEvents();
        subscribeForDataEvents();
    }

    private void initListeners() {

        binding.btnOkay.setOnClickListener(v -> checkoutSecurityViewModel.onBtnOkayClicked());
    }

    private void subscribeForDataEvents() {
        checkoutSecurityViewModel.getCheckoutMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String checkoutMessage) {
                binding.txtConfirmationMessage.setText(checkoutMessage);
            }
        });
    }

    private void subscribeForNavigationEvents() {
        checkoutSecurityViewModel.navigateToHomeScreen().observe(this, (Boolean event) -> {
            if (event != null && event) {
                Intent mainActivityIntent = new Intent(this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its
                // task, so Back cannot return to the confirmation.
                mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainActivityIntent);
                // Set back to false so that observing it again, for example after a configuration
                // change, does not start navigation a second time.
                checkoutSecurityViewModel.navigateToHomeScreen().setValue(false);
            }
        });
    }
}
