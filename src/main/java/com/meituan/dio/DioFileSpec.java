/*
 * Describes an embedded file by path, length, offset and options. A negative length or offset is
 * stored as 0.
 */
package com.meituan.dio;

import com.meituan.dio.utils.ObjectUtils;

import java.io.File;

public class DioFileSpec {
	
	protected final String path;
	protected final int length;
	protected final int offset;
	protected final DioOptions options;
	
	public DioFileSpec(String path, int length, int offset, DioOptions options) {
		if (path == null) {
			throw new NullPointerException();
		}
		if (length < 0) {
			length = 0;
		}
		if (offset < 0) {
			offset = 0;
		}
		
		this.path = path;
		this.length = length;
		this.offset = offset;
		this.options = options;
	}
	
	/**
	 * Example: on a platform whose separator is a backslash, "a/b" comes back as "a\b".
	 */
	public String getPath() {
		if (File.separatorChar == '/') {
			return path;
		} else {
			return path.replace('/', File.separatorChar);
		}
	}
	
	public int getLength() {
		return length;
	}
	
	public int getOffset() {
		return offset;
	}
	
	public DioOptions getOptions() {
		return options;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		
		return o instanceof DioFileSpec &&
			(this.length == ((DioFileSpec) o).length) &&
			(this.offset == ((DioFileSpec) o).offset) &&
			ObjectUtils.isEqual(this.path, ((DioFileSpec) o).path);
	}
	
	@Override
	public int hashCode() {
		return path.hashCode() + length + offset;
	}
}
