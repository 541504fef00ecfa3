/*
 * Checks under Robolectric, with a plain Application, that ContentFormatUtil.getFormattedDuration
 * turns milliseconds into zero-padded hours:minutes:seconds text.
 */
package com.gallevex.cloudlibrary.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The audio player's chapter and position times. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentFormatUtilTest {

    @Test
    public void formatsDurationsAsPaddedHoursMinutesSeconds() {
        // 3,723,000 ms is 3,723 s, which splits into 1 h, 2 min and 3 s.
        assertEquals("01:02:03", ContentFormatUtil.getFormattedDuration(3_723_000L));
        // 59,999 ms gives 59 seconds, so the leftover 999 ms are dropped, not rounded up to a
        // minute.
        assertEquals("00:00:59", ContentFormatUtil.getFormattedDuration(59_999L));
        assertEquals("12:00:00", ContentFormatUtil.getFormattedDuration(12L * 3_600_000L));
        assertEquals("", ContentFormatUtil.getFormattedDuration(null));
    }
}
