/*
 * Abstract serializable base that makes subclasses supply toString and reset.
 */
package com.solrezo.sms.common.bo;

import java.io.Serializable;

public abstract class BaseDO implements Serializable {
  public BaseDO() {
  }
  
  public abstract String toString();
  public abstract void reset();
}
