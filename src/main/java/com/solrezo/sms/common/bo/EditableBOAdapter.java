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
    sBuf.append("initDO:" + initDO.toString() + "\n");
    sBuf.append(" newDO:" + newDO.toString() + "\n");
    sBuf.append("isBrandNew:" + (brandNew ? "true" : "false"));
    sBuf.append(":isModify:" + (modify ? "true" : "false"));
    sBuf.append(":isRemove:" + (remove ? "true" : "false") + "\n");

    // Messages are numbered from 0 in the order they were added.
    int iLen = errMsgs.size();
    for (int i = 0; i < iLen; i++) {
      sBuf.append("Msg " + i + ":" + ((IUserMsg) errMsgs.get(i)).getMessage() + "\n");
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
