/*
 * Checks that the base exception defaults to error code -1 and no previous exception, and that a
 * subclass keeps its code and cause. It also checks that each printStackTrace form prints the
 * cause after the exception's own line.
 */
package com.solrezo.sms.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class BaseExceptionTest {

  /**
   * The cause is expected on the line after "Caused by:", found after the exception's own text.
   * The trace is passed as the failure message, so a miss shows what was printed.
   */
  private static void assertCauseAfter(String trace) {
    int own = trace.indexOf("IllegalArgException: bad qty");
    int caused = trace.indexOf("Caused by:" + System.lineSeparator() + "java.lang.IllegalStateException: root");
    assertTrue(trace, own > -1 && caused > own);
  }

  @Test
  public void codeAndPreviousAreKeptAndPrintedInEveryForm() {
    assertEquals(-1, new BaseException("plain").getErrorCode());
    assertNull(new BaseException("plain").getPrevious());

    IllegalArgException e = new IllegalArgException("bad qty", new IllegalStateException("root"), 7);
    assertEquals(7, e.getErrorCode());
    assertEquals("root", e.getPrevious().getMessage());

    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw, true));
    assertCauseAfter(sw.toString());

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    e.printStackTrace(new PrintStream(bytes, true));
    assertCauseAfter(bytes.toString());

    // The no-argument form writes to System.err, so it is redirected to the buffer and put back in
    // finally even if printing fails.
    PrintStream err = System.err;
    bytes.reset();
    System.setErr(new PrintStream(bytes, true));
    try {
      e.printStackTrace();
    }
    finally {
      System.setErr(err);
    }
    assertCauseAfter(bytes.toString());
  }
}
