/*
 * Shows library messages by putting a MessageCenterFragment under a toolbar whose close icon acts
 * as the up button. initFields fills the binding and fragment fields that initViews reads, so
 * initViews must run after initFields.
 */
package com.gallevex.cloudlibrary.ui.messages;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityLibraryMessagesBinding;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.quaranix.android.cloudlibrary.ui.messagecenter.MessageCenterFragment;

public class LibraryMessagesActivity extends BaseThemedActivity<ActivityLibraryMessagesBinding> {

    private ActivityLibraryMessagesBinding binding;
    private MessageCenterFragment messageCenterFragment;

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The call comes after super.onCreate, as Android requires.
        init(R.layout.activity_library_messages);
    }

    @Override
    protected void initFields() {
        // Initialize the UI bindings
        binding = getBinding();
        messageCenterFragment = new MessageCenterFragment();
    }

    @Override
    protected void initViews() {

        setSupportActionBar(binding.toolbar);
        ActionBar appBar = getSupportActionBar();
        // getSupportActionBar can return null, in which case the toolbar setup is skipped instead
        // of crashing.
        if (appBar != null) {
            appBar.setDisplayHomeAsUpEnabled(true);
            appBar.setDisplayShowHomeEnabled(true);
            appBar.setHomeAsUpIndicator(R.drawable.ic_close);
            appBar.setTitle(R.string.LibraryMessages);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes any fragment already in the container, and the tag lets
        // findFragmentByTag find this one later.
        transaction.replace(R.id.library_messages, messageCenterFragment, "MessageCenterFragment");
        // commit only schedules the change, so the fragment is not attached yet when this returns.
        transaction.commit();
    }

    @Override
    protected void initListeners() {

    }


}
