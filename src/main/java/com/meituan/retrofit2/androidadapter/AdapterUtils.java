package com.meituan.retrofit2.androidadapter;

/**
 * Final with a private constructor and no members, so it cannot be instantiated or extended.
 */
public final class AdapterUtils {

	/**
	 * Private constructor to prevent instantiation.
	 */
	private AdapterUtils() {}


}
