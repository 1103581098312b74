/*
 * Gson-mapped environment-switch configuration holding a feature name, an author, an environment
 * that defaults to DEV, and a list of Config entries, each with a unique key, a URL and a
 * swimlane. getConfigByKey looks up one entry by key, and clone copies the top-level fields into a
 * new instance.
 */
package com.sankuai.ng.common.env.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

/**
 * 环境切换配置Bean
 */
@Keep
public class EnvConfig implements Cloneable {

    @SerializedName("feature")
    public String       feature;
    @SerializedName("author")
    public String       author;
    @SerializedName("configList")
    public List<Config> configList;
    @SerializedName("appEnv")
    public AppEnv appEnv = AppEnv.DEV;

    /**
     * Scans the list in order and returns the first non-null entry whose uniqueKey equals the
     * argument. An empty or null key returns null without reading the list, and no match also
     * returns null.
     */
    public Config getConfigByKey(String uniqueKey) {
        if (StringUtils.isEmpty(uniqueKey)) {
            return null;
        }
        for (Config config : configList) {
            if (config == null) {
                continue;
            }
            if (uniqueKey.equals(config.uniqueKey)) {
                return config;
            }
        }
        return null;
    }

    @Override
    public EnvConfig clone() {
        EnvConfig newObj = new EnvConfig();
        newObj.feature = feature;
        newObj.author = author;
        // The list reference is shared rather than copied, so changes to its entries through the
        // clone also show in the original.
        newObj.configList = configList;
        newObj.appEnv = appEnv;
        return newObj;
    }

    @Override
    public String toString() {
        return "EnvConfig{" + "feature='" + feature + '\'' + ", author='" + author + '\'' + ", configList=" + configList
                + '}';
    }

    @Keep
    public static class Config {
        public String uniqueKey;
        public String url;
        public String swimlane;

        @Override
        public String toString() {
            return "Config{" + "uniqueKey='" + uniqueKey + '\'' + ", url='" + url + '\'' + ", swimlane='" + swimlane
                    + '\'' + '}';
        }
    }
}
