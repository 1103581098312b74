package com.meituan.epassport.manage.utils.imageloader;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Load priorities taken by ImageLoader.priority: LOW, NORMAL and HIGH as 0, 1 and 2; anything
 * else counts as IMMEDIATE.
 */
public final class Priority {
    public static final int LOW = 0;
    public static final int NORMAL = 1;
    public static final int HIGH = 2;
    public static final int IMMEDIATE = 3;

    private Priority() {
    }

    @IntDef({LOW, NORMAL, HIGH, IMMEDIATE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PriorityType {
    }
}
