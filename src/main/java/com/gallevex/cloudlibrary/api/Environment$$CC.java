package com.gallevex.cloudlibrary.api;

/**
 * Companion holding the static method of the Environment interface, as desugared callers name it.
 */
public final class Environment$$CC {

    private Environment$$CC() {
    }

    public static Environment.Environments getEnvironment$$STATIC$$(String environmentName) {
        return Environment.getEnvironment(environmentName);
    }
}
