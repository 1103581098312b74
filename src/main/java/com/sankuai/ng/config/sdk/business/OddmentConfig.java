/*
 * Holds the oddment settings: a map from an int key to lists of id/name/code entries, plus an item
 * list and a rule list. The nested Builder fills a working instance, and build() returns a shallow
 * copy whose map and lists stay shared with the caller's objects.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;
import java.util.Map;

/**
 * @description: 零头配置
 */
public class OddmentConfig {
    // 零头类型配置
    @ConvertField(value = "oddmentType")
    Map<Integer, List<IdNameCodeConfig>> oddmentType;
    /**
     * Like oddmentType, these fields are package-private, so code in this package can assign them
     * without the Builder; each is null until set.
     */
    List<IdNamePairConfig> itemList;
    List<IdNameConfig> ruleList;

    public Map<Integer, List<IdNameCodeConfig>> getOddmentType() {
        return oddmentType;
    }

    public List<IdNamePairConfig> getItemList() {
        return itemList;
    }

    public List<IdNameConfig> getRuleList() {
        return ruleList;
    }

    public OddmentConfig() {
    }

    public OddmentConfig(OddmentConfig config) {
        // Shallow copy: the map and both lists are the caller's own objects, so changing them
        // after build also changes every built config that holds them.
        this.oddmentType = config.oddmentType;
        this.itemList = config.itemList;
        this.ruleList = config.ruleList;
    }

    public static class Builder {
        private OddmentConfig configObj;

        public Builder() {
            this.configObj = new OddmentConfig();
        }

        public Builder setOddmentType(Map<Integer, List<IdNameCodeConfig>> oddmentType) {
            this.configObj.oddmentType = oddmentType;
            return this;
        }

        public Builder setItemList(List<IdNamePairConfig> itemList) {
            this.configObj.itemList = itemList;
            return this;
        }

        public Builder setRuleList(List<IdNameConfig> ruleList) {
            this.configObj.ruleList = ruleList;
            return this;
        }

        public OddmentConfig build() {
            // Returns a new object that still points at the same map and lists as the builder.
            return new OddmentConfig(this.configObj);
        }
    }
}
