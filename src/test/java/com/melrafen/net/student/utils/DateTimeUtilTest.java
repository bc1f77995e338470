package com.melrafen.net.student.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/**
 * The class-notes screen filters notes (note_time in seconds) by a start in millis from these
 * ranges and the label text under them; notes are grouped by getCurrentDateBy2(seconds).
 */
public class DateTimeUtilTest {

    private final DateTimeUtil util = DateTimeUtil.getInstance();

    private static long secondsAt(int daysAgo, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** ClassNodePresenter keeps a note when start <= note_time (seconds) <= now. */
    private static boolean inRange(long startMillis, long noteSeconds) {
        return startMillis / 1000 <= noteSeconds && noteSeconds <= System.currentTimeMillis() / 1000;
    }

    @Test
    public void rangeStartsMatchTheirLabels() {
        assertEquals(util.getCurrentDatePrevWeekMillis(),
                util.getCurrentDateTime(util.getCurrentDateByFreeStylePrevWeek()));
        assertEquals(util.getCurrentDatePrevMMMillis(), util.getCurrentDateTime(util.getPrvDateMM()));
        // the date picker writes the month and day without zero padding
        assertEquals(util.getCurrentDateTime("2021-03-05"), util.getCurrentDateTime("2021-3-5"));
    }

    @Test
    public void rangesCoverWholeDays() {
        assertTrue(inRange(util.getCurrentDatePrvDay(), secondsAt(1, 0)));
        assertFalse(inRange(util.getCurrentDatePrvDay(), secondsAt(2, 23)));
        assertTrue(inRange(util.getCurrentDatePrevWeekMillis(), secondsAt(7, 0)));
        assertFalse(inRange(util.getCurrentDatePrevWeekMillis(), secondsAt(8, 23)));
        assertTrue(inRange(util.getCurrentDatePrevMMMillis(), secondsAt(27, 12)));
        assertFalse(inRange(util.getCurrentDatePrevMMMillis(), secondsAt(32, 12)));
        assertTrue(util.getCurrentDateTime(util.getPrvDateHelfYear()) < util.getCurrentDatePrevMMMillis());
    }

    @Test
    public void notesAreGroupedByTheDayOfTheirSecondsTimestamp() {
        assertEquals(util.getCurrentDateBy2(secondsAt(3, 0)), util.getCurrentDateBy2(secondsAt(3, 23)));
        assertNotEquals(util.getCurrentDateBy2(secondsAt(3, 23)), util.getCurrentDateBy2(secondsAt(2, 0)));
    }
}
