/*
 * Key-value string storage in which each write gives a scope level.
 */
package com.sankuai.titans.protocol.services;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IStorageService {
    /**
     * flag = true lets lint accept OR-combined values: SESSION | PERSISTENT gives 3 and passes.
     * SOURCE retention makes this a compile-time check only, with nothing enforced at run time.
     */
    @IntDef(flag = true, value = {
            STORAGE_SCOPE_DEFAULT,
            STORAGE_SCOPE_SESSION,
            STORAGE_SCOPE_PERSISTENT
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Level {

    }

    /**
     * Value 0, so it sets no bit when levels are combined.
     */
    public static final int STORAGE_SCOPE_DEFAULT = 0;
    public static final int STORAGE_SCOPE_SESSION = 1;
    public static final int STORAGE_SCOPE_PERSISTENT = 2;

    String getItem(String key);

    /**
     * level must be one of the STORAGE_SCOPE constants or an OR of them.
     */
    void setItem(String key, String value, @Level int level);

    void removeItem(String key);
}
