/*
 * Three independent tests build their input on Robolectric's application and compare the app's
 * output with fixed English texts and URLs; the only shared state is the app's static database,
 * cleared after each test.
 */
package com.gallevex.cloudlibrary;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.utils.strings.AndroidStringsProvider;
import com.utility.android.base.shared.BasePrefs;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** Reads a formatted string, a plural and the parallel environment arrays through the app's own code. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesThroughAppTest {

    @After
    public void tearDown() throws Exception {
        // Without this, the database the app keeps statically would stay open into the next test's
        // application.
        AppTestSupport.forgetDatabase();
    }

    @Test
    public void stringsProviderFormatsItsArguments() {
        // Pinned so that locale-dependent number formatting gives 12.50 rather than, say, 12,50.
        Locale.setDefault(Locale.US);
        AndroidStringsProvider strings = new AndroidStringsProvider(RuntimeEnvironment.getApplication());
        assertEquals("Your account balance is $12.50", strings.getAccountBalanceNotificationText("$", 12.5));
        assertEquals("Filters applied: Format, Language", strings.getString("filters_applied", "Format, Language"));
    }

    @Test
    public void dueDateUsesTheDaysPlural() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The extra minute leaves slack for the time that passes before the app reads the clock,
        // so the gap stays above one full day.
        Book.setReturnPeriod(view, DateTime.now().plusDays(1).plusMinutes(1));
        assertEquals("Due in 1 day", view.getText().toString());
        Book.setReturnPeriod(view, DateTime.now().plusDays(3).plusMinutes(1));
        assertEquals("Due in 3 days", view.getText().toString());
    }

    @Test
    public void defaultEnvironmentReadsEntryZeroOfEachArray() {
        // A null argument selects the default entry.
        assertEquals("Production", Environment.getEnvironment(null).getEnvironmentName());
        assertEquals("https://localhost:8443", Environment.getEnvironment(null).getConfigurationBaseUrl());
        // The server URL held in the preferences must match that base, and the image URL extends
        // it with /delivery/img.
        assertEquals(BasePrefs.getServerUrl(), Environment.getEnvironment(null).getConfigurationBaseUrl());
        assertEquals("https://localhost:8443/delivery/img", BasePrefs.getServerImageUrl());
    }
}
