/*
 * Holds the push gray-release settings stored in Horn: a master switch, a topic whitelist and
 * blacklist, and the flag for sending by app code. newInstanceFromHorn reads the JSON string under
 * one key, passing "{}" as the default, and parses it into this class. masterSwitch is a Boolean
 * and so can stay null, while enableSentByAppCode is a primitive that defaults to false.
 */
package com.sankuai.sjst.rms.ls.push.lmq.config;

import com.google.gson.JsonSyntaxException;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;

import java.util.List;
import java.util.Map;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LMQ HORN关键配置
 *
 **/
@Data
public class LmqHornConfig {

    private static final Logger log = LoggerFactory.getLogger(LmqHornConfig.class);

    /**
     * 推送灰度配置key
     */
    private static final String KEY_NEW_PUSH_SWITCH_CONFIG = "lmq_push_gray_config";

    /**
     * 是否开通灰度
     */
    private Boolean masterSwitch;

    /**
     * 灰度白名单
     */
    private Map<String, Integer> topicWhitelist;
    /**
     * 灰度黑名单
     */
    private List<String> topicBlacklist;
    
    /**
     * 是否启用按appCode发送
     */
    private boolean enableSentByAppCode;

    /**
     * 从horn获取配置, 解析失败时返回null
     */
    public static LmqHornConfig newInstanceFromHorn() {
        String json = HornSettingManager.getInstance().getString(KEY_NEW_PUSH_SWITCH_CONFIG, "{}");
        LmqHornConfig config;
        try {
            // Only JsonSyntaxException is caught; any other runtime exception from the parse
            // reaches the caller.
            config = GsonUtil.json2T(json, LmqHornConfig.class);
        } catch (JsonSyntaxException e) {
            log.error("convert LmqConfig error: ${}", json, e);
            // Malformed JSON yields null rather than an exception, so callers must check for null.
            config = null;
        }
        return config;
    }

}
