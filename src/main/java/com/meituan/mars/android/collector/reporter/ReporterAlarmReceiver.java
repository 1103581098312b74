package com.meituan.mars.android.collector.reporter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.mars.android.collector.LocationCollector2;
import com.meituan.mars.android.collector.utils.LogUtils;

/**
 * Receives the report alarm (action ReporterAlarmManager.ACTION) and asks the collector to upload
 * what it has saved.
 */
public class ReporterAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ReporterAlarmManager.ACTION.equals(intent.getAction())) {
            return;
        }
        LogUtils.d("ReporterAlarmReceiver report alarm");
        LocationCollector2.tryReportResult();
    }
}
