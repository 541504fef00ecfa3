/*
 * Shows the user's holds in a list fed by HoldsViewModel and turns the view model's LiveData
 * events into screen changes. onCreateView builds the binding and view model, then initFields
 * installs the layout manager, an empty adapter and the paging scroll listener, then the observers
 * are attached, then the first load is requested. Adapter callbacks, the options menu, both popup
 * menus and activity results are all forwarded to the view model, which answers through the
 * observed LiveData. lazyLoadListener is shared by setup, refresh, configuration changes and the
 * holds observer, so it must exist before any observer runs. The kidsModeEnabled preference picks
 * the menu, the grid layout on tablets, the kidsModeLama view and whether the tab layout hides on
 * scroll.
 */
package com.gallevex.cloudlibrary.ui.myBooks.holds;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksHoldsBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.AdvancedSearch;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksBaseReadBookFragment;
import com.gallevex.cloudlibrary.ui.myBooks.MyBooksFragment;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterBooksActivity;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.EndlessRecyclerOnScrollListener;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import io.multimoon.colorful.ColorfulKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds tab of My Books. Every observer below is bound to this fragment's view lifecycle, and one-shot
 * events are cleared by resetting their LiveData to null or false once they have been handled, so
 * redelivery on resubscribe does nothing.
 */
public class MyBooksHoldsFragment extends MyBooksBaseReadBookFragment implements Injectable, SwipeRefreshLayout.OnRefreshListener,
        HoldsAdapter.UserActionsListener, PopupMenu.OnMenuItemClickListener {

	/**
	 * Minimum gap in milliseconds between two accepted navigations to the library cards screen,
	 * compared against clickTime.
	 */
	private static final long MIN_CLICK_TIME = 1500L;

	/**
	 * Set by MyBooksHoldsFragment_MembersInjector, and read in onCreateView to build the view
	 * model, so injection has to happen before the view is created.
	 */
	@Inject
	ViewModelProvider.Factory viewModelFactory;
	@Inject
	ImageLoader imageLoader;

	/**
	 * Null until onCreateView runs, which is why onCreateOptionsMenu, onFragmentSelected and
	 * onLoadMore check it first.
	 */
	public HoldsViewModel holdsViewModel;

	private HoldsAdapter holdsAdapter;

	/**
	 * Bound to one layout manager, so updateLayoutManager replaces it each time the layout manager
	 * is replaced.
	 */
	private EndlessRecyclerOnScrollListener lazyLoadListener;

	/**
	 * Cover view from the last onBookCoverClicked, used as the shared element when the detail
	 * screen opens.
	 */
	private ImageView bookCover;

	private FragmentMyBooksHoldsBinding binding;

	/**
	 * Parent My Books fragment found by tag; when it is null, switchTab does nothing.
	 */
	private Fragment myBooksFragment;

	/**
	 * Time of the last accepted view cards navigation. It starts at 0, so the first click always
	 * passes the MIN_CLICK_TIME check.
	 */
	private long clickTime;

	/**
	 * Sort option shown as checked when the sort popup opens. It is updated in onMenuItemClick.
	 */
	int sortTypeId = R.id.sort_hold_availability;

	/**
	 * Tab shown as checked in the tabs popup. It starts on holds because this fragment is the
	 * holds tab.
	 */
	int tabTypeId = R.id.tab_holds;

	public MyBooksHoldsFragment() {
	}

	public static MyBooksHoldsFragment newInstance(String pageTitle) {
		final MyBooksHoldsFragment fragment = new MyBooksHoldsFragment();
		final Bundle args = new Bundle();
		// The title is stored in the arguments under "page_title".
		args.putString("page_title", pageTitle);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
		// fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_books_holds, container, false);
		// The view model is scoped to this fragment, so it survives view recreation while the
		// observers below are attached again.
		holdsViewModel = ViewModelProviders.of(this, viewModelFactory).get(HoldsViewModel.class);

		// Has to run before the subscriptions, because the holds and refresh observers use the
		// adapter and lazyLoadListener it creates.
		initFields();

		subscribeForDataEvents();
		subscribeForNavigationEvents();

		// The first load runs only after the observers are attached, so the results reach the
		// list.
		holdsViewModel.onScreenOpened(getVisibleItemsCount());

		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
		boolean kidsModeEnabled = sharedPrefs.getBoolean("kidsModeEnabled", false);

		// The kidsModeLama view is shown only in kids mode.
		if (!kidsModeEnabled)
			binding.kidsModeLama.setVisibility(View.GONE);

		myBooksFragment = getActivity().getSupportFragmentManager().findFragmentByTag("MyBooks");

		return binding.getRoot();
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		// The menu can be built before onCreateView has created the view model; in that case the
		// filter icon cannot be decided yet.
		if (menu == null || holdsViewModel == null)
			return;

		final MenuItem filterOption = menu.findItem(R.id.action_filter);
		if (filterOption != null) {
			// The filterChanged observer invalidates the menu, which rebuilds this icon when a
			// filter is applied or cleared.
			if (holdsViewModel.isFilterApplied()) {
				filterOption.setIcon(R.drawable.ic_filter_list_active);
			} else {
				filterOption.setIcon(R.drawable.ic_filter_list);
			}
		}

		final MenuItem item = menu.findItem(R.id.action_tabs);
		if (item != null) {
			// The tabs item uses a custom action view with its own label. Taps on that view bypass
			// normal item selection.
			TextView menuItemTextView = item.getActionView().findViewById(R.id.label);
			menuItemTextView.setText(R.string.Holds);

			item.getActionView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sends the action view tap through the menu, so onOptionsItemSelected
					// receives R.id.action_tabs as if the item itself were pressed.
					menu.performIdentifierAction(item.getItemId(), 0);
				}
			});
		}
	}

	private void switchTab(int tabTypeId) {
		// Any id that matches no case, R.id.tab_current included, falls to default and shows the
		// current books list.
		switch (tabTypeId) {
			default: {
				if (myBooksFragment != null) {
					((MyBooksFragment) myBooksFragment).showCurrentBooksList(true);
				}
				break;
			}

			case R.id.tab_holds: {
				if (myBooksFragment != null) {
					((MyBooksFragment) myBooksFragment).showHoldsList();
				}
				break;
			}

			case R.id.tab_history: {
				if (myBooksFragment != null) {
					((MyBooksFragment) myBooksFragment).showHistory();
				}
				break;
			}

			case R.id.tab_saved: {
				if (myBooksFragment != null) {
					((MyBooksFragment) myBooksFragment).showSaved();
				}
				break;
			}
		}
	}

	private void subscribeForNavigationEvents() {
		// Copies every applied filter into the extras so the filter screen opens with the current
		// choices. Its result comes back under request code 12389.
		holdsViewModel.getNavigateToFilterBooksScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
			if (shouldNavigate != null && shouldNavigate) {
				HashMap<String, String> appliedFilters = holdsViewModel.getAppliedFilters();

				Bundle bundle = new Bundle();
				for (Map.Entry<String, String> entry : appliedFilters.entrySet()) {
					bundle.putString(entry.getKey(), entry.getValue());
				}

				Intent intent = new Intent(getContext(), FilterBooksActivity.class);
				intent.putExtras(bundle);
				intent.putExtra("extra_screen_title", getString(R.string.filter_holds));
				startActivityForResult(intent, 12389);

				// Resetting to false stops redelivery from reopening the filter screen.
				holdsViewModel.getNavigateToFilterBooksScreen().setValue(false);
			}
		});

		holdsViewModel.getNavigateToViewCardsScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
			// Debounced by time. Example: last accepted click at 10000 ms and a new one at 11000
			// ms gives 1000, which is not above 1500, so the new click is ignored and the value
			// stays set.
			if (shouldNavigate != null && shouldNavigate && System.currentTimeMillis() - clickTime > MIN_CLICK_TIME) {
				clickTime = System.currentTimeMillis();

				Intent intent = new Intent(getContext(), ViewLibraryCardsActivity.class);
				// The result comes back under 49567, and RESULT_OK there recreates the activity.
				startActivityForResult(intent, 49567);

				holdsViewModel.getNavigateToViewCardsScreen().setValue(false);
			}
		});

		holdsViewModel.getManageHoldUrl().observe(getViewLifecycleOwner(), url -> {
			HoldsAdapter adapter = (HoldsAdapter) binding.recyclerViewHolds.getAdapter();
			if (adapter != null) {
				// Manage hold is enabled only while a URL exists; onHoldClicked opens that URL for
				// print books.
				adapter.setCanManageHold(url != null);
			}
		});

		holdsViewModel.getCanRenew().observe(getViewLifecycleOwner(), canRenew -> {
			HoldsAdapter adapter = (HoldsAdapter) binding.recyclerViewHolds.getAdapter();
			if (adapter != null) {
				// A null value counts as not renewable.
				adapter.setCanRenew(canRenew != null && canRenew);
			}
		});

		// The value is reset after the search starts, so re-observing after recreation does not
		// open the search again.
		holdsViewModel.getShouldSearchByAuthor().observe(getViewLifecycleOwner(), author -> {
			if (author != null) {
				Intent intent = new Intent(getActivity(), BookResultsActivity.class);
				AdvancedSearch search = new AdvancedSearch();
				search.setAuthorNarratorEditor(author);
				// The author search sorts by newest publication date first, and the author's name
				// becomes the results title.
				search.setSortOptions(SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING);
				intent.putExtra("page_title", author);
				intent.putExtra("book_result_search_object", search);
				startActivity(intent);
				holdsViewModel.getShouldSearchByAuthor().setValue(null);
			}
		});
	}

	private void subscribeForDataEvents() {
		holdsViewModel.getHolds().observe(getViewLifecycleOwner(), holdsList -> {
			HoldsAdapter adapter = ((HoldsAdapter) binding.recyclerViewHolds.getAdapter());
			// initFields has already installed an adapter, so normally the replace branch runs and
			// the existing adapter is reused.
			if (adapter == null) {
				holdsAdapter = new HoldsAdapter(getActivity().getApplication(), holdsList, this, imageLoader);
				binding.recyclerViewHolds.setAdapter(holdsAdapter);
			} else {
				adapter.replace(holdsList);
			}
			// The base class receives a callback that attaches lazyLoadListener again after the
			// data change.
			updateTabsAfterDataChange(binding.recyclerViewHolds, () -> binding.recyclerViewHolds.addOnScrollListener(lazyLoadListener));
		});

		holdsViewModel.getShouldRemoveBook().observe(getViewLifecycleOwner(), book -> {
			if (book != null) {
				HoldsAdapter adapter = (HoldsAdapter) binding.recyclerViewHolds.getAdapter();
				if (adapter != null) {
					adapter.removeItem(book);
				}
				// Cleared after removal so a resubscribe does not remove the same book again.
				holdsViewModel.getShouldRemoveBook().setValue(null);
			}
		});

		holdsViewModel.getErrors().observe(getViewLifecycleOwner(), errorMessage -> {
			if (getContext() == null || errorMessage == null) {
				return;
			}

			// The error dialog appears only while the holds tab is the selected one, but the error
			// is cleared either way. An error raised on a hidden tab is therefore dropped rather
			// than shown later.
			if (getSelectedFragment() instanceof MyBooksHoldsFragment) {
				showError(errorMessage);
			}

			holdsViewModel.getErrors().setValue(null);
		});

		holdsViewModel.getShouldShowSpinner().observe(getViewLifecycleOwner(), showSpinner -> {
			// A null value counts as not refreshing.
			if (showSpinner != null && showSpinner) {
				binding.grpSwipeToRefreshHolds.setRefreshing(true);
			} else {
				binding.grpSwipeToRefreshHolds.setRefreshing(false);
			}
		});

		holdsViewModel.getShouldAskToEnableNotifications().observe(getViewLifecycleOwner(), shouldAskToEnable -> {
			if (shouldAskToEnable != null && shouldAskToEnable) {
				askEnableNotifications();
				holdsViewModel.getShouldAskToEnableNotifications().setValue(null);
			}
		});

		holdsViewModel.getNoHoldsLabelVisibility().observe(getViewLifecycleOwner(), visible -> {
			if (visible != null && visible) {
				// With a filter applied, an empty list asks the user to adjust the filters instead
				// of saying there are no holds.
				if (holdsViewModel.isFilterApplied()) {
					binding.txtNoBooksLabel.setText(getString(R.string.AdjustFilters));
				} else {
					binding.txtNoBooksLabel.setText(getString(R.string.no_holds));
				}

				binding.txtNoBooksLabel.setVisibility(View.VISIBLE);
			} else {
				binding.txtNoBooksLabel.setVisibility(View.GONE);
			}
		});

		// Redraws one row. The cancel button of the remove-hold dialog also feeds this LiveData.
		holdsViewModel.getUpdateBook().observe(getViewLifecycleOwner(), bookToUpdate -> {
			if (bookToUpdate != null) {
				RecyclerView.Adapter adapter = binding.recyclerViewHolds.getAdapter();
				if (adapter instanceof HoldsAdapter) {
					((HoldsAdapter) adapter).update(bookToUpdate);
				}
				holdsViewModel.getUpdateBook().setValue(null);
			}
		});

		holdsViewModel.getShouldShowBookDetail().observe(getViewLifecycleOwner(), showBookPair -> {
			// first is the show flag and second is the book. Both must be set before anything
			// happens, and the reset to (false, null) runs only when a book was given.
			if (showBookPair != null && showBookPair.first != null && showBookPair.first) {
				if (showBookPair.second != null) {
					FragmentActivity activity = getActivity();
					if (activity != null) {
						final Intent nextActivity = new Intent(getContext(), BookDetailActivity.class);
						nextActivity.putExtra("name", showBookPair.second.getTitle());
						nextActivity.putExtra("book_id", showBookPair.second.getBookId());
						// The book travels as its title, id and objectToString form. The detail
						// screen answers under request code 1000.
						nextActivity.putExtra("book", showBookPair.second.objectToString());
						final String transitionName = ViewCompat.getTransitionName(bookCover);

						if (transitionName != null) {
							ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, bookCover, transitionName);
							startActivityForResult(nextActivity, 1000, options.toBundle());
						}
					}

					holdsViewModel.getShouldShowBookDetail().setValue(new Pair<>(false, null));
				}
			}
		});

		holdsViewModel.getShouldOpenBook().observe(getViewLifecycleOwner(), bookToOpen -> {
			if (bookToOpen != null) {
				// readBook comes from MyBooksBaseReadBookFragment.
				readBook(bookToOpen);
				holdsViewModel.getShouldOpenBook().setValue(null);
			}
		});

		holdsViewModel.getFilterChanged().observe(getViewLifecycleOwner(), filterChanged -> {
			if (filterChanged != null && filterChanged) {
				FragmentActivity activity = getActivity();
				if (activity != null) {
					// Invalidating the menu makes onCreateOptionsMenu run again and redraw the
					// filter icon.
					activity.invalidateOptionsMenu();
				}
				holdsViewModel.getFilterChanged().setValue(null);
			}
		});

		holdsViewModel.getShouldRefreshList().observe(getViewLifecycleOwner(), shouldRefresh -> {
			if (shouldRefresh != null && shouldRefresh) {
				// Paging restarts from page 1 so the scroll listener's page count matches the
				// reloaded list.
				lazyLoadListener.reset();
				holdsViewModel.onLoadHoldsRequested(1, getVisibleItemsCount());
			}
		});
	}

	private void askEnableNotifications() {
		FragmentActivity activity = getActivity();
		if (activity instanceof BaseThemedActivity) {
			((BaseThemedActivity) activity).showDialog(getString(R.string.enable_email), getString(R.string.EnableEmailQuestion), getString(R.string.Yes),
			                                           (dialog, button) -> {
					Intent intent = new Intent(getContext(), NotificationsActivity.class);
					intent.putExtra("should_enable_email", true);
					startActivity(intent);
				},
			                                           getString(R.string.No), (dialog, button) -> {
					// Do nothing
				}, null, false);
		}
	}

	private void showError(String message) {
		FragmentActivity activity = getActivity();
		// The error is shown only when the host is MainActivity, which provides the dialog.
		if (activity instanceof MainActivity) {
			((MainActivity) activity).showDialog(getString(R.string.Error), message, false);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// updateLayoutManager replaces the lazyLoadListener field. The old listener has to be
		// removed while the field still points to it, or it would stay attached next to the new
		// one.
		binding.recyclerViewHolds.removeOnScrollListener(lazyLoadListener);
		updateLayoutManager(newConfig);
		binding.recyclerViewHolds.addOnScrollListener(lazyLoadListener);
	}

	private void updateLayoutManager(Configuration orientation) {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
		boolean kidsModeEnabled = sharedPrefs.getBoolean("kidsModeEnabled", false);
		boolean isTablet = getResources().getBoolean(R.bool.isTablet);
		// Three columns in landscape and two otherwise. The grid is used only when kids mode is on
		// and the device is a tablet; every other case gets a single-column list.
		LinearLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), orientation.orientation == Configuration.ORIENTATION_LANDSCAPE ? 3 : 2);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		binding.recyclerViewHolds.setLayoutManager(kidsModeEnabled && isTablet ? gridLayoutManager : linearLayoutManager);

		// The listener gets the same manager that was set on the RecyclerView, so it reads scroll
		// positions from the active layout.
		lazyLoadListener = new EndlessRecyclerOnScrollListener(kidsModeEnabled && isTablet ? gridLayoutManager : linearLayoutManager, 1) {
			@Override
			public void onLoadMore(int current_page, int totalItemsCount) {
				if (holdsViewModel != null) {
					// The page number chosen by the listener is passed straight to the view model
					// together with the visible item count.
					holdsViewModel.onLoadHoldsRequested(current_page, getVisibleItemsCount());
				}
			}
		};
	}

	private void initFields() {
		binding.grpSwipeToRefreshHolds.setOnRefreshListener(this);
		updateLayoutManager(getResources().getConfiguration());

		// An empty adapter is installed at once so the list has one before the first holds arrive.
		holdsAdapter = new HoldsAdapter(getActivity().getApplication(), new ArrayList<>(), this, imageLoader);
		binding.recyclerViewHolds.setAdapter(holdsAdapter);
		binding.recyclerViewHolds.addOnScrollListener(lazyLoadListener);

		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
		boolean kidsModeEnabled = sharedPrefs.getBoolean("kidsModeEnabled", false);

		if (!kidsModeEnabled) {
			// Outside kids mode, scrolling the list can hide the My Books tab layout.
			setupHidingTabLayout(binding.recyclerViewHolds, R.id.my_books_tab_layout);
		}
	}

	@Override
	public void onRefresh() {
		// Resets paging before reloading page 1. This also runs when the detail screen reports a
		// removed hold.
		lazyLoadListener.reset();
		holdsViewModel.onLoadHoldsRequested(1, getVisibleItemsCount());
	}

	@Override
	public void onViewCardButtonClicked() {
		holdsViewModel.onViewCardButtonClicked();
	}

	public void onFilterChange(String formats) {
		HashMap<String, String> filter = new HashMap<>();
		// Only the format choice is sent, under the key "format", which is the same key
		// onActivityResult reads back.
		filter.put("format", formats);
		holdsViewModel.onNewFilter(getVisibleItemsCount(), filter);
	}

	@Override
	public void onSortChange(int sortSelectedId) {
		// Any id other than availability or author, unknown ids included, sorts by title.
		switch (sortSelectedId) {
			case R.id.sort_hold_availability:
				holdsViewModel.onSortByAvailabilityRequested(getVisibleItemsCount());
				break;

			case R.id.sort_title:
			default:
				holdsViewModel.onSortByTitleRequested(getVisibleItemsCount());
				break;

			case R.id.sort_author:
				holdsViewModel.onSortByAuthorRequested(getVisibleItemsCount());
				break;
		}
	}

	@Override
	protected int menuId() {
		boolean kidsModeEnabled = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication()).getBoolean("kidsModeEnabled", false);
		// Kids mode gets its own holds menu resource.
		return kidsModeEnabled ? R.menu.holds_menu_kids : R.menu.holds_menu;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_filter) {
			holdsViewModel.onFilterClicked();
			return true;
		} else if (item.getItemId() == R.id.action_sort) {
			// The sort popup is anchored to the toolbar item's view and themed with
			// CustomPopupTheme; the current sortTypeId is shown as checked.
			View v = getActivity().findViewById(R.id.action_sort);
			final ContextThemeWrapper wrapper = new ContextThemeWrapper(getView().getContext(), R.style.CustomPopupTheme);
			final PopupMenu popupMenu = new PopupMenu(wrapper, v);
			popupMenu.setOnMenuItemClickListener(this);
			popupMenu.inflate(R.menu.sort_menu_holds);
			MenuItem itemToSelect = popupMenu.getMenu().findItem(sortTypeId);
			if (itemToSelect != null) {
				itemToSelect.setChecked(true);
			}
			popupMenu.show();
			return true;
		} else if (item.getItemId() == R.id.action_tabs) {
			final ContextThemeWrapper wrapper = new ContextThemeWrapper(getView().getContext(), R.style.CustomPopupTheme);

			View v = getActivity().findViewById(R.id.action_tabs);
			PopupMenu popupMenu = new PopupMenu(wrapper, v);
			popupMenu.setOnMenuItemClickListener(this);
			popupMenu.inflate(R.menu.tabs_menu_my_books);
			MenuItem itemToSelect = popupMenu.getMenu().findItem(tabTypeId);
			if (itemToSelect != null) {
				itemToSelect.setChecked(true);
			}
			popupMenu.show();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onFragmentSelected() {
		super.onFragmentSelected();

		if (holdsViewModel != null) {
			// Every time the tab is selected the screen-opened load runs again. The null check
			// covers selection before onCreateView.
			holdsViewModel.onScreenOpened(getVisibleItemsCount());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 49567:
				// The 49567 result comes from the library cards screen; the activity is recreated
				// only when it returned RESULT_OK.
				if (resultCode == Activity.RESULT_OK && getActivity() != null) {
					getActivity().recreate();
				}
				break;

			case 12389:
				if (resultCode == Activity.RESULT_OK && data != null) {
					Bundle bundle = data.getExtras();

					HashMap<String, String> filter = new HashMap<>();
					if (bundle != null) {
						// Only "format" is read back. Without extras, an empty map is sent as the
						// new filter.
						filter.put("format", bundle.getString("format"));
					}

					holdsViewModel.onNewFilter(getVisibleItemsCount(), filter);
				}
				break;

			case 1000:
				// When the detail screen reports that a hold was removed, the list reloads from
				// page 1.
				if (resultCode == BookDetailActivity.RESULT_REMOVE_HOLD_BOOK) {
					onRefresh();
				}
				break;
		}
	}

	private void showRemoveHoldDialog(Book bookToRemoveHoldFor) {
		// The cast assumes the host is MainActivity; nothing is shown when no activity is
		// attached.
		MainActivity activity = (MainActivity) getActivity();

		if (activity != null) {
			activity.showDialog(getString(R.string.RemoveHold), getString(R.string.remove_hold_warning), getString(R.string.OK),
			                    (dialog, which) -> holdsViewModel.onHoldClicked(bookToRemoveHoldFor),
			                    getString(R.string.Cancel), (dialog, which) -> {
					// Refresh the book's state in the list.
					holdsViewModel.getUpdateBook().setValue(bookToRemoveHoldFor);
				}, null, false);
		}
	}

	// region ~~~~~~~~~~~~~~~~~~~~~~~~~~~~ Holds Adapter Events ~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	@Override
	public void onFavoriteClicked(Book book) {
		holdsViewModel.onFavoriteClicked(book);
	}

	@Override
	public void onBorrowClicked(Book bookToBorrow) {
		holdsViewModel.onBorrowClicked(bookToBorrow);
	}

	@Override
	public void onReadClicked(Book bookToRead) {
		holdsViewModel.onReadClicked(getContext(), bookToRead);
	}

	@Override
	public void onListenClicked(Book bookToListen) {
		holdsViewModel.onListenClicked(bookToListen);
	}

	@Override
	public void onHoldClicked(Book book) {
		// Three cases in order. A print book with a manage-hold URL opens that URL in a browser
		// tab. Otherwise a held book asks for confirmation first, and any other book goes straight
		// to the view model.
		if (book.getBookType() == BookType.PRINT && holdsViewModel.getManageHoldUrl().getValue() != null) {
			//noinspection ConstantConditions
			openUrlInChromeCustomTab(holdsViewModel.getManageHoldUrl().getValue());
		} else if (book.isHeld()) {
			showRemoveHoldDialog(book);
		} else {
			holdsViewModel.onHoldClicked(book);
		}
	}

	@Override
	public void onBookCoverClicked(Book book, ImageView imageView) {
		// The cover view is stored before the view model call, so it is ready when
		// getShouldShowBookDetail fires.
		bookCover = imageView;
		holdsViewModel.onBookCoverClicked(book);
	}

	@Override
	public void onAuthorClicked(String author) {
		holdsViewModel.onAuthorClicked(author);
	}

	private void openUrlInChromeCustomTab(String urlToOpen) {
		FragmentActivity activity = getActivity();

		if (activity == null || urlToOpen == null) return;

		CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
		// The toolbar takes the app's current primary theme color.
		builder.setToolbarColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
		CustomTabsIntent customTabsIntent = builder.build();

		// If no app can handle the custom tab intent, a toast is shown instead of launching it.
		if (customTabsIntent.intent.resolveActivity(activity.getPackageManager()) != null) {
			customTabsIntent.launchUrl(activity, Uri.parse(urlToOpen));
		} else {
			Toast.makeText(activity, R.string.no_browser_installed, Toast.LENGTH_SHORT).show();
		}
	}
	// endregion ~~~~~~~~~~~~~~~~~~~~~~~~~~~~ Holds Adapter Events ~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Both the sort popup and the tabs popup use this listener. Tab ids update tabTypeId and
		// switch the parent's list, sort ids update sortTypeId and reload, and any other id
		// returns false so it is not consumed.
		switch (item.getItemId()) {
			case R.id.tab_current:
			case R.id.tab_holds:
			case R.id.tab_history:
			case R.id.tab_saved:
				tabTypeId = item.getItemId();
				switchTab(tabTypeId);
				return true;

			case R.id.sort_hold_availability:
			case R.id.sort_title:
			case R.id.sort_author:
				sortTypeId = item.getItemId();
				// The check mark is set here so the selection shows at once; later popups read
				// sortTypeId to pre-check it.
				item.setChecked(true);
				onSortChange(sortTypeId);
				return true;

			default:
				return false;
		}
	}
}
