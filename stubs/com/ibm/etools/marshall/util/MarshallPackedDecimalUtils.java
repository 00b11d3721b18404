/*
 * Stand-in for IBM's marshalling library (com.ibm.etools.marshall.util), which no public registry
 * serves: only the members that aqwb.framework.utils.Utils_v01 calls.
 */
package com.ibm.etools.marshall.util;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Reads packed-decimal (COMP-3) fields: two digits a byte, the last half-byte the sign (D or B
 * negative), with the given number of implied decimal places.
 */
public class MarshallPackedDecimalUtils {

	public static BigDecimal unmarshallBigDecimalFromBuffer( byte[] buffer, int offset, int length, int decimals ) {
		StringBuilder digits = new StringBuilder();
		for ( int i = offset; i < offset + length; i++ ) {
			digits.append( Character.forDigit( ( buffer[ i ] >> 4 ) & 0x0F, 16 ) );
			if ( i < offset + length - 1 ) {
				digits.append( Character.forDigit( buffer[ i ] & 0x0F, 16 ) );
			}
		}
		// A half-byte above 9 among the digits is no decimal digit, and BigInteger refuses it.
		BigDecimal value = new BigDecimal( new BigInteger( digits.toString() ), decimals );
		int sign = buffer[ offset + length - 1 ] & 0x0F;
		return ( sign == 0x0D || sign == 0x0B ) ? value.negate() : value;
	}

	public static int unmarshallIntFromBuffer( byte[] buffer, int offset, int length ) {
		return unmarshallBigDecimalFromBuffer( buffer, offset, length, 0 ).intValue();
	}

	public static long unmarshallLongFromBuffer( byte[] buffer, int offset, int length ) {
		return unmarshallBigDecimalFromBuffer( buffer, offset, length, 0 ).longValue();
	}

	public static float unmarshallFloatFromBuffer( byte[] buffer, int offset, int length, int decimals ) {
		return unmarshallBigDecimalFromBuffer( buffer, offset, length, decimals ).floatValue();
	}

	public static double unmarshallDoubleFromBuffer( byte[] buffer, int offset, int length, int decimals ) {
		return unmarshallBigDecimalFromBuffer( buffer, offset, length, decimals ).doubleValue();
	}
}
