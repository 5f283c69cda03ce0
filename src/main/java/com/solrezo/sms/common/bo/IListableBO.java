package com.solrezo.sms.common.bo;

/**
 * Contract for objects kept in a list that need to know their own position in it.
 */
public interface IListableBO {

  /**
   * returns the index.
   */
  public int getIdx();

  /**
   * List classes call this whenever positions change; other callers would break the
   * index-equals-position rule.
   */
  public void setIdx(int newIdx);
  
  // any subclass must be able to determine if one object is the same as another.
  // In order for hasDuplicateBOs to work properly
  public boolean isSameAs(IListableBO obj);
}
