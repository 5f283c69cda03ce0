package com.solrezo.sms.common.util;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
* This class is simply a static toolkit.
* Use utilities to create output/input streams and read/write objects.
*  This is a much easier way to indicate gzip, jar, zip and other types of file.
*
*/


public final class IOUtil
{
   private IOUtil() {}

	//Return a string with the full stack trace of the throwable
  	final public static String  getStackTrace(Throwable throwable) {
  		// Captures the stack trace as text; the flush makes sure everything reaches the
  		// StringWriter.
  		StringWriter strw = new StringWriter();
  		PrintWriter prnw = new PrintWriter(strw);
  		throwable.printStackTrace(prnw);
  		prnw.flush();
  		return strw.toString();
  	}

   	private static final int OTHER = 0;
  	private static final int GZIP  = 1;
  	private static final int JAR   = 2;
   	private static final int ZIP   = 3;

   	/**
   	 * Chosen only by file name suffix, and the case must match, so "A.GZ" counts as OTHER.
   	 */
   	private static int fileType(File outputFile) {
          // Checked here so every factory fails with a clear message on a null file.
          if(outputFile==null) throw new NullPointerException("File may not be null.");
          if(outputFile.getName().endsWith(".gz"))  return GZIP;
          if(outputFile.getName().endsWith(".jar")) return JAR;
          if(outputFile.getName().endsWith(".zip")) return ZIP;
          return OTHER;
      }

   	/**
   	 * Opens the one entry, named after the file, that a jar or zip file written here holds.
   	 */
   	private static ZipOutputStream putEntry(ZipOutputStream out, File outputFile)
   	throws IOException {
   		out.putNextEntry(new ZipEntry(outputFile.getName()));
   		return out;
   	}

   	/**
   	 * Goes to the first entry of a jar or zip file, the one that is read.
   	 */
   	private static ZipInputStream nextEntry(ZipInputStream in)
   	throws IOException {
   		in.getNextEntry();
   		return in;
   	}

	public static OutputStream createOutputStream(File outputFile)
	throws IOException {
		switch (fileType(outputFile)) {
			case GZIP  :
				// 3*1024 is the gzip buffer size in bytes.
				return new GZIPOutputStream(
				new BufferedOutputStream(
				new FileOutputStream(outputFile)),3*1024);
			case JAR   :
				// The jar or zip entry is opened here, so the caller writes straight into it.
				return putEntry(new JarOutputStream(
				new BufferedOutputStream(
				new FileOutputStream(outputFile))), outputFile);
            case ZIP   :
                return putEntry(new ZipOutputStream(
                new BufferedOutputStream(
                new FileOutputStream(outputFile))), outputFile);
			default    :
				return new BufferedOutputStream(
				new FileOutputStream(outputFile));
		}

	}

	/**
	 * Unlike createOutputStream, there is no BufferedOutputStream between the compressor and the
	 * file.
	 */
	public static ObjectOutputStream newObjectOutputStream(File outputFile)
	throws IOException {
		switch (fileType(outputFile)) {
			case GZIP  :
				return new ObjectOutputStream(new GZIPOutputStream(
				new FileOutputStream(outputFile),3*1024));
			case JAR   :
				// Writing the ObjectOutputStream header already needs the zip or jar entry.
				return new ObjectOutputStream(putEntry(new JarOutputStream(
				new FileOutputStream(outputFile)), outputFile));
            case ZIP   :
                return new ObjectOutputStream(putEntry(new ZipOutputStream(
                    new FileOutputStream(outputFile)), outputFile));
			default    :
				return new ObjectOutputStream(new FileOutputStream(outputFile));
		}
	}

	public static PrintWriter createPrintWriter(File outputFile)
	throws IOException {
		// The PrintWriter wraps the stream chosen by suffix, so a .gz file is written compressed.
		return new PrintWriter(createOutputStream(outputFile));
	}

	public static BufferedReader createBufferedReader(File inputFile)
	throws IOException {
		switch (fileType(inputFile)) {
			case GZIP  :
				// Reads using the platform default charset; 3*1024 is both the inflate buffer size
				// and the reader buffer size.
				return new BufferedReader(
				new InputStreamReader(
				new GZIPInputStream(
				new FileInputStream(inputFile),3*1024)),3*1024);
			case JAR   :
				// The first entry is selected, so the reader reads what the writer wrote.
				return new BufferedReader(
				new InputStreamReader(
				nextEntry(new JarInputStream(
				new FileInputStream(inputFile)))),3*1024);
            case ZIP   :
                return new BufferedReader(
                new InputStreamReader(
                nextEntry(new ZipInputStream(
                new FileInputStream(inputFile)))),3*1024);
			default    :
                return new BufferedReader(new FileReader(inputFile),3*1024);
		}
	}

	public static ObjectInputStream createObjectInputStream(File inputFile)
	throws IOException {
		// The stream header is read here, so the file must exist and start with serialized data,
		// or IOException is thrown.
		switch (fileType(inputFile)) {
			case GZIP  :
				return new ObjectInputStream(new GZIPInputStream(
				new FileInputStream(inputFile),3*1024));
			case JAR   :
				return new ObjectInputStream(nextEntry(new JarInputStream(
				new FileInputStream(inputFile))));
            case ZIP   :
                return new ObjectInputStream(nextEntry(new ZipInputStream(
                    new FileInputStream(inputFile))));
			default    :
				return new ObjectInputStream(new FileInputStream(inputFile));
		}
	}

}
