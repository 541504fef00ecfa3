/*
 * Holds the ordered list of a wizard's step classes, plus the activity and the container view id
 * the steps are shown in. Values are gathered on the nested Builder and passed to the flow by
 * create(). The getters have no access modifier, so only code in this package can read a flow.
 */
package com.quaranix.android.cloudlibrary.ui.views.loginwizard;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of a wizard, in order, and the container that shows them.
 */
public class WizardFlow {

    private final FragmentActivity activity;
    private final int containerId;
    private final List<Class<? extends WizardStep>> steps;

    private WizardFlow(Builder builder) {
        this.activity = builder.activity;
        this.containerId = builder.containerId;
        // Takes the builder's own list rather than a copy, so steps added to the same Builder
        // after create() also appear in this flow.
        this.steps = builder.steps;
    }

    FragmentActivity getActivity() {
        return activity;
    }

    int getContainerId() {
        return containerId;
    }

    List<Class<? extends WizardStep>> getSteps() {
        return steps;
    }

    public static class Builder {
        private FragmentActivity activity;
        /**
         * Stays 0 if setContainerId is never called.
         */
        private int containerId;
        private final List<Class<? extends WizardStep>> steps = new ArrayList<Class<? extends WizardStep>>();

        public Builder setActivity(FragmentActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setContainerId(int containerId) {
            this.containerId = containerId;
            return this;
        }

        /**
         * Steps keep the order they are added in. The same class may be added more than once.
         */
        public Builder addStep(Class<? extends WizardStep> step) {
            steps.add(step);
            return this;
        }

        public WizardFlow create() {
            return new WizardFlow(this);
        }
    }
}
