/*
 * Checked exception that carries an error code and an optional earlier throwable; each
 * printStackTrace form prints this trace and then, after a "Caused by:" line, the earlier
 * throwable's trace to the same destination.
 */
package com.solrezo.sms.common.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Base for the application's checked exceptions. Keeps an optional
 * previous throwable and an error code.
 */

public class BaseException extends Exception 
{

/**
 * Used internally to store previous stacktrace info.
 */
  private Throwable _previousThrowable;
  /**
   * Stays -1 when a constructor is given no code.
   */
  protected int _errorCode;

  public BaseException() 
  {
     super();
     _previousThrowable = null;
     _errorCode = -1;
  }

  public BaseException(String message) 
  {
     super(message);
     _previousThrowable = null;
     _errorCode = -1;
  }

  public BaseException(String message, int code) 
  {
     super(message);
     _previousThrowable = null;
     _errorCode = code;
  }

  public BaseException(String message, Throwable exception) 
  {
     super(message);
     _previousThrowable = exception;
     _errorCode = -1;
  }

  public BaseException(String message, Throwable exception, int code) 
  {
     super(message);
     _previousThrowable = exception;
     _errorCode = code;
  }

  /**
   * Calls super() with no message, so getMessage returns null here even though a throwable is
   * wrapped.
   */
  public BaseException(Throwable exception) 
  {
     super();
     _previousThrowable = exception;
     _errorCode = -1;
  }

  public BaseException(Throwable exception, int code) 
  {
     super();
     _previousThrowable = exception;
     _errorCode = code;
  }

  public int getErrorCode( ) 
  {
     return _errorCode;
  }

  /**
   * Kept apart from getCause: no constructor hands the throwable to the superclass, so getCause
   * returns null unless initCause is called.
   */
  public Throwable getPrevious( ) 
  {
     return _previousThrowable;
  }

  public void printStackTrace() 
  {
     super.printStackTrace();

     if (_previousThrowable != null) 
    {
        // The no-argument form writes both this header and the earlier trace to System.err.
        System.err.println("Caused by:");
        _previousThrowable.printStackTrace();
      }
  }

  public void printStackTrace(PrintStream ps) 
  {
     super.printStackTrace(ps);

     if (_previousThrowable != null) 
    {
        ps.println("Caused by:");
        _previousThrowable.printStackTrace(ps);
     }
  }

  public void printStackTrace(PrintWriter pw) 
  {
     super.printStackTrace(pw);

     if (_previousThrowable != null) 
    {
        pw.println("Caused by:");
        _previousThrowable.printStackTrace(pw);
     }
  }

}
