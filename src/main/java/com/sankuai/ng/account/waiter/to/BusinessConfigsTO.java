package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * One business config of the store: its key and its items (item key and value as text).
 */
@Keep
public class BusinessConfigsTO {

    private String configKey;
    private List<ConfigItemInfo> configItemInfoList;

    public String getConfigKey() {
        return configKey;
    }

    public List<ConfigItemInfo> getConfigItemInfoList() {
        return configItemInfoList;
    }

    @Keep
    public static class ConfigItemInfo {
        private String itemKey;
        private String value;

        public String getItemKey() {
            return itemKey;
        }

        public String getValue() {
            return value;
        }
    }
}
