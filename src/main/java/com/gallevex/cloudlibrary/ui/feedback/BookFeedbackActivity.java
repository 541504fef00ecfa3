/*
 * Collects feedback about one book. The Intent supplies the document id and whether the book is an
 * audiobook, and that flag picks the ebook or audiobook option list shown as checkboxes. The
 * adapter reports each selection change back, and configureSendButtonState enables sending only
 * while at least one option is checked. Sending maps the checked indices back to option texts and
 * passes them, with the trimmed description, to BookFeedbackViewModel. Its LiveData drive a
 * progress overlay, a thank-you dialog that closes the screen, and an error dialog, while a
 * connectivity observer hides the form when offline.
 */
package com.gallevex.cloudlibrary.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityBookFeedbackBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.utils.ConnectionLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class BookFeedbackActivity extends BaseThemedActivity<ActivityBookFeedbackBinding>
        implements Injectable {

    /**
     * If the id extra is absent, documentId stays null; if the flag is absent, the ebook options
     * are used.
     */
    public static final String DOCUMENT_ID_KEY = "documentId";
    public static final String IS_AUDIO_BOOK_KEY = "isAudiobook";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityBookFeedbackBinding binding;
    private BookFeedbackViewModel bookFeedbackViewModel;
    private String documentId;
    /**
     * This is the adapter's own list instance, so it stays current as checkboxes change; it is
     * null until the first checkbox click.
     */
    private List<Integer> selectedOptions;
    private List<String> options;
    private String provideDescription;
    private boolean isAudiobook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are read before init is called, so they are set before any setup that init
        // performs.
        Intent activityIntent = getIntent();
        if (activityIntent != null) {
            documentId = activityIntent.getStringExtra(DOCUMENT_ID_KEY);
            isAudiobook = activityIntent.getBooleanExtra(IS_AUDIO_BOOK_KEY, false);
        }

        init(R.layout.activity_book_feedback);
    }

    @Override
    protected void initFields() {
        binding = getBinding();

        bookFeedbackViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(BookFeedbackViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        binding.optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        String[] optionsArray = isAudiobook
                ? getResources().getStringArray(R.array.book_feedback_options_audiobook)
                : getResources().getStringArray(R.array.book_feedback_options_ebook);
        // Indices held by the adapter refer to positions in this list, so the same list must be
        // used both for display and for mapping at send time.
        options = new ArrayList<>(Arrays.asList(optionsArray));

        binding.optionsRecyclerView.setAdapter(new BookFeedbackAdapter(options, adapter -> {
            if (adapter != null) {
                selectedOptions = adapter.getSelectedOptions();
                configureSendButtonState();
            }
        }));

        // The first call always disables sending, because selectedOptions is still null.
        configureSendButtonState();
    }

    @Override
    protected void initListeners() {
        new ConnectionLiveData(this).observe(this, (connection) -> {
            // A null connection value counts as offline, which hides the form and shows the
            // offline text.
            boolean isConnected = connection != null && connection.getIsConnected();
            binding.scrollContent.setVisibility(isConnected ? View.VISIBLE : View.GONE);
            binding.txtOfflineNotifications.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        });

        binding.provideDescriptionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming turns whitespace-only input into an empty string; the description has
                // no effect on whether sending is enabled.
                provideDescription = s.toString().trim();
                configureSendButtonState();
            }
        });

        binding.sendButton.setOnClickListener(v -> {
            List<String> fullOptions = new ArrayList<>();
            // Example: with options [A, B, C], checking C and then A gives selectedOptions [2, 0],
            // so fullOptions becomes [C, A]. selectedOptions is non-null here, because the button
            // only becomes enabled after the adapter callback has set it.
            for (int index: selectedOptions) {
                fullOptions.add(options.get(index));
            }

            bookFeedbackViewModel.onSendClicked(documentId, fullOptions, provideDescription);
        });

        bookFeedbackViewModel.getShouldShowProgress().observe(this, (shouldShow) -> {
            if (shouldShow != null) {
                binding.progressLayout.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                binding.scrollContent.setAlpha(shouldShow ? 0.5f : 1f);
                // Resetting the value to null marks it as handled, because LiveData replays its
                // latest value to an observer that re-attaches, for example after rotation. The
                // same reset follows the complete and error handlers.
                bookFeedbackViewModel.getShouldShowProgress().setValue(null);
            }
        });

        bookFeedbackViewModel.getShouldShowCompleteMessage().observe(this, (shouldShow) -> {
            if (shouldShow != null) {
                if (shouldShow) {
                    // Pressing Close and dismissing the dialog both finish the activity.
                    showDialog(getString(R.string.ThankYou), getString(R.string.ThankYouForFeedbackMessage),
                            getString(R.string.CloseAction), (dialog, which) -> finish(),
                            null, null, (dialog) -> {
                                finish();
                            }, true, 0);
                }
                bookFeedbackViewModel.getShouldShowCompleteMessage().setValue(null);
            }
        });

        bookFeedbackViewModel.getErrorMessage().observe(this, (message) -> {
            // Null or empty messages are neither shown nor cleared.
            if (message != null && message.length() > 0) {
                showDialog(getString(R.string.Error), message, true);
                bookFeedbackViewModel.getErrorMessage().setValue(null);
            }
        });
    }

    // Sending is only possible once at least one option is selected.
    private void configureSendButtonState() {
        int optionsCount = options != null ? options.size() : 0;
        boolean isThereAnySelection = selectedOptions != null && !selectedOptions.isEmpty();

        // Example: with three options and nothing checked, optionsCount is 3 but
        // isThereAnySelection is false, so the button and the description field are both dimmed
        // and disabled.
        boolean shouldEnable = optionsCount != 0;
        shouldEnable = shouldEnable && isThereAnySelection;

        if (shouldEnable) {
            binding.sendButton.setAlpha(1f);
            binding.provideDescriptionEditText.setAlpha(1f);
            binding.sendButton.setClickable(true);
        } else {
            binding.sendButton.setAlpha(0.5f);
            binding.provideDescriptionEditText.setAlpha(0.5f);
            binding.sendButton.setClickable(false);
        }
        binding.sendButton.setEnabled(shouldEnable);
        binding.provideDescriptionEditText.setEnabled(shouldEnable);
    }
}
