package com.solrezo.sms.common.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ordered list of option rows, each a String[] with the value first, used to build HTML OPTION
 * tags.
 */
public class OptionList implements Serializable
{
   
   // a list containing a collection of option data.
   protected List theOptions;

   public  OptionList()
   {
      theOptions = new ArrayList();
   }


	/**
	 * Method: addOption
	 * This method is used to add an option to the array of options for
	 * this select object. This method receives a simple string.
	 *
	 * @param      val   option value
	 */
	public void addOption(String val)
   {
      // A single-element row marks a value with no separate text.
      String[] row = new String[1];

      row[0] = val;

      theOptions.add(row);
   }


	/**
	 * Method: addOption
	 * This method is used to add an option to the array of options for
	 * this select object. This method receives a value text that is 
	 * displayed to the viewer and the value that is passed to the server.
	 *
	 * @param      val   value passed to server
	 * @param      txt   text displayed to viewer
	 */
	public void addOption(String val, String txt)
   {
      String[] row = new String[2];
      row[0] = val;
      row[1] = txt;
      theOptions.add(row);
   }


	/**
	 * Method: getOptions
	 * This method returns the string representation of the list
	 * with no option marked as selected.
	 *
	 * @return     String
	 */
	public String getOptions()
   {
		// initialize the current option
      String[] selValues = null;

		return getOptions(selValues);
   }


	/**
	 * Method: getOptions
	 * This method returns the string representation of the list.
	 * The passed strings are marked as selected.
	 *
	 * @return     String
	 */
	public String getOptions(String[] selValues)
   {
      // Builds one OPTION tag per row, in the order the rows were added.
      StringBuffer tBuf = new StringBuffer();
      Iterator itr = theOptions.iterator();
		String[] row;
      int iLen;

      while (itr.hasNext())
      {
         row = (String[])itr.next();
         
         // build the option value attribute
         tBuf.append("<OPTION value=\"");
         // A null value makes htmlEscape return null, which appends the text "null".
         tBuf.append(htmlEscape(row[0]));
         tBuf.append("\"");

         if (selValues != null)
         {
            // has a selected option been passed?
            iLen = selValues.length;

            for (int i = 0; i < iLen; i++)
            {
               // A null row value throws NullPointerException here when selections are passed.
               if (row[0].equals(selValues[i]))
               {
                  tBuf.append(" selected");
                  // One match is enough to mark the option as selected.
                  break;
               }
            }
         }
         
         // close the <option> tag with a > and add the tag description.
         tBuf.append(">");

         // write the text value to the buffer.  If only one number is set,
	      // use the value text because the user isn't expecting anything else.
         if (row.length > 1)
         {
            // Every element after the value is shown with a space after it, so a value/text row
            // prints "text ".
            for (int i = 1; i < row.length; i++)
            {
               tBuf.append(htmlEscape(row[i]));
               tBuf.append(" ");
            }
         }
         else
         {
            tBuf.append(htmlEscape(row[0]));
         }

         tBuf.append("</OPTION>\n");
      }

      return tBuf.toString();
   }


   /**
    * Encodes the HTML special characters of a text or attribute value.
    */
   static String htmlEscape(String s)
   {
      // Null is passed through and not turned into an empty string.
      if (s == null)
      {
         return s;
      }
      StringBuffer b = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         switch (c)
         {
            // The ampersand is among the cases, so an existing entity such as "&lt;" comes out as
            // "&amp;lt;".
            case '&': b.append("&amp;"); break;
            case '<': b.append("&lt;"); break;
            case '>': b.append("&gt;"); break;
            case '"': b.append("&quot;"); break;
            case '\'': b.append("&#39;"); break;
            default: b.append(c);
         }
      }
      return b.toString();
   }


	/**
	 * Method: getOptions
	 * This method returns the string representation of the list.
	 * The passed string is marked as selected.
	 *
	 * @return     String
	 */
	public String getOptions(String selValue)
   {
      // A null selValue gives a one-element array holding null; no option matches it.
      String[] selValues = { selValue };

		return getOptions(selValues);
   }


   public Object getTheOption(int index)
   {
      Object obj = null;

      // A negative index passes this check and makes get throw IndexOutOfBoundsException.
      if (theOptions.size() > index)
      {
         obj = theOptions.get(index);
      }

      return obj;
   }

	public List getTheOptions()
	{
		return theOptions;
	}

   public String getTheOptionText(int index)
   {
      String[] row;
      String text = null;

      Object obj = getTheOption(index);

      if (obj != null)
      {
         // Rows added by addOption are always String[]; plain Strings show up only through
         // setTheOptions or getTheOptions.
         if (obj instanceof String[])
         {
            row = (String[])obj;

            // A single-element row shows its value as its text, as getOptions does.
            text = (row.length > 1 ? row[1] : row[0]);
         }
         else if (obj instanceof String)
         {
            text = null;
         }
      }

      return text;
   }

   public String getTheOptionText(String value)
	{
		String[] opt;
		Iterator iter = theOptions.iterator();
		while (iter.hasNext())
		{
			opt = (String[])iter.next();
			
			// Returns the text of the first matching row; a single-element row gives its value.
			if (opt[0].equals(value))
			{
				return (opt.length > 1 ? opt[1] : opt[0]);
			}
		}
		
		return null;
   }

   public String getTheOptionValue(int index)
   {
      String[] row;
      String value = null;

      Object obj = getTheOption(index);

      if (obj != null)
      {
         if (obj instanceof String[])
         {
            row = (String[])obj;

            value = row[0];
         }
         else if (obj instanceof String)
         {
            value = (String)obj;
         }
      }

      return value;
   }

   public boolean isOptionListSet()
   {
      return (theOptions.size() > 0);
   }

	public void setTheOptions(List newTheOptions)
	{
		// Stores the caller's list as it is, so later changes on either side affect both.
		theOptions = newTheOptions;
	}
   
	/**
	 * This method removes from this OptionList all of the values that
	 * exist in the passed OptionList
	 */
	public int removeOptions(OptionList removeList)
	{
		// Removes options by comparing only the values, not the text.
		String[] opt = null;
		String[] remVal = null;
		int count = 0;
		
		Iterator itr = theOptions.iterator();
		while (itr.hasNext())
		{
			opt = (String[])itr.next();

			Iterator remItr = removeList.theOptions.iterator();
			while (remItr.hasNext())
			{
				remVal = (String[])remItr.next();
				
				if (opt[0].equals(remVal[0]))
				{
					// Removed through the iterator so the outer loop goes on over the rest of the
					// list.
					itr.remove();
					count++;
					// One match is enough; the next option in this list is checked next.
					break;
				}
			}
		}
		
		return count;
	}
}
