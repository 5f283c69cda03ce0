/*
 * Checked exception for bad arguments that passes each constructor straight to BaseException, so
 * it has the same -1 error code default and the same chained trace printing.
 */
package com.solrezo.sms.common.exception;

public class IllegalArgException extends BaseException 
{
  public IllegalArgException() 
  {
     super();
  }

  public IllegalArgException(String message) 
  {
     super(message);
  }

  public IllegalArgException(String message, int code) 
  {
     super(message, code);
  }

  public IllegalArgException(String message, Throwable exception) 
  {
     super(message, exception);
  }

  public IllegalArgException(String message, Throwable exception, int code) 
  {
     super(message, exception, code);
  }

  public IllegalArgException(Throwable exception) 
  {
     super(exception);
  }

  public IllegalArgException(Throwable exception, int code) 
  {
     super(exception, code);
  }

}
