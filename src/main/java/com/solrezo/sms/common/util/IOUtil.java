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

	public static OutputStream createOutputStream(File outputFile)
	throws IOException {
		switch (fileType(outputFile)) {
			case GZIP  :
				// 3*1024 is the gzip buffer size in bytes.
				return new GZIPOutputStream(
				new BufferedOutputStream(
				new FileOutputStream(outputFile)),3*1024);
			case JAR   :
				// No jar or zip entry is opened here; the caller must call putNextEntry before
				// writing.
				return new JarOutputStream(
				new BufferedOutputStream(
				new FileOutputStream(outputFile)));
            case ZIP   :
                return new ZipOutputStream(
                new BufferedOutputStream(
                new FileOutputStream(outputFile)));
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
				// Writing the ObjectOutputStream header already needs a zip or jar entry, so for
				// JAR and ZIP the caller cannot add one first.
				return new ObjectOutputStream(new GZIPOutputStream(
				new FileOutputStream(outputFile),3*1024));
			case JAR   :
				return new ObjectOutputStream(new JarOutputStream(
				new FileOutputStream(outputFile)));
            case ZIP   :
                return new ObjectOutputStream(new ZipOutputStream(
                    new FileOutputStream(outputFile)));
			default    :
				return new ObjectOutputStream(new FileOutputStream(outputFile));
		}
	}

	public static PrintWriter createPrintWriter(File outputFile)
	throws IOException {
		// The PrintWriter wraps the stream chosen by suffix, so a .gz file is written compressed.
		final OutputStream out = createOutputStream(outputFile);
		return new PrintWriter(out);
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
				// No entry is selected; the caller must go to one with getNextEntry or nothing is
				// read.
				return new BufferedReader(
				new InputStreamReader(
				new JarInputStream(
				new FileInputStream(inputFile))),3*1024);
            case ZIP   :
                return new BufferedReader(
                new InputStreamReader(
                new ZipInputStream(
                new FileInputStream(inputFile))),3*1024);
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
				return new ObjectInputStream(new JarInputStream(
				new FileInputStream(inputFile)));
            case ZIP   :
                return new ObjectInputStream(new ZipInputStream(
                    new FileInputStream(inputFile)));
			default    :
				return new ObjectInputStream(new FileInputStream(inputFile));
		}
	}

}
