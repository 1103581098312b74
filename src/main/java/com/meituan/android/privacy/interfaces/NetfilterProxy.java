/*
 * Lookup of named NetfilterRule records and their last successful update time, plus shared flag
 * and status-code constants.
 */
package com.meituan.android.privacy.interfaces;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

public interface NetfilterProxy {
    /**
     * 获取上次更新成功的时间
     * @return 上次更新成功的时间
     */
    @AnyThread
    long getLastUpdateTime(@NonNull String name);

    /**
     * 获取NetfilterRule
     * @return NetfilterRule
     */
    @WorkerThread
    NetfilterRule getNetfilterRule(@NonNull String name);

    interface NetfilterRule {
        int getVersion();

        long getStartTime();

        long getEndTime();

        String getName();

        @Nullable
        String getDescription();

        boolean isEnabled();

        @Nullable
        String getTag();
    }

    /**
     * Each flag is a distinct bit, so sets combine with OR and are tested with AND; for example,
     * FLAG_LOCATION | FLAG_CAMERA is 0x5.
     */
    interface PermissionFlags {
        int FLAG_LOCATION = 0x1;
        int FLAG_PHONE = 0x2;
        int FLAG_CAMERA = 0x4;
        int FLAG_MICROPHONE = 0x8;
        int FLAG_SENSOR = 0x10;
        int FLAG_CONTACTS = 0x20;
        int FLAG_STORAGE = 0x40;
    }

    /**
     * Codes 1, 2, 3 and 100 are non-negative, -1 to -4 form one negative run, and -100 and -101
     * sit apart from that run.
     */
    interface StatusCode2 {
        int CODE_ALLOWED = 100;
        int CODE_PENDING = 3;
        int CODE_ACTIVE = 1;
        int CODE_INACTIVE = 2;
        int CODE_UNKNOWN = -1;
        int CODE_DENIED = -2;
        int CODE_REVOKED = -3;
        int CODE_BLOCKED = -4;

        int CODE_FAILED = -100;
        int CODE_TIMEOUT = -101;
    }
}
