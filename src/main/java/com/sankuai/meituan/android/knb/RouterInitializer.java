/*
 * Hook that KnbRouterManager discovers via the service loader and calls with a Context during its
 * one-time init.
 */
package com.sankuai.meituan.android.knb;

import android.content.Context;

public interface RouterInitializer {
    void init(Context context);
}
