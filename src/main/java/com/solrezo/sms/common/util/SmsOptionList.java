package com.solrezo.sms.common.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SmsOptionList implements Serializable
{
   protected HashMap map;
   protected String[][] list = new String[0][];

   /**
    * Creates an empty option list.
    */
   public SmsOptionList() {
      map = new HashMap();
   }

   /**
    * Creates an option list from rows of {code, text} pairs.
    */
   public SmsOptionList(String[][] data) {
      this();

      // Walks the rows backwards so that when a code appears twice, the earliest row's text is the
      // one kept in the map.
      for (int i=data.length-1; i>-1; i--) {
         // Each row needs at least two elements, code first and text second, or this throws
         // ArrayIndexOutOfBoundsException.
         map.put(data[i][0], data[i][1]);
      }
      // Options are rendered from this array in its given order; the map is only used for lookups.
      list = data;
   }

   /**
    * Given the code, return its text, or the code itself if it is unknown.
    */
   public String codeToText(String aCode) {
      String s = (String)map.get(aCode);
      if (s == null) {return aCode;}
      else {return s;}
   }

   /**
    * Returns the HTML OPTION elements for the list,
    * marking every option whose code matches one of the
    * given (trimmed) values as selected.
    */
   public String optionList(String[] selValues) {
      StringBuffer sb = new StringBuffer();
      int selValuesLen = 0;

      if (selValues != null)
      	 selValuesLen = selValues.length;

      final int iLen = list.length;
      String key;

      for (int i=0; i<iLen; i++) {
         key = list[i][0];
         sb.append("<OPTION VALUE=\"");
         sb.append(key);
         sb.append("\"");
         // if the values match
         for (int j=0; j<selValuesLen; j++) {
            // Only the selected values are trimmed, so " A" selects code "A", but a code stored
            // with spaces never matches.
            String selValue = selValues[j].trim();
            if (selValue != null && selValue.equals(key)) {
               sb.append(" SELECTED");
               // Stop at the first match so SELECTED is written at most once per option, even for
               // duplicate values.
               break;
            }
         }
         sb.append(">");
         sb.append(list[i][1]);
         sb.append("</OPTION>\n");
      }

      return sb.toString();
   }

   /**
    * Returns the HTML OPTION elements for the list,
    * marking the option whose code matches the given value as selected.
    */
   public String optionList(String selValue) {
      StringBuffer sb = new StringBuffer();
      String key;
      boolean found = false;

      if (selValue != null) {
         // A value that trims to "" and is not a code still gets its own empty, selected option
         // below.
         selValue = selValue.trim();
      }

      final int iLen = list.length;
      for (int i=0; i<iLen; i++) {
         key = list[i][0];
         sb.append("<OPTION VALUE=\"");
         sb.append(key);

         if (selValue != null && selValue.equals(key)) {
            found = true;
            sb.append("\" SELECTED>");
         } else {
            sb.append("\">");
         }
         sb.append(list[i][1]);
         sb.append("</OPTION>\n");
      }

      // if the value is not in the list add that, escaped as it may come from a request
      if (!found && selValue != null) {
         sb.append("<OPTION VALUE=\"");
         sb.append(OptionList.htmlEscape(selValue));
         sb.append("\" SELECTED>");
         sb.append(OptionList.htmlEscape(selValue));
         sb.append("</OPTION>\n");
      }

      return sb.toString();
   }

   /**
    * Given the TEXT, translate code.
    */
   public String textToCode(String value) {
      // Linear scan; when two codes share a text, which code comes back depends on HashMap order.
      // Unknown text is returned unchanged.
      Iterator itr = map.entrySet().iterator();
      Map.Entry entry;
      while (itr.hasNext()) {
         entry = (Map.Entry)itr.next();
         if  (entry.getValue().equals(value))
            return (String)entry.getKey();
      }

      return value;
   }
}
