package com.sankuai.meituan.skyeye.library.core;

import com.meituan.android.common.babel.BabelLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * The monitor behind {@link SkyeyeFacade#getMonitor()}: each report is handed to the dispatcher
 * thread, which adds the page and the app's config and queues it with the log collector under the
 * event id. Reports made before init (no dispatcher thread yet) are dropped.
 */
class SkyeyeMonitorImpl implements ISkyeyeMonitor {

    @Override
    public void report(String alarmType, String eventId, String params, Map map) {
        report(alarmType, eventId, params, null, map);
    }

    @Override
    public void report(final String alarmType, final String eventId, final String params, final String extras, final Map map) {
        final String page = SkyeyeFacade.getCurrentActivityName();
        Dispatcher2.getInstance().post(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> options = new HashMap<>();
                if (map != null) {
                    for (Object entry : map.entrySet()) {
                        Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
                        options.put(String.valueOf(e.getKey()), e.getValue());
                    }
                }
                options.put("alarmType", alarmType);
                options.put("type", params);
                if (extras != null) {
                    options.put("extras", extras);
                }
                options.put("belong", page);
                SkyeyeConfig config = SkyeyeFacade.getConfig();
                if (config != null) {
                    options.put("appName", config.getAppName());
                    options.put("appVersion", config.getAppVersion());
                    options.put("deviceId", config.getDeviceId());
                    options.put("userId", config.getUserId());
                    options.put("channel", config.getChannel());
                }
                if (SkyeyeFacade.isEnabled()) {
                    System.out.println(SkyeyeFacade.BUSINESS_MONITOR_TAG + ":Report:[module:" + eventId + "],[type:" + params + "]:" + options);
                }
                BabelLogger.log(eventId, params, options);
            }
        });
    }
}
