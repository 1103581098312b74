/*
 * Picks the pike iot broker host and port for an environment, where only production can be
 * overridden by a setting.
 */
package com.sankuai.sjst.rms.ls.common.pikeiot;

import com.sankuai.sjst.local.server.config.context.constants.Env;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;

/**
 * Resolves the pike iot broker address for the current environment.
 */
public class PikeIotBrokerHelper {

    public static String getBrokerByEnv(Env env) {
        switch (env) {
            case TEST:
                return "pike-mqtt-default.test.broker.example:1883";
            case STAGE:
                return "pike-mqtt-default.staging.broker.example:1883";
            case PROD:
                // A non-blank configured broker replaces the built-in production address; a blank
                // setting falls through to the default production host.
                if (StringUtils.isNotBlank(SettingUtil.getPikeIotBroker())) {
                    return SettingUtil.getPikeIotBroker();
                }
                return "pike-mqtt-canyin.broker.example:1883";
            // Environments other than the three named ones use the test broker.
            default:
                return "pike-mqtt-default.test.broker.example:1883";
        }
    }
}
