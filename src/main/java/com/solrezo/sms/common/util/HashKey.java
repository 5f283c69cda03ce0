package com.solrezo.sms.common.util;

/**
* Utility methods for building hash keys
*/ 

public final class HashKey
{

	private   HashKey() { }


	/** 
	 *	Function: 	byteToString
	 *  This function converts a byte buffer into a string.
	 *  @param  	segId   byte array to convert
	 *  @return 	The resulting string.
	 */
	final public static String byteToString(byte[] segId) 
	{
		if (segId != null) 
		{
			// Each byte can add up to eight characters, so this size is only a starting capacity.
			StringBuffer hex = new StringBuffer(segId.length);
			for (int i = 0; i < segId.length; i++) 
			{
				// Negative bytes are sign-extended, e.g. -1 gives "ffffffff", and values below 16
				// give one digit, so separate arrays can produce the same text.
				hex.append(Integer.toHexString(segId[i]));
			}

			return hex.toString();
		} else	{
			// A null array gives the text "null" and not an exception.
			return ("null");
		}
	}


	/**
	 * Same 31-based formula as String.hashCode, e.g. "ab" gives 31*97+98 = 3105; a null key throws
	 * NullPointerException.
	 */
	final public static int hashKey(String key)
  		{
  		int hash = 0;
  		char[] buffer = key.toCharArray();       // get characters
  		int c = buffer.length;              // number of characters
  		for (int i = 0; i < c; i++)
   			hash = 31 * hash + buffer[i];    // compute hash

  		return hash;
  		}


	/**
	 * @param f any value
	 * return one of two values 0 or 1
	 */
	final public static int createHashCode(boolean f) {
		// Only 0 or 1: true gives 0 and false gives 1.
		return ( f ? 0 : 1 ) ;
	}

	final public static int createHashCode(byte f) {
		return f ;
	}


	final public static int createHashCode(char f) {
			return f ;
	}
	
	final public static int createHashCode(short f) {
		return f ;
	}

	final public static int createHashCode(int f) {
			return f ;
	}

	final public static int createHashCode(long f) {
			 // Folds the high 32 bits onto the low ones before the cast so both halves affect the
			 // result.
			 return (int) (f^(f>>>32)) ;
	}

	final public static int createHashCode(float f) {
		return Float.floatToIntBits(f);
	}

	final public static int createHashCode(double f) {
			// Goes through the raw bits, so 0.0 and -0.0 hash differently.
			return createHashCode ( Double . doubleToLongBits ( f) ) ;
	}

} // End HashKey
