package com.solrezo.mw.utilities;

import java.util.logging.Level;

/**
 * Writes alerts of the application's classes through java.util.logging.
 */
public final class Logger
{
	/**
	 * Holds only static methods, so no instance is ever made.
	 */
	private Logger() { }

	/**
	 * Logs the text as one SEVERE record under the source's class name and the given location.
	 */
	public static void alert(Object source, String location, String text)
	{
		// The record goes to the logger named after the source's class, so handlers on that logger
		// see it.
		String name = source.getClass().getName();
		java.util.logging.Logger.getLogger(name).logp(Level.SEVERE, name, location, text);
	}
}
