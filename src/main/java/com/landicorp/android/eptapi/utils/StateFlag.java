/*
 * Mutable boolean holder, false until setFlag is called, shared by reference.
 */
package com.landicorp.android.eptapi.utils;

public class StateFlag {
	private boolean flag;

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public boolean getFlag() {
		return flag;
	}
}
