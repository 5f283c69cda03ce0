package com.solrezo.sms.common.util;

/**
 * A group of common utility methods used to create selects.
 * <PRE>
 * // code
 * String [ ][ ] vals = { { "value" , "text" } } ;
 * SelectList tool = new SelectList ( vals ) ;
 * tool.getSelect ( "val" ) ;
 * </PRE>
 * <PRE>
 * // html output
 * <SELECT name="val" size="1">
 * <OPTION value="value">text</OPTION>
 * </SELECT>
 * </PRE>
 */

public class SelectList extends SmsOptionList {
	
	public SelectList() {
		
	}
	
	/**
	 * @param data two dimensional string identifying value/text pairs for select list
	 */
	public SelectList(String [][] data) {
		// Row layout and the optionList method come from SmsOptionList.
		super(data);
	}
	
	/**
	 * Create & return DHTML for a select list.
	 * @param name name of select list
	 */
	public String getSelect(String name) {
		// Default is a single-line dropdown with nothing selected.
		return getSelect(name, 1, false,null);
	}
	
	/**
	 * Create & return DHTML for a select list.
	 * @param name name of select list
	 * @param size "height" of select list
	 */
	public String getSelect(String name, int size) {
		return getSelect(name, size, false, null);
	}
	
	/**
	 * Create & return DHTML for a multiple select list.
	 * @param name name of select list
	 * @param size "height" of select list
	 * @param selOptions an array of selected options that are keyed off the value of the list.
	 */
	public String getSelect(String name, int size, String [ ] selOptions) {
		StringBuffer sBuf = new StringBuffer("<SELECT name=\"") ;
		// Escaped so a quote in the name cannot end the attribute.
		sBuf.append(OptionList.htmlEscape(name));
		sBuf.append("\" size=\"");
		sBuf.append(size);
		sBuf.append("\" multiple>\n");
		sBuf.append ( optionList ( selOptions ) ) ;
		sBuf.append("</SELECT>");
		return sBuf.toString();
	}
	
	/*
	 *   <STRONG>Parameters: </STRONG>name -   SELECT list's name.
	 *   size -   SELECT window's size.<BR>
	 *   selOption -  SELECT list's selected option.<BR>
	 */
	public String getSelect(String name,int size, String selOption) {
		return getSelect(name, size, false, selOption);
	}
	
	/*
	 *   <STRONG>Parameters: </STRONG>name -   SELECT list's name.
	 *   size -   SELECT window's size.<BR>
	 *   isMultiple - true/false as required.<BR>
	 */
	public String getSelect(String name,int size, boolean isMultiple) {
		return getSelect(name, size, isMultiple , null);
	}
		  
	/*
	 *   <STRONG>Parameters: </STRONG>name -   SELECT list's name.
	 *   size -   SELECT window's size.<BR>
	 *   isMultiple - true/false as required.<BR>
	 *   selOption -  SELECT list's selected option.<BR>
	 */
	public String getSelect(String name,int size, boolean isMultiple,String selOption) {
		StringBuffer sBuf = new StringBuffer("<SELECT name=\"") ;
		sBuf.append(OptionList.htmlEscape(name));
		sBuf.append("\" size=\"");
		sBuf.append(size);
		sBuf.append(isMultiple ? "\" multiple>\n" : "\">\n" ) ;
		sBuf.append ( optionList ( selOption) ) ;
		  sBuf.append("</SELECT>");
		  return sBuf.toString();
		}
	
	/*
	*   <STRONG>Parameters: </STRONG>name -   SELECT list's name.  <BR>
	*   This is a dropdown form of the select box. <BR>
	*/
	public String getSelect(String name, String selOption) {
		  return getSelect(name, 1, false, selOption);
		}
		  

	/**
	 * Like getSelect(String name, String selected);<br>but can add an onChange script.
	 * <br>This is a dropdown form of the select box. <BR>
	 * @param name name of select
	 * @param selected just that
	 * @param onChange script to attach as onChange attribute
	 */
	public String getSelect(String name, String selected,String onChange) {
		  // This form uses single quotes around attributes, which htmlEscape also encodes.
		  StringBuffer sBuf = new StringBuffer("<SELECT name='") ;
		  sBuf.append(OptionList.htmlEscape(name));
		  
		  sBuf.append("' size='1' onChange='");
		  // The script is escaped so quotes in it cannot end the attribute; the browser turns the
		  // entities back into the original script text.
		  sBuf.append(OptionList.htmlEscape(onChange));
		  sBuf.append("'>\n");
		  sBuf.append(optionList(selected));
		  sBuf.append("</SELECT>");
		  return sBuf.toString();
	}
}
