/*
 * Checks that an option list renders HTML option tags with escaped text and the chosen values
 * marked selected. It also checks look-ups by position or value and removal by value.
 */
package com.solrezo.sms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OptionListTest {

  @Test
  public void optionsAreRenderedEscapedWithTheirSelections() {
    OptionList ol = new OptionList();
    assertFalse(ol.isOptionListSet());
    ol.addOption("1", "One");
    ol.addOption("2", "<Two & \"more\">");
    ol.addOption("3");
    assertTrue(ol.isOptionListSet());

    // An option given text ends with a space before the closing tag, while one given only a value
    // shows the value as its text without that space.
    String one = "<OPTION value=\"1\">One </OPTION>\n";
    String two = "<OPTION value=\"2\">&lt;Two &amp; &quot;more&quot;&gt; </OPTION>\n";
    String three = "<OPTION value=\"3\">3</OPTION>\n";
    assertEquals(one + two + three, ol.getOptions());
    assertEquals(one + two.replace("\"2\"", "\"2\" selected") + three, ol.getOptions("2"));
    // Selected values may come in any order.
    assertEquals(one.replace("\"1\"", "\"1\" selected") + two + three.replace("\"3\"", "\"3\" selected"),
        ol.getOptions(new String[] {"3", "1"}));
  }

  @Test
  public void lookUpsAndRemoval() {
    OptionList ol = new OptionList();
    ol.addOption("1", "One");
    ol.addOption("2", "Two");
    ol.addOption("3");
    assertEquals("Two", ol.getTheOptionText(1));
    assertEquals("One", ol.getTheOptionText("1"));
    assertNull(ol.getTheOptionText("9"));
    assertEquals("3", ol.getTheOptionValue(2));
    assertEquals("3", ol.getTheOptionText(2));
    assertEquals("3", ol.getTheOptionText("3"));
    // Index 3 is past the last of the three options, so no option is returned.
    assertNull(ol.getTheOption(3));

    OptionList remove = new OptionList();
    remove.addOption("2", "other text");
    remove.addOption("9");
    // Removal matches by value only: "2" goes despite its different text, the absent "9" is
    // ignored, and "3" moves up to index 1.
    assertEquals(1, ol.removeOptions(remove));
    assertEquals("3", ol.getTheOptionValue(1));
    assertEquals(2, ol.getTheOptions().size());
  }
}
