/*
 * Presents an XmdPushConfig as the push service's PushConfig through an anonymous class. Each of
 * its methods forwards to the wrapped config on every call and caches nothing, so later changes in
 * the config's answers show through without building a new adapter. getPushChannel is the only
 * method that converts a value: it turns the int channel into its decimal string.
 */
package com.sankuai.ng.common.xmd.util;

import com.dianping.base.push.pushservice.PushConfig;
import com.sankuai.ng.common.xmd.config.XmdPushConfig;

public final class PushConfigAdapter {

    private PushConfigAdapter() {
    }

    /**
     * Exposes the given xmd config through the push service's config interface.
     */
    public static PushConfig toPushService(final XmdPushConfig config) {
        // The anonymous object holds a reference to config. A null config is not checked, so the
        // first method call on the result throws NullPointerException.
        return new PushConfig() {
            @Override
            public boolean isEnabled() {
                return config.isEnabled();
            }

            @Override
            public String getPushToken() {
                return config.getPushToken();
            }

            @Override
            public String getPushMsgId() {
                return config.getPushMsgId();
            }

            @Override
            public String getGroupId() {
                return config.getGroupId();
            }

            @Override
            public String getSdkVersion() {
                return config.getSdkVersion();
            }

            @Override
            public String getPushChannel() {
                // With the default channel of 0 this returns "0", never null or an empty string.
                return String.valueOf(config.getPushChannel());
            }

            @Override
            public int getSoundType() {
                return config.getSoundType();
            }

            @Override
            public int getPassThroughMode() {
                return config.getPassThroughMode();
            }

            @Override
            public int getPriorityLevel() {
                return config.getPriorityLevel();
            }
        };
    }
}
