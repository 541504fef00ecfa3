package com.quaranix.android.cloudlibrary.ui.views.loginwizard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brilatec.android.mmm.ui.MMMFragmentActivity;

/**
 * Activity that walks the user through the steps of a {@link WizardFlow}, one fragment at a
 * time. The subclass builds the flow in {@link #onSetup(WizardFlow)} (called once its content
 * view is set) and is told in {@link #onWizardDone()} when the last step is done.
 */
public abstract class WizardActivity extends MMMFragmentActivity {

    private static final String STATE_STEP = "WizardActivity.step";

    private WizardFlow flow;
    private int currentStep;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStep = savedInstanceState != null ? savedInstanceState.getInt(STATE_STEP, 0) : 0;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (flow == null) {
            onSetup(null);
        }
    }

    /**
     * Takes the flow and shows its current step (unless the fragment manager restored it).
     */
    public void onSetup(WizardFlow flow) {
        if (flow == null) {
            return;
        }
        this.flow = flow;
        if (getSupportFragmentManager().findFragmentById(flow.getContainerId()) == null) {
            showStep(currentStep);
        }
    }

    public abstract void onWizardDone();

    void onStepDone(WizardStep step) {
        if (currentStep + 1 < flow.getSteps().size()) {
            showStep(currentStep + 1);
        } else {
            onWizardDone();
        }
    }

    private void showStep(int index) {
        try {
            Fragment step = flow.getSteps().get(index).newInstance();
            currentStep = index;
            getSupportFragmentManager().beginTransaction()
                    .replace(flow.getContainerId(), step)
                    .addToBackStack(index == 0 ? null : "step" + index)
                    .commit();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Wizard step cannot be created", e);
        }
    }

    @Override
    public void onBackPressed() {
        if (currentStep > 0) {
            currentStep--;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_STEP, currentStep);
    }
}
