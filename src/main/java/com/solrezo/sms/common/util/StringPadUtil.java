package com.solrezo.sms.common.util;

import java.util.Arrays;

/**
 * Fixed-width padding helpers; a null string throws NullPointerException and a negative length
 * throws NegativeArraySizeException.
 */
public final class StringPadUtil {
   /**
    * Not instantiable.
    */
   private StringPadUtil() {
   
   }

   /**
    * This method formats a <code>String</code> to have any missing
    * characters filled on the right with an optional
    * fill character.
    *
    * @param str       a <code>String</code> object.
    *
    * @param ch        a <code>char</code> object.
    *
    * @param len       length in characters of the formatted data.
    *                  If the length of source is greater than
    *                  size, the right most characters are lost
    *
    * @return the formatted string.
    */
   public static String stringPad(String str, char ch, int len) {
      // Fill the whole width first, then copy the source over the left end, e.g. ("abc", '*', 5)
      // gives "abc**" and ("abcdef", '*', 4) gives "abcd".
      char[] rec = new char[len];
      Arrays.fill(rec, ch);
      int numToCopy = (str.length()<len) ? str.length():len;
      str.getChars(0, numToCopy, rec, 0);
      return new String(rec);
   }

   /**
    * This method formats a <code>String</code> to have any missing
    * characters filled on the right with space character.
    *
    * @param str       a <code>String</code> object.
    *
    * @param len       length in characters of the formatted data.
    *                  If the length of source is greater than
    *                  size, the right most characters are lost
    *
    * @return the formatted string.
    */
   public static String stringPad(String str, int len) {
       return stringPad(str, ' ', len);
   }
   
   /**
    * This method formats a <code>String</code> to have any missing
    * characters filled on the left with an optional
    * fill character.
    *
    * @param str       a <code>String</code> object.
    *
    * @param ch        a <code>char</code> object.
    *
    * @param len       length in characters of the formatted data.
    *                  If the length of source is greater than
    *                  size, the right most characters are lost
    *
    * @return the formatted string.
    */
   public static String stringPadNumeric(String str, char ch, int len) {
      char[] rec = new char[len];
      Arrays.fill(rec, ch);
      // Longer sources keep their leftmost len characters, e.g. ("123456", '0', 4) gives "1234".
      int numToCopy = (str.length()<=len) ? str.length():len;
      // Starting at len-numToCopy right-aligns the text, e.g. ("42", '0', 5) gives "00042".
      str.getChars(0, numToCopy, rec, len-numToCopy);
      return new String(rec);
   }
   /**
    * This method formats a <code>String</code> to have any missing
    * characters filled on the left with space character.
    *
    * @param str       a <code>String</code> object.
    *
    * @param len       length in characters of the formatted data.
    *                  If the length of source is greater than
    *                  size, the right most characters are lost
    *
    * @return the formatted string.
    */
   public static String stringPadNumeric(String str, int len) {
       return stringPadNumeric(str, ' ', len);
   }
}
