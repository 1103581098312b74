/*
 * Mutable record holding a key with its count, time and start time.
 */
package com.meituan.android.aurora;

import android.support.annotation.Keep;

@Keep
class AuroraMainLooperRecord {
    public long time = 0;
    public long startTime = 0;
    public int count;
    public String key;

}
