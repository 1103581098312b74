/*
 * Wraps one CIPStorageCenter store named sec_dfp_settings with string and long accessors that
 * tolerate null input. When the context is null, the store is never opened. In that case every
 * read returns its default, and every write returns false or does nothing.
 */
package com.meituan.android.common.dfingerprint.store;

import android.content.Context;

import com.meituan.android.cipstorage.CIPStorageCenter;

public class BaseSharedPref {
    protected Context mContext = null;
    private String mPath = null;
    private CIPStorageCenter settings = null;


    protected BaseSharedPref(Context context, String path) {
        if (context == null) {
            return;
        }
        if (path != null && !"".equals(path)) {
            mPath = path;
        }

        mContext = context;


        // The store name is fixed, so every instance, whatever path it was given, reads and writes
        // the same keys.
        settings = CIPStorageCenter.instance(context, "sec_dfp_settings", 2);
    }

    protected synchronized void clear(String key) {
        if (settings == null || key == null) {
            return ;
        }
        settings.remove(key);
    }

    /**
     * A null key or value is refused with false; otherwise the store's own success flag is
     * returned.
     */
    public synchronized boolean writeString(String key, String value) {
        if (settings == null || key == null || value == null) {
            return false;
        }
        return settings.setString(key, value);

    }



    public synchronized boolean writeLong(String key, Long value) {
        if (settings == null || key == null) {
            return false;
        }
        return settings.setLong(key, value.longValue());
    }


    public String readString(String key) {
        if (settings == null || key == null) {
            return null;
        }
        return  settings.getString(key, null);

    }


    /**
     * -1 is the result both for a missing key and for no store, so a stored -1 cannot be told
     * apart from an absent value.
     */
    public long readLong(String key) {
        if (settings == null || key == null) {
            return -1;
        }
        return  settings.getLong(key, -1l);
    }

}
