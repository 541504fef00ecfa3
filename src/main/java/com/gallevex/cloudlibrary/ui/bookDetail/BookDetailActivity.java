/*
 * Shows one library book's details and the actions a patron can take on it. The launching intent
 * supplies a serialized book and its server id. The cover and status are filled from that
 * preloaded copy first, then the view model is asked for full information. Observers on the view
 * model's LiveData show or hide action buttons, start author or series searches, sharing, feedback
 * and the reader; most one-shot events are cleared by setting them back to null once handled. A
 * sample is either streamed audio from the document preview URL or a text preview checked over
 * HTTP on a background thread. Outcomes go back to the caller through setResult.
 */
package com.gallevex.cloudlibrary.ui.bookDetail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.databinding.ActivityBookDetailBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.BookAttributes;
import com.gallevex.cloudlibrary.model.BookBase;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.model.Format;
import com.gallevex.cloudlibrary.model.Receipt;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity;
import com.gallevex.cloudlibrary.ui.BaseReadBookViewModel;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackActivity;
import com.gallevex.cloudlibrary.ui.r2.SampleReadActivity;
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.ContentFormatUtil;
import com.gallevex.cloudlibrary.utils.PatronUtils;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import io.audioengine.mobile.PlaybackEngine;

import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class BookDetailActivity extends BaseReadBookActivity<ActivityBookDetailBinding> implements Injectable {

    /**
     * Public request code under which callers can start this screen for a result.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * Intent extra keys; the book extra carries a string that BookBase.stringToObject turns back
     * into a book.
     */
    public static final String EXTRA_BOOK_NAME = "name";
    public static final String EXTRA_BOOK_ID = "book_id";
    public static final String EXTRA_BOOK = "book";

    /**
     * Result codes sent to the caller when the book is no longer saved or its hold is removed, so
     * the calling list can react.
     */
    public static final int RESULT_REMOVE_SAVED_BOOK = 9546;
    public static final int RESULT_REMOVE_HOLD_BOOK = 9547;

    /**
     * Joined with the book name to form the cover's transition name, e.g. "book_cover_Dune"; a
     * shared-element transition only pairs with a view that uses the same string.
     */
    public static final String TRANSITION_PREFIX_COVER = "book_cover_";

    @Inject
    ImageLoader imageLoader;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityBookDetailBinding binding;
    private BookDetailViewModel bookDetailViewModel;
    /**
     * Server id from the intent, handed to the view model in onCreate.
     */
    private String idOnServer;
    /**
     * Player for the audio sample; it is built on a background thread in
     * createAudioSampleMediaPlayer, and onPause resets it and sets it to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Audio sample URL, set in setupBookInfo and read by setupPlaySample and
     * createAudioSampleMediaPlayer; null until book information arrives.
     */
    private String documentPreviewUrl;
    private final SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener = (sharedPreferences, s) -> {
    };
    /**
     * Preloaded copy from the intent; null when the extra is absent, and the hold, remove-hold and
     * return handlers dereference it.
     */
    private BookBase book;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_book_detail);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

        }

        // Uses idOnServer and book, which initFields reads from the intent, so those fields must
        // be filled before this call.
        bookDetailViewModel.onScreenReady(idOnServer, book);
    }

    @Override
    protected void initFields() {

        binding = getBinding();

        // The view model comes from the injected factory, so viewModelFactory must be injected
        // before this line runs.
        bookDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(BookDetailViewModel.class);

        final Intent i = getIntent();
        if (i != null) {
            final String bookName = i.getStringExtra(EXTRA_BOOK_NAME);
            idOnServer = i.getStringExtra(EXTRA_BOOK_ID);
            // The transition name is set before the cover is loaded, so it matches the name the
            // launching screen used for the same book.
            binding.imgBookCover.setTransitionName(TRANSITION_PREFIX_COVER + bookName);
            book = (BookBase) BookBase.stringToObject(i.getStringExtra(EXTRA_BOOK));
        }
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        // The cover and status are shown from the intent's copy at once, before the full
        // information loads.
        setupPreloadedData();
    }

    /**
     * Chooses one of three status layouts. A Receipt shows due info that takes its returned date
     * into account, and gets the date row only while it is due and not yet returned. A held or
     * holdable Book shows availability and no date row. Anything else shows due info with no
     * returned date, plus a date row when a due date exists.
     */
    private void setupPreloadedData() {

        if (book != null) {
            // With no cover URL a placeholder drawable is shown and no network load happens.
            if (book.getCoverUrl() == null || book.getCoverUrl().isEmpty()) {
                binding.imgBookCover.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.placeholder_book_cover));
            } else {
                imageLoader.load(book.getCoverUrlNormal(), binding.imgBookCover);
            }

            if (book instanceof Receipt) {
                PatronUtils.setDueInfo(binding.txtBookStatus, book.getDueDate(), ((Receipt) book).getReturnedDate());
                if (book.getDueDate() != null && ((Receipt) book).getReturnedDate() == null) {
                    PatronUtils.setDateRow(binding.txtDate, book.getDueDate(), book.getBookType());
                    binding.txtDate.setVisibility(View.VISIBLE);
                } else {
                    binding.txtDate.setVisibility(View.GONE);
                }
            } else if (book instanceof Book && (book.isHeld() || book.isCanHold())) {
                PatronUtils.setAvailableExpiresInfo(binding.txtBookStatus, (Book) book);
                binding.txtDate.setVisibility(View.GONE);
            } else {
                PatronUtils.setDueInfo(binding.txtBookStatus, book.getDueDate(), null);
                if (book.getDueDate() != null) {
                    PatronUtils.setDateRow(binding.txtDate, book.getDueDate(), book.getBookType());
                    binding.txtDate.setVisibility(View.VISIBLE);
                } else {
                    binding.txtDate.setVisibility(View.GONE);
                }
            }

            updateReadingListeningProgress();
        }
    }

    /**
     * Looks up the loan id from whichever model type the preloaded copy is.
     */
    private void updateReadingListeningProgress() {

        String loanId = null;

        if (book instanceof Book) {
            loanId = ((Book) book).getLoanID();
        } else if (book instanceof Receipt) {
            loanId = ((Receipt) book).getLoanID();
        }

        if (loanId != null) {

            if (book.getBookType() == BookType.AUDIO) {
            }
        }

        // The bar is reset to zero and hidden on every call, including after a loan id update.
        binding.readingProgress.setProgress(0);
        binding.readingProgress.setVisibility(View.GONE);

    }

    @Override
    protected void initListeners() {

        // This handler is replaced in setupAuthors once authors are known; both pass the whole
        // visible text to the view model.
        binding.txtBookAuthor.setOnClickListener(v -> bookDetailViewModel.onAuthorClicked(binding.txtBookAuthor.getText().toString()));

        binding.txtBookNarrator.setOnClickListener(v -> bookDetailViewModel.onAuthorClicked(binding.txtBookNarrator.getText().toString()));

        // Actions that can change the book's state call setResult(RESULT_OK) so the caller knows
        // to refresh; the mark-read buttons do not.
        binding.btnBorrow.setUserActionsListener(v -> {
            bookDetailViewModel.onBorrowClicked();
            setResult(RESULT_OK);
        });

        binding.btnSave.setUserActionsListener(v -> {
            bookDetailViewModel.onSaveForLaterClicked();
            setResult(RESULT_OK);
        });

        binding.btnRemoveSave.setUserActionsListener(v -> {
            bookDetailViewModel.onRemoveSavedClicked();
            setResult(RESULT_OK);
        });

        binding.btnRead.setUserActionsListener(v -> {
            bookDetailViewModel.onReadClicked();
            setResult(RESULT_OK);
        });

        // Return only opens a confirmation; the view model is called from the dialog's OK button.
        binding.btnReturn.setUserActionsListener(v -> showReturnDialog());

        binding.btnListen.setUserActionsListener(v -> {
            bookDetailViewModel.onListenClicked();
            // Starting the real audiobook pauses the sample so both do not play at once.
            pauseAudioSampleMediaPlayer();
            setResult(RESULT_OK);
        });

        binding.btnRenew.setUserActionsListener(v -> {
            bookDetailViewModel.onRenewClicked();
            setResult(RESULT_OK);
        });

        binding.btnMarkRead.setUserActionsListener(v -> bookDetailViewModel.onMarkReadClicked());

        binding.btnMarkedRead.setUserActionsListener(v -> bookDetailViewModel.onMarkReadClicked());

        binding.btnSuggest.setUserActionsListener(v -> {
            bookDetailViewModel.onSuggestClicked();
            setResult(RESULT_OK);
        });

        binding.btnRemoveSuggest.setUserActionsListener(v -> {
            bookDetailViewModel.onRemoveSuggestClicked();
            setResult(RESULT_OK);
        });

        binding.btnHold.setUserActionsListener(v -> {
            // The held flag is cleared on the preloaded object before it is handed to the view
            // model; book must not be null here.
            book.setHeld(false);
            bookDetailViewModel.onHoldClicked(book);
            setResult(RESULT_OK);
        });

        binding.btnRemoveHold.setUserActionsListener(v -> {
            // The flag is set to held and a new Book built from the copy is passed to the dialog,
            // whose OK handler gives it to the view model.
            book.setHeld(true);
            showRemoveHoldDialog(new Book(book));
        });

        subscribeForVisibilityEvents();
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    /**
     * Each observer acts only on a non-null value and then writes null back, so an event handled
     * once does not fire again for a later observer.
     */
    private void subscribeForVisibilityEvents() {
        bookDetailViewModel.getShouldShowErrors().observe(this, error -> {
            if (error != null) {
                showDialog(getString(R.string.Error), error, false);
                bookDetailViewModel.getShouldShowErrors().setValue(null);
            }
        });

        bookDetailViewModel.getRenewButtonVisibility().observe(this, isVisible -> {
            if (isVisible != null) {
                // reset() is called before each visibility change so a button's running progress
                // state ends when the server answers.
                binding.btnRenew.reset();
                binding.btnRenew.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                bookDetailViewModel.getRenewButtonVisibility().setValue(null);
            }
        });

        bookDetailViewModel.getHoldButtonVisibility().observe(this, isVisible -> {
            if (isVisible != null) {
                binding.btnHold.reset();
                binding.btnRemoveHold.reset();
                binding.btnHold.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                // Hold and remove-hold are opposites: true shows hold and hides remove-hold, false
                // does the reverse.
                binding.btnRemoveHold.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                bookDetailViewModel.getHoldButtonVisibility().setValue(null);
            }
        });

        bookDetailViewModel.getShouldAskToEnableNotifications().observe(this, shouldEnable -> {
            if (shouldEnable != null && shouldEnable) {
                askEnableNotifications();
                bookDetailViewModel.getShouldAskToEnableNotifications().setValue(null);
            }
        });

        bookDetailViewModel.getSaveForLaterVisibility().observe(this, isVisible -> {
            if (isVisible != null) {
                binding.btnSave.reset();
                binding.btnRemoveSave.reset();
                binding.btnSave.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                binding.btnRemoveSave.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                bookDetailViewModel.getSaveForLaterVisibility().setValue(null);
                // The result carries the book id from the intent. True (save is offered again)
                // returns RESULT_REMOVE_SAVED_BOOK so the caller can drop the book from its saved
                // list; false returns RESULT_OK.
                Intent returnIntent = new Intent();
                returnIntent.putExtra(EXTRA_BOOK_ID, getIntent().getStringExtra(EXTRA_BOOK_ID));
                setResult(isVisible ? RESULT_REMOVE_SAVED_BOOK : RESULT_OK, returnIntent);
            }
        });

        bookDetailViewModel.getBorrowButtonVisibility().observe(this, isVisible -> {
            if (isVisible != null) {
                binding.btnBorrow.reset();
                binding.btnBorrow.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                bookDetailViewModel.getBorrowButtonVisibility().setValue(null);
            }
        });

        bookDetailViewModel.getReturnButtonVisibility().observe(this, isVisible -> {
            if (isVisible != null) {
                binding.btnReturn.reset();
                binding.btnReturn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                bookDetailViewModel.getReturnButtonVisibility().setValue(null);
            }
        });

        bookDetailViewModel.getReadButtonVisibility().observe(this, isVisible -> {
            if (isVisible != null) {
                binding.btnRead.reset();
                binding.btnRead.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                // Hiding read also hides listen, and the listen observer does the same the other
                // way. Example: read=true and then listen=false leaves both buttons hidden.
                if (!isVisible) {
                    binding.btnListen.setVisibility(View.GONE);
                }
                bookDetailViewModel.getReadButtonVisibility().setValue(null);
            }
        });

        bookDetailViewModel.getListenButtonVisibility().observe(this, isVisible -> {
            if (isVisible != null) {
                binding.btnListen.reset();
                binding.btnListen.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                if (!isVisible) {
                    binding.btnRead.setVisibility(View.GONE);
                }
                bookDetailViewModel.getListenButtonVisibility().setValue(null);
            }
        });

        bookDetailViewModel.getSuggestButtonVisibility().observe(this, isVisible -> {
            if (isVisible != null) {
                binding.btnSuggest.reset();
                binding.btnRemoveSuggest.reset();
                // Suggest and remove-suggest are opposites, as with hold and save.
                binding.btnSuggest.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                binding.btnRemoveSuggest.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                bookDetailViewModel.getSuggestButtonVisibility().setValue(null);
            }
        });
    }

    private void subscribeForNavigationEvents() {
        bookDetailViewModel.getShouldSearchBySeries().observe(this, series -> {
            if (series != null) {
                final Intent intent = new Intent(this, BookResultsActivity.class);
                // The series name doubles as the results page title.
                intent.putExtra("page_title", series);
                final AdvancedSearch advancedSearch = new AdvancedSearch();
                // The series is sent wrapped in double quotes, e.g. Dune becomes "Dune", with
                // results sorted by publish date ascending; author searches below sort descending.
                advancedSearch.setSeries("\"" + series + "\"");
                advancedSearch.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_ASCENDING);
                intent.putExtra("book_result_search_object", advancedSearch);
                startActivity(intent);
                bookDetailViewModel.getShouldSearchBySeries().setValue(null);
            }
        });

        bookDetailViewModel.getShouldShowSharingOptions().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                final BookInformation bookInformation = bookDetailViewModel.getBookInformation().getValue();
                // The event is cleared only when information is loaded; otherwise it stays set and
                // is delivered again to the next observer.
                if (bookInformation != null) {
                    intent.putExtra(Intent.EXTRA_TEXT, bookInformation.getAttributes().getBookTitle());
                    startActivity(Intent.createChooser(intent, "Share Book"));
                    bookDetailViewModel.getShouldShowSharingOptions().setValue(null);
                }
            }
        });

        bookDetailViewModel.getShouldSearchByAuthor().observe(this, author -> {
            if (author != null) {
                final Intent intent = new Intent(this, BookResultsActivity.class);
                final AdvancedSearch advancedSearch = new AdvancedSearch();
                advancedSearch.setAuthorNarratorEditor(author);
                advancedSearch.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING);
                intent.putExtra("page_title", author);
                intent.putExtra("book_result_search_object", advancedSearch);
                startActivity(intent);
                bookDetailViewModel.getShouldSearchByAuthor().setValue(null);
            }
        });

        bookDetailViewModel.getShouldOpenBook().observe(this, libraryCardOpenBookRequest -> {
            if (libraryCardOpenBookRequest != null) {
                // Opening the book is left to readBook in the base activity.
                readBook(libraryCardOpenBookRequest);
                bookDetailViewModel.getShouldOpenBook().setValue(null);
            }
        });

        bookDetailViewModel.getShouldShowBookFeedback().observe(this, show -> {
            if (show != null && show) {
                final BookInformation information = bookDetailViewModel.getBookInformation().getValue();
                // As with sharing, the event stays pending until book information exists.
                if (information != null) {
                    Intent intent = new Intent(this, BookFeedbackActivity.class);
                    intent.putExtra("documentId", information.getDocumentID());
                    intent.putExtra("isAudiobook", information.isAudio());
                    ActivityCompat.startActivity(this, intent, null);
                    bookDetailViewModel.getShouldShowBookFeedback().setValue(null);
                }
            }
        });
    }

    private void subscribeForDataEvents() {
        // The summary separator is shown only when a non-empty description exists, and is hidden
        // when the information is null.
        bookDetailViewModel.getBookInformation().observe(this, bookInformation -> {
            if (bookInformation != null) {
                setupBookInformation(bookInformation);
            }
            binding.summarySeparator.setVisibility(bookInformation != null
                    && bookInformation.getAttributes() != null
                    && bookInformation.getAttributes().getBookDescription() != null
                    && !bookInformation.getAttributes().getBookDescription().isEmpty()
                    ? View.VISIBLE
                    : View.GONE);
        });

        bookDetailViewModel.getBookInfoUpdate().observe(this, s -> {
            if (s != null) {
                binding.setVariable(2, s);
                binding.btnMarkRead.reset();
                binding.btnMarkedRead.reset();
            }
        });

        // A null or false value hides the spinner and shows the extra info group, so the default
        // state is "loaded".
        bookDetailViewModel.getShouldShowVail().observe(this, showVail -> {
            if (showVail != null && showVail) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.grpExtraBookInfo.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.grpExtraBookInfo.setVisibility(View.VISIBLE);
            }
        });

        // Stores the new loan id on the preloaded copy, whichever model type it is, then refreshes
        // the progress bar.
        bookDetailViewModel.getUpdateLoanInformation().observe(this, loanId -> {
            if (loanId != null) {
                if (book instanceof Book) {
                    ((Book) book).setLoanID(loanId);
                } else if (book instanceof Receipt) {
                    ((Receipt) book).setLoanID(loanId);
                }
                updateReadingListeningProgress();
            }
        });
    }

    /**
     * Skipped while the activity is finishing, when there is no window to show the dialog in.
     * Cancel resets the button so its progress stops.
     */
    private void showRemoveHoldDialog(Book hold) {
        if (!isFinishing()) {
            showDialog(
                    getString(R.string.RemoveHold),
                    getString(R.string.remove_hold_warning),
                    getString(R.string.OK),
                    (dialog, which) -> {
                        bookDetailViewModel.onHoldClicked(hold);
                        // RESULT_REMOVE_HOLD_BOOK tells the caller to drop the hold from its list.
                        setResult(RESULT_REMOVE_HOLD_BOOK);
                    },
                    getString(R.string.Cancel),
                    (dialog, which) -> binding.btnRemoveHold.reset(),
                    null,
                    false
            );
        }
    }

    private void showReturnDialog() {
        // Builds the message from the preloaded title, so book must not be null.
        if (!isFinishing()) {
            showDialog(
                    getString(R.string.ReturnBook),
                    getString(R.string.ReturnBookMessage, book.getTitle()),
                    getString(R.string.OK),
                    (dialog, which) -> {
                        bookDetailViewModel.onReturnClicked();
                        setResult(RESULT_OK);
                    },
                    getString(R.string.Cancel),
                    (dialog, which) -> binding.btnReturn.reset(),
                    null,
                    false
            );
        }
    }

    /**
     * Yes opens notification settings with a flag asking them to enable email; No just closes the
     * dialog.
     */
    private void askEnableNotifications() {
        if (!isFinishing()) {
            showDialog(
                    getString(R.string.enable_email),
                    getString(R.string.EnableEmailQuestion),
                    getString(R.string.Yes),
                    (dialog, which) -> {
                        Intent intent = new Intent(this, NotificationsActivity.class);
                        intent.putExtra("should_enable_email", true);
                        startActivity(intent);
                    },
                    getString(R.string.No),
                    (dialog, which) -> {
                    },
                    null,
                    false);
        }
    }

    /**
     * Fills the screen from loaded information. setupBookInfo must run before setupPlaySample,
     * because it sets documentPreviewUrl and the headset icon visibility that setupPlaySample
     * reads to choose between the audio and text sample.
     */
    private void setupBookInformation(BookInformation bookInformation) {
        if (bookInformation != null) {

            binding.txtSeries.setOnClickListener(v -> bookDetailViewModel.onSeriesClicked(bookInformation.getAttributes().getSeries()));

            binding.txtBookTitle.setText(bookInformation.getAttributes().getBookTitle());

            if (bookInformation.getAttributes() != null && bookInformation.getAttributes().getBookDescription() != null) {
                // Escaped quotes are unescaped before the HTML is parsed, e.g. He said \"hi\"
                // becomes He said "hi".
                binding.txtBookSummary.setText(Html.fromHtml(bookInformation.getAttributes().getBookDescription().replace("\\\"", "\"")));
            }

            final Format format = bookInformation.getFormat();
            if (format != null) {
                binding.txtBookFormat.setText(format.getName());
            }

            binding.txtBookIsbn.setText(bookInformation.getAttributes().getIsbn());

            binding.txtBookFeedback.setOnClickListener(v -> bookDetailViewModel.onBookFeedbackClicked());
            binding.txtBookFeedback.setVisibility(View.VISIBLE);

            setupImageCover(bookInformation);

            setupRating(bookInformation);

            setupAuthors(bookInformation);

            final String publisher = bookInformation.getAttributes().getPublisher();
            final String narrator = bookInformation.getAttributes().getNarrator();

            final boolean hasPublisher = publisher != null && !publisher.isEmpty();

            // Set subtitle/narrator
            final String subtitle = bookInformation.getAttributes().getSubtitle();
            binding.txtBookSubtitle.setVisibility(subtitle != null && !subtitle.isEmpty() ? View.VISIBLE : View.GONE);
            binding.txtBookSubtitle.setText(subtitle);

            binding.txtBookNarrator.setVisibility(narrator != null && !narrator.isEmpty() ? View.VISIBLE : View.GONE);
            binding.txtBookNarrator.setText(narrator);

            // The info line starts with the publisher, or falls back to the narrator when the
            // publisher is null or empty.
            setupBookInfo(bookInformation, hasPublisher ? publisher : narrator);

            setupSeries(bookInformation.getAttributes().getSeries());

            setupPlaySample(bookInformation);

            // For holdable or held titles, availability text replaces the due info set from the
            // preloaded copy.
            if (bookInformation.canHold() || bookInformation.isHold()) {
                PatronUtils.setAvailableInfo(binding.txtBookStatus, bookInformation);
            }

        }
    }

    /**
     * Splits the author field on semicolons, trims each name and joins them with "|". Example:
     * "Ann Lee; Bo Park" becomes "Ann Lee|Bo Park", and the last separator is cut off. An empty
     * field splits into one empty name, gives "|" and then "", so the view is hidden.
     */
    private void setupAuthors(BookInformation bookInformation) {

        final StringBuilder authors = new StringBuilder();

        if (bookInformation.getAttributes() != null) {
            if (bookInformation.getAttributes().getAuthor() != null) {

                // The old listener is removed before the text changes and a new one is attached
                // after.
                binding.txtBookAuthor.setOnClickListener(null);

                String splitAuthors[] = bookInformation.getAttributes().getAuthor().split(";");

                for (String s : splitAuthors) {
                    authors.append(s.trim());
                    authors.append("|");
                }

                if (authors.length() > 0) {
                    authors.setLength(authors.length() - 1);
                }

                binding.txtBookAuthor.setMovementMethod(LinkMovementMethod.getInstance());
                binding.txtBookAuthor.setText(authors.toString());
                binding.txtBookAuthor.setTextColor(binding.txtBookAuthor.getCurrentTextColor());

                binding.txtBookAuthor.setVisibility(authors.length() > 0 ? View.VISIBLE : View.GONE);

                binding.txtBookAuthor.setOnClickListener(v -> {
                    if (v instanceof TextView) {
                        final String authorClick = ((TextView) v).getText().toString();
                        // The whole joined text, separators included, is passed as the author to
                        // search for.
                        bookDetailViewModel.onAuthorClicked(authorClick);
                    }
                });

            }
        }

    }

    /**
     * The preview stays hidden when there is no preloaded book or it can already be read, listened
     * to or is marked read. If an audio preview URL exists, a play/pause sample button is shown
     * and the player is prepared at once. Otherwise, for a title with no headset icon that is not
     * coming soon, the preview service is asked whether a text preview exists.
     */
    private void setupPlaySample(BookInformation bookInformation) {
        binding.btnPreview.getTextView().setTextColor(ContextCompat.getColor(this, R.color.aqua_00));
        if (book == null || book.isCanRead() || book.isCanListen() || book.isRead()) {
            binding.btnPreview.setVisibility(View.GONE);
        } else {

            if (documentPreviewUrl != null && !documentPreviewUrl.isEmpty()) {

                binding.btnPreview.setVisibility(View.VISIBLE);

                binding.btnPreview.setText(R.string.play_sample);
                binding.btnPreview.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_audio, 0, 0, 0);

                binding.btnPreview.getTextView().setOnClickListener((v) -> {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        pauseAudioSampleMediaPlayer();
                    } else {
                        startAudioSampleMediaPlayer();
                    }
                });

                // The player is built ahead of time so the first tap can start it without waiting;
                // the callback only resets the label.
                createAudioSampleMediaPlayer(() -> {
                    if (mediaPlayer != null) {
                        binding.btnPreview.setText(R.string.play_sample);
                    }
                });

            } else if (binding.imgHeadset.getVisibility() != View.VISIBLE && !Boolean.parseBoolean(bookInformation.getAttributes().getIsComingSoonValue())) {

                // The card lookup and the blocking HTTP call run off the main thread; views are
                // changed only through runOnUiThread.
                final Thread thread = new Thread(() -> {
                    bookDetailViewModel.getLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                        @Override
                        public void onLibraryCardLoaded(LibraryCard libraryCard) {
                            final String language = LocaleManager.getCurrentCardLanguage(getApplication().getBaseContext(), LocaleManager.getTemporaryLanguage(getApplication().getBaseContext()));

                            final HttpUrl url = Objects.requireNonNull(HttpUrl.parse(getPreviewService(libraryCard) + "/previewable/" + bookInformation.getAttributes().getIsbn())).newBuilder()
                                    .addQueryParameter("catalogName", bookDetailViewModel.getCatalogName())
                                    .addQueryParameter("previewVersion", "1.1.0")
                                    .addQueryParameter("language", language)
                                    .build();

                            // A HEAD request is enough here: only the status code is checked, not
                            // a body.
                            final Request.Builder requestBuilder = new Request.Builder().url(url).head();

                            requestBuilder.addHeader("Authorization", libraryCard.getAuthToken());

                            final Request request = requestBuilder.build();

                            try {
                                final Response response = new OkHttpClient().newCall(request).execute();
                                // 200 or 204 means a preview exists, and the button is turned into
                                // a text-preview launcher; any other code hides it.
                                if (response.code() == 200 || response.code() == 204) {
                                    runOnUiThread(() -> {
                                        binding.btnPreview.setVisibility(View.VISIBLE);
                                        binding.btnPreview.setText(R.string.preview);
                                        binding.btnPreview.getTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        binding.btnPreview.getTextView().setOnClickListener(v -> {
                                            startSampleRead(bookInformation);
                                        });
                                    });
                                } else {
                                    runOnUiThread(() -> binding.btnPreview.setVisibility(View.GONE));
                                }

                            } catch (IOException e) {
                                // On a network error the stack trace is printed and the button
                                // keeps its current state.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onLibraryCardNotLoaded() {
                            runOnUiThread(() -> binding.btnPreview.setVisibility(View.GONE));
                        }
                    });
                });
                thread.start();
            } else {
                binding.btnPreview.setVisibility(View.GONE);
            }
        }
    }

    private String getPreviewService(LibraryCard libraryCard) {
        final String previewService = "https://" + CloudLibraryApp.initDatabase(((CloudLibraryApp) getApplication().getApplicationContext())).serviceEndPointDao()
                .getEndpointByLibraryIdAndName(libraryCard.getLibraryId(), "PreviewService").getServer();
        return previewService;
    }

    private void setupImageCover(BookInformation bookInformation) {
        if (bookInformation.getAttributes() != null && bookInformation.getAttributes().getImageNormalSize() != null) {
            // With no preloaded cover, the normal image is loaded over the placeholder. Otherwise,
            // after 250 ms the large image is loaded using the current drawable as placeholder, so
            // the preloaded cover stays visible until it is replaced.
            if (book == null || book.getCoverUrl() == null || book.getCoverUrl().isEmpty()) {
                imageLoader.load(bookInformation.getAttributes().getImageNormalSize(), binding.imgBookCover, R.drawable.placeholder_book_cover);
            } else {
                new Handler().postDelayed(() -> imageLoader.load(bookInformation.getAttributes().getImageLargeSize(), binding.imgBookCover, binding.imgBookCover.getDrawable()), 250);
            }
        }
    }

    /**
     * Builds a two-line summary: publisher and short UTC publish date, then file size and either
     * page count or duration. Example: "Acme, 3/4/20\n2.1 MB, 320 pages". It also stores the audio
     * preview URL and sets the headset icon, download bar and coming-soon banner.
     */
    private void setupBookInfo(BookInformation bookInformation, String publisher) {
        documentPreviewUrl = bookInformation.getDocumentPreviewUrl();
        final StringBuilder bookInfo = new StringBuilder();

        if (publisher != null && !publisher.isEmpty()) {
            bookInfo.append(publisher);
        }

        final BookAttributes attributes = bookInformation.getAttributes();

        if (attributes != null) {
            // Get publish date
            final String publishDate = attributes.getPublishedDate();

            if (publishDate != null) {
                if (bookInfo.length() > 0) {
                    bookInfo.append(", ");
                }

                // The date string is parsed by Joda's DateTime constructor and printed in the
                // short date style, in UTC so the day does not shift with the device zone.
                bookInfo.append(DateTimeFormat.shortDate().withZoneUTC().print(new DateTime(publishDate)));

            }

            if (bookInformation.isAudio()) {
                binding.imgHeadset.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, keeps the layout steady; setupPlaySample treats anything
                // other than VISIBLE as "not audio".
                binding.imgHeadset.setVisibility(View.INVISIBLE);
            }

            binding.circularDownloadProgressBar.setDocumentId(bookInformation.getDocumentID());
            binding.circularDownloadProgressBar.initialize(CircularDownloadProgressBar.State.NOT_SHOWING);

            final boolean isComingSoon = attributes.getIsComingSoonValue() != null && attributes.getIsComingSoonValue().equalsIgnoreCase("true");
            binding.txtComingSoonBanner.setVisibility(isComingSoon ? View.VISIBLE : View.INVISIBLE);

            // The newline is always appended, so the info view is visible whenever attributes
            // exist, even when only the first line has text.
            bookInfo.append("\n");

            String fileSize = "";

            if (attributes.getSize() != null) {
                fileSize = ContentFormatUtil.convertFileSizeNoParenthesis(attributes.getSize());
                bookInfo.append(fileSize);
            }

            if (bookInformation.isDigital() && attributes.getPages() != null) {
                // A comma is added only when a size was written before the count.
                if (!fileSize.isEmpty()) {
                    bookInfo.append(", ");
                }
                bookInfo.append(attributes.getPages());
                bookInfo.append(" ");
                bookInfo.append(
                        getResources().getQuantityString(R.plurals.pages, Integer.parseInt(attributes.getPages()))
                );
            } else if (bookInformation.isAudio() && attributes.getDuration() != null) {
                if (!fileSize.isEmpty()) {
                    bookInfo.append(", ");
                }
                bookInfo.append(ContentFormatUtil.getFormattedDuration(attributes.getDuration()));
            }

            binding.txtBookInfo.setText(bookInfo.toString());
            binding.txtBookInfo.setVisibility(bookInfo.length() > 0 ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * A null series hides the view; an empty string still shows it.
     */
    private void setupSeries(String series) {
        if (series != null) {
            binding.txtSeries.setVisibility(View.VISIBLE);
            binding.txtSeries.setText(series);
        } else {
            binding.txtSeries.setVisibility(View.GONE);
        }
    }

    private void setupRating(BookInformation bookInformation) {
        if (bookInformation.getCumulativeVotes() != null) {
            binding.ratingBar.setVisibility(View.GONE);
            // The cast drops any fractional part of the star value.
            binding.ratingBar.setProgress((int) bookInformation.getCumulativeVotes().getStars());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.book_detail_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            bookDetailViewModel.onShareClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the external storage request is handled here. Granted retries the read with its
        // progress shown; denied resets the borrow and read buttons so they stop spinning. Every
        // result is still passed to the base class.
        if (requestCode == REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE) {

            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                binding.btnRead.startProgress();
                bookDetailViewModel.onReadClicked();

            } else {
                binding.btnBorrow.reset();
                binding.btnRead.reset();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The sample is paused so the button label returns to "play", then the player is dropped;
        // the next play creates a new one in startAudioSampleMediaPlayer.
        pauseAudioSampleMediaPlayer();

        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer = null;
        }
    }

    /**
     * Shows progress and sends a HEAD to /preview/<isbn> on a background thread. On 200 or 204 it
     * opens the sample reader with ISBN, catalog and language, then fetches the card again to add
     * the auth token and preview host before starting it. Other codes show a "not available"
     * dialog; a missing card just stops the progress.
     */
    private void startSampleRead(BookInformation bookInformation) {
        binding.btnPreview.startProgress();
        final Thread thread = new Thread(() -> {
            bookDetailViewModel.getLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                @Override
                public void onLibraryCardLoaded(LibraryCard libraryCard) {
                    try {
                        final OkHttpClient client = new OkHttpClient();

                        final String language = LocaleManager.getCurrentCardLanguage(getApplication().getBaseContext(), LocaleManager.getTemporaryLanguage(getApplication().getBaseContext()));

                        final HttpUrl url = Objects.requireNonNull(HttpUrl.parse(getPreviewService(libraryCard) + "/preview/" + bookInformation.getAttributes().getIsbn())).newBuilder()
                                .addQueryParameter("catalogName", bookDetailViewModel.getCatalogName())
                                .addQueryParameter("previewVersion", "1.1.0")
                                .addQueryParameter("language", language)
                                .build();

                        final Request.Builder requestBuilder = new Request.Builder().url(url).head();

                        requestBuilder.addHeader("Authorization", libraryCard.getAuthToken());

                        final Request request = requestBuilder.build();

                        final Response response = client.newCall(request).execute();
                        if (response.code() == 200 || response.code() == 204) {
                            runOnUiThread(() -> {
                                final Intent intent = new Intent(BookDetailActivity.this, SampleReadActivity.class);
                                intent.putExtra("ISBN", bookInformation.getAttributes().getIsbn());
                                intent.putExtra("CATALOG", bookDetailViewModel.getCatalogName());
                                intent.putExtra("LANGUAGE", language);
                                bookDetailViewModel.getLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
                                    @Override
                                    public void onLibraryCardLoaded(LibraryCard libraryCard) {
                                        intent.putExtra("AUTHORIZATION", libraryCard.getAuthToken());
                                        // Unlike the background path, this lookup runs inside the
                                        // UI-thread callback.
                                        intent.putExtra("PREVIEW_READER_HOST", getPreviewService(libraryCard));
                                        startActivity(intent);
                                        binding.btnPreview.disableProgress();
                                        binding.btnPreview.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onLibraryCardNotLoaded() {
                                        binding.btnPreview.disableProgress();
                                        binding.btnPreview.setVisibility(View.VISIBLE);
                                    }
                                });
                            });
                        } else {
                            runOnUiThread(() -> {
                                binding.btnPreview.disableProgress();
                                binding.btnPreview.setVisibility(View.VISIBLE);
                                new AlertDialog.Builder(BookDetailActivity.this)
                                        .setTitle("Note:")
                                        .setMessage("Preview is currently not available for this book!")
                                        .setPositiveButton(getString(R.string.OK), null)
                                        .create().show();
                            });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLibraryCardNotLoaded() {
                    runOnUiThread(() -> {
                        binding.btnPreview.disableProgress();
                        binding.btnPreview.setVisibility(View.VISIBLE);
                    });
                }
            });
        });
        thread.start();
    }

    /**
     * Any audiobook playback in the app's engine is paused first. If the player was released (e.g.
     * by onPause), a new one is created and started in its callback; otherwise the existing one
     * resumes.
     */
    private void startAudioSampleMediaPlayer() {
        final PlaybackEngine playbackEngine = ((CloudLibraryApp) getApplication()).getPlaybackEngine();
        if (playbackEngine != null) {
            playbackEngine.pause();
        }
        if (mediaPlayer == null) {
            createAudioSampleMediaPlayer(() -> {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    binding.btnPreview.setText(R.string.pause_sample);
                    binding.btnPreview.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.pause_audio, 0, 0, 0);
                }
            });
        } else {
            mediaPlayer.start();
            binding.btnPreview.setText(R.string.pause_sample);
            binding.btnPreview.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.pause_audio, 0, 0, 0);
        }
    }

    private void pauseAudioSampleMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            binding.btnPreview.setText(R.string.play_sample);
            binding.btnPreview.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_audio, 0, 0, 0);
        }
    }

    /**
     * Builds and synchronously prepares a player on an AsyncTask thread, so the network load stays
     * off the main thread. Any earlier player is reset first. On failure a toast is shown and the
     * field stays null. The callback always runs on the UI thread, success or not, so callers
     * check mediaPlayer for null; with no preview URL it runs immediately.
     */
    private void createAudioSampleMediaPlayer(CreateAudioSampleMediaPlayerCallback callback) {
        if (documentPreviewUrl != null) {
            AsyncTask.execute(() -> {
                MediaPlayer mediaPlayer = null;
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.reset();
                    this.mediaPlayer = null;
                }
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(documentPreviewUrl);
                    mediaPlayer.prepare();

                    // On completion the sample is paused, which puts the button back to "play".
                    mediaPlayer.setOnCompletionListener(mp -> pauseAudioSampleMediaPlayer());

                    // The field is set only after prepare() succeeds, so a failed build leaves it
                    // null.
                    this.mediaPlayer = mediaPlayer;
                } catch (Exception e) {
                    runOnUiThread(() -> Toast.makeText(this, R.string.UnableToPlayAudiobookSample, Toast.LENGTH_SHORT).show());
                } finally {
                    runOnUiThread(callback::createAudioSampleMediaPlayerComplete);
                }
            });
        } else {
            runOnUiThread(callback::createAudioSampleMediaPlayerComplete);
        }
    }

    @Override
    protected BaseReadBookViewModel getBaseReadBookViewModel() {
        return bookDetailViewModel;
    }

    /**
     * Called on the UI thread once player creation has finished or been skipped.
     */
    interface CreateAudioSampleMediaPlayerCallback {
        void createAudioSampleMediaPlayerComplete();
    }

}
