/*
 * Checks padding to a fixed length, on the right for plain text and on the left for numeric text.
 */
package com.solrezo.sms.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringPadUtilTest {

  @Test
  public void padsRightOrLeftAndCutsToLength() {
    assertEquals("ab**", StringPadUtil.stringPad("ab", '*', 4));
    assertEquals("ab  ", StringPadUtil.stringPad("ab", 4));
    assertEquals("abc", StringPadUtil.stringPad("abcdef", 3));
    assertEquals("00042", StringPadUtil.stringPadNumeric("42", '0', 5));
    assertEquals("  7", StringPadUtil.stringPadNumeric("7", 3));
    // Overlong text keeps its leading characters in both forms, so "123456" cut to 4 is "1234".
    assertEquals("1234", StringPadUtil.stringPadNumeric("123456", 4));
  }
}
