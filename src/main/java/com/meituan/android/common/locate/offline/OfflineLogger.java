/*
 * Writes a text description tied to a device id, given a context.
 */
package com.meituan.android.common.locate.offline;

import android.content.Context;

public interface OfflineLogger {
    void log(Context context, String description, String did);
}
