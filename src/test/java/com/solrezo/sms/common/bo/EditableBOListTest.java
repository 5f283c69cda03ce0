/*
 * Exercises an editable list of business objects through a small item type whose data objects hold
 * one code. It checks numbering, soft removal versus deletion, duplicate search and undo, and the
 * text forms of lists, items and their error messages.
 */
package com.solrezo.sms.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solrezo.sms.common.util.MsgConst;
import com.solrezo.sms.common.util.UserMsg;

import org.junit.Test;

public class EditableBOListTest {

  static class ItemDO extends BaseDO {
    String code;
    ItemDO(String c) { code = c; }
    public String toString() { return code; }
    public void reset() { code = ""; }
  }

  /**
   * Both data objects start from the same code, so a fresh item counts as unmodified. isSameAs
   * compares only the current data, and undo rebuilds the current data from the initial one and
   * clears the removal mark.
   */
  static class ItemBO extends ListableEditableBO {
    ItemBO(String code, boolean isNew) {
      initDO = new ItemDO(code);
      newDO = new ItemDO(code);
      brandNew = isNew;
    }
    public boolean isSameAs(IListableBO obj) { return newDO.toString().equals(((ItemBO) obj).newDO.toString()); }
    public void undo() { newDO = new ItemDO(initDO.toString()); resetRemove(); }
    public boolean validate() { return true; }
  }

  static class ItemList extends EditableBOList {
    public int addNewBO() { return addBO(new ItemBO("", true)); }
  }

  @Test
  public void addRemoveDeleteAndTextForm() {
    ItemList list = new ItemList();
    assertEquals(0, list.addBO(new ItemBO("A", false)));
    assertEquals(1, list.addBO(new ItemBO("B", false)));
    assertEquals(2, list.addNewBO());

    // Removing the same entry twice still returns true, while index 3 is out of range. Removed
    // entries stay in the list, so the total stays 3 while only B and the new item count as not
    // removed.
    assertTrue(list.removeBO(0));
    assertTrue(list.removeBO(0));
    assertFalse(list.removeBO(3));
    assertEquals(3, list.getNoOfBOs());
    assertEquals(2, list.getNoOfNonRemovedBOs());

    // Deleting B drops it for good and the new item moves from index 2 to 1. Index 2 then no
    // longer exists, and the moved entry's stored index is renumbered to match.
    assertTrue(list.deleteBO(1));
    assertFalse(list.deleteBO(2));
    assertEquals(2, list.getNoOfBOs());
    assertEquals(1, list.getNoOfNonRemovedBOs());
    assertEquals(1, list.getBO(1).getIdx());
    assertEquals("noOfBOs:2:noOfNonRemovedBOs:1\nindex:0\ninitDO:A\n newDO:A\n"
        + "isBrandNew:false:isModify:false:isRemove:true\nindex:1\ninitDO:\n newDO:\n"
        + "isBrandNew:true:isModify:false:isRemove:false\n", list.toString());
  }

  @Test
  public void duplicatesSkipTheEntryItselfAndNonRemovedSkipsRemoved() {
    ItemList list = new ItemList();
    list.addBO(new ItemBO("A", false));
    list.addBO(new ItemBO("B", false));
    list.addBO(new ItemBO("A", false));
    // The search skips the entry itself: entry 2 finds A at index 0, while B has no match and
    // gives -1. Once A at 0 is removed, the plain search still finds it but the non-removed search
    // does not. The removed entry 0 still finds its non-removed twin at 2.
    assertEquals(0, list.hasDuplicateBOs(2));
    assertEquals(-1, list.hasDuplicateBOs(1));

    list.removeBO(0);
    assertEquals(0, list.hasDuplicateBOs(2));
    assertEquals(-1, list.hasDuplicateNonRemovedBOs(2));
    assertEquals(2, list.hasDuplicateNonRemovedBOs(0));
  }

  @Test
  public void undoDropsBrandNewEntriesAndRebuildsIndexesAndCounts() {
    ItemList list = new ItemList();
    list.addNewBO();
    list.addBO(new ItemBO("A", false));
    list.removeBO(1);
    ((ItemBO) list.getBO(1)).newDO = new ItemDO("changed");

    // Undo drops the brand-new entry at 0, restores A's data and removal mark, and renumbers A
    // from 1 to 0.
    list.undo();
    assertEquals(1, list.getNoOfBOs());
    assertEquals(1, list.getNoOfNonRemovedBOs());
    ItemBO left = (ItemBO) list.getBO(0);
    assertEquals(0, left.getIdx());
    assertEquals("A", left.newDO.toString());
    assertFalse(left.isRemove());
  }

  @Test
  public void errorMessagesAndTextForm() {
    ItemBO bo = new ItemBO("A", false);
    assertFalse(bo.isErrMsgSet());
    // The placeholder is filled from the arguments, and the text form lists the message as "Msg
    // 0:Bad qty" after the item's state.
    bo.addErrMsg(new UserMsg(MsgConst.ERROR_MSG, "Bad {0}", new Object[] {"qty"}));
    assertTrue(bo.isErrMsgSet());
    assertEquals("initDO:A\n newDO:A\nisBrandNew:false:isModify:false:isRemove:false\nMsg 0:Bad qty\n", bo.toString());

    bo.clearErrMsgs();
    assertFalse(bo.isErrMsgSet());
    assertTrue(bo.getErrMsgs().isEmpty());
  }
}
