package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;

/**
 * Parent fragment of My Books. Made with a document id (see {@link #getInstance(String)}), My
 * Books opens that book once its shelf is loaded; MyBooksFragment reads the id from these
 * arguments.
 */
public class MyBooksParentFragment extends BaseDocumentFragment {

    public static MyBooksParentFragment getInstance(String documentId) {
        MyBooksParentFragment fragment = new MyBooksParentFragment();
        Bundle args = new Bundle();
        args.putString("documentId", documentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Fragment getTopFragment() {
        String documentId = getArguments() != null ? getArguments().getString("documentId") : null;
        return documentId != null ? MyBooksFragment.getInstance(documentId) : MyBooksFragment.getInstance();
    }

    @Override
    public boolean isReadyToOpenNav() {
        return true;
    }
}
