/*
 * Writes and reads back text and serialized objects through IOUtil for each file suffix, checking
 * from the first bytes that the suffix picks the format. It also checks the stack-trace text and
 * that a null file is refused.
 */
package com.solrezo.sms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IOUtilTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Integer.toHexString does not pad, which is enough here because each expected byte is 0x10 or
   * more and so prints as two digits.
   */
  private static String firstTwoBytes(File f) throws Exception {
    InputStream in = new FileInputStream(f);
    String s = Integer.toHexString(in.read()) + Integer.toHexString(in.read());
    in.close();
    return s;
  }

  @Test
  public void writersReadersAndObjectStreamsBySuffix() throws Exception {
    // gzip and zip/jar files start with their own signatures; a plain file with its text.
    String[][] cases = {{".gz", "1f8b"}, {".jar", "504b"}, {".zip", "504b"}, {".txt", "6c69"}};
    for (int i = 0; i < cases.length; i++) {
      File text = new File(tmp.getRoot(), "text" + cases[i][0]);
      PrintWriter w = IOUtil.createPrintWriter(text);
      w.println("line " + i);
      w.close();
      // A PrintWriter swallows write errors, so checkError after close is the only sign that
      // writing through the compressed stream failed.
      assertFalse(cases[i][0], w.checkError());
      assertEquals(cases[i][0], cases[i][1], firstTwoBytes(text));
      BufferedReader r = IOUtil.createBufferedReader(text);
      assertEquals(cases[i][0], "line " + i, r.readLine());
      r.close();

      // Object streams follow the same suffix rules, and the option list must read back with its
      // code and text intact.
      File objects = new File(tmp.getRoot(), "objects" + cases[i][0]);
      ObjectOutputStream out = IOUtil.newObjectOutputStream(objects);
      out.writeObject(new SmsOptionList(new String[][] {{"k", "v" + i}}));
      out.close();
      ObjectInputStream in = IOUtil.createObjectInputStream(objects);
      assertEquals(cases[i][0], "v" + i, ((SmsOptionList) in.readObject()).codeToText("k"));
      in.close();
    }
  }

  @Test
  public void stackTraceTextAndNullFileRefused() throws Exception {
    // The trace text starts like Throwable.toString and includes the frames of this test method.
    String trace = IOUtil.getStackTrace(new IllegalStateException("boom"));
    assertTrue(trace.startsWith("java.lang.IllegalStateException: boom"));
    assertTrue(trace.indexOf("at com.solrezo.sms.common.util.IOUtilTest") > -1);
    try {
      IOUtil.createOutputStream(null);
      fail("a null file was taken");
    }
    catch (NullPointerException e) {
      assertEquals("File may not be null.", e.getMessage());
    }
  }
}
