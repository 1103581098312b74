package com.meituan.android.common.holmes;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.holmes.trace.TraceDelegate;

import java.util.HashMap;
import java.util.Map;

public class HolmesHorn {
    public static void register(@NonNull Context context) {
        com.meituan.android.common.babel.BabelLogger.init(context, HolmesConstants.SERVICE_NAME, HolmesConstants.APP_ID);
        Map<String, Object> map = buildHornParams();
        Horn.register("holmes_trace", new com.meituan.android.common.horn.HornListener() {
            @Override
            public void onChanged(boolean enabled, String result) {
                if (enabled) {
                    TraceDelegate.getInstance().configure(result);
                } else {
                    TraceDelegate.getInstance().setEnabled(false);
                    TraceDelegate.getInstance().setLogEnabled(false);
                }
            }
        }, map);
        Horn.register("holmes", new com.meituan.android.common.horn.HornListener() {
            @Override
            public void onChanged(boolean enabled, String result) {
                if (enabled) {
                    CommandManager.applyConfigIfChanged(result);
                } else {
                    CommandManager.clearRules();
                }
            }
        }, map);
    }

    public static void registerHornConfig(@NonNull Context context) {
        com.meituan.android.common.babel.BabelLogger.init(context, HolmesConstants.SERVICE_NAME, HolmesConstants.APP_ID);
        Map<String, Object> map = buildHornParams();

        Horn.register("holmes", new com.meituan.android.common.horn.HornListener() {
            @Override
            public void onChanged(boolean enabled, String result) {
                if (enabled) {
                    CommandManager.applyConfig(result);
                } else {
                    CommandManager.clearRules();
                }
            }
        }, map);
    }

    @NonNull
    private static Map<String, Object> buildHornParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("appHash", Holmes.getAppHash());
        map.put("holmesVersion", "1.3.20");
        if (!TextUtils.isEmpty(Holmes.getStrategy().getUuid())) {
            map.put("holmesUUID", Holmes.getStrategy().getUuid());
        }
        return map;
    }
}
