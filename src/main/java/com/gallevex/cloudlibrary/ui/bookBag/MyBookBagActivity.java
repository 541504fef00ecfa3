/*
 * The book bag (express collection): the current card's borrowed print items to pack. A tap on a
 * book's pack button goes to MyBookBagViewModel; the done button, enabled once every book is
 * packed, opens AllDoneActivity. The library row opens the cards list; after a card switch there
 * this screen closes with RESULT_OK so the caller reloads with the new card.
 */
package com.gallevex.cloudlibrary.ui.bookBag;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityMyBookBagBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;

import javax.inject.Inject;

/**
 * The view model is created in initFields and must exist before onCreate calls onScreenReady. The
 * screen state is driven only by the LiveData observers added in initListeners.
 */
public class MyBookBagActivity extends BaseThemedActivity<ActivityMyBookBagBinding>
        implements Injectable, BooksInBagAdapter.UserActionsListener {

    /**
     * These request codes only let onActivityResult tell the two child screens apart.
     */
    private static final int REQUEST_CODE_VIEW_CARDS = 49567;
    private static final int REQUEST_CODE_ALL_DONE = 5001;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Taken from BaseThemedActivity's getBinding in initFields.
     */
    ActivityMyBookBagBinding binding;
    private MyBookBagViewModel myBookBagViewModel;
    /**
     * Replaced by a new adapter each time a list is emitted, and null until the first list
     * arrives.
     */
    private BooksInBagAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_my_book_bag);
        // Starts the card and bag load. Results arrive through the observers set in initListeners.
        myBookBagViewModel.onScreenReady();
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // Scoped to the activity, so it survives configuration changes along with its loaded bag.
        myBookBagViewModel = ViewModelProviders.of(this, viewModelFactory).get(MyBookBagViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.my_book_bag);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.recyclerViewBooks.setLayoutManager(new LinearLayoutManager(this));
        // Stays disabled until isAllPacked reports true.
        binding.btnDone.setEnabled(false);
    }

    @Override
    protected void initListeners() {
        binding.btnDone.setOnClickListener(v -> myBookBagViewModel.onDoneClicked());
        myBookBagViewModel.getItems().observe(this, items -> {
            if (items != null) {
                // A new adapter for each list resets the list view. updateBook below refreshes a
                // single row without doing that.
                adapter = new BooksInBagAdapter(items, this);
                binding.recyclerViewBooks.setAdapter(adapter);
            }
        });
        myBookBagViewModel.getUpdatedBook().observe(this, book -> {
            if (book != null && adapter != null) {
                // Refreshes the row after a pack change, and is ignored if no list has arrived
                // yet.
                adapter.updateBook(book);
            }
        });
        myBookBagViewModel.getIsAllPacked().observe(this, allPacked -> {
            // Null counts as not all packed, and half alpha marks the button as disabled.
            boolean enabled = allPacked != null && allPacked;
            binding.btnDone.setEnabled(enabled);
            binding.btnDone.setAlpha(enabled ? 1.0f : 0.5f);
        });
        myBookBagViewModel.getProgressBarVisibility().observe(this, visible -> {
            if (visible != null && visible) {
                showProgressVeil();
            } else {
                hideProgressVeil();
            }
        });
        myBookBagViewModel.getErrorMessage().observe(this, message -> {
            if (message != null) {
                showDialog(getString(R.string.Error), message, false);
                // Clears the message after showing it, so an observer attached again, for example
                // after rotation, does not show the dialog a second time.
                myBookBagViewModel.getErrorMessage().setValue(null);
            }
        });
        myBookBagViewModel.getShouldNavigateToViewCardsScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                startActivityForResult(new Intent(this, ViewLibraryCardsActivity.class), REQUEST_CODE_VIEW_CARDS);
                // Reset to false, so the cards screen does not open again when the observer is
                // attached again.
                myBookBagViewModel.getShouldNavigateToViewCardsScreen().setValue(false);
            }
        });
        myBookBagViewModel.getShouldNavigateToAllDoneScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                startActivityForResult(new Intent(this, AllDoneActivity.class), REQUEST_CODE_ALL_DONE);
                // Reset to false for the same reason as above, so AllDoneActivity opens once per
                // tap.
                myBookBagViewModel.getShouldNavigateToAllDoneScreen().setValue(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either child screen closes this one with RESULT_OK. A cancelled child
        // or any other result leaves the bag open.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_VIEW_CARDS || requestCode == REQUEST_CODE_ALL_DONE)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow does the same as the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPackBookClicked(View view, Book book) {
        // Passes the book straight on. The view argument is not used here.
        myBookBagViewModel.onPackBookClicked(book);
    }

    @Override
    public void onViewLibraryCardsClicked() {
        myBookBagViewModel.onViewLibraryCardsClicked();
    }
}
