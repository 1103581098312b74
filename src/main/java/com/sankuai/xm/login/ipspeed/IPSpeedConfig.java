/*
 * Keeps the IP speed-test settings and the stored speed results in one process-wide object.
 * Settings come from a JSON string fetched by key through MatrixConfigWrapper; setEnv or switchEnv
 * change the environment and queue loadConfigData on a thread pool, which parses the entry for
 * that environment into lock-guarded fields read by the getters. Speed results live in
 * ConfigFileWrapper as one JSON array per environment and network type: saveSpeed updates an
 * address's entry, and getSpeedList turns the current network's array into an address-to-speed
 * map.
 */
package com.sankuai.xm.login.ipspeed;

import com.sankuai.xm.base.util.CollectionUtils2;
import com.sankuai.xm.base.util.StringUtils2;
import com.sankuai.xm.extendwrapper.ConfigFileWrapper;
import com.sankuai.xm.extendwrapper.MatrixConfigWrapper;
import com.sankuai.xm.extendwrapper.PlatformHelperWrapper;
import com.sankuai.xm.extendwrapper.ThreadPoolWrapper;
import com.sankuai.xm.login.ConfigKeys;
import com.sankuai.xm.login.ImcoreLog;
import com.sankuai.xm.login.manager.lvs.LvsAddress;
import com.sankuai.xm.network.setting.EnvType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class IPSpeedConfig {
    //测速间隔 30分钟
    private final static long DEFAULT_TEST_FREQUENCY = 1800000;
    //配置刷新时间间隔
    private final static long DEFAULT_CONFIG_FLUSH_TIME = 43200000;
    //评分权重
    private final static int DEFAULT_GRADE_WEIGHT = 100;
    //连接时间权重
    private final static int DEFAULT_SPEED_WEIGHT = 0;

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile IPSpeedConfig instance;

    /**
     * Selects which config entry applies and which stored result list is read and written.
     */
    private EnvType env = EnvType.ENV_RELEASE;

    //配置内容
    private String configData = "";
    /**
     * These fields are written only while holding this object's lock, and each getter reads them
     * under the same lock.
     */
    private boolean enabled = true;
    /**
     * Empty means every app id is allowed; see isAppIdEnabled.
     */
    private Set<Short> appIds = new HashSet<>();
    private boolean switchNetTest = true;
    private long testFrequency = DEFAULT_TEST_FREQUENCY;
    private long configFlushTime = DEFAULT_CONFIG_FLUSH_TIME;
    private int gradeWeight = DEFAULT_GRADE_WEIGHT;
    private int speedWeight = DEFAULT_SPEED_WEIGHT;

    public static IPSpeedConfig getInstance() {
        if (instance == null) {
            synchronized (IPSpeedConfig.class) {
                if (instance == null) {
                    instance = new IPSpeedConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Restores every parsed field to its default and swaps in a new app id set; configData is
     * cleared too, so the next load is never skipped. The lock is reentrant, so loadConfigData can
     * call this while holding it.
     */
    private void resetConfig() {
        synchronized (this) {
            configData = "";
            enabled = true;
            appIds = new HashSet<>();
            switchNetTest = true;
            testFrequency = DEFAULT_TEST_FREQUENCY;
            configFlushTime = DEFAULT_CONFIG_FLUSH_TIME;
            gradeWeight = DEFAULT_GRADE_WEIGHT;
            speedWeight = DEFAULT_SPEED_WEIGHT;
        }
    }

    public void setEnv(EnvType env) {
        synchronized (this) {
            this.env = env;
            // Clearing the cached text makes the next load parse again even when the config string
            // is unchanged, because loadConfigData skips identical text.
            configData = "";
        }
        // The load runs later on the pool, so the old values stay readable until it finishes.
        scheduleLoad();
    }

    public void switchEnv(EnvType env) {
        this.env = env;
        // Unlike setEnv, every parsed value goes back to its default first, so nothing from the
        // previous environment remains if no entry matches the new one.
        resetConfig();
        scheduleLoad();
    }

    private void scheduleLoad() {
        post(new Runnable() {
            @Override
            public void run() {
                loadConfigData();
            }
        });
    }

    /**
     * Applies every entry in the "config" array whose env matches the current one; if several
     * match, the last one wins, and if none match, the fields keep their present values.
     */
    public void loadConfigData() {
        try {
            synchronized (this) {
                String configDataNew = MatrixConfigWrapper.getInstance().process(ConfigKeys.IpSpeedKeys.CONFIG_KEY);
                // Same text as the last successful load, so there is nothing to do.
                if (StringUtils2.contentEquals(configDataNew, configData)) {
                    return;
                }
                // An empty or missing config string resets everything to defaults.
                if (StringUtils2.isEmpty(configDataNew)) {
                    resetConfig();
                } else {
                    JSONArray targetArray = new JSONObject(configDataNew).optJSONArray("config");
                    if (targetArray != null && targetArray.length() > 0) {
                        for (int i = 0; i < targetArray.length(); i++) {
                            JSONObject json = targetArray.getJSONObject(i);
                            EnvType envValue = parseEnv(json.optString("env"));
                            if (envValue == env) {
                                // Missing keys fall back to defaults: isopen and switch_net_test
                                // default to 1, meaning on, and the numbers default to the
                                // DEFAULT_ constants.
                                enabled = json.optInt("isopen", 1) == 1;
                                appIds.clear();
                                Set<Short> newAppIds = new HashSet<>();
                                JSONArray appIdArr = json.optJSONArray("appid");
                                if (appIdArr != null && appIdArr.length() > 0) {
                                    for (int j = 0; j < appIdArr.length(); j++) {
                                        // Each id is cast to short, so values outside the short
                                        // range wrap; for example, 70000 becomes 4464.
                                        newAppIds.add((short) appIdArr.getInt(j));
                                    }
                                }
                                appIds.addAll(newAppIds);
                                switchNetTest = json.optInt("switch_net_test", 1) == 1;
                                testFrequency = json.optLong("test_frequency", DEFAULT_TEST_FREQUENCY);
                                configFlushTime = json.optLong("config_flush_time", DEFAULT_CONFIG_FLUSH_TIME);
                                gradeWeight = json.optInt("grade_weight", DEFAULT_GRADE_WEIGHT);
                                speedWeight = json.optInt("speed_weight", DEFAULT_SPEED_WEIGHT);
                            }
                        }
                    }
                }
                // Recorded only after parsing succeeds; if an exception is thrown, configData
                // keeps its old value and the same text is parsed again on the next load.
                configData = configDataNew;
            }
        } catch (Exception e) {
            ImcoreLog.logException(e, "IPSpeedConfig::loadConfigData");
        }
    }

    /**
     * Maps dev, test and staging; any other value, including a missing env, gives ENV_RELEASE.
     */
    private EnvType parseEnv(String envStr) {
        if (StringUtils2.contentEquals(envStr, "dev")) {
            return EnvType.ENV_DEVELOP;
        } else if (StringUtils2.contentEquals(envStr, "test")) {
            return EnvType.ENV_TEST;
        } else if (StringUtils2.contentEquals(envStr, "staging")) {
            return EnvType.ENV_STAGING;
        }
        return EnvType.ENV_RELEASE;
    }

    //在线程池类型32上执行
    private void post(Runnable runnable) {
        ThreadPoolWrapper.getInstance().execute(32, runnable);
    }

    public int getNetType() {
        return PlatformHelperWrapper.getInstance().detectNetwork();
    }

    public String getNetworkName() {
        return PlatformHelperWrapper.getInstance().getLocalIP();
    }

    public long getTestFrequency() {
        synchronized (this) {
            return testFrequency;
        }
    }

    public boolean isEnabled() {
        synchronized (this) {
            return enabled;
        }
    }

    /**
     * An empty set means no restriction, so every app id passes.
     */
    public boolean isAppIdEnabled(short appId) {
        synchronized (this) {
            if (CollectionUtils2.isEmpty(appIds)) {
                return true;
            }
            return appIds.contains(appId);
        }
    }

    public long getConfigFlushTime() {
        synchronized (this) {
            return configFlushTime;
        }
    }

    public boolean isSwitchNetTest() {
        synchronized (this) {
            return switchNetTest;
        }
    }

    public int getGradeWeight() {
        synchronized (this) {
            return gradeWeight;
        }
    }

    public int getSpeedWeight() {
        synchronized (this) {
            return speedWeight;
        }
    }

    /**
     * The persisted values from here on are kept in the config file, not in the lock-guarded
     * fields, so resetConfig and switchEnv do not touch them; this one reads 0 until it is first
     * saved.
     */
    public long getLastFlushTime() {
        return ConfigFileWrapper.getInstance().getLong("xm_sdk_ip_speed_flush_time", 0L);
    }

    public void setLastFlushTime(long value) {
        ConfigFileWrapper.getInstance().putLong("xm_sdk_ip_speed_flush_time", value);
    }

    public int getLastNet() {
        return ConfigFileWrapper.getInstance().getInt("xm_sdk_ip_speed_last_net", -1);
    }

    public String getLastIp() {
        return ConfigFileWrapper.getInstance().getString("xm_sdk_ip_speed_last_ip", "");
    }

    /**
     * Stores the pair read back by getLastIp and getLastNet; getLastNet returns -1 until a pair is
     * first saved.
     */
    public void saveLastResult(String ip, int net) {
        ConfigFileWrapper.getInstance().putString("xm_sdk_ip_speed_last_ip", ip);
        ConfigFileWrapper.getInstance().putInt("xm_sdk_ip_speed_last_net", net);
    }

    /**
     * One stored list per environment and network type: the key is this prefix, then env's string
     * form, an underscore and the net number.
     */
    private String buildResultKey(EnvType env, int net) {
        return "xm_sdk_ip_speed_test_result_" + env + "_" + net;
    }

    //获取历史存储的测速结果列表
    private JSONArray loadTestResults(EnvType env, int net) {
        try {
            // A missing key reads as "[]"; stored text that fails to parse is logged and yields an
            // empty array, so a later saveSpeed writes back a list holding only its own entry.
            String data = ConfigFileWrapper.getInstance().getString(buildResultKey(env, net), "[]");
            return new JSONArray(data);
        } catch (Exception e) {
            ImcoreLog.logException(e, "IPSpeedConfig::getIPSpeedConfigValue");
            return new JSONArray();
        }
    }

    /**
     * Returns the first stored entry that address.matches accepts, or null when none does or
     * reading an entry throws.
     */
    private JSONObject findIpInfo(JSONArray list, LvsAddress address) {
        try {
            for (int i = 0; i < list.length(); i++) {
                JSONObject json = list.getJSONObject(i);
                if (address.matches(json)) {
                    return json;
                }
            }
        } catch (Exception e) {
            ImcoreLog.logException(e, "IPSpeedConfig::getIPSpeedConfigIPInfo");
        }
        return null;
    }

    //保存测试结果
    public void saveSpeed(LvsAddress address, long speed, int net, long lastTestTime) {
        // The list is chosen by this object's current env field, not a parameter, together with
        // net.
        if (address == null) {
            return;
        }
        try {
            JSONArray resultArray = loadTestResults(env, net);
            JSONObject oldIpJson = findIpInfo(resultArray, address);
            // Updates the first matching entry in place, or appends a new one when none matches.
            if (oldIpJson == null) {
                oldIpJson = new JSONObject();
                resultArray.put(oldIpJson);
            }
            // After the address fields are written, the four keys below are set, replacing any
            // values saved by an earlier test.
            address.fillJson(oldIpJson);
            oldIpJson.put("env", env);
            oldIpJson.put("speed", speed);
            oldIpJson.put("net", net);
            oldIpJson.put("last_test_time", lastTestTime);
            // The whole array is serialized and written back under the same key.
            ConfigFileWrapper.getInstance().putString(buildResultKey(env, net), resultArray.toString());
            ImcoreLog.printInfo("IPSpeedConfig::saveIPSpeedConfig env=" + env + " net=" + net
                    + " address=" + address.toString() + " speed=" + speed);
        } catch (Exception e) {
            ImcoreLog.logException(e, "IPSpeedConfig::saveIPSpeedConfig");
        }
    }

    public long getLastFrequency() {
        return ConfigFileWrapper.getInstance().getLong("xm_sdk_ip_speed_last_frequency", 0);
    }

    public void setLastFrequency(long lastTestFrequency) {
        ConfigFileWrapper.getInstance().putLong("xm_sdk_ip_speed_last_frequency", lastTestFrequency);
    }

    //获取当前网络下各地址保存的测速结果
    public HashMap<LvsAddress, Long> getSpeedList() {
        HashMap<LvsAddress, Long> speedList = new HashMap<>();
        try {
            // Results are read for the current network type; a net of 0 returns an empty map.
            int net = getNetType();
            JSONArray resultArray = loadTestResults(env, net);
            ImcoreLog.printInfo("IPSpeedConfig::getSpeedList env=" + env + " net=" + net);
            if (net == 0) {
                return speedList;
            }
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject json = resultArray.getJSONObject(i);
                LvsAddress address = LvsAddress.create();
                address.parseFrom(json);
                // Entries equal to an address already in the map are skipped, so the first stored
                // one wins.
                if (speedList.containsKey(address)) {
                    continue;
                }
                // An entry without a speed value reads as 0.
                long time = json.optLong("speed");
                speedList.put(address, time);
            }

            printSpeedMap(speedList);
        } catch (Exception e) {
            // An exception stops the loop, but the entries added so far are still returned.
            ImcoreLog.logException(e, "IPSpeedConfig::getSpeedList");
        }
        return speedList;
    }

    //打印测速结果
    private void printSpeedMap(HashMap<LvsAddress, Long> speedMap) {
        if (speedMap == null) {
            return;
        }
        ImcoreLog.logDebug("IPSpeedConfig::printSpeedMapLog begin count:%d", speedMap.size());
        for (Map.Entry<LvsAddress, Long> item : speedMap.entrySet()) {
            ImcoreLog.logDebug("IPSpeedConfig::printSpeedMapLog address:%s value:%d", item.getKey(), item.getValue());
        }
        ImcoreLog.printInfo("IPSpeedConfig::printSpeedMapLog end");
    }
}
