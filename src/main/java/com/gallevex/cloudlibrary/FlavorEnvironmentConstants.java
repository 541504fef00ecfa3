package com.gallevex.cloudlibrary;

import com.gallevex.cloudlibrary.api.Environment;

/**
 * Constants of the build flavour: the environment its token and configuration clients use.
 */
public final class FlavorEnvironmentConstants {

    public static final Environment.Environments ENV = Environment.Environments.PROD;

    private FlavorEnvironmentConstants() {
    }
}
