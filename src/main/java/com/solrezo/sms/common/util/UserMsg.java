package com.solrezo.sms.common.util;

import com.solrezo.mw.utilities.Logger;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Holds a type, a resource-bundle key (text), format arguments and an optional throwable.
 */
public class UserMsg implements IUserMsg, Serializable {
	protected int type;
	protected String text;
	protected Throwable exception;
	protected boolean excptMsg;
	protected String resBundleName;
	protected Object[] msgArguments;	

	/**
	 * Creates a message of unknown type with empty text.
	 */
	public UserMsg() {
		this(-1, "", "", new Object[0], null);
	}

	/**
	 * UserMsg constructor using the default resource bundle.
	 */
	public UserMsg(int tp, String txt) {
		this(tp, txt, "", new Object[0],null);
	}

	/**
	 * UserMsg constructor using the default resource bundle.
	 */
	public UserMsg(int tp, String txt, Object[] arguments) {
		this(tp, txt, "", arguments,null);
	}

	/**
	 * UserMsg constructor.
	 */
	public UserMsg(int tp, String txt, String resName) {
		this(tp, txt, resName, new Object[0],null);
	}

	/**
	 * UserMsg constructor.
	 */
	public UserMsg(int tp, String txt, String resName, Object[] arguments) {
		this(tp, txt, resName, arguments, null);
	}

	/**
	 * UserMsg constructor; a null or blank resource name selects the default bundle.
	 */
	public UserMsg(int tp, String txt, String resName, Object[] arguments, Throwable ex) {
		type = tp;
		text = txt;
		exception = ex;
		// The shorter constructors pass "", so they always end up with the default bundle.
		if (resName == null || resName.trim().equals("")){
			resBundleName = "com.solrezo.sms.common.SmsUserMsgsBundle";
		}
		else {
			resBundleName = resName;
		}
		msgArguments	= arguments;

	}

	/**
	 * UserMsg constructor.
	 */
	public UserMsg(int tp, String txt, String resName, Throwable ex) {
		this(tp, txt, resName, new Object[0], ex);
	}

	/**
	 * return the exception for this UserMsg
	 */
	public Throwable getException() {
		return exception;
	}

	/**
	 * get text for message identified by code,
	 * using the default locale.
	 */
	public String getMessage() {
		return getMessage(Locale.getDefault());
	}

	/**
	 * get text for message identified by code from the resource bundle,
	 * formatted with the message arguments.
	 * If the bundle has no entry for the code, the code itself is used.
	 */
	public String getMessage(Locale locale) {
		ResourceBundle resBundle	= null;
		String msg 			  				= text;

		try {
			// A missing bundle is logged, and the raw text comes back without argument formatting.
			resBundle = ResourceBundle.getBundle(resBundleName, locale);
		}
		catch(MissingResourceException exception) {
	    StringWriter strw = new StringWriter();
	    PrintWriter prnw = new PrintWriter(strw);
	    exception.printStackTrace(prnw);
	    prnw.flush();
	    Logger.alert(this,"UserMsg.getMessage(Locale)", strw.toString());
		}

		// When a bundle loads, even fallback text goes through MessageFormat, so its single quotes
		// and braces are interpreted, e.g. "it's" becomes "its".
		if(resBundle != null){			
			try {
					// The text is used as the bundle key; if no entry exists, the text itself
					// becomes the pattern.
					msg = resBundle.getString(msg);
				}
			catch(MissingResourceException e)	
			{
				// keep the code as the message text
			}					

			// fill in the message arguments
			msg = MessageFormat.format(msg, msgArguments);
		}	

		return msg;
	}

	/**
	 * return the text for this UserMsg
	 */
	public String getText() {
		return text;
	}

	/**
	 * return the type for this UserMsg
	 */
	public int getType() {
		return type;
	}

	/**
	 * return the isExcptMsg for this UserMsg
	 */
	public boolean isExcptMsg() {
		// No constructor sets this; it stays false until setExcptMsg is called.
		return excptMsg;
	}

	/**
	 * set the exception for this UserMsg
	 */
	public void setException(Throwable newExcpt) {
		exception = newExcpt;
	}

	/**
	 * set the excptMsg flag for this UserMsg
	 */
	public void setExcptMsg(boolean newExcptMsg) {
		excptMsg = newExcptMsg;
	}

	/**
	 * set the MessageArguments for this UserMsg
	 */
	public void setMsgArguments(Object[] newMsgArguments) {
		msgArguments = newMsgArguments;
	}

	/**
	 * set the text for this UserMsg
	 */
	public void setText(String newText) {
		text = newText;
	}

	/**
	 * set the type for this UserMsg
	 */
	public void setType(int newType) {
		type = newType;
	}
}
