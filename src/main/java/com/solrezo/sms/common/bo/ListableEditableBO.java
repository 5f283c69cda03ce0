/*
 * Adds a list position, idx, to the editable base; the list classes set it with setIdx when they
 * add or renumber entries.
 */
package com.solrezo.sms.common.bo;

public abstract class ListableEditableBO
  extends EditableBOAdapter
  implements IListableBO {

  protected int idx;

  public int getIdx() {
    return idx;
  }

  public abstract boolean isSameAs(IListableBO obj);

  public void setIdx(int newIdx) {
    idx = newIdx;
  }
}
