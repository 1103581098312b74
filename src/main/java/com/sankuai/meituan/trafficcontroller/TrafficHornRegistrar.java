/*
 * Subscribes the manager to the "traffic_controller" remote configuration, passing the city id and
 * channel as environment parameters. Each change callback parses the JSON into a TrafficConfigBean
 * and installs its strategy list. A failed fetch, an empty result, a null parse or any parse error
 * clears the strategies, so after a bad update no URL is throttled.
 */
package com.sankuai.meituan.trafficcontroller;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.horn.HornListener;
import com.sankuai.meituan.trafficcontroller.bean.TrafficConfigBean;
import com.sankuai.meituan.trafficcontroller.manager.TrafficManager;

import java.util.HashMap;
import java.util.Map;

/**
 * horn注册方法
 */
class TrafficHornRegistrar {
    static void register(@NonNull final TrafficController.TrafficAppInfo info, final TrafficManager manager) {
        Map<String, Object> envParams = new HashMap<>();
        // The city id is sent as a string, e.g. 10 becomes "10".
        envParams.put("ci", String.valueOf(info.getCityId()));
        envParams.put("channel", info.getChannel());
        Horn.register("traffic_controller", new HornListener() {
            @Override
            public void onChanged(boolean success, String result) {
                if (success && !TextUtils.isEmpty(result)) {
                    try {
                        TrafficConfigBean config = new Gson().fromJson(result, TrafficConfigBean.class);
                        if (config != null) {
                            // trafficSetting may be absent from the JSON; setStrategies(null) then
                            // leaves no strategy, the same as clearing.
                            manager.setStrategies(config.trafficSetting);
                        } else {
                            manager.clearStrategies();
                        }
                    } catch (Throwable e) {
                        manager.clearStrategies();
                    }
                } else {
                    manager.clearStrategies();
                }
            }
        }, envParams);
    }
}
