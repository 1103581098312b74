/*
 * Third-party takeaway platform settings: a platform id plus a string map of platform-defined
 * extras. Values are assembled through TakeAwayConfigBuilder, whose build() returns a copy of its
 * scratch object.
 */
package com.sankuai.ng.config.sdk.takeAway;

import java.util.Map;

/**
 * 第三方外卖平台配置
 */
public class TakeAwayConfig {
    // 平台id
    long bizId;
    // 第三方平台自定义数据
    Map<String, String> extraInfo;

    public TakeAwayConfig() {
    }

    public TakeAwayConfig(TakeAwayConfig config) {
        this.bizId = config.bizId;
        // The map is shared, not copied, so a built config sees later changes to the map given to
        // setExtraInfo, and a null map stays null.
        this.extraInfo = config.extraInfo;
    }

    public long getBizId() {
        return bizId;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }

    public static class TakeAwayConfigBuilder {
        private TakeAwayConfig config;

        public TakeAwayConfigBuilder() {
            config = new TakeAwayConfig();
        }

        public TakeAwayConfig.TakeAwayConfigBuilder setBizId(long bizId) {
            config.bizId = bizId;
            return this;
        }

        public TakeAwayConfig.TakeAwayConfigBuilder setExtraInfo(Map<String, String> extraInfo) {
            config.extraInfo = extraInfo;
            return this;
        }

        public TakeAwayConfig build() {
            return new TakeAwayConfig(config);
        }
    }

}
