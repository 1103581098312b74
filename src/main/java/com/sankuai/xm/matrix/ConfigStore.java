/*
 * Keeps RemoteConfig instances in a map keyed by project id and config id joined with an
 * underscore. It routes identity updates, listener changes, refreshes, fetches and value reads to
 * the matching instance. A group must be registered before the other per-group calls have any
 * effect: calls for an unknown key return early, and getValue returns an empty string. Uid and
 * version are pushed into each config when they are set, and into each new config at registration.
 * The public methods are synchronized on the store.
 */
package com.sankuai.xm.matrix;

import com.sankuai.xm.base.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    /**
     * Maps a group key to its config; for example, project 79 with config abc is stored under
     * "79_abc".
     */
    HashMap<String, RemoteConfig> groups;
    protected long uid;
    protected String version;
    protected short type;

    public ConfigStore() {
        this.groups = new HashMap<>();
        this.uid = 0;
        this.version = "";
        this.type = 0;
    }

    /**
     * 设置身份
     */
    public synchronized void setIdentity(long uid, String version) {
        // setUid ignores values that are not above zero, so in that case the previous uid is
        // pushed to each config.
        setUid(uid);
        setVersion(version);

        for (Map.Entry<String, RemoteConfig> configEntry : groups.entrySet()) {
            RemoteConfig config = configEntry.getValue();
            config.setIdentity(this.uid, this.version);
        }
    }

    /**
     * 设置业务线
     */
    public synchronized void setType(short type) {
        this.type = type;
    }


    /**
     * 设置用户id
     */
    public synchronized void setUid(long uid) {
        if (uid > 0) {
            this.uid = uid;
        }
    }

    /**
     * 设置应用版本
     */
    public synchronized void setVersion(String version) {
        this.version = version;
    }

    /**
     * 注册项目配置
     */
    public synchronized void register(final String projectId, final String configId) {
        String key = buildKey(projectId, configId);
        // Registering an existing key does nothing, so the first config and its listeners survive
        // repeated registration.
        if (StringUtils2.isEmpty(key) || groups.containsKey(key)) {
            return;
        }

        RemoteConfig config = new RemoteConfig(projectId, configId);
        config.setIdentity(this.uid, this.version);
        // The persisted values are loaded before the config enters the map, so getValue returns
        // cached rules before any network fetch.
        config.restoreCache();

        groups.put(key, config);
    }


    /**
     * 停止所有
     */
    public synchronized void stopAll() {
        for (Map.Entry<String, RemoteConfig> configEntry : groups.entrySet()) {
            // RemoteConfig.refresh cancels that config's pending refresh and keys timer tasks.
            // After the map is cleared, every group must be registered again.
            configEntry.getValue().refresh();
        }
        groups.clear();
    }

    /**
     * 添加所有项目监听
     */
    public synchronized void addListenerAll(RemoteConfig.RemoteConfigListener listener) {
        for (Map.Entry<String, RemoteConfig> configEntry : groups.entrySet()) {
            RemoteConfig config = configEntry.getValue();
            config.addListener(listener);
        }
    }

    /**
     * 添加监听
     */
    public synchronized void addListener(String projectId, String configId, RemoteConfig.RemoteConfigListener listener) {
        String key = buildKey(projectId, configId);
        if (StringUtils2.isEmpty(key) || !groups.containsKey(key)) {
            return;
        }

        RemoteConfig config = groups.get(key);
        config.addListener(listener);
    }

    /**
     * 删除监听
     */
    public synchronized void removeListener(String projectId, String configId, RemoteConfig.RemoteConfigListener listener) {
        String key = buildKey(projectId, configId);
        if (StringUtils2.isEmpty(key) || !groups.containsKey(key)) {
            return;
        }

        RemoteConfig config = groups.get(key);
        config.removeListener(listener);
    }

    /**
     * 以默认更新时机刷新所有
     */
    public synchronized void refreshAll() {
        for (Map.Entry<String, RemoteConfig> configEntry : groups.entrySet()) {
            RemoteConfig config = configEntry.getValue();
            // Each config requests at once only if its last full request is at least ruleCacheMs
            // old; otherwise it schedules one for the remaining time.
            config.fetch();
        }
    }

    /**
     * 以默认更新时机刷新
     */
    public synchronized void refresh(final String projectId, final String configId) {
        String key = buildKey(projectId, configId);
        if (StringUtils2.isEmpty(key) || !groups.containsKey(key)) {
            return;
        }

        RemoteConfig config = groups.get(key);
        config.fetch();
    }


    /**
     * 自定义更新时机刷新
     *
     * @param keysIntervalMap key-时间间隔字典 {"key_1":20000,"key_2":30000,"key_3":40000}
     * @param paramsMap       返回拼接非规则键参数 {"key1":137663,"key2":"8944","isXM":true}
     */
    public synchronized void fetch(final String projectId, final String configId, HashMap<String, Long> keysIntervalMap, HashMap<String, Object> paramsMap) {
        String key = buildKey(projectId, configId);
        if (StringUtils2.isEmpty(key) || !groups.containsKey(key)) {
            return;
        }

        RemoteConfig config = groups.get(key);
        // A non-empty keysIntervalMap selects the per-key request path. A null or empty one means
        // a full refresh that uses paramsMap as extra rule info.
        config.fetchWith(keysIntervalMap, paramsMap);
    }


    /**
     * 获取值
     */
    public synchronized String getValue(final String projectId, final String configId, final String key) {
        String groupKey = buildKey(projectId, configId);
        if (StringUtils2.isEmpty(groupKey) || !groups.containsKey(groupKey)) {
            return "";
        }

        RemoteConfig config = groups.get(groupKey);
        // Returns an empty string when the rule key is absent from that config's values.
        return config.getValue(key);
    }


    private String buildKey(final String prjid, final String cfgid) {
        return prjid + "_" + cfgid;
    }

}
