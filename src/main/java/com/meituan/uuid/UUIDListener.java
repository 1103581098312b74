package com.meituan.uuid;

import android.content.Context;

/**
 * Hears the device uuid once {@link GetUUID} has it.
 */
public interface UUIDListener {
    void notify(Context context, String uuid);
}
