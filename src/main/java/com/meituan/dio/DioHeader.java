/*
 * Holds a version, flag bits and a length, each fixed at construction.
 */
package com.meituan.dio;

public class DioHeader {
	
	public final int version;
	public final int flags;
	public final int length;
	
	DioHeader(int version, int flags, int length) {
		this.version = version;
		this.flags = flags;
		this.length = length;
	}
}
