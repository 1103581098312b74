/*
 * Holds one config group's rule values in memory, stores them through ConfigFileWrapper, and
 * fetches updates from the filter service through the HTTP scheduler. fetchWith chooses between a
 * full request, allowed once per ruleCacheMs, and a keyed request, throttled by
 * minRequestIntervalMs; each throttle uses a stored timestamp. A successful response updates the
 * values, saves them, notifies listeners and schedules the next request on one Timer. An error
 * code or a network failure only schedules a retry. Values, listeners and task fields change only
 * under this object's lock.
 */
package com.sankuai.xm.matrix;

import com.sankuai.xm.base.util.StringUtils2;
import com.sankuai.xm.extendwrapper.ConfigFileWrapper;
import com.sankuai.xm.extendwrapper.HttpSchedulerWrapper;
import com.sankuai.xm.network.NetRequest;
import com.sankuai.xm.network.NetResponse;
import com.sankuai.xm.network.httpurlconnection.JsonRequest;
import com.sankuai.xm.network.httpurlconnection.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {
    /**
     * 远端配置项目id
     */
    private String projectId;
    /**
     * 远端配置项目秘钥
     */
    private String configId;

    /**
     * 本地规则缓存
     */
    private HashMap<String, String> values;

    /**
     * 监听者
     */
    private List<RemoteConfigListener> listeners;

    /**
     * 定时器
     */
    private Timer timer;

    /**
     * 定时任务 全量规则刷新
     */
    private TimerTask refreshTask;
    /**
     * 定时任务 keys刷新
     */
    private TimerTask keysTask;

    /**
     * 本地缓存已加载 防止重复加载
     */
    private volatile boolean fetching;

    /**
     * 用户id
     */
    private long uid;

    /**
     * 应用版本
     */
    private String version;

    /**
     * key 字典注册
     */
    private KeyRegistry keyRegistry;

    /**
     * 非keys 规则 参数字典
     */
    HashMap<String, Object> extraParams;


    /**
     * ConfigStore.register creates instances and sets identity and restores the cache right
     * afterwards. Each instance owns its own Timer thread.
     */
    RemoteConfig(String projectId, String configId) {
        this.projectId = projectId;
        this.configId = configId;
        this.values = new HashMap<>();
        this.listeners = new ArrayList<>();
        this.timer = new Timer();
        this.fetching = false;
        this.uid = 0;
        this.version = "";
        this.keyRegistry = new KeyRegistry();
        this.extraParams = new HashMap<>();
    }

    /**
     * 添加监听
     */
    public synchronized void addListener(RemoteConfigListener listener) {
        // Duplicates by equals are ignored, so a listener added through both addListener and
        // addListenerAll is notified once.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    /**
     * 删除监听
     */
    public synchronized void removeListener(RemoteConfigListener listener) {
        listeners.remove(listener);
    }

    /**
     * 读取本地缓存规则, 只读取一次
     */
    public void restoreCache() {
        // fetching is set once the cache has been read. Later calls, including the one in
        // handleResult, skip the reload and cannot overwrite fresher network values with cached
        // ones.
        if (fetching) {
            return;
        }

        // An absent entry yields an empty string, which parseValues skips, so the values stay
        // unchanged.
        String cache = ConfigFileWrapper.getInstance().getString(cacheKey(), "");
        parseValues(cache);
        fetching = true;
    }

    /**
     * 停止请求
     */
    public void refresh() {
        // Cancels both pending timer tasks without touching values or listeners.
        cancelRefresh();
        cancelKeysRefresh();
    }

    /**
     * 返回规则
     */
    public synchronized String getValue(String key) {
        // Missing keys read as an empty string, never as null.
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /**
     * 设置用户id和应用版本
     *
     * @param uid     用户id, 不大于0时不更新
     * @param version 应用版本
     */
    public void setIdentity(long uid, String version) {
        // A uid of zero or below keeps the last uid; version is replaced unconditionally.
        if (uid > 0) {
            this.uid = uid;
        }
        this.version = version;
    }

    /**
     * 拉取最新规则
     */
    public void fetch() {
        fetchWith(null, null);
    }

    /**
     * 拉取最新规则
     *
     * @param keysIntervalMap key-时间间隔字典 {"key_1":20000,"key_2":30000,"key_3":40000}
     * @param paramsMap       返回拼接非规则键参数 {"key1":137663,"key2":"8944","isXM":true}
     */
    public void fetchWith(HashMap<String, Long> keysIntervalMap, HashMap<String, Object> paramsMap) {
        // A null or empty keysIntervalMap means a full fetch. Any entry switches to the keyed
        // path, where paramsMap feeds the key registry instead of extraParams.
        boolean rule = keysIntervalMap == null || keysIntervalMap.size() <= 0;
        if (rule) {
            setExtraParams(paramsMap);
            if (shouldRequestRules()) {
                requestRules(null, paramsMap, rule);
            } else {
                // Example: a full request six hours ago gives an elapsed time of 21,600,000 ms, so
                // the next full fetch is scheduled in 86,400,000 − 21,600,000 = 64,800,000 ms.
                scheduleRefresh(MatrixConfig.ruleCacheMs - clampRuleDelay(System.currentTimeMillis(), getLastRequestTime()));
            }
        } else {
            keyRegistry.update(keysIntervalMap, paramsMap);
            if (shouldRequestKeys()) {
                requestRules(keyRegistry.getPendingKeys(), keyRegistry.getPendingValues(), rule);
            } else {
                // Example: a keyed request 4,000 ms ago gives a keys task in 10,000 − 4,000 =
                // 6,000 ms, which sends whatever keys are still pending at that time.
                scheduleKeysRefresh(MatrixConfig.minRequestIntervalMs - clampKeysDelay(System.currentTimeMillis(), getLastKeysRequestTime()));
            }
        }

    }

    /**
     * 请求网络
     *
     * @param keys 单次keyList 串
     */
    private void requestRules(final Set<String> keys, final HashMap<String, Object> extraParams, final boolean isFullRequest) {
        if (isFullRequest) {
            // Timestamps are saved before sending, so each throttle counts from the attempt. A
            // failed request therefore still holds off the next one until the interval passes.
            saveRequestTime();
        } else {
            saveKeysRequestTime();
            // Once marked, the keys sent now are no longer pending, and they stay out of later
            // keyed requests until update finds that their interval has passed.
            keyRegistry.markUsed(keys);
        }

        JsonRequest request = new JsonRequest(buildUrl());
        request.setCancelled(false);
        request.setParams(buildParams(keys, extraParams));
        request.applyConfig(new ResponseCallback() {
            @Override
            public void onResponse(NetResponse response) {
                StringBuilder code = new StringBuilder();
                StringBuilder message = new StringBuilder();
                parseResponse(response.getBody(), code, message);
                // A non-empty code field in the body is handled like a network error: only a retry
                // is scheduled, and the values stay unchanged.
                if (!code.toString().isEmpty()) {
                    scheduleFetch(isFullRequest);
                } else {
                    handleResult(response.getBody(), isFullRequest, keys);
                }
            }

            @Override
            public void onError(NetRequest request) {
                scheduleFetch(isFullRequest);
            }
        });

        HttpSchedulerWrapper.getInstance().postRequest(request);
    }


    private String buildUrl() {
        return String.format("%s?prjid=%s&cfgid=%s&uid=%s&version=%s"
                , MatrixConfig.filterUrl, projectId, configId, "" + uid, version);
    }

    /**
     * keyList holds the keys as a JSON array only when there are any. ruleInfo holds uid as a
     * string, version, and each extra parameter; a parameter named uid or version overwrites those
     * fields.
     */
    private HashMap<String, Object> buildParams(Set<String> keys, HashMap<String, Object> extraParams) {
        HashMap<String, Object> params = new HashMap<>();
        try {
            if (keys != null && keys.size() > 0) {
                params.put("keyList", new JSONArray(keys));
            }

            JSONObject rule = new JSONObject();
            rule.put("uid", "" + uid);
            rule.put("version", version);

            if (extraParams != null && extraParams.size() > 0) {
                for (String key : extraParams.keySet()) {
                    rule.put(key, extraParams.get(key));
                }
            }
            params.put("ruleInfo", rule);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Copies a non-empty code, and any message that comes with it, into the builders. A body that
     * is not a JSON object leaves both builders empty, so the caller handles it as a result.
     */
    private void parseResponse(String str, StringBuilder code, StringBuilder message) {
        try {

            JSONObject json = new JSONObject(str);
            String codeStr = json.optString("code");
            if (!StringUtils2.isEmpty(codeStr)) {
                code.append(codeStr);
                String msg = json.optString("message");
                if (!StringUtils2.isEmpty(msg)) {
                    message.append(msg);
                }

                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleResult(String result, boolean isFullRequest, Set<String> keys) {
        // Doing the one-time cache read first keeps it from landing on top of the new values.
        restoreCache();
        // Example for a keyed result: requested keys {a, b} with body {"a":"1"} remove b, and
        // parseValues then sets a to "1".
        applyResult(result, isFullRequest, keys);
        // Every top-level field is stored with optString, so numbers, booleans and nested objects
        // are kept as their string form.
        parseValues(result);
        saveCache();
        notifyListeners();

        if (isFullRequest) {
            scheduleRefresh(MatrixConfig.ruleCacheMs);
        } else {
            rescheduleKeys();
        }
    }

    /**
     * After a failure, a full request waits a whole ruleCacheMs, while keys are retried after
     * minRequestIntervalMs only if some are still pending.
     */
    private void scheduleFetch(boolean isFullRequest) {
        if (isFullRequest) {
            scheduleRefresh(MatrixConfig.ruleCacheMs);
        } else {
            rescheduleKeys();
        }
    }

    /**
     * 规则过期判断
     *
     * @param currentTime now
     * @param lastTime    上次请求时间戳
     */
    long clampRuleDelay(long currentTime, long lastTime) {
        // Returns the elapsed time clamped to [0, ruleCacheMs]. Both an over-limit gap and a clock
        // that went backwards give ruleCacheMs, so the caller's subtraction never produces a
        // negative Timer delay.
        long delay = currentTime - lastTime;
        if (delay >= MatrixConfig.ruleCacheMs) {
            delay = MatrixConfig.ruleCacheMs;
        } else if (delay < 0) {
            delay = MatrixConfig.ruleCacheMs;
        }

        return delay;
    }

    /**
     * keys 过期判断
     *
     * @param currentTime now
     * @param lastTime    上次请求时间戳
     */
    long clampKeysDelay(long currentTime, long lastTime) {
        // Uses the same clamp with minRequestIntervalMs. For example, a keyed request 15,000 ms
        // ago gives 10,000, so the resulting delay is 0.
        long delay = currentTime - lastTime;
        if (delay >= MatrixConfig.minRequestIntervalMs) {
            delay = MatrixConfig.minRequestIntervalMs;
        } else if (delay < 0) {
            delay = MatrixConfig.minRequestIntervalMs;
        }

        return delay;
    }

    private synchronized void scheduleRefresh(long millis) {
        // Cancelling first keeps at most one full-refresh task pending.
        cancelRefresh();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // Fires on the Timer thread with a copy of the last non-null full-fetch params, so
                // later setExtraParams calls cannot change the map being sent.
                requestRules(null, copyExtraParams(), true);
            }
        };
        timer.schedule(refreshTask, millis);
    }

    private synchronized void scheduleKeysRefresh(long millis) {
        cancelKeysRefresh();
        keysTask = new TimerTask() {
            @Override
            public void run() {
                // Pending keys and values are read when the task fires, so keys added between
                // scheduling and firing are included.
                requestRules(keyRegistry.getPendingKeys(), keyRegistry.getPendingValues(), false);
            }
        };
        timer.schedule(keysTask, millis);
    }

    private synchronized void cancelRefresh() {
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    private synchronized void cancelKeysRefresh() {
        if (keysTask != null) {
            keysTask.cancel();
            keysTask = null;
        }
    }


    private void rescheduleKeys() {
        Set<String> keys = keyRegistry.getPendingKeys();
        // With nothing pending, the keys task is cancelled, and keyed polling stops until
        // fetchWith adds keys or re-enables them.
        if (keys.size() > 0) {
            scheduleKeysRefresh(MatrixConfig.minRequestIntervalMs);
        } else {
            cancelKeysRefresh();
        }
    }

    private void notifyListeners() {
        List<RemoteConfigListener> ones;
        // Listeners are copied under the lock and called outside it, so a listener may add or
        // remove listeners without a ConcurrentModificationException.
        synchronized (this) {
            ones = new ArrayList<>();
            ones.addAll(listeners);
        }

        for (RemoteConfigListener one : ones) {
            one.onConfigChanged(projectId, configId);
        }
    }

    private void saveCache() {
        ConfigFileWrapper.getInstance().putString(cacheKey(), serializeValues());
    }

    private String cacheKey() {
        return projectId + "_" + configId;
    }

    private synchronized String serializeValues() {
        String result = "";

        // An empty map serializes to an empty string, which restoreCache later skips.
        if (values.size() <= 0) {
            return result;
        }

        try {
            JSONObject json = new JSONObject();
            for (String key : values.keySet()) {
                json.put(key, values.get(key));
            }
            result = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    private String requestTimeKey() {
        return projectId + "_" + configId + "_file_last_request_time";
    }

    private long getLastRequestTime() {
        String key = requestTimeKey();
        return ConfigFileWrapper.getInstance().getLong(key, 0);
    }

    private void saveRequestTime() {
        String key = requestTimeKey();
        ConfigFileWrapper.getInstance().putLong(key, System.currentTimeMillis());
    }

    private boolean shouldRequestRules() {
        long now = System.currentTimeMillis();
        long last = getLastRequestTime();
        // A missing timestamp reads as 0, so the first check is due. now <= last, from a clock set
        // back, also forces a request.
        return now <= last || now - last >= MatrixConfig.ruleCacheMs;
    }


    private String keysTimeKey() {
        return projectId + "_" + configId + "_keys_last_request_time";
    }

    private long getLastKeysRequestTime() {
        String key = keysTimeKey();
        return ConfigFileWrapper.getInstance().getLong(key, 0);
    }

    private void saveKeysRequestTime() {
        String key = keysTimeKey();
        ConfigFileWrapper.getInstance().putLong(key, System.currentTimeMillis());
    }

    private boolean shouldRequestKeys() {
        long now = System.currentTimeMillis();
        long last = getLastKeysRequestTime();
        // Applies the same test as shouldRequestRules, using minRequestIntervalMs and the separate
        // keys timestamp.
        return now <= last || now - last >= MatrixConfig.minRequestIntervalMs;
    }

    private synchronized void parseValues(String str) {
        if (StringUtils2.isEmpty(str)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(str);
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = json.optString(key);
                values.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private synchronized void applyResult(String result, boolean rule, Set<String> keys) {
        // A full result clears the map so that keys the server dropped disappear; parseValues then
        // refills it.
        if (rule) {
            values.clear();
            return;
        }

        if (keys == null) {
            return;
        }

        try {
            JSONObject json = new JSONObject(result);
            for (String key : keys) {
                if (!json.has(key)) {
                    values.remove(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private synchronized void setExtraParams(HashMap<String, Object> extraParams) {
        // A null map keeps the previous params, so a later refresh without params reuses the last
        // ones given.
        if (extraParams == null) {
            return;
        }

        this.extraParams.clear();
        this.extraParams.putAll(extraParams);
    }

    private synchronized HashMap<String, Object> copyExtraParams() {
        HashMap<String, Object> copy = new HashMap<String, Object>();
        copy.putAll(extraParams);
        return copy;
    }

    /**
     * 规则录制内部类
     */
    private class KeyRegistry {
        private HashMap<String, KeyEntry> entries;
        private HashMap<String, Object> pendingValues;

        public KeyRegistry() {
            this.entries = new HashMap<>();
            this.pendingValues = new HashMap<>();
        }

        /**
         * Keys without an entry are ignored. Each known key is marked requested and stamped with
         * the send time that update measures intervals from.
         */
        public synchronized void markUsed(Set<String> keys) {
            long now = System.currentTimeMillis();
            for (String key : keys) {
                if (entries.containsKey(key)) {
                    KeyEntry entry = entries.get(key);
                    entry.requested = true;
                    entry.lastTime = now;
                }
            }
        }

        public synchronized void update(HashMap<String, Long> keysIntervalMap, HashMap<String, Object> paramsMap) {
            if (paramsMap != null) {
                // Params accumulate across calls, with later values replacing earlier ones of the
                // same name, and every keyed request sends them.
                pendingValues.putAll(paramsMap);
            }

            if (keysIntervalMap == null) {
                return;
            }

            Long now = System.currentTimeMillis();
            for (String key : keysIntervalMap.keySet()) {
                Long interval = keysIntervalMap.get(key);
                if (entries.containsKey(key)) {
                    KeyEntry entry = entries.get(key);
                    // An entry becomes pending again once its interval has passed since it was
                    // last sent. For example, with an interval of 20,000 ms, a send 25,000 ms ago
                    // re-enables the key, while one 15,000 ms ago leaves it requested.
                    if (now - entry.lastTime >= interval) {
                        entry.requested = false;
                    }
                } else {
                    // A new key is pending at once, with lastTime 0.
                    KeyEntry entry = new KeyEntry();
                    entries.put(key, entry);
                    entry.requested = false;
                }
            }
        }

        public synchronized Set<String> getPendingKeys() {
            // Builds a fresh set, so callers can iterate it while the registry keeps changing.
            Set<String> keys = new HashSet<>();
            for (String key : entries.keySet()) {
                KeyEntry entry = entries.get(key);
                if (!entry.requested) {
                    keys.add(key);
                }
            }

            return keys;
        }

        public synchronized HashMap<String, Object> getPendingValues() {
            HashMap<String, Object> retor = new HashMap<>();
            retor.putAll(pendingValues);

            return retor;
        }

        private class KeyEntry {
            public long lastTime = 0;
            public boolean requested = false;
        }
    }


    /**
     * 监听
     */
    public interface RemoteConfigListener {
        /**
         * 回调
         */
        void onConfigChanged(String prjId, String cfgId);
    }
}
