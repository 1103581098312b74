/*
 * Exposes a process-wide store that manages two remote config groups: a fixed rule group under the
 * release project and config ids, and an environment group whose ids depend on the current
 * EnvType. start registers both groups once, applyEnv registers them again for another
 * environment, and stop tears them down. Until the groups are registered, reads return empty
 * strings and requests do nothing. The rule and env accessor pairs only pick the group ids and
 * then delegate to the synchronized ConfigStore methods.
 */
package com.sankuai.xm.matrix;

import com.sankuai.xm.extend.StringProcessor;
import com.sankuai.xm.network.setting.EnvType;

import java.util.HashMap;

public class MatrixManager extends ConfigStore implements StringProcessor {
    private volatile boolean started;
    private static volatile MatrixManager instance;
    private EnvType envType;
    private volatile short appId;

    /**
     * Double-checked locking on the volatile field creates one shared instance. The public
     * constructor still allows separate instances that share nothing with it.
     */
    public static MatrixManager getInstance() {
        if (instance == null) {
            synchronized (MatrixManager.class) {
                if (instance == null) {
                    instance = new MatrixManager();
                }
            }
        }
        return instance;
    }

    public MatrixManager() {
        super();
        this.started = false;
        this.envType = EnvType.ENV_RELEASE;
    }

    /**
     * The app whose rules are read (rule keys carry the app id).
     */
    public void setAppId(short appId) {
        this.appId = appId;
    }

    public short getAppIdValue() {
        return appId;
    }

    public void start(EnvType envType) {
        // Only the first start after construction or after stop registers the groups. Later calls
        // keep the current environment, even if a different one is passed.
        if (this.started) {
            return;
        }

        this.started = true;
        applyEnv(envType);
    }

    public void applyEnv(EnvType envType) {
        this.envType = envType;
        // Every registered group is cleared first, so the old environment's group, its timers and
        // its listeners are dropped. Listeners must be added again after switching.
        stopAll();
        register(MatrixConfig.releaseProjectId, MatrixConfig.releaseConfigId);
        // For ENV_STAGING the env group is project 92 with stagingConfigId. For ENV_RELEASE, or
        // any other value, it is project 93 with releaseKeyValue.
        register(getAppId(), getAppKey());
    }

    public void stop() {
        this.started = false;
        stopAll();
    }

    /**
     * 更新uid和版本号
     */
    public void updateIdentity(long uid, String version) {
        setIdentity(uid, version);
        // 更新规则
        refresh(MatrixConfig.releaseProjectId, MatrixConfig.releaseConfigId);
        requestEnvRules(null, null);
    }

    /**
     * 请求规则
     * @param keysIntervalMap key-过期时间 {"android" : 456 ,"sdk-key2" : 234}
     * @param paramsMap   规则下实体 {"name":ss ,"age":[234,456,"dsds"],"value":213,"sex":"123", "other":null}
     */
    public void requestRules(HashMap<String, Long> keysIntervalMap, HashMap<String, Object> paramsMap) {
        fetch(MatrixConfig.releaseProjectId, MatrixConfig.releaseConfigId, keysIntervalMap, paramsMap);
    }

    /**
     * 获取规则值
     * @param key 规则键
     */
    public String getRuleValue(String key) {
        return getValue(MatrixConfig.releaseProjectId, MatrixConfig.releaseConfigId, key);
    }

    /**
     * 添加规则监听回调(SDK内部使用)
     */
    public void addRuleListener(RemoteConfig.RemoteConfigListener listener) {
        addListener(MatrixConfig.releaseProjectId, MatrixConfig.releaseConfigId, listener);
    }

    /**
     * 移除规则监听回调(SDK内部使用)
     */
    public void removeRuleListener(RemoteConfig.RemoteConfigListener listener) {
        removeListener(MatrixConfig.releaseProjectId, MatrixConfig.releaseConfigId, listener);
    }

    /**
     * 请求环境规则
     * @param keysIntervalMap key-过期时间 {"android" : 456 ,"sdk-key2" : 234}
     * @param paramsMap   规则下实体 {"name":ss ,"age":[234,456,"dsds"],"value":213,"sex":"123", "other":null}
     */
    public void requestEnvRules(HashMap<String, Long> keysIntervalMap, HashMap<String, Object> paramsMap) {
        fetch(getAppId(), getAppKey(), keysIntervalMap, paramsMap);
    }

    /**
     * 获取环境规则
     */
    public String getEnvRuleValue(String key) {
        return getValue(getAppId(), getAppKey(), key);
    }

    /**
     * 添加环境监听回调(SDK内部使用)
     */
    public void addEnvListener(RemoteConfig.RemoteConfigListener listener) {
        addListener(getAppId(), getAppKey(), listener);
    }

    /**
     * 移除环境监听回调(SDK内部使用)
     */
    public void removeEnvListener(RemoteConfig.RemoteConfigListener listener) {
        removeListener(getAppId(), getAppKey(), listener);
    }

    private String getAppId() {
        String appId = MatrixConfig.releaseKeyId;
        // Starting from the release id means an env type outside the three branches falls back to
        // release.
        if (envType == EnvType.ENV_RELEASE) {
            appId = MatrixConfig.releaseKeyId;
        } else if (envType == EnvType.ENV_STAGING) {
            appId = MatrixConfig.stagingProjectId;
        } else if (envType == EnvType.ENV_TEST) {
            appId = MatrixConfig.testProjectId;
        }
        return appId;
    }

    private String getAppKey() {
        String appKey = MatrixConfig.releaseKeyValue;
        if (envType == EnvType.ENV_RELEASE) {
            appKey = MatrixConfig.releaseKeyValue;
        } else if (envType == EnvType.ENV_STAGING) {
            appKey = MatrixConfig.stagingConfigId;
        } else if (envType == EnvType.ENV_TEST) {
            appKey = MatrixConfig.testConfigId;
        }
        return appKey;
    }

    @Override
    public String process(String key) {
        // As a StringProcessor, this resolves the given string as a key in the rule group.
        return getRuleValue(key);
    }
}
