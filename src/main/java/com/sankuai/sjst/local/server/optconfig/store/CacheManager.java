/*
 * Keeps operation config key/value pairs in memory as one JSON object and mirrors that object to a
 * file. The constructor loads the file once. Lookups read the current object without locking,
 * while updateOptConfig builds a modified copy, swaps it in and rewrites the whole file. The
 * volatile field is only replaced, never changed in place, so a reader sees either the old or the
 * new set of values, not a mix.
 */
package com.sankuai.sjst.local.server.optconfig.store;

import com.google.gson.JsonObject;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.local.server.optconfig.support.FileUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheManager {

    /**
     * Backing file; it is created on the first update if absent and fully overwritten on each
     * update.
     */
    private File cacheFile;

    /**
     * Null until a valid file is loaded or the first non-empty update arrives; readers treat null
     * as having no configs.
     */
    private volatile JsonObject optConfigs;

    public CacheManager(String filePath) {
        cacheFile = new File(filePath);
        if (FileUtils.isFile(cacheFile)) {
            String content = FileUtils.read(cacheFile);
            // Empty or whitespace-only content, or a failed read that returns null, leaves the
            // configs null.
            if (content != null && content.trim().length() > 0) {
                try {
                    // A parse failure is only logged, so a corrupt file starts the cache empty
                    // instead of failing construction.
                    optConfigs = GsonUtil.toJsonObj(content);
                } catch (Throwable e) {
                    LogHelper.logError("加载运营配置失败", e);
                }
            }
        }
    }

    public Map<String, String> queryOptConfigs(List<String> keys) {
        if (CollectionUtils.isEmpty(keys)) {
            return Collections.emptyMap();
        }
        Map<String, String> result = new HashMap<>();
        // The volatile field is read once so every key in this call is answered from the same
        // snapshot.
        JsonObject configs = optConfigs;
        for (String key : keys) {
            // Missing keys and JSON null values are left out, e.g. keys [a, b] against {a:"1",
            // b:null} give {a=1}.
            if (configs != null
                    && configs.get(key) != null
                    && !configs.get(key).isJsonNull()) {
                result.put(key, configs.get(key).getAsString());
            }
        }
        return result;
    }

    public String queryOptConfig(String key) {
        if (StringUtils.isBlank(key)) {
            // Blank keys, missing keys and JSON null all map to the empty string, so callers
            // cannot tell them apart from a stored empty value.
            return "";
        }
        JsonObject configs = optConfigs;
        if (configs != null
                && configs.get(key) != null
                && !configs.get(key).isJsonNull()) {
            return configs.get(key).getAsString();
        }
        return "";
    }

    public synchronized void updateOptConfig(Map<String, String> optConfigMap) {
        if (optConfigMap != null && optConfigMap.size() > 0) {
            if (optConfigs == null) {
                optConfigs = GsonUtil.toJsonObj(optConfigMap);
            } else {
                // Copy-on-write: changes go to a deep copy, and only the finished copy is
                // published, so lock-free readers never see a half-applied update. Incoming keys
                // overwrite existing ones, e.g. {a:1} plus {a:2, b:3} gives {a:2, b:3}. The method
                // is synchronized so two concurrent updates can't drop each other's keys.
                JsonObject newConfigs = optConfigs.deepCopy();
                for (String optConfigKey : optConfigMap.keySet()) {
                    newConfigs.addProperty(optConfigKey, optConfigMap.get(optConfigKey));
                }
                optConfigs = newConfigs;
            }
            // The file is written only when it already is a regular file or could be created;
            // append=false replaces its content with the merged JSON.
            if (optConfigs != null && FileUtils.createOrExistsFile(cacheFile)) {
                FileUtils.write(cacheFile, optConfigs.toString(), false);
            }
        } else {
            LogHelper.warn("updateOptConfig保存最新运营配置失败，入参为空");
        }
    }
}
