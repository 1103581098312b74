/*
 * Mutable holder for one long, zero unless set, so a value can be read and replaced through a
 * shared reference.
 */
package com.landicorp.android.eptapi.utils;

public class LongHolder {
	private long value;
	
	public void setValue(long value) {
		this.value = value;
	}

	public LongHolder(){}

	public LongHolder(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}
}
