/*
 * Attaches a snapshot of every registered container and the live activity counts to exception
 * reports through the ExceptionCallback extra-info hook. It is an eagerly created singleton whose
 * onException does nothing.
 */
package com.meituan.crashreporter.container;

import com.meituan.android.common.metricx.helpers.ActivityMonitor;
import com.meituan.snare.ExceptionCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class ContainerInfoProvider extends ExceptionCallback {

    private static ContainerInfoProvider INSTANCE = new ContainerInfoProvider();

    private ContainerInfoProvider() {
    }

    public static ContainerInfoProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Map<String, String> getExtraInfo(String exceptionPath, boolean itsNow) {
        // Each ContainerInfo becomes one array element, and the array is stored as a string
        // because the returned map holds only strings.
        JSONArray result = new JSONArray();
        for (ContainerInfo info : ContainerRegistry.getInstance().getAll()) {
            result.put(info.toJson());
        }

        Map<String, String> containerInfo = new HashMap<>();
        containerInfo.put("containerInfo", result.toString());
        // Activity instance counts come from ActivityMonitor at the time of the call.
        containerInfo.put("aliveActivitis",ActivityMonitor.getInstance().getInstanceCounts());
        return containerInfo;
    }

    @Override
    public void onException(String s, boolean b, boolean b1) {

    }
}
