// Stand-in for the analytics host SDK's event (not served), under the short name its callers use.
// a: name, b: level, c: cid (page), e: event info, g_3: val_lab, h_3: bid, k: action, n: page
// event flag, q: time in ms.
package com.meituan.android.common.statistics.entity;

import java.util.Map;

public class c {
    public EventName a;
    public EventLevel b;
    public String c;
    public b e;
    public Map<String, Object> g_3;
    public String h_3;
    public String k;
    public int n;
    public long q;

    @Override
    public String toString() {
        return a + " level=" + b + " cid=" + c + " bid=" + h_3 + " action=" + k + " info=" + e
                + " val_lab=" + g_3 + " time=" + q;
    }
}
