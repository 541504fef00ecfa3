/*
 * Runs under Robolectric with a server and a fresh database for each test. After signing in,
 * tapping Home tile "2" must start a view intent aimed at the comics sign-on address with a token
 * query.
 */
package com.gallevex.cloudlibrary.ui.comics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gallevex.cloudlibrary.AppTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Comics tile signs the patron on to the comics service and opens its page in the browser. */
@RunWith(RobolectricTestRunner.class)
public class ComicsJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Test
    public void comicsTileOpensTheSignOnPageInTheBrowser() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Intent browser = HomeTiles.select("2");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Only the prefix is checked, so any token passes, and the full address is also the
        // failure message.
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://localhost:8443/comics/sso?token="));
    }
}
