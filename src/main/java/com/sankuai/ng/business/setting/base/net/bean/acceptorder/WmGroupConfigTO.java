package com.sankuai.ng.business.setting.base.net.bean.acceptorder;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 外卖-商户组配置：一个配置key及其配置项列表
 */
@Keep
public class WmGroupConfigTO {
    /**
     * 配置key
     */
    private String configKey;
    /**
     * 配置项列表
     */
    private List<Value> configItemInfoList;

    public WmGroupConfigTO() {
    }

    public WmGroupConfigTO(String configKey, List<Value> configItemInfoList) {
        this.configKey = configKey;
        this.configItemInfoList = configItemInfoList;
    }

    public String getConfigKey() {
        return configKey;
    }

    public List<Value> getConfigItemInfoList() {
        return configItemInfoList;
    }

    /**
     * 配置项：项key与取值
     */
    @Keep
    public static class Value {
        private String itemKey;
        private String value;

        public String getItemKey() {
            return itemKey;
        }

        public void setItemKey(String itemKey) {
            this.itemKey = itemKey;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
