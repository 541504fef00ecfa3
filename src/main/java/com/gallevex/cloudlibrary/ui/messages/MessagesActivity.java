/*
 * Screen with two message tabs, library messages and Twitter, switched from a bottom navigation
 * bar. A click on a bottom item goes through switchTab to showLibraryMessages or
 * showTwitterMessages. Each of these reuses or creates the tab's fragment, swaps it into the
 * container, records the tab id in MessagesViewModel and repaints the bar from that id. The view
 * model is the single record of the selected tab, and highlightCurrentTab reads it back rather
 * than using the clicked view.
 */
package com.gallevex.cloudlibrary.ui.messages;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityLibraryMessagesBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.views.BottomItemView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class MessagesActivity extends BaseThemedActivity<ActivityLibraryMessagesBinding> implements Injectable,
        HasSupportFragmentInjector, View.OnClickListener {

    /**
     * Both injected fields are package-private so the members injector can assign them;
     * viewModelFactory must be set before initFields runs.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityLibraryMessagesBinding binding;
    private MessagesViewModel messagesViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_library_messages);
        // Opens on the tab the caller asks for ("tab" 1 = Twitter, else library), or on recreation
        // the tab stored in the view model; this reads binding and messagesViewModel, which
        // initFields assigns, so it comes after init.
        if (savedInstanceState != null) {
            switchTab(messagesViewModel.getCurrentTabId());
        } else if (getIntent().getIntExtra("tab", 0) == 1) {
            showTwitterMessages();
        } else {
            showLibraryMessages();
        }
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        messagesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MessagesViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_white);
            actionBar.setTitle(R.string.LibraryMessages);
        }
    }

    @Override
    protected void initListeners() {
        binding.messagesBottomNavigationView.btnItemLibraryMessages.setOnClickListener(this);
        binding.messagesBottomNavigationView.btnItemTwitterMessages.setOnClickListener(this);
    }

    @Override
    public void onClick(View clickedButton) {
        // Clicks from any view other than a BottomItemView are ignored.
        if (clickedButton instanceof BottomItemView) {
            BottomItemView bottomItemView = (BottomItemView) clickedButton;
            switchTab(bottomItemView.getItemId());
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    private void switchTab(int itemId) {
        // Only the Twitter item is matched explicitly; any other item id falls back to the library
        // tab.
        if (itemId == binding.messagesBottomNavigationView.btnItemTwitterMessages.getItemId()) {
            showTwitterMessages();
        } else {
            showLibraryMessages();
        }
    }

    private void showLibraryMessages() {
        setTitle(R.string.LibraryMessages);
        // Looks up an existing fragment by tag first, so reselecting the tab, or returning after
        // the fragment manager restored it, reuses that instance instead of adding a second one.
        Fragment messagesFragment = getSupportFragmentManager().findFragmentByTag(MessagesLibraryFragment.TAG);
        if (messagesFragment == null) {
            messagesFragment = new MessagesLibraryFragment();
        }
        switchFragment(messagesFragment, MessagesLibraryFragment.TAG);
        messagesViewModel.setCurrentTabId(
                binding.messagesBottomNavigationView.btnItemLibraryMessages.getItemId());
        highlightCurrentTab();
    }

    private void showTwitterMessages() {
        setTitle(R.string.Twitter);
        // This literal tag must equal the one passed to switchFragment below; otherwise the lookup
        // misses and a new fragment is added each time.
        Fragment messagesFragment = getSupportFragmentManager().findFragmentByTag("MessagesTwitterFragment");
        if (messagesFragment == null) {
            messagesFragment = new MessagesTwitterFragment();
        }
        switchFragment(messagesFragment, "MessagesTwitterFragment");

        messagesViewModel.setCurrentTabId(
                binding.messagesBottomNavigationView.btnItemTwitterMessages.getItemId());
        highlightCurrentTab();
    }

    private void switchFragment(@NonNull Fragment newFragment, String newFragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // Every fragment the manager holds is hidden first, so only the fragment shown below is
        // visible afterwards.
        for (Fragment fragmentFromManager : fragmentManager.getFragments()) {
            fragmentTransaction.hide(fragmentFromManager);
        }
        // A fragment is added only once; later switches just show it again, keeping its view and
        // state.
        if (!newFragment.isAdded()) {
            fragmentTransaction.add(R.id.messages_container, newFragment, newFragmentTag);
        }
        fragmentTransaction.show(newFragment);
        // commitAllowingStateLoss does not throw if the activity state was already saved, but such
        // a switch may not survive recreation.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void highlightCurrentTab() {
        int currentTabId = messagesViewModel.getCurrentTabId();
        if (binding.messagesBottomNavigationView != null) {
            // Walks every child of the library button's parent, including that button, and marks
            // as chosen only the BottomItemView whose id equals the stored tab id; other child
            // views are skipped.
            for (int i = 0; i < ((ViewGroup) binding.messagesBottomNavigationView.btnItemLibraryMessages.getParent()).getChildCount(); i++) {
                View view = ((ViewGroup) binding.messagesBottomNavigationView.btnItemLibraryMessages.getParent()).getChildAt(i);
                if (view instanceof BottomItemView) {
                    BottomItemView bottomItemView = (BottomItemView) view;
                    bottomItemView.setChosen(bottomItemView.getItemId() == currentTabId);
                }
            }
        }
    }
}
