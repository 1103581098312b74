/*
 * Holds string-keyed operation switches in a map, and a switch reads as on only when its value is
 * exactly "1". put and putAll return this for chaining. defaultFalse and defaultTrue set both
 * known switches at once.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model.config;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.saleplan.core.common.model.Value;

import java.util.Map;

import lombok.Data;

@Data
public class Operation implements Value {

    public static final String ALLOW_STOP_TODAY_SALE = "allow_stop_today_sale";
    public static final String DISHES_SUPPORT_CHANNEL_SELLOUT = "dishes_support_channel_sellout";
    
    private Map<String, String> optMap = Maps.newHashMap();
    
    /**
     * Returns false when the map is null, which the generated setter allows, when the key is
     * absent, or when the value is anything but "1", such as "0" or "true".
     */
    private boolean white(String key) {
        return optMap != null && optMap.containsKey(key) && "1".equals(optMap.get(key));
    }

    public Operation put(String key, String value) {
        optMap.put(key, value);
        return this;
    }
    
    public Operation putAll(Map<String, String> kvs) {
        // A null or empty map leaves the current entries unchanged.
        if (kvs == null || kvs.isEmpty()) {
            return this;
        }
        optMap.putAll(kvs);
        return this;
    }
    /**
     * 标记是否允许停止当日销售
     * @return status
     */
    public boolean isStopTodaySaleStatus() {
        return white(ALLOW_STOP_TODAY_SALE);
    }

    public boolean isDishSupportChannel() {
        return white(DISHES_SUPPORT_CHANNEL_SELLOUT);
    }

    public Operation defaultFalse() {
        optMap.put(ALLOW_STOP_TODAY_SALE, "0");
        optMap.put(DISHES_SUPPORT_CHANNEL_SELLOUT, "0");
        return this;
    }

    public Operation defaultTrue() {
        optMap.put(ALLOW_STOP_TODAY_SALE, "1");
        optMap.put(DISHES_SUPPORT_CHANNEL_SELLOUT, "1");
        return this;
    }

}
