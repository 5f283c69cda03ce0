/*
 * Checks that time strings are trimmed, padded to HH:MM and validated, converted to and from SQL
 * time text, and compared. Each kind of bad input must raise a BaseException with its own message.
 */
package com.solrezo.sms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.solrezo.sms.common.exception.BaseException;

import java.sql.Time;

import org.junit.Test;

public class TimestampUtilTest {

  @Test
  public void timeStringsAreValidatedConvertedAndCompared() throws BaseException {
    // Missing hours or minutes count as zero, and each part is padded to two digits.
    assertEquals("09:05", TimestampUtil.validateTimeString(" 9:5 "));
    assertEquals("07:00", TimestampUtil.validateTimeString("7"));
    assertEquals("00:30", TimestampUtil.validateTimeString(":30"));
    assertEquals("10:15:00", TimestampUtil.stringToTime("10:15"));
    // "23:59" becomes the last second of the day rather than second 00.
    assertEquals("23:59:59", TimestampUtil.stringToTime("23:59"));
    assertEquals("10:15", TimestampUtil.timeToString("10:15:00"));
    assertEquals("08:30", TimestampUtil.timeToString(Time.valueOf("08:30:00")));
    assertEquals(-1, TimestampUtil.compareTimeStrings("08:00", "17:30"));
    assertEquals(0, TimestampUtil.compareTimeStrings("08:00", "08:00"));
    assertEquals(1, TimestampUtil.compareTimeStrings("23:59", "23:58"));
    try {
      // A bad time does not surface as a plain IllegalArgumentException; it arrives wrapped as the
      // previous exception of a BaseException.
      TimestampUtil.compareTimeStrings("8h", "17:30");
      fail("a bad time was compared");
    }
    catch (BaseException e) {
      assertEquals(IllegalArgumentException.class, e.getPrevious().getClass());
    }
  }

  @Test
  public void eachValidationErrorIsReported() {
    // "12:000" fails on length even though both parts are numbers, and "123" is short enough but
    // has no colon. Both non-numeric and out-of-range parts give the value errors.
    String[][] cases = {
      {"", "Invalid time format : length"},
      {"12:000", "Invalid time format : length"},
      {"123", "Invalid time format : delimiter"},
      {"-1", "Invalid time format : negative"},
      {"24", "Invalid time value : hours"},
      {"ab:10", "Invalid time value : hours"},
      {"12:60", "Invalid time value : minutes"},
      {"12:x", "Invalid time value : minutes"},
    };
    for (int i = 0; i < cases.length; i++) {
      try {
        TimestampUtil.validateTimeString(cases[i][0]);
        fail("accepted " + cases[i][0]);
      }
      catch (BaseException e) {
        assertEquals(cases[i][0], cases[i][1], e.getMessage());
      }
    }
  }
}
