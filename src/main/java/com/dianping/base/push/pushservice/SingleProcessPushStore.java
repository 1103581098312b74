/*
 * Wraps a CIPStorageCenter storage named after the app's package name plus a suffix, and exposes
 * typed get, put and remove on string keys. The class also holds the shared key names and storage
 * suffixes, including the suffix MultiProcessPushStore opens. Callers get an instance through
 * getInstance or getNamedInstance, which throw a checked Exception on a null Context, then read a
 * key with a default value or write it.
 */
package com.dianping.base.push.pushservice;

import android.content.Context;

import com.meituan.android.cipstorage.CIPStorageCenter;

/**
 * apk自身存储
 */

public class SingleProcessPushStore {

	/**
	 * Default suffix used by getInstance; the storage name becomes the package name, an
	 * underscore, then this value.
	 */
	public final static String SINGLE_PROCESS_NAME = "singleprocessdppush";

	/**
	 * Suffix that MultiProcessPushStore.getInstance opens; it is kept here so both stores draw on
	 * one set of names.
	 */
	public final static String MULTI_PROCESS_NAME = "multiprocessdppush";

	public final static String FILE_CHANNEL_NAME = "dppushfilechannel";

	// page view log 特定key
	public static final String CAT_PV_LOGGING = "cat_pv_logging";

	// frienddata.config pair
	public static final String FRIENDS_CONFIG = "friendsConfig";
	public static final String FRIENDS_VERSION = "friendsVersion";
	public static final String FRIENDS_ELAPSE = "friendsElapse";

	/**
	 * Keys for the interval and timeout settings; the units are whatever the code that writes them
	 * uses.
	 */
	public static final String KEEP_ALIVE_INTERVAL = "keepAliveInterval";
	public static final String RECONNECT_INTERVAL = "reconnectInterval";
	public static final String WAKE_UP_INTERVAL = "wakeUpInterval";
	public static final String SERVER_TIMEOUT = "serverTimeout";

	// push相关参数
	public static final String PUSH_TAG = "pushTag";
	public static final String BETA = "beta";
	public static final String PRODUCT = "product";
	public static final String PUSH_ENV = "pushEnv";

	// push token
	public static final String GT_CLIENT_ID = "gtClientId";
	public static final String PUSH_TOKEN = "pushToken";
	public static final String MZ_PUSH_ID = "mzPushId";
	public static final String PUSH_CHANNEL = "pushChannel";

	public static final String WAKE_EXCLUDE_ROM = "wakeExcludeROM";
	public static final String WAKE_EXCLUDE_OS = "wakeExcludeOS";
	public static final String WAKE_EXCLUDE_BRAND = "wakeExcludeBrand";
	public static final String WAKE_EXCLUDE_MODEL = "wakeExcludeModel";

	// MsgChannel Intent 控制
	public static final String MSG_CHANNEL_KEY = "msg_channel_key";
	// keepalive 存在设置
	public static final String ENABLE_FAKE_SERVICE = "enableFakeService";
	// service 是否运行
	public static final String SERVICE_ALIVE = "service_alive";

	/**
	 * Vendor token keys; the getters do not check which type was stored under a key, so each key
	 * must be read with the type it was written as.
	 */
	public static final String VIVO_PUSH_ID = "vivoPushId";
	public static final String REMOTE_THIRD_TOKEN = "remotethirdtoken";
	public static final String REMOTE_PUSH_TOKEN = "remotepushtoken";

	public static final String OPUSH_ID = "oPushId";
	public static final String FCM_TOKEN = "fcmToken";
	public static final String MI_REG_ID = "miRegId";
	public static final String HW_PUSH_TOKEN = "hwPushToken";
	
	// MsgIds
	public static final String MSG_IDS= "msgIds";

	/**
	 * Backing storage, opened once in the constructor and used by every accessor.
	 */
	private CIPStorageCenter store;

	private SingleProcessPushStore(Context context, String name) {
		// For example, package a.b with the default suffix gives a.b_singleprocessdppush; the
		// third argument is 1 here and 2 in MultiProcessPushStore.
		store = CIPStorageCenter.instance(context.getApplicationContext(), context.getPackageName() + "_" + name, 1);
	}

	/**
	 * 获取实例，内容与应用绑定
	 */
	public static SingleProcessPushStore getInstance(Context context) throws Exception {
		// A null Context fails with a checked Exception before any storage is opened, so callers
		// must catch it.
		if (context == null) {
			throw new Exception("Application is dead");
		}
		return getNamedInstance(context, SINGLE_PROCESS_NAME);
	}

	/**
	 * 获取实例，内容与应用自身绑定
	 */
	public static SingleProcessPushStore getNamedInstance(Context context, String name) throws Exception {
		if (context == null) {
			throw new Exception("Application is dead");
		}
		// This class keeps no cache: each call builds a new wrapper around whatever
		// CIPStorageCenter.instance returns.
		return new SingleProcessPushStore(context, name);
	}

	public int getInt(String key, int defaultValue) {
		return store.getInteger(key, defaultValue);
	}

	public void putInt(String key, int value) {
		store.setInteger(key, value);
	}

	/**
	 * Boolean access exists here but not in MultiProcessPushStore.
	 */
	public boolean getBoolean(String key, boolean defaultValue) {
		return store.getBoolean(key, defaultValue);
	}

	public void putBoolean(String key, boolean value) {
		store.setBoolean(key, value);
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
		// Deletes one key; other keys in the same named storage are left in place.
		store.remove(key);
	}
}
