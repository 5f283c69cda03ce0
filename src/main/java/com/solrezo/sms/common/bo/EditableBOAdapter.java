package com.solrezo.sms.common.bo;

import com.solrezo.sms.common.util.IUserMsg;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An adapter for the IEditableBO that provides default outcomes
 * when the methods are executed.
 */
public abstract class EditableBOAdapter implements IEditableBO, Serializable {
  /**
   * Raw list of IUserMsg entries; toString casts each one, so nothing else may be added.
   */
  protected ArrayList errMsgs = new ArrayList();
  /**
   * Kept in step with errMsgs by addErrMsg and clearErrMsgs; removing from the list returned by
   * getErrMsgs leaves it set.
   */
  protected boolean errMsgSet = false;
  protected boolean modify = false;
  protected boolean brandNew = false;
  protected boolean remove = false;
  protected BaseDO initDO;
  protected BaseDO newDO;

  public EditableBOAdapter() { }

  public void addErrMsg(IUserMsg ium) {
    errMsgs.add(ium);
    errMsgSet = true;
  }


  /**
   * Returns the live list, not a copy, so callers that change it change this object.
   */
  public ArrayList getErrMsgs() {
    return (errMsgs);
  }


  public void clearErrMsgs() {
    errMsgs.clear();
    errMsgSet = false;
  }

  /**
   * Whether there are error messages to display.
   */
  public boolean isErrMsgSet() {
    return (errMsgSet);
  }


  public boolean isRemove() {
    return (remove);
  }


  public boolean isBrandNew() {
    return (brandNew);
  }


  public boolean isModify() {
    return (modify);
  }


  /**
   * set the flag to indicate that the bo is to be removed from the system.
   */
  public void setRemove() {
    remove = true;
  }


  /**
   * Does nothing by default.
   */
  public void setBrandNew() {
  }


  /**
   * Does nothing by default.
   */
  public void setModify() {
  }

  /**
   * Resets the current working copy of the bo to what it was before
   * and restore to defaults.
   */
  public abstract void undo();

  /**
   * Throws NullPointerException if initDO or newDO is still null, so call it only after both are
   * set.
   */
  public String toString() {
    StringBuffer sBuf = new StringBuffer();
    // Each field goes on its own line so the two data objects can be compared side by side.
    sBuf.append(new StringBuffer("initDO:").append(initDO.toString()).append("\n").toString());
    sBuf.append(new StringBuffer(" newDO:").append(newDO.toString()).append("\n").toString());
    sBuf.append(new StringBuffer("isBrandNew:").append((brandNew ? "true" : "false")).toString());
    sBuf.append(new StringBuffer(":isModify:").append((modify ? "true" : "false")).toString());
    sBuf.append(new StringBuffer(":isRemove:").append((remove ? "true" : "false")).append("\n").toString());

    // Messages are numbered from 0 in the order they were added.
    int iLen = errMsgs.size();
    for (int i = 0; i < iLen; i++) {
      sBuf.append(new StringBuffer("Msg ").append(i).append(":").append(((IUserMsg) errMsgs.get(i)).getMessage()).append("\n").toString());
    }
    return (sBuf.toString());
  }


  /**
   * removes the flag to indicate that the bo is to be removed from the system.
   */
  public void resetRemove() {
    remove = false;
  }


  /**
   * Does nothing by default.
   */
  public void resetBrandNew() {
  }


  /**
   * Does nothing by default.
   */
  public void resetModify() {
  }


  /**
   * Procedure that validates the B.O.
   */
  public abstract boolean validate();

}
