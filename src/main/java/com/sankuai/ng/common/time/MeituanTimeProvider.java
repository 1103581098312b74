/*
 * Adapts ServerTimeManager to TimeProvider: init hands it the context, sync and now delegate to
 * it, pushed updates are ignored and confidence stays MIN_CONFIDENCE.
 */
package com.sankuai.ng.common.time;

import android.content.Context;

import com.meituan.android.time.ServerTimeManager;

/**
 * 基于美团时间同步服务的时间提供者
 */
public class MeituanTimeProvider implements TimeProvider {
    private Context context;

    public MeituanTimeProvider(Context context) {
        this.context = context;
    }

    @Override
    public void updateTime(long timestamp, int confidence) {
        // 不做处理
    }

    @Override
    public void init() {
        ServerTimeManager.init(this.context);
    }

    @Override
    public void sync() {
        ServerTimeManager.getInstance().sync();
    }

    @Override
    public long now() {
        return ServerTimeManager.currentTimeMillis();
    }

    @Override
    public int getConfidence() {
        return TimeSyncConfig.MIN_CONFIDENCE;
    }
}
