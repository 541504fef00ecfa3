package com.gallevex.cloudlibrary.ui.comics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gallevex.cloudlibrary.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.LibraryServer;

/** Job 13: the Comics tile signs the patron on to the comics service and opens its page in the browser. */
@RunWith(RobolectricTestRunner.class)
public class ComicsJobTest {

    @After
    public void forgetDatabase() throws Exception {
        AppTestSupport.forgetDatabase();
    }
    @Before
    public void startServer() throws Exception {
        LibraryServer.start();
    }

    @After
    public void stopServer() {
        LibraryServer.stop();
    }

    @Test
    public void comicsTileOpensTheSignOnPageInTheBrowser() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Intent browser = HomeTiles.select("2");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://localhost:8443/comics/sso?token="));
    }
}
