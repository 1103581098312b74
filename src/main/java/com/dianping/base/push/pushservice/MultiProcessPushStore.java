/*
 * Gives typed int, long and string access to a named CIPStorageCenter storage tied to the app
 * package. getInstance opens the storage whose suffix is
 * SingleProcessPushStore.MULTI_PROCESS_NAME, and getNamedInstance opens any suffix the caller
 * passes.
 */
package com.dianping.base.push.pushservice;

import android.content.Context;

import com.meituan.android.cipstorage.CIPStorageCenter;

/**
 * apk自身存储
 */

public class MultiProcessPushStore {

	private CIPStorageCenter store;

	private MultiProcessPushStore(Context context, String name) {
		// The storage name is package + "_" + name, so package a.b with the default suffix gives
		// a.b_multiprocessdppush; the third argument is 2 here and 1 in SingleProcessPushStore.
		store = CIPStorageCenter.instance(context.getApplicationContext(), context.getPackageName() + "_" + name, 2);
	}

	/**
	 * 获取实例，内容与应用自身绑定
	 */
	public static MultiProcessPushStore getInstance(Context context) throws Exception {
		// A null Context raises a checked Exception, so callers must handle it even though
		// getNamedInstance repeats the same check.
		if(context == null) {
			throw new Exception("Application is dead");
		}
		return getNamedInstance(context, SingleProcessPushStore.MULTI_PROCESS_NAME);
	}

	/**
	 * 获取实例，内容与应用自身绑定
	 */
	public static MultiProcessPushStore getNamedInstance(Context context, String name) throws Exception {
		if(context == null) {
			throw new Exception("Application is dead");
		}
		// Each call builds a new wrapper; this class keeps no cache of its own.
		return new MultiProcessPushStore(context, name);
	}
	
	public int getInt(String key, int defaultValue) {
		return store.getInteger(key, defaultValue);
	}

	public void putInt(String key, int value) {
		store.setInteger(key, value);
	}

	public long getLong(String key, long defaultValue) {
		return store.getLong(key, defaultValue);
	}

	public void putLong(String key, long value) {
		store.setLong(key, value);
	}

	public String getString(String key, String defaultValue) {
		return store.getString(key, defaultValue);
	}

	public void putString(String key, String value) {
		store.setString(key, value);
	}

	public void remove(String key) {
		store.remove(key);
	}
}
