/*
 * Mutable record for one configured module: an index, name, size, path and a one-character flag,
 * with isEnabled reading the flag.
 */
package com.landicorp.android.eptapi.tms;

public class ModuleConfigInfo {
	private int index;
	private String name;
	private char flag;
	private int size;
	private String path;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public char getFlag() {
		return flag;
	}

	public void setFlag(char flag) {
		this.flag = flag;
	}

	public boolean isEnabled() {
		return flag == 'Y' || flag == 'y';
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

}
