/*
 * When TimeUtil2.isShardSupported() is true, builds a config with shard and sub-process support on
 * and a fixed list of process names. Otherwise, or on any exception, the base config is returned.
 */
package com.dianping.networklog;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/** 分片模式配置，提供默认开关与进程白名单。 */
class ShardConfig extends BaseConfig2 {

    @Override
    public JSONObject getConfig() {
        try {
            if (TimeUtil2.isShardSupported()) {
                JSONObject obj = new JSONObject();
                obj.put("logan_shard_enable", true);
                obj.put("logan_sub_process_enable", true);
                obj.put("logan_enabled_processes", new JSONArray(Arrays.asList(
                        ".MgcProcess", "miniApp0", "miniApp1", "miniApp2", "miniApp3", "dppushservice"
                )));
                return obj;
            }
        } catch (Exception ignore) {
        }
        return super.getConfig();
    }
}
