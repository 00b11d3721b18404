/*
 * Stand-in for IBM's marshalling library (com.ibm.etools.marshall.util), which no public registry
 * serves: only the member that aqwb.framework.utils.Utils_v01 calls.
 */
package com.ibm.etools.marshall.util;

import java.nio.charset.Charset;

public class MarshallStringUtils {

	/**
	 * Decodes length bytes from offset in the code page given by its number ("037" is EBCDIC).
	 */
	public static String unmarshallFixedLengthStringFromBuffer( byte[] buffer, int offset, String codepage, int length ) {
		return new String( buffer, offset, length, Charset.forName( "Cp" + codepage ) );
	}
}
