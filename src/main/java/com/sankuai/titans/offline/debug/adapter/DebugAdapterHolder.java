/*
 * Looks up debug adapter implementations once, when the class loads, and keeps the first one for
 * all callers.
 */
package com.sankuai.titans.offline.debug.adapter;

import java.util.List;

public class DebugAdapterHolder {
    private static DebugAdapter adapter;

    static {
        List<DebugAdapter> list = com.sankuai.meituan.serviceloader.ServiceLoaderManager.getServicesWithArgs(DebugAdapter.class, null, new Object[0]);

        // Without any implementation, getAdapter returns null.
        if (list != null && list.size() > 0) {
            adapter = list.get(0);
        }
    }

    public static DebugAdapter getAdapter() {
        return adapter;
    }
}
