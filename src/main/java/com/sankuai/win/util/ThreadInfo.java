/*
 * Holds one thread snapshot decoded from a DataReader: owner, name, a time value, a count and
 * frame strings. read creates an instance and calls readFrom, which consumes the fields in a fixed
 * order that the stream must follow, with the frame count read just before the frames.
 */
package com.sankuai.win.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.win.util.io.DataReader;

/**
 * 线程信息
 *
 */

public class ThreadInfo {

	private static final String LOG_TAG = "ThreadInfo";
	private String owner;
	private String name;

	private long time;
	private int count;
	private String[] frames;

	public String getOwner() {
		return owner;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public int getCount() {
		return count;
	}

	public String[] getFrames() {
		return frames;
	}

	public String toString() {
		return name + "(" + time + "," + count + ")";
	}

	public boolean readFrom(DataReader reader) {
		boolean result = false;
		// Any throwable, even partway through, is logged and yields false; fields read before the
		// failure keep their values.
		try {
			owner = reader.readUTF();
			name = reader.readUTF();
			time = reader.readLong();
			count = reader.readSize();
			frames = new String[reader.readSize()];
			for (int i = 0; i < frames.length; i++) {
				frames[i] = reader.readUTF();
			}
			result = true;
		} catch (Throwable ex) {
			LogHelper.logError(LOG_TAG, ex);
		}

		return result;
	}

	public static ThreadInfo read(DataReader reader) {
		ThreadInfo ti = new ThreadInfo();
		// null signals a failed read.
		return ti.readFrom(reader) ? ti : null;
	}
}
