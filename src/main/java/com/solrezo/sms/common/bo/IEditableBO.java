package com.solrezo.sms.common.bo;

import com.solrezo.sms.common.util.IUserMsg;

import java.util.ArrayList;

/**
 * Package-private contract for business objects that carry error messages and new, modified and
 * removed state flags.
 */
interface IEditableBO {

  /**
   * Holds IUserMsg entries.
   */
  public ArrayList getErrMsgs();


  public void addErrMsg(IUserMsg ium);


  public void clearErrMsgs();

  /**
   * Whether there are error messages to display.
   */
  public boolean isErrMsgSet();


  /**
   * True when the object is flagged for removal from the system.
   */
  public boolean isRemove();


  /**
   * EditableBOList.undo drops any entry for which this is true instead of undoing it.
   */
  public boolean isBrandNew();


  /**
   * True when the working data differs from the original.
   */
  public boolean isModify();


  /**
   * set the flag to indicate that the bo is to be removed from the system.
   */
  public void setRemove();


  /**
   * unsets the flag to indicate that the bo is to be removed from the system.
   */
  public void resetRemove();


  /**
   * set the flag to indicate that the new input is unsaved information.
   */
  public void setBrandNew();


  /**
   * unsets the flag to indicate that the new input is unsaved information.
   */
  public void resetBrandNew();


  /**
   * set the flag to indicate that the working data is different from the
   * original.
   */
  public void setModify();


  /**
   * unsets the flag to indicate that the working data is different from the
   * original.
   */
  public void resetModify();


  /**
   * Resets the current working copy of the bo to what it was before
   * and restore to defaults.
   */
  public void undo();


  /**
   * Procedure that validates the B.O.
   */
  public boolean validate();
}
