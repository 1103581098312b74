// Stand-in for the analytics host SDK's event info (not served), under the short name its callers
// use. e: the event type code.
package com.meituan.android.common.statistics.entity;

public class b {
    public String e;

    @Override
    public String toString() {
        return "{type=" + e + "}";
    }
}
