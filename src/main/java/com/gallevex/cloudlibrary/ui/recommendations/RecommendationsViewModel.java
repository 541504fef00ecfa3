/*
 * Drives the recommendations screen. It resolves the current library card and its library
 * configuration, reads the recommended books stored in the local database, fills them with book
 * details and loan statuses from the API, then sorts and filters them before publishing the list
 * through LiveData. A manual refresh first fetches the account seed list and asks the API for
 * recommendations by ISBN seed, then reloads from the database. Book actions call the repositories
 * and report the changed BookResult, errors and navigation events through further LiveData fields.
 * Borrow, read and listen do nothing until onScreenShown has stored both card and configuration,
 * and a hold without a card only reports an error.
 */
package com.gallevex.cloudlibrary.ui.recommendations;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.DigitalBookStatus;
import com.gallevex.cloudlibrary.api.model.LoanedDocumentInfo;
import com.gallevex.cloudlibrary.api.model.RecommendationItem;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.Recommendation;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksDbRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.ui.BaseReadBookViewModel;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.ErrorParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Extends the shared read-book view model, whose constructor receives the card, API and database
 * repositories; libraryCardDbRepository and booksApiRepository are used here through that base
 * class.
 */
public class RecommendationsViewModel extends BaseReadBookViewModel {

  /**
   * Published pair of the number of shown items and the list itself; the list is always the
   * filteredAndSortedRecommendations instance, which is cleared and refilled in place on each
   * load.
   */
  private final MutableLiveData<Pair<Long, List<BookResult>>> recommendations =
      new MutableLiveData<>();
  final MutableLiveData<String> bookResultErrors = new MutableLiveData<>();
  private final MutableLiveData<Boolean> navigateToFilterBookResultsScreen =
      new MutableLiveData<>();
  private final MutableLiveData<Boolean> shouldShowSpinner = new MutableLiveData<>();
  private final MutableLiveData<Boolean> noRecommendationsLabelVisibility = new MutableLiveData<>();
  private final MutableLiveData<Pair<AdvancedSearch, String>> navigateToAdvancedSearchTitle =
      new MutableLiveData<>();
  private final MutableLiveData<Pair<Boolean, BookResult>> shouldShowBookDetail =
      new MutableLiveData<>();
  private final MutableLiveData<Boolean> shouldAskToEnableNotifications = new MutableLiveData<>();
  final MutableLiveData<OpenBookRequest> shouldOpenBook = new MutableLiveData<>();
  private final MutableLiveData<String> manageHoldUrl = new MutableLiveData<>();
  final MutableLiveData<BookResult> updateBookResult = new MutableLiveData<>();
  /**
   * Result of the last sort and filter pass; it holds only entries of recommendedBookResults that
   * passed the format and availability checks.
   */
  private final List<BookResult> filteredAndSortedRecommendations = new ArrayList<>();
  private final ErrorParser errorParser;
  private final SharedPreferences sharedPrefs;
  private final BooksDbRepository booksDbRepository;
  /**
   * Null until a sort is chosen or the first detail load puts in the default; only element 0 is
   * read when sorting.
   */
  private SortOptions[] sortOptions;
  /**
   * Comma-separated format keys such as "ebook,available_stock"; it starts empty, and onNewFilter
   * can set it to null when the map has no "format" key.
   */
  private String filterFormats;
  /**
   * Replaced on every database load with fresh BookResult objects, so detail and status updates
   * must be reapplied after each reload.
   */
  private List<BookResult> recommendedBookResults = new ArrayList<>();
  LibraryCard currentLibraryCard;
  /**
   * Only ever set to true, when the configuration supports digital content and allows no held
   * documents; nothing in this class sets it back to false. It is passed to every updateInfo and
   * updateStatus call.
   */
  private boolean isExpressCollection;
  private LibraryConfiguration libraryConfiguration;

  @Inject
  public RecommendationsViewModel(BooksDbRepository booksDbRepository,
                                  BooksApiRepository booksApiRepository,
                                  LibraryCardDbRepository libraryCardDbRepository,
                                  SharedPreferences sharedPrefs,
                                  ErrorParser errorParser) {
    super(libraryCardDbRepository, booksApiRepository, booksDbRepository);
    this.booksDbRepository = booksDbRepository;
    this.sharedPrefs = sharedPrefs;
    this.errorParser = errorParser;
    // Starts as an empty string rather than null, so the first sort and filter pass splits it into
    // one empty option that matches no format key and keeps every item.
    filterFormats = "";
  }

  /**
   * Entry point for the screen. Card, then configuration, then the stored card and the database
   * reload run in strict order, because the book handlers check libraryConfiguration and
   * currentLibraryCard before doing anything.
   */
  public void onScreenShown() {
    libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
      @Override
      public void onLibraryCardLoaded(LibraryCard libraryCard) {
        Environment.Environments environment =
            Environment.getEnvironment(libraryCard.getEnvironmentName());

        libraryCardDbRepository.loadLibraryConfiguration(
            environment.getConfigurationBaseUrl(), libraryCard.getLibraryId(), "", false,
            new LibraryCardRepository.LibraryConfigurationCallback() {
              @Override
              public void onConfigurationLoaded(LibraryConfiguration config) {
                libraryConfiguration = config;

                // With DigitalContent supported and a max held count of 0 (or any negative
                // number), the library counts as an express collection; a max of 5 leaves the flag
                // as it was.
                if (libraryConfiguration != null) {
                  if (libraryConfiguration.isFeatureSupported("DigitalContent")
                      && libraryConfiguration.getMaxHeldDocuments() <= 0) {
                    isExpressCollection = true;
                  }
                }

                currentLibraryCard = libraryCard;

                // The database reload reads the card again itself, so it does not depend on the
                // field set just above.
                onRefreshFromDbRequested();
                loadManageHoldUrl(libraryCard);
              }

              @Override
              public void onConfigurationNotLoaded(String error) {
                bookResultErrors.setValue(error);
                shouldShowSpinner.setValue(false);
              }
            });

      }

      @Override
      public void onLibraryCardNotLoaded() {
        shouldShowSpinner.setValue(false);
      }
    });
  }

  /**
   * Network refresh. The spinner is turned on here, and every failure path turns it off and shows
   * the empty-list label.
   */
  public void onRefreshRequested() {
    shouldShowSpinner.setValue(true);

    libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
      @Override
      public void onLibraryCardLoaded(LibraryCard libraryCard) {
        if (libraryCard != null) {
          // The seed list must be fetched before recommendations are requested; only success moves
          // on to the API load, using the card read here.
          booksApiRepository.getAccountItemsSeedList(
              libraryCard, new BooksRepository.GetAccountItemsSeedListCallback() {
                @Override
                public void onSuccess(String newSeed) {
                  loadRecommendationsApi(libraryCard);
                }

                @Override
                public void onFail(String error, String rawError) {
                  noRecommendationsLabelVisibility.setValue(true);
                  shouldShowSpinner.setValue(false);
                }
              });
        } else {
          noRecommendationsLabelVisibility.setValue(true);
          shouldShowSpinner.setValue(false);
        }
      }

      @Override
      public void onLibraryCardNotLoaded() {
        noRecommendationsLabelVisibility.setValue(true);
        shouldShowSpinner.setValue(false);
      }
    });

  }

  /**
   * Reloads the list from stored recommendations without calling the recommendation API. The sort
   * and filter handlers use it to re-run the whole detail, status and sort chain.
   */
  public void onRefreshFromDbRequested() {
    libraryCardDbRepository.getCurrentLibraryCard(new LibraryCardRepository.GetLibraryCardCallback() {
      @Override
      public void onLibraryCardLoaded(LibraryCard libraryCard) {
        currentLibraryCard = libraryCard;
        loadRecommendationsDb(currentLibraryCard);
      }

      @Override
      public void onLibraryCardNotLoaded() {
        shouldShowSpinner.setValue(false);
      }
    });

  }

  /**
   * Only e-books and audiobooks can be borrowed here; for print items, or before configuration and
   * card are loaded, the call returns without emitting anything.
   */
  public void onBorrowClicked(@NonNull BookResult bookResult) {
    if (libraryConfiguration != null && currentLibraryCard != null) {
      if (bookResult != null && (bookResult.getBookType() == BookType.eBOOK || bookResult.getBookType() == BookType.AUDIO)) {

        String documentId = bookResult.getDocumentId();

        booksApiRepository.borrowDigital(currentLibraryCard.getId(), documentId,
            new BooksRepository.BorrowDigitalCallback() {
              @Override
              public void onActionDone(String documentId, LoanedDocumentInfo loanedDocumentInfo) {
                // Opening right away needs a digital loan and the card's auto-open setting. The
                // delayed emit, 3 * 1000 = 3000 ms later on a new Handler, redraws the result row
                // after the open request has been sent.
                if (loanedDocumentInfo.getBookInformation().isDigital()) {
                  if (currentLibraryCard.isAutomaticallyOpenBorrowedBooks()) {
                    shouldOpenBook.setValue(new OpenBookRequest(libraryConfiguration,
                        currentLibraryCard, loanedDocumentInfo));

                    new Handler().postDelayed(() -> updateBookResult.setValue(bookResult), 3 * 1000);
                  }
                }
                // Runs for every successful borrow, auto-opened or not, so the row's status is
                // refreshed from the server.
                updateBookStatus(bookResult, documentId);
              }

              @Override
              public void onActionNotDone(String documentId, String error) {
                bookResultErrors.setValue(error);
                // After a failed borrow the status is still reloaded, so the row reflects the
                // server state rather than any local change.
                updateBookStatus(bookResult, bookResult.getDocumentId());
              }

            });

      }
    }
  }

  /**
   * Places or toggles a hold through the API. On success the local held flag is flipped, not read
   * from the returned book, so a held item turns un-held and the reverse.
   */
  public void onHoldClicked(@NonNull BookResult bookResult) {
    if (currentLibraryCard != null) {
      booksApiRepository.holdBook(
          currentLibraryCard, new Book(bookResult),
          new BooksRepository.UpdateCurrentBookCallback() {
            @Override
            public void onBookUpdated(Book book) {

              bookResult.setHeld(!bookResult.isHeld());
              bookResult.setCanHold(true);
              updateBookResult.setValue(bookResult);

              // When the server reports the book held but the card has email notifications off, or
              // no email address (null or empty), the user is asked to turn them on.
              if (book.isHeld()) {
                if (!currentLibraryCard.isEmailNotifications()
                    || currentLibraryCard.getEmailAddress() == null
                    || currentLibraryCard.getEmailAddress().isEmpty()) {
                  // The shared-preferences flag limits the prompt to the first such hold; it is
                  // set right after asking and is never cleared here.
                  if (!sharedPrefs.getBoolean("is_asked_email_notifications", false)) {
                    shouldAskToEnableNotifications.setValue(true);
                    sharedPrefs.edit().putBoolean("is_asked_email_notifications", true).apply();
                  }
                }
              }

            }

            @Override
            public void onBookNotUpdated(Book book, String error) {
              bookResultErrors.setValue(error);
              updateBookResult.setValue(bookResult);
            }
          });
    } else {
      // Without a card the error goes through ErrorParser, and the result is re-emitted so the row
      // leaves any pending state.
      bookResultErrors.setValue(errorParser.parse("library card not found"));
      updateBookResult.setValue(bookResult);
    }

  }

  /**
   * Opens an e-book only if a local copy exists for this card and document id; a missing copy
   * emits nothing.
   */
  public void onReadClicked(@NonNull BookResult bookResult) {
    if (libraryConfiguration != null && currentLibraryCard != null) {
      if (bookResult != null && bookResult.getBookType() == BookType.eBOOK) {
        String documentId = bookResult.getDocumentId();

        booksDbRepository.getCurrentBooksByBookId(currentLibraryCard.getId(), documentId, book -> {
          if (book != null) {
            shouldOpenBook.setValue(
                new OpenBookRequest(libraryConfiguration, currentLibraryCard, book));
          }
        });
      }
    }
    // This delayed row update runs whatever the checks above decided, 3000 ms after the click.
    new Handler().postDelayed(() -> updateBookResult(bookResult), 3 * 1000);
  }

  /**
   * Same flow as onReadClicked but limited to audiobooks; the delayed update below also runs on
   * every call.
   */
  public void onListenClicked(@NonNull BookResult bookResult) {
    if (libraryConfiguration != null && currentLibraryCard != null) {
      if (bookResult != null && bookResult.getBookType() == BookType.AUDIO) {
        String documentId = bookResult.getDocumentId();

        booksDbRepository.getCurrentBooksByBookId(currentLibraryCard.getId(), documentId, book -> {
          if (book != null) {
            shouldOpenBook.setValue(
                new OpenBookRequest(libraryConfiguration, currentLibraryCard, book));
          }
        });
      }
    }
    new Handler().postDelayed(() -> updateBookResult(bookResult), 3 * 1000);
  }

  /**
   * Returns a loan without checking card or configuration first. On success the book information
   * is loaded again, so the row shows the post-return state.
   */
  public void onReturnClicked(@NonNull BookResult bookResult) {
    booksApiRepository.returnDigital(
        bookResult.getDocumentId(),
        new BooksRepository.ActionOperationCallback() {
          @Override
          public void onActionDone(String documentId, BookInformation book) {
            booksApiRepository.getBookInformation(
                bookResult.getDocumentId(),
                new BooksRepository.GetBookInformationCallback() {
                  @Override
                  public void onLoaded(BookInformation book) {
                    bookResult.updateInfo(book, isExpressCollection);
                    updateBookResult(bookResult);
                  }

                  @Override
                  public void onNotLoaded(String error, String rawError) {
                    // When the new information cannot be loaded, the row is still marked as
                    // borrowable, since the return itself succeeded.
                    bookResult.setCanBorrow(true);
                    updateBookResult(bookResult);
                  }
                });

          }

          @Override
          public void onActionNotDone(String documentId, String error) {
            // On a failed return the unchanged result is re-emitted, then the error is posted.
            updateBookResult.setValue(bookResult);
            bookResultErrors.setValue(error);
          }

        });
  }

  public void onRenewClicked(@NonNull BookResult bookResult) {

  }

  public void onMarkReadClicked(@NonNull BookResult bookResult) {

  }

  public void onSaveUnsaveClicked(@NonNull BookResult bookResult) {
    shouldShowBookDetail.setValue(new Pair<>(true, bookResult));
  }

  /**
   * Called only after a seed list fetch succeeds. A missing card or an empty or null ISBN seed
   * ends with the label shown and the spinner off, using the two locals declared at the top.
   */
  private void loadRecommendationsApi(LibraryCard libraryCard) {
    boolean shouldShowSpinner = false;
    boolean showEmptyListLabel = true;

    if (libraryCard != null) {
      this.shouldShowSpinner.setValue(true);
      noRecommendationsLabelVisibility.setValue(false);

      String isbnSeedString = libraryCard.getIsbnSeed();

      if (isbnSeedString != null && !isbnSeedString.isEmpty()) {

        booksApiRepository.getRecommendedBooks(isbnSeedString,
            new BooksRepository.RecommendationsCallback() {
              @Override
              public void onLoaded(List<RecommendationItem> recommendations) {
                // The returned items are not used directly; the screen list is always rebuilt from
                // the database recommendations.
                loadRecommendationsDb(libraryCard);
              }

              @Override
              public void onNotLoaded(String error, String rawError) {
                noRecommendationsLabelVisibility.setValue(true);
                RecommendationsViewModel.this.shouldShowSpinner.setValue(false);
              }
            });
      } else {
        noRecommendationsLabelVisibility.setValue(showEmptyListLabel);
        this.shouldShowSpinner.setValue(shouldShowSpinner);
      }
    } else {
      noRecommendationsLabelVisibility.setValue(showEmptyListLabel);
      this.shouldShowSpinner.setValue(shouldShowSpinner);
    }
  }

  /**
   * Database path of every load. Zero stored recommendations shows the empty label and stops;
   * otherwise their ids go on to the API detail and status requests.
   */
  private void loadRecommendationsDb(LibraryCard libraryCard) {
    if (libraryCard != null) {
      shouldShowSpinner.setValue(true);

      booksDbRepository.getRecommendedBooks(new BooksRepository.RecommendationsDbCallback() {
        @Override
        public void onLoaded(List<Recommendation> recommendations) {
          // Null or an empty list both count as no recommendations in the check below.
          recommendedBookResults = BookResult.getListOfBookResults(recommendations);

          if (recommendedBookResults == null || recommendedBookResults.size() == 0) {
            boolean showEmptyListLabel = true;
            noRecommendationsLabelVisibility.setValue(showEmptyListLabel);

            boolean shouldShowSpinner = false;
            RecommendationsViewModel.this.shouldShowSpinner.setValue(shouldShowSpinner);
          } else {
            boolean showEmptyListLabel = false;
            noRecommendationsLabelVisibility.setValue(showEmptyListLabel);

            // The spinner stays on here; it is turned off by getDetailInformation once statuses
            // arrive or a request fails.
            getDetailInformation(libraryCard, getDocumentIds(recommendations));
          }
        }

        @Override
        public void onNotLoaded(String error, String rawError) {
          noRecommendationsLabelVisibility.setValue(true);
          shouldShowSpinner.setValue(false);
        }
      });
    } else {
      boolean showEmptyListLabel = true;
      noRecommendationsLabelVisibility.setValue(showEmptyListLabel);

      boolean shouldShowSpinner = false;
      RecommendationsViewModel.this.shouldShowSpinner.setValue(shouldShowSpinner);
    }
  }

  /**
   * Chains two API calls in order: book details first, then statuses for the same ids. Only after
   * both does it sort, filter and publish, so a failure at either step posts an error and leaves
   * the last published list unchanged.
   */
  private void getDetailInformation(LibraryCard libraryCard, List<String> documentIds) {
    if (libraryCard != null) {
      booksApiRepository.getBooksInformation(
          documentIds,
          new BooksRepository.GetBooksInformationCallback() {
            @Override
            public void onLoaded(List<BookInformation> bookInformationList) {
              updateRecommendationsWithBookInformation(bookInformationList);

              booksApiRepository.getBookStatuses(libraryCard, documentIds,
                  new BooksRepository.GetBooksStatusCallback() {
                    @Override
                    public void onBookStatusesLoaded(List<DigitalBookStatus> bookStatusList) {
                      updateRecommendationsWithStatus(bookStatusList);

                      // The first load without a chosen sort stores BROWSE_SORT_DEFAULT, which
                      // matches no sort case and keeps the database order.
                      if (sortOptions == null) {
                        sortOptions = new SortOptions[]{SortOptions.BROWSE_SORT_DEFAULT};
                      }

                      sortAndFilterRecommendations(sortOptions, filterFormats);
                      // The count is the size after filtering. For example, 12 stored
                      // recommendations with 4 print items under an "ebook" filter publish (8,
                      // list).
                      recommendations.setValue(
                          new Pair<>((long) filteredAndSortedRecommendations.size(),
                              filteredAndSortedRecommendations));

                      shouldShowSpinner.setValue(false);
                    }

                    @Override
                    public void onBookStatusesNotLoaded(String error, String rawError) {
                      bookResultErrors.setValue(error);
                      shouldShowSpinner.setValue(false);
                    }
                  });

            }

            @Override
            public void onNotLoaded(String error, String rawError) {
              bookResultErrors.setValue(error);
              shouldShowSpinner.setValue(false);
            }
          });
    }
  }

  /**
   * Loads the library's manage-hold URL for the screen; a load failure leaves the previous value
   * as it was.
   */
  private void loadManageHoldUrl(@NonNull LibraryCard libraryCard) {
    if (libraryCard != null) {
      libraryCardDbRepository.getManageHoldUrl(libraryCard.getLibraryId(),
          new LibraryCardRepository.LoadManageHoldUrlCallback() {
            @Override
            public void onLoaded(String manageHoldUrl) {
              RecommendationsViewModel.this.manageHoldUrl.setValue(manageHoldUrl);
            }

            @Override
            public void onNotLoaded(String error) {

            }
          });
    }
  }

  /**
   * Keys statuses by document id. A null list gives an empty map, and a duplicate id keeps the
   * last status in the list.
   */
  private HashMap<String, DigitalBookStatus> getBookStatusHashMap(
      List<DigitalBookStatus> bookStatusList) {
    HashMap<String, DigitalBookStatus> statusHashMap = new HashMap<>();
    if (bookStatusList != null) {
      for (DigitalBookStatus status : bookStatusList) {
        statusHashMap.put(status.getDocumentId(), status);
      }
    }
    return statusHashMap;
  }

  /**
   * Sorts recommendedBookResults in place by the first sort option, then copies into the filtered
   * list only items that pass the format and availability checks. Null or empty sort options leave
   * the filtered list empty.
   */
  private void sortAndFilterRecommendations(SortOptions[] sortOptions, String formatFilter) {
    filteredAndSortedRecommendations.clear();
    if (sortOptions != null && sortOptions.length > 0) {
      switch (sortOptions[0]) {
        // Title sort uses String.compareTo, so it is case-sensitive: "Zebra" comes before "apple".
        case BROWSE_SORT_TITLE:
          Collections.sort(recommendedBookResults,
              (s1, s2) -> s1.getTitle().compareTo(s2.getTitle()));
          break;
        // Authors are compared as their Arrays.toString text, e.g. "[Austen, Jane]" against
        // "[Brontë, Emily]", so the first author listed decides the order.
        case BROWSE_SORT_AUTHOR:
          Collections.sort(recommendedBookResults,
              (s1, s2) -> Arrays.toString(s1.getAuthors())
                  .compareTo(Arrays.toString(s2.getAuthors())));
          break;
        // Rating and published date sort in descending order because the comparators call s2
        // against s1; date-added shares the published-date comparator.
        case BROWSE_SORT_RATING:
          Collections.sort(recommendedBookResults,
              (s1, s2) -> s2.getRating().compareTo(s1.getRating()));
          break;
        case BROWSE_SORT_DATE_ADDED:
        case BROWSE_SORT_DATE_PUBLISHED_DESCENDING:
          Collections.sort(recommendedBookResults,
              (s1, s2) -> s2.getDatePublished().compareTo(s1.getDatePublished()));
          break;
      }

      boolean showPrintBooks = false;
      boolean showEbooks = false;
      boolean showAudioBooks = false;
      boolean showUnavailableBooks = false;
      boolean showOnlyAvailable = false;

      // A null filter gives no options and keeps everything. An empty string gives one empty
      // option that matches no case, so all flags stay false and every item is kept.
      String[] formatFilterOptions = formatFilter != null ? formatFilter.split(",") : new String[0];
      if (formatFilterOptions.length > 0) {
        for (String formatFilterOption : formatFilterOptions) {
          switch (formatFilterOption) {
            case "print":
              showPrintBooks = true;
              break;
            case "ebook":
              showEbooks = true;
              break;
            case "audiobook":
              showAudioBooks = true;
              break;
            // These two keys fall through into available_stock and set both flags. Because
            // showUnavailableBooks is then true, the availability check below never drops an item.
            case "all_library_stock":
            case "suggestions":
              showUnavailableBooks = true;
            case "available_stock":
              showOnlyAvailable = true;
              break;
          }
        }
      }

      for (BookResult bookResult : this.recommendedBookResults) {
        boolean shouldAddBookResult = true;

        // Selecting both ebook and audiobook skips the format check completely, so print items
        // also stay even if print was not selected.
        if (showEbooks && showAudioBooks) {
          shouldAddBookResult = true;
        } else {
          // Items matching none of the selected formats are dropped.
          if ((showEbooks || showAudioBooks || showPrintBooks)
              && !(showEbooks && bookResult.getBookType() == BookType.eBOOK)
              && !(showAudioBooks && bookResult.getBookType() == BookType.AUDIO)
              && !(showPrintBooks && bookResult.getBookType() == BookType.PRINT)) {
            shouldAddBookResult = false;
          }
        }

        // Only "available_stock" by itself hides unavailable items. For example,
        // "ebook,available_stock" keeps available e-books and drops unavailable e-books and every
        // print or audio item.
        if (!showUnavailableBooks && !bookResult.isAvailable() && showOnlyAvailable) {
          shouldAddBookResult = false;
        }

        if (shouldAddBookResult) {
          filteredAndSortedRecommendations.add(bookResult);
        }
      }
    }
  }

  /**
   * Applies details to each recommendation whose document id matches, comparing every pair; with
   * 10 recommendations and 10 details that is 100 comparisons. A null or empty list changes
   * nothing.
   */
  private void updateRecommendationsWithBookInformation(List<BookInformation> bookInfoList) {
    if (bookInfoList != null && bookInfoList.size() != 0) {
      for (BookResult bookResult : recommendedBookResults) {
        for (BookInformation bookInfo : bookInfoList) {
          if (bookResult.getDocumentId().equals(bookInfo.getDocumentID())) {
            bookResult.updateInfo(bookInfo, isExpressCollection);
          }
        }
      }
    }
  }

  /**
   * Every recommendation is passed to updateInfo; one whose document id has no status entry
   * receives null as its status.
   */
  private void updateRecommendationsWithStatus(List<DigitalBookStatus> bookStatusList) {
    HashMap<String, DigitalBookStatus> statusHashMap = getBookStatusHashMap(bookStatusList);
    if (statusHashMap != null) {
      for (BookResult bookResult : recommendedBookResults) {
        DigitalBookStatus status = statusHashMap.get(bookResult.getDocumentId());
        bookResult.updateInfo(status, isExpressCollection);
      }
    }
  }

  /**
   * Refreshes one row after an action. The row is updated and emitted only when the server returns
   * exactly one status; an empty or longer list emits nothing, while a failed request re-emits the
   * unchanged row.
   */
  void updateBookStatus(BookResult bookResult, String documentId) {
    if (currentLibraryCard != null) {
      booksApiRepository.getBookStatuses(currentLibraryCard,
          Collections.singletonList(documentId),
          new BooksRepository.GetBooksStatusCallback() {
            @Override
            public void onBookStatusesLoaded(List<DigitalBookStatus> digitalBookStatusList) {
              if (digitalBookStatusList != null && digitalBookStatusList.size() == 1) {
                DigitalBookStatus status = digitalBookStatusList.get(0);
                bookResult.updateStatus(status, isExpressCollection);
                updateBookResult.setValue(bookResult);
              }
            }

            @Override
            public void onBookStatusesNotLoaded(String error, String rawError) {
              updateBookResult.setValue(bookResult);
            }
          });
    }
  }

  /**
   * Keeps the order of the stored recommendations. Duplicate ids are kept as they are and passed
   * on to the detail and status requests.
   */
  private List<String> getDocumentIds(@NonNull List<Recommendation> recommendationList) {
    List<String> documentIds = new ArrayList<>();
    for (Recommendation recommendation : recommendationList) {
      documentIds.add(recommendation.getDocumentId());
    }

    return documentIds;
  }

  /**
   * Opens an advanced search for the series. The series name is wrapped in double quotes, e.g.
   * Dune becomes "Dune", and results are sorted by publication date, oldest first.
   */
  public void onSeriesClick(final BookResult bookResult, String series) {
    AdvancedSearch advancedSearch = new AdvancedSearch();
    advancedSearch.setSeries("\"" + series + "\"");
    advancedSearch.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_ASCENDING);

    navigateToAdvancedSearchTitle.setValue(Pair.create(advancedSearch, series));
  }


  /**
   * Opens an advanced search for an author, narrator or editor, sorted by publication date with
   * the newest first; the raw name is also used as the screen title.
   */
  public void onAuthorClick(final BookResult bookResult, String author) {
    AdvancedSearch advancedSearch = new AdvancedSearch();
    advancedSearch.setAuthorNarratorEditor(author);
    advancedSearch.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING);

    navigateToAdvancedSearchTitle.setValue(Pair.create(advancedSearch, author));
  }

  public void onFilterClicked() {
    navigateToFilterBookResultsScreen.setValue(true);
  }

  private void updateBookResult(BookResult bookResult) {
    updateBookResult.setValue(bookResult);
  }

  /**
   * Each sort handler stores the option first, then reloads from the database, because the sort
   * only runs at the end of the detail and status chain.
   */
  public void onSortByTitleRequested() {
    changeSort(SortOptions.BROWSE_SORT_TITLE);
    onRefreshFromDbRequested();
  }

  public void onSortByAuthorRequested() {
    changeSort(SortOptions.BROWSE_SORT_AUTHOR);
    onRefreshFromDbRequested();
  }

  public void onSortByRatingRequested() {
    changeSort(SortOptions.BROWSE_SORT_RATING);
    onRefreshFromDbRequested();
  }

  public void onSortByDateAddedRequested() {
    changeSort(SortOptions.BROWSE_SORT_DATE_ADDED);
    onRefreshFromDbRequested();
  }

  public void onSortByPublicationDateRequested() {
    changeSort(SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING);
    onRefreshFromDbRequested();
  }

  public void onSortByDefault() {
    changeSort(SortOptions.BROWSE_SORT_DEFAULT);
    onRefreshFromDbRequested();
  }

  /**
   * Takes only the "format" entry; other keys in the map are ignored, and a missing key sets the
   * filter to null.
   */
  public void onNewFilter(HashMap<String, String> filters) {
    filterFormats = filters.get("format");
    onRefreshFromDbRequested();
  }

  public void onBookCoverClicked(@NonNull BookResult bookResult) {
    shouldShowBookDetail.setValue(new Pair<>(true, bookResult));
  }

  /**
   * True only for a non-null, non-empty value other than "Any": "" and "Any" give false, "ebook"
   * gives true.
   */
  public boolean isFilterApplied() {
    return filterFormats != null &&
        filterFormats.length() > 0 ? !filterFormats.equals("Any") : false;
  }

  /**
   * Returns an empty map until a card has been loaded; after that, "format" maps to the current
   * filter, which may be empty or null.
   */
  public HashMap<String, String> getAppliedFilters() {
    HashMap<String, String> filters = new HashMap<>();
    if (currentLibraryCard != null) {
      filters.put("format", filterFormats);
    }
    return filters;
  }

  /**
   * Replaces any earlier options with a one-element array, so only one sort is active at a time.
   */
  private void changeSort(SortOptions sortOption) {
    sortOptions = new SortOptions[]{sortOption};
  }

  public MutableLiveData<String> getBookResultErrors() {
    return bookResultErrors;
  }

  public LibraryCard getCurrentLibraryCard() {
    return currentLibraryCard;
  }

  public SortOptions[] getCurrentSortOptions() {
    return sortOptions;
  }

  public MutableLiveData<String> getManageHoldUrl() {
    return manageHoldUrl;
  }

  public MutableLiveData<Pair<AdvancedSearch, String>> getNavigateToAdvancedSearchTitle() {
    return navigateToAdvancedSearchTitle;
  }

  public MutableLiveData<Boolean> getNavigateToFilterBookResultsScreen() {
    return navigateToFilterBookResultsScreen;
  }

  public MutableLiveData<Boolean> getNoRecommendationsLabelVisibility() {
    return noRecommendationsLabelVisibility;
  }

  public MutableLiveData<Pair<Long, List<BookResult>>> getRecommendations() {
    return recommendations;
  }

  public MutableLiveData<Boolean> getShouldAskToEnableNotifications() {
    return shouldAskToEnableNotifications;
  }

  public MutableLiveData<OpenBookRequest> getShouldOpenBook() {
    return shouldOpenBook;
  }

  public MutableLiveData<Pair<Boolean, BookResult>> getShouldShowBookDetail() {
    return shouldShowBookDetail;
  }

  public MutableLiveData<Boolean> getShouldShowSpinner() {
    return shouldShowSpinner;
  }

  public MutableLiveData<BookResult> getUpdateBookResult() {
    return updateBookResult;
  }

}
