/*
 * Static helpers that convert between byte arrays and hex text, ints and charset-encoded strings,
 * plus slicing, concatenation and emptiness checks. Null or empty input is detected with
 * isEmptyBytes or isEmptyString and mostly yields an empty result. A conversion that hits an
 * unknown charset returns null.
 */
package com.landicorp.android.eptapi.utils;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

@SuppressWarnings("unused")
public class ByteUtils {
	private static final String EMPTY_TEXT = "";
	private static final String LATIN1_CHARSET = "ISO-8859-1";
	/**
	 * DEFAULT_CHARSET and PLAIN_ENCODING name the same charset, so the Default and Plain
	 * conversions give identical results.
	 */
	private static final String DEFAULT_CHARSET = "GBK";
	private static final String PLAIN_ENCODING = "GBK";
	private static final String UTF8_CHARSET = "UTF-8";
	private static final byte[] EMPTY_BYTES = new byte[]{};
	private ByteUtils(){

	}

	public static String bytesToHex(byte[] bytes){
		if(isEmptyBytes(bytes)){
			return EMPTY_TEXT;
		}
		StringBuilder sb = new StringBuilder();
		String stmp;
		for (byte b : bytes) {
			// Masking with 0xFF removes the sign extension of negative bytes, and single-digit
			// results get a leading zero, so 0x0A becomes "0A".
			stmp = Integer.toHexString(b & 0xFF);
			if (stmp.length() == 1) {
				sb.append('0');
			}
			sb.append(stmp);
		}
		return sb.toString().toUpperCase();
	}

	public static byte[] hexToBytes(String hex){
		if(isEmptyString(hex)){
			return EMPTY_BYTES;
		}
		// Odd-length input is padded on the right: "ABC" becomes "ABC0" and decodes to {0xAB,
		// 0xC0}.
		byte[] bytes = new byte[(hex.length() + 1) / 2];
		if((hex.length() & 1) == 1){
			hex = hex + "0";
		}
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) (hexCharToNibble(hex.charAt(2 * i + 1)) | (hexCharToNibble(hex.charAt(2 * i)) << 4));
		}
		return bytes;
	}

	public static byte[] subBytes(byte[] bytes, int pos, int len) {
		if(isEmptyBytes(bytes)){
			return null;
		}
		// Null or empty input, or a start outside the array, gives null. A negative or overlong
		// length is cut to the bytes from pos to the end, so a 16-byte array with pos 4 and len 20
		// returns 12 bytes.
		if(pos < 0 || bytes.length <= pos){
			return null;
		}
		if(len < 0 || bytes.length < pos + len){
			len = bytes.length - pos;
		}
		byte[] newBytes = new byte[len];
		System.arraycopy(bytes, pos, newBytes, 0, newBytes.length);
		return newBytes;
	}

	public static byte[] concatBytes(byte[]... byteArrays) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			for (byte[] bytes : byteArrays) {
				if (null == bytes) {
					// A null element aborts the whole call with IllegalArgumentException; no
					// arguments give an empty array.
					throw new IllegalArgumentException("");
				} else {
					byteArrayOutputStream.write(bytes);
				}
			}
			return byteArrayOutputStream.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			try {
				byteArrayOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static int bytesToIntBE(byte[] value) {
		if(isEmptyBytes(value)){
			return 0;
		}
		// More than 4 bytes cannot fit an int and returns -1, while empty input returns 0.
		// Example: {0x01, 0x02} gives 0x0102 = 258.
		if(value.length > 4){
			return -1;
		}
		int ret = 0;
		for (int i = 0; i < value.length; ++i) {
			ret |= (value[i] & 0xFF) << (((value.length-1) - i) << 3);
		}
		return ret;
	}

	public static int bytesToIntLE(byte[] value) {
		if(isEmptyBytes(value)){
			return 0;
		}
		if(value.length > 4){
			return -1;
		}
		int ret = 0;
		for (int i = 0; i < value.length; ++i) {
			// Low byte first: {0x01, 0x02} gives 0x0201 = 513.
			ret |= (value[i] & 0xFF) << (i << 3);
		}
		return ret;
	}

	public static byte[] intToBytesBE(int value) {
		byte[] ret = new byte[4];
		for (int i = 0; i < ret.length; ++i) {
			// Most significant byte first: 258 becomes {0x00, 0x00, 0x01, 0x02}; intToBytesLE
			// produces the reverse order.
			ret[i] = (byte) ((value >> (((ret.length - 1) - i) << 3)) & 0xFF);
		}
		return ret;
	}

	public static byte[] intToBytesLE(int value) {
		byte[] ret = new byte[4];
		for (int i = 0; i < ret.length; ++i) {
			ret[i] = (byte) ((value >> (i << 3)) & 0xFF);
		}
		return ret;
	}


	public static String bytesToHexChars(byte data[]) {
		char c;
		StringBuilder sb;
		String s;
		byte nibble;
		if (isEmptyBytes(data)) {
			return "";
		}
		sb = new StringBuilder(data.length << 1);
		for (byte b : data) {
			nibble = (byte) ((b >> 4) & 0x0f);
			// Adds 0x30 for digits and 0x41 - 10 for 10 to 15, giving uppercase text identical to
			// bytesToHex.
			c = (char) (nibble + ((nibble > 9) ? 0x41 - 10 : 0x30));
			sb.append(c);
			nibble = (byte) (b & 0x0f);
			c = (char) (nibble + ((nibble > 9) ? 0x41 - 10 : 0x30));
			sb.append(c);
		}
		s = sb.toString();
		return s;
	}

	public static byte[] hexToBytesLeftPad(String hexChars) {
		if (isEmptyString(hexChars)) {
			return EMPTY_BYTES;
		} else {
			if((hexChars.length() & 1) == 1){
				// Unlike hexToBytes, odd input is padded on the left: "ABC" decodes to {0x0A,
				// 0xBC}.
				hexChars = "0"+hexChars;
			}
			byte[] data = hexChars.getBytes();
			byte[] bytes = new byte[hexChars.length() >> 1];
			for (int i = 0; i < bytes.length; ++i) {
				bytes[i] = (byte) ((hexCharToNibble((char) data[(i << 1)]) << 4) | (hexCharToNibble((char) data[(i << 1) + 1])));
			}
			return bytes;
		}
	}

	public static byte[] stringToBytes(String s, String charsetName){
		if(isEmptyString(s)){
			return EMPTY_BYTES;
		}else{
			try{
				return s.getBytes(charsetName);
			}catch(UnsupportedEncodingException e){
				return null;
			}
		}
	}

	public static String bytesToString(byte[] bytes, String charsetName){
		try{
			// Null bytes are not checked here, so the String constructor's NullPointerException
			// reaches the caller.
			return new String(bytes, charsetName);
		}catch(UnsupportedEncodingException e){
			return null;
		}
	}

	public static byte[] toLatin1Bytes(String text){
		return stringToBytes(text, LATIN1_CHARSET);
	}

	public static byte[] toDefaultBytes(String text){
		return stringToBytes(text, DEFAULT_CHARSET);
	}

	public static byte[] toPlainBytes(String text){
		return stringToBytes(text, PLAIN_ENCODING);
	}

	public static byte[] toUtf8Bytes(String text){
		return stringToBytes(text, UTF8_CHARSET);
	}

	public static String bytesToLatin1String(byte[] bytes){
		return bytesToString(bytes, LATIN1_CHARSET);
	}

	public static String bytesToDefaultString(byte[] bytes){
				return bytesToString(bytes, DEFAULT_CHARSET);
	}

	public static String bytesToPlainString(byte[] bytes){
		return bytesToString(bytes, PLAIN_ENCODING);
	}

	public static String bytesToUtf8String(byte[] bytes){
		return bytesToString(bytes, UTF8_CHARSET);
	}

	public static boolean allStringsEmpty(String ... strings){
		// With no arguments the loop never runs and the result is true; allBytesEmpty behaves the
		// same way.
		for(String s : strings){
			if(!isEmptyString(s)){
				return false;
			}
		}
		return true;
	}

	public static boolean allBytesEmpty(byte[] ... strings){
		for(byte[] s : strings){
			if(!isEmptyBytes(s)){
				return false;
			}
		}
		return true;
	}

	public static boolean isEmptyString(String string){
		return TextUtils.isEmpty(string);
	}

	public static boolean isEmptyBytes(byte[] bytes){
		return null == bytes || 0 == bytes.length;
	}

	public static byte hexCharToNibble(char digit) {
		if (digit <= 'f' && digit >= 'a') {
			return (byte) (digit - 'a' + 10);
		} else if (digit <= 'F' && digit >= 'A') {
			return (byte) (digit - 'A' + 10);
		} else if (digit <= '9' && digit >= '0') {
			return (byte) (digit - '0');
		}
		// Any character outside 0-9, a-f and A-F maps to 0 rather than raising an error.
		return 0;
	}
}
