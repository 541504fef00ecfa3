package com.quaranix.android.cloudlibrary.ui.views.loginwizard;

import androidx.fragment.app.Fragment;

/**
 * One step of a {@link WizardActivity}'s flow; it calls {@link #done()} when the user has
 * finished it, and the wizard moves on to the next step.
 */
public abstract class WizardStep extends Fragment {

    protected void done() {
        if (getActivity() instanceof WizardActivity) {
            ((WizardActivity) getActivity()).onStepDone(this);
        }
    }
}
