/*
 * Abstract push configuration built on PushOptions. Subclasses must supply the app name, channel,
 * token, message id, the three PushAppIdKey pairs and the boolean flags. The other getters return
 * an empty string or 0 unless a subclass overrides them. PushConfigAdapter reads the token,
 * message id, group id, SDK version, channel, sound, pass-through and priority getters, so a
 * default left here passes straight into the push service config.
 */
package com.sankuai.ng.common.xmd.config;

import com.sankuai.ng.common.push.PushOptions;
import com.sankuai.ng.common.xmd.bean.PushAppIdKey;

public abstract class XmdPushConfig extends PushOptions {
    public abstract String getAppName();
    public abstract int getChannel();
    public abstract String getPushToken();
    public abstract String getPushMsgId();

    public abstract PushAppIdKey getAppIdKey();
    public abstract boolean isPassThrough();
    public abstract boolean isSound();
    public abstract PushAppIdKey getFallbackKey();
    public abstract PushAppIdKey getAlternateKey();
    public abstract boolean isEnabled2();

    public String getGroupId() {
        return "";
    }

    public String getSdkVersion() {
        return "";
    }

    public int getPushChannel() {
        return 0;
    }

    public int getSoundType() {
        return 0;
    }

    public int getPassThroughMode() {
        return 0;
    }

    public int getPriorityLevel() {
        return 0;
    }

    public String getRawExtra() {
        return "";
    }

    /**
     * 推送服务地址
     */
    public String getServerAddress() {
        return "";
    }

    /**
     * 推送通道状态
     */
    public int getStatus() {
        return 0;
    }

    /**
     * 推送通道的应用id，绑定token时上报
     */
    public int getAppId() {
        // This int app id is separate from the string app id carried in PushAppIdKey.
        return 0;
    }

    /**
     * 设备唯一标识，绑定token时作为设备id上报
     */
    public String getUnionId() {
        return "";
    }

    /**
     * 推送平台类型，绑定token时上报
     */
    public int getPlatform() {
        return 0;
    }
}
