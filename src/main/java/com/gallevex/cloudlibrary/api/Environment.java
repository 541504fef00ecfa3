package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.R;
import com.utility.android.base.UtilityApplication;

/**
 * A server environment of the service. Its name and configuration base URL are the entries at the
 * environment's index in the resource arrays {@code environments} and {@code environment_url_items}
 * (entry 0 is production).
 */
public interface Environment {

    String getEnvironmentName();

    String getConfigurationBaseUrl();

    String getHubName();

    /**
     * The environment whose name is given; production when the name is null or unknown.
     */
    static Environments getEnvironment(String environmentName) {
        if (environmentName != null) {
            for (Environments environment : Environments.values()) {
                if (environmentName.equals(environment.getEnvironmentName())) {
                    return environment;
                }
            }
        }
        return Environments.PROD;
    }

    enum Environments implements Environment {
        PROD(0, "cloudlibrary");

        private final int index;

        private final String hubName;

        Environments(int index, String hubName) {
            this.index = index;
            this.hubName = hubName;
        }

        private String item(int arrayResId) {
            String[] items = UtilityApplication.getAppContext().getResources().getStringArray(arrayResId);
            return items[index];
        }

        @Override
        public String getEnvironmentName() {
            return item(R.array.environments);
        }

        @Override
        public String getConfigurationBaseUrl() {
            return item(R.array.environment_url_items);
        }

        @Override
        public String getHubName() {
            return hubName;
        }
    }
}
