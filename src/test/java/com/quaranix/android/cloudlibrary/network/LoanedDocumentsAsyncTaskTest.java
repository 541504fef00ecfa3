/*
 * Drives LoanedDocumentsAsyncTask against LibraryServer under Robolectric. The server is started
 * once for the whole class and stopped after the last test, and the database is forgotten after
 * each test. The order of calls matters. The patron signs in and the token is put into Globals.
 * The loan is made with that token. Only then does the task run. The test then pumps the main
 * looper until the task reports, and checks both the shelf the task handed over and the copy Prefs
 * returns.
 */
package com.quaranix.android.cloudlibrary.network;

import com.gallevex.cloudlibrary.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.quaranix.android.cloudlibrary.util.MMMApplication;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.AuthenticatePatronResponse;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.response.LoanDocumentResponse;
import com.utility.android.base.datacontract.shared.LoanedDocument;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.LibraryServer;

/**
 * Runs the older generation's loaned-shelf task (My Books) against the stand-in library server:
 * the patron signs in and borrows a book through the JSON-RPC calls, then LoanedDocumentsAsyncTask
 * fetches the shelf, hands it to its caller and keeps it in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MMMApplication.class)
public class LoanedDocumentsAsyncTaskTest {

    /**
     * Runs after every test, while the server keeps running until the class is done.
     */
    @After
    public void forgetDatabase() throws Exception {
        AppTestSupport.forgetDatabase();
    }

    /**
     * Static and run once before any test, so all tests in the class share one server, which
     * stopServer ends after the last one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LibraryServer.start();
    }

    @AfterClass
    public static void stopServer() {
        LibraryServer.stop();
    }

    @Test
    public void fetchesTheLoanedShelfAndKeepsIt() throws Exception {
        AuthenticatePatronResponse login = JsonRpcClient.authenticatePatron("riverside", "21001000001", "1234", null, true);
        assertNull(login.getError());
        // The token goes into Globals before the loan and the task run. The task is given only the
        // application context and no token.
        Globals.getInstance().setToken(login.getResult().getToken());

        // Borrowing d0002 first means the shelf fetched below must contain it.
        LoanDocumentResponse loan = JsonRpcClient.loanDocument(Globals.getInstance().getToken(), "d0002");
        assertNull(loan.getError());

        final AtomicReference<GetLoanedDocumentsResponse> delivered = new AtomicReference<>();
        // super.onPostExecute is called before the result is recorded, so the task's own handling
        // has finished by the time the polling loop sees delivered set.
        new LoanedDocumentsAsyncTask(RuntimeEnvironment.getApplication()) {
            @Override
            public void onPostExecute(GetLoanedDocumentsResponse result) {
                super.onPostExecute(result);
                delivered.set(result);
            }
        }.start();

        // Each pass runs whatever is queued on the main looper, then sleeps 50 ms. If nothing
        // arrives within 20 s, the loop ends and the assertNotNull below fails with its message.
        long deadline = System.currentTimeMillis() + 20000;
        while (delivered.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        GetLoanedDocumentsResponse shelf = delivered.get();
        assertNotNull("the task delivered no shelf", shelf);
        LoanedDocument borrowed = shelf.findByDocumentId("d0002");
        assertNotNull(borrowed);
        assertEquals("Harbor Lights", borrowed.getDocument().getAttributes().getBookTitle());
        assertNotNull(borrowed.getDueDate());

        // This is read from Prefs, not from delivered, so it shows the task stored the shelf
        // rather than only returning it.
        GetLoanedDocumentsResponse kept = Prefs.getLoanedDocuments();
        assertNotNull(kept);
        assertNotNull(kept.findByDocumentId("d0002"));
    }
}
