/*
 * Checks a plain listable list through a code type compared by name: appended positions, duplicate
 * search that skips the entry itself, deletion with renumbering, and the text form.
 */
package com.solrezo.sms.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ListableBOListTest {

  static class Code implements IListableBO {
    int idx;
    String name;
    Code(String n) { name = n; }
    public int getIdx() { return idx; }
    public void setIdx(int newIdx) { idx = newIdx; }
    public boolean isSameAs(IListableBO obj) { return name.equals(((Code) obj).name); }
    public String toString() { return name + "\n"; }
  }

  static class CodeList extends ListableBOList {
    public int addNewBO() { return addBO(new Code("")); }
  }

  @Test
  public void addDeleteDuplicatesAndTextForm() {
    CodeList list = new CodeList();
    assertEquals(0, list.addBO(new Code("X")));
    assertEquals(1, list.addBO(new Code("Y")));
    assertEquals(2, list.addBO(new Code("X")));
    assertEquals(0, list.hasDuplicateBOs(2));
    assertEquals(-1, list.hasDuplicateBOs(1));

    // Deleting X at 0 shifts Y to 0 and the second X to 1. Index 2 is then out of range, and the
    // remaining X has no duplicate.
    assertTrue(list.deleteBO(0));
    assertFalse(list.deleteBO(2));
    assertEquals(2, list.getNoOfBOs());
    assertEquals(1, list.getBO(1).getIdx());
    assertEquals(-1, list.hasDuplicateBOs(1));
    assertEquals("noOfBOs:2\nindex:0\nY\nindex:1\nX\n", list.toString());
  }
}
