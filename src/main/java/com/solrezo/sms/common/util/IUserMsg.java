package com.solrezo.sms.common.util;

import java.util.Locale;

/**
 * This interface extends the MsgConst interface that defines the public constants
 * so that we always have a field with the alias of IUserMsg that has
 * access to all of the message constants.
 *
 * It also provides the interface description for subsequent methods that are
 * intended to return locale-specific strings.
 */
public interface IUserMsg extends MsgConst
{
   /**
    * returns the message for the locale of the current user.
    */
   public String getMessage();


   /**
    * returns the msg for the locale defined by the caller.
    */
   public String getMessage(Locale locale);
}
