package com.solrezo.sms.common.util;

import com.solrezo.sms.common.exception.BaseException;

import java.sql.Time;

/** 
 * Utility class for dealing with timestamps
 */

public class TimestampUtil {

	/**
	 * Declare private constructor to prevent initialization
	 */
	private TimestampUtil() {}
	 
	/** Compares the two given times.
	 * @param openTime time value having format hh:mm
	 * @param closeTime time value having format hh:mm
	 * @return -1 if openTime comes before closeTime
	 * 		   0 if closeTime equals openTime
	 *		   1 if openTime comes after closeTime
	 * @throws BaseException if closeTime or openTime is not in a valid time format
	 */
	 public static int compareTimeStrings(String openTime, String closeTime) throws BaseException {
	 	
		// A blank time becomes "" in stringToTime, which Time.valueOf rejects; that
		// IllegalArgumentException becomes a BaseException.
		try {
			Time time1 = Time.valueOf(stringToTime(openTime));

			Time time2 = Time.valueOf(stringToTime(closeTime));
			
			// Because "23:59" becomes 23:59:59, it sorts after every other hh:mm in the day.
			return time1.compareTo(time2);
		}
		catch (IllegalArgumentException e) {
			throw new BaseException("Invalid time format", e);
		}
	}

	/** Converts a java String to the correct jdbc format for use as 
	 * a Time object.
	 * @param time of format hh:mm
	 * @return String representing time value in jdbc format hh:mm:ss
	 */
	public static String stringToTime(String time) throws BaseException {
		try {
			String newTime;

			//Trim time
			time = time.trim();

			// Blank input is passed through unchanged rather than given seconds.
			if (time.equals("")) {
				newTime = time;
			}
			// 23:59 is taken as the last second of the day
			else if (time.equals("23:59")) {
				// Every other value just gets ":00", e.g. "08:30" gives "08:30:00". The input is
				// not validated here.
				newTime = time.concat(":59");
			} else {
				newTime = time.concat(":00");
			}

			return newTime;
		}
		catch(Exception e){
			throw new BaseException("stringToTime", e);
		}
	} // end stringToTime

	/** Converts a time String to a user-friendly string 
	 * in the correct format
	 * @param time time String
	 * @return String representing the time value as hh:mm
	 */
	public static String timeToString(String time)  throws BaseException {
		try {
			// Keeps the first five characters, e.g. "08:30:00" gives "08:30"; shorter or null
			// input ends up as a BaseException.
			return time.substring(0,5);
		}
		catch(Exception e){
			throw new BaseException("timeToString", e);
		}

	}

	/** Converts a Time object to a user-friendly string 
	 * in the correct format
	 * @param time Time Object
	 * @return String representing the time value as hh:mm
	 */
	public static String timeToString(Time time)  throws BaseException {
		try {
			// Time.toString gives hh:mm:ss, so the five-character cut always applies.
			return timeToString(time.toString());
		}
		catch(Exception e){
			throw new BaseException("timeToString", e);
		}

	}

	/** Validates the given time string and returns it formatted as hh:mm
	 * @param time string formatted as hh:mm or hh or :mm
	 * @exception BaseException if incoming String is not valid 
	 * 
	 * ERRORS: 1. Invalid time format : length - incoming String is empty or more
	 *         than 5 characters long
	 *		   2. Invalid time format : delimiter - incoming String is more than 2
	 * 			  characters long and does not contain a ':' delimiter
	 *		   3. Invalid time format : negative - incoming String contains a '-'
	 *		   4. Invalid time value : hours - hours must be a valid integer value
	 * 			  between 00 and 23 (inclusive)
	 *		   5. Invalid time value : minutes - minutes must be a valid integer value
	 * 			  between 00 and 59 (inclusive)
	 */
	public static String validateTimeString(String time)  throws BaseException {
		
		//trim the time String
		time = time.trim();
		
		String hh;
		String mm;
  	 
		// Null input throws NullPointerException at the trim above, not a BaseException.
		if ((time.length() > 5) || (time.length() < 1)) {
			throw new BaseException("Invalid time format : length");
		}
		 
		 // Two characters or fewer with no colon are read as hours only, e.g. "7" gives "07:00".
		 if ((time.length() > 2) && (time.indexOf(":") == -1)) {
			 throw new BaseException("Invalid time format : delimiter");
		 }
		 
		 // Integer.parseInt would accept a leading minus, so negatives are rejected here with
		 // their own message.
		 if (time.indexOf("-") > -1) {
			 throw new BaseException("Invalid time format : negative");
		 }
		 
		 // Splits at the first colon, so ":30" gives hours "" and minutes "30". "1:2:3" leaves
		 // "2:3" as minutes and fails parsing.
		 if (time.indexOf(":") > -1) {
		 	hh = time.substring(0, time.indexOf(":"));
			mm = time.substring(time.indexOf(":") + 1);
		 }
		 else {
			 hh = time.substring(0, time.length());
			 mm = "";
		}
					
		// Empty parts count as zero, so ":" alone gives "00:00".
		if (hh.equals("")) {
			hh = "0";
		}
		if (mm.equals("")) {
			mm = "0";
		}
		
		try {
			if ((Integer.parseInt(hh) > 23) || (Integer.parseInt(hh) < 0)) {
				throw new BaseException("Invalid time value : hours");
			}
			
			// Reparsing drops leading zeros, e.g. "09" becomes "9"; the padding below restores two
			// digits.
			hh = String.valueOf(Integer.parseInt(hh));
		}
		catch (NumberFormatException nfe) {
			throw new BaseException("Invalid time value : hours", nfe);
		}
		
		try {
			if ((Integer.parseInt(mm) > 59) || (Integer.parseInt(mm) < 0)) {
				throw new BaseException("Invalid time value : minutes");
			}
			mm = String.valueOf(Integer.parseInt(mm));
		}
		catch (NumberFormatException nfe) {
			throw new BaseException("Invalid time value : minutes", nfe);
		}
		
		// Pads to two digits, e.g. "9:5" gives "09:05".
		if (hh.length() < 2){
			hh = "0" + hh;
			if (hh.length() < 2) {
				hh = "0" + hh;
			}	
		}
		
		if (mm.length() < 2){
			mm = "0" + mm;
			if (mm.length() < 2) {
				mm = "0" + mm;
			}	
		}		

		return hh + ":" + mm;
	}			 

}
