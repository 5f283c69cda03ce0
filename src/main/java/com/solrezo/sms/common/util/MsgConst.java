package com.solrezo.sms.common.util;

/**
 * This interface provides public constants applicable to message types.
 */
public interface MsgConst
{
   /**
    * Message type codes.
    */
   public final int ERROR_MSG = 100;
   public final int INFO_MSG = 101;
   public final int FATAL_MSG = 999;
   public final int OTHER_MSG = 102;
}
