/*
 * Stand-in for the Adobe DRM connector (org.belrato.simplified.AdobeDRMExtensions): device activation, the list of
 * activations and fulfilment of an ACSM loan through the DRM engine. Without an engine (see
 * AdobeDRMServices) nothing can be verified, so each operation is refused: its error callback is
 * told and the future fails.
 */
package org.belrato.simplified;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.nypl.drm.core.AdobeAdeptExecutorType;
import org.nypl.drm.core.AdobeAdeptLoan;
import org.nypl.drm.core.AdobeUserID;
import org.nypl.drm.core.AdobeVendorID;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdobeDRMExtensions {
    public static final AdobeDRMExtensions INSTANCE = new AdobeDRMExtensions();
    private static final String NOT_AVAILABLE = "Adobe DRM Not Available.";

    private AdobeDRMExtensions() {
    }

    public ListenableFuture<List<Activation>> getDeviceActivations(AdobeAdeptExecutorType adobe, Function1<String, Unit> error, Function1<String, Unit> debug) {
        return refuse(error);
    }

    public ListenableFuture<List<AccountAuthenticationAdobePostActivationCredentials>> activateDevice(AdobeAdeptExecutorType adobe, Function1<String, Unit> error, Function1<String, Unit> debug, AdobeVendorID vendorID, AccountAuthenticationAdobeClientToken clientToken) {
        return refuse(error);
    }

    public ListenableFuture<Fulfillment> fulfill(AdobeAdeptExecutorType adobe, Function1<String, Unit> error, Function1<String, Unit> debug, Function1<byte[], Unit> onACSMParsed, Function1<Double, Unit> onProgress, File outputFile, byte[] acsmData, AdobeUserID userID) {
        return refuse(error);
    }

    private static <T> ListenableFuture<T> refuse(Function1<String, Unit> error) {
        error.invoke(NOT_AVAILABLE);
        return Futures.immediateFailedFuture(new IllegalStateException(NOT_AVAILABLE));
    }

    /** A device activation: the user it was made for. */
    public static class Activation {
        private final AdobeUserID userID;

        public Activation(AdobeUserID userID) {
            this.userID = userID;
        }

        public AdobeUserID getUserID() {
            return userID;
        }
    }

    /** A fulfilled loan: the book file and the loan's rights. */
    public static class Fulfillment {
        private final File file;
        private final AdobeAdeptLoan loan;

        public Fulfillment(File file, AdobeAdeptLoan loan) {
            this.file = file;
            this.loan = loan;
        }

        public File getFile() {
            return file;
        }

        public AdobeAdeptLoan getLoan() {
            return loan;
        }
    }
}
