/*
 * Checks the HTML select markup built from code and text pairs, covering size, multiple,
 * selection, escaping and a change handler. It also checks the code and text look-ups in both
 * directions.
 */
package com.solrezo.sms.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SelectListTest {

  private final SelectList list = new SelectList(new String[][] {{"A", "Apple"}, {"B", "Bread"}});
  private static final String A = "<OPTION VALUE=\"A\">Apple</OPTION>\n";
  private static final String B = "<OPTION VALUE=\"B\">Bread</OPTION>\n";
  private static final String B_SELECTED = "<OPTION VALUE=\"B\" SELECTED>Bread</OPTION>\n";

  @Test
  public void everyGetSelectForm() {
    assertEquals("<SELECT name=\"f\" size=\"1\">\n" + A + B + "</SELECT>", list.getSelect("f"));
    assertEquals("<SELECT name=\"f\" size=\"4\">\n" + A + B + "</SELECT>", list.getSelect("f", 4));
    assertEquals("<SELECT name=\"f\" size=\"4\" multiple>\n" + A + B + "</SELECT>", list.getSelect("f", 4, true));
    // Values in an array are trimmed before matching, and the array form always marks the list
    // multiple.
    assertEquals("<SELECT name=\"f\" size=\"2\" multiple>\n" + A + B_SELECTED + "</SELECT>",
        list.getSelect("f", 2, new String[] {" B "}));
    assertEquals("<SELECT name=\"f\" size=\"3\">\n" + A + B_SELECTED + "</SELECT>", list.getSelect("f", 3, "B"));
    assertEquals("<SELECT name=\"f&quot;\" size=\"1\">\n" + A + B_SELECTED + "</SELECT>", list.getSelect("f\"", "B"));
    // With a change handler the attributes use single quotes, so the handler's apostrophes become
    // &#39;.
    assertEquals("<SELECT name='f' size='1' onChange='go(&#39;x&#39;)'>\n" + A + B_SELECTED + "</SELECT>",
        list.getSelect("f", "B", "go('x')"));
  }

  @Test
  public void unknownSelectedValueIsAddedAndCodesTranslate() {
    // A trimmed selected value that is not in the list is appended as its own option, escaped in
    // both value and text. The array form adds no such option.
    assertEquals(A + B + "<OPTION VALUE=\"Z\" SELECTED>Z</OPTION>\n", list.optionList(" Z "));
    assertEquals(A + B + "<OPTION VALUE=\"12&quot; board\" SELECTED>12&quot; board</OPTION>\n",
        list.optionList("12\" board"));
    assertEquals(A + B, list.optionList(new String[] {"Z"}));
    assertEquals("Apple", list.codeToText("A"));
    // Unknown codes and texts come back unchanged.
    assertEquals("Q", list.codeToText("Q"));
    assertEquals("B", list.textToCode("Bread"));
    assertEquals("Pear", list.textToCode("Pear"));
  }
}
