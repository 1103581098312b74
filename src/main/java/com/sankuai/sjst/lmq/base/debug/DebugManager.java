/*
 * Serves a shared debug configuration reloaded from a JSON file in the given directory at most
 * about every five seconds, keeping the previous copy when a read fails.
 */
package com.sankuai.sjst.lmq.base.debug;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.lmq.base.utils.FileUtils;
import com.sankuai.sjst.lmq.common.utils.JsonUtils;

import java.io.File;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class DebugManager {

    private static final String DEBUG_FILE_NAME = "lmq_config_debug.json";

    /**
     * Starts as an empty default, so callers get non-null settings before any file has loaded.
     */
    private static DebugConfig config = new DebugConfig();

    private static long lastReloadTime = 0L;

    public static DebugConfig config(String debugConfigDir) {
        // reload at most once every 5 seconds
        if (System.currentTimeMillis() - lastReloadTime > 5000) {
            loadDebugConfig(debugConfigDir);
        }
        return config;
    }

    private static synchronized void loadDebugConfig(String debugConfigDir) {
        // The timestamp is set before reading, so a missing or bad file is not retried for another
        // five seconds.
        lastReloadTime = System.currentTimeMillis();
        try {
            String file = FileUtils.read(new File(debugConfigDir, DEBUG_FILE_NAME));
            if (file == null) {
                log.info("[PUSH-lmq] failed to read from debug config.");
                return;
            }
            config = JsonUtils.fromJson(file, DebugConfig.class);
            LogHelper.info("[PUSH-lmq]", "debugConfig=" + config);
        } catch (Exception e) {
            LogHelper.warn("[PUSH-lmq]", "load debug config fail.", e);
        }
    }

}
