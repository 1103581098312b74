/*
 * Adds ActivityMonitor's memory history to exception reports under the key vmSizeInfo. It is an
 * eagerly created singleton whose onException does nothing.
 */
package com.meituan.crashreporter.container;

import com.meituan.android.common.metricx.helpers.ActivityMonitor;
import com.meituan.snare.ExceptionCallback;

import java.util.HashMap;
import java.util.Map;

public class VmSizeInfoProvider extends ExceptionCallback {

    private static VmSizeInfoProvider INSTANCE = new VmSizeInfoProvider();


    public static VmSizeInfoProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Map<String, String> getExtraInfo(String exceptionPath, boolean itsNow) {
        // The sample call runs before the history is read, so anything it records is part of the
        // returned string.
        ActivityMonitor.getInstance().recordMemorySample();
        String vmSizeInfo = ActivityMonitor.getInstance().getMemoryHistory();

        Map<String, String> mSize = new HashMap<>();

        mSize.put("vmSizeInfo", vmSizeInfo);
        return mSize;
    }

    @Override
    public void onException(String s, boolean b, boolean b1) {

    }
}
