package com.meituan.android.common.holmes.commands.instant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.common.holmes.HolmesConstants;
import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.trace.TraceDelegate;

import java.util.Map;

/**
 * Reports the recorded method traces around the latest calls of one method: methodNumber names
 * it, forwardSize and size give how many records before and after each hit, thread limits them
 * (1 main thread, 2 the hit's thread, else all).
 */
public class InstantTraceCommand implements InstantCommand {
    private static final int DEFAULT_SIZE = 50;

    @Override
    public Data execute(@NonNull String id, @Nullable Map<String, String> params) throws Exception {
        Data data = new Data(id, Data.TYPE_TRACE);
        String methodNumber = params == null ? null : params.get(HolmesConstants.METHOD_NUMBER_KEY);
        if (TextUtils.isEmpty(methodNumber)) {
            data.addInfo("instant_trace: no methodNumber given");
            return data;
        }
        int before = readInt(params, HolmesConstants.FORWARD_SIZE_KEY, 0);
        int later = readInt(params, HolmesConstants.SIZE_KEY, DEFAULT_SIZE);
        int type = readInt(params, HolmesConstants.THREAD_KEY, 0);
        data.setTraceLog(TraceDelegate.getInstance().queryTraces(methodNumber, before, later, type));
        return data;
    }

    private static int readInt(Map<String, String> params, String key, int fallback) {
        String value = params.get(key);
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @NonNull
    @Override
    public String getName() {
        return HolmesConstants.INSTANT_TRACE_COMMAND;
    }
}
