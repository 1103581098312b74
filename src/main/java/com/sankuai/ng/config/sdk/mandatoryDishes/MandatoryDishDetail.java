/*
 * One dish's mandatory-ordering record: id, name, scheme and rule types, channel codes, status,
 * referenced items with quantities, creation tags, a nested MandatoryDishConfig2, an effectivity
 * window and channel modes. MandatoryDishRepository returns these by id or as a whole collection.
 * The Builder's draft already has schemeType and ruleType set to NONE. build() copies that draft,
 * sharing every list and nested object by reference.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * 货架配置的对象实体 MandatoryDishDTO
 */
public final class MandatoryDishDetail {

    /**
     * 货架ID(POI级别)
     */
    long dishId;

    /**
     * 名称
     */
    String name;

    /**
     * 数据规则的类型 {@link MandatoryDishSchemeType}
     */
    MandatoryDishSchemeType schemeType = MandatoryDishSchemeType.NONE;

    /**
     * 规则类型 {@link MandatoryDishRuleType}
     */
    MandatoryDishRuleType ruleType = MandatoryDishRuleType.NONE;

    /**
     * 适用的渠道 {@link ChannelType}
     */
    List<Integer> channels;

    /**
     * 货架必点状态
     * 1 有效，0 无效
     */
    boolean enabled;

    /**
     * {@link MandatoryDishReference}
     */
    List<MandatoryDishReference> references;

    /**
     * 租户留存的创建来源
     * 1: 数据生成
     * 2: 预排餐模式生成
     */
    List<Integer> tags;

    /**
     * 必点设置 {@link MandatoryDishConfig2}
     */
    MandatoryDishConfig2 setting;

    /**
     * 有效性 {@link MandatoryDishEffectivity}
     */
    MandatoryDishEffectivity effectivity;

    /**
     * 货架配置的渠道模式列表 {@link MandatoryDishChannelMode}
     */
    @ConvertField("channelModeTOS")
    List<MandatoryDishChannelMode> channelModes;

    /**
     * schemeType and ruleType start at their NONE constants via field initializers, while dishId
     * is 0, enabled is false and every other reference is null.
     */
    public MandatoryDishDetail() {
    }

    /**
     * Copies all eleven fields. The field initializers run first, so an explicit null schemeType
     * or ruleType in other still overwrites the NONE default.
     */
    public MandatoryDishDetail(MandatoryDishDetail other) {
        dishId = other.dishId;
        name = other.name;
        schemeType = other.schemeType;
        ruleType = other.ruleType;
        channels = other.channels;
        enabled = other.enabled;
        references = other.references;
        tags = other.tags;
        setting = other.setting;
        effectivity = other.effectivity;
        channelModes = other.channelModes;
    }

    public long getDishId() {
        return dishId;
    }

    public String getName() {
        return name;
    }

    /**
     * Not null unless setSchemeType(null) was called. A missing scheme reads as NONE, which
     * MandatoryDishSchemeType.getType(int) also returns for codes other than 1 and 2.
     */
    public MandatoryDishSchemeType getSchemeType() {
        return schemeType;
    }

    /**
     * Likewise defaults to NONE; MandatoryDishRuleType.getType(int) yields NONE for any code other
     * than 1 or 2.
     */
    public MandatoryDishRuleType getRuleType() {
        return ruleType;
    }

    /**
     * Raw integer channel codes, kept apart from the codes inside setting and channelModes; this
     * class does not reconcile them.
     */
    public List<Integer> getChannels() {
        return channels;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Each reference holds an id and a quantity; the list is null when none were set.
     */
    public List<MandatoryDishReference> getReferences() {
        return references;
    }

    public List<Integer> getTags() {
        return tags;
    }

    /**
     * Null unless setSetting was called, so reading its restriction or condition needs a null
     * check first.
     */
    public MandatoryDishConfig2 getSetting() {
        return setting;
    }

    public MandatoryDishEffectivity getEffectivity() {
        return effectivity;
    }

    public List<MandatoryDishChannelMode> getChannelModes() {
        return channelModes;
    }

    public static class Builder {
        private MandatoryDishDetail target = new MandatoryDishDetail();

        public Builder setDishId(long dishId) {
            target.dishId = dishId;
            return this;
        }

        public Builder setName(String name) {
            target.name = name;
            return this;
        }

        public Builder setSchemeType(MandatoryDishSchemeType schemeType) {
            target.schemeType = schemeType;
            return this;
        }

        public Builder setRuleType(MandatoryDishRuleType ruleType) {
            target.ruleType = ruleType;
            return this;
        }

        public Builder setChannels(List<Integer> channels) {
            target.channels = channels;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        public Builder setReferences(List<MandatoryDishReference> references) {
            target.references = references;
            return this;
        }

        public Builder setTags(List<Integer> tags) {
            target.tags = tags;
            return this;
        }

        public Builder setSetting(MandatoryDishConfig2 setting) {
            target.setting = setting;
            return this;
        }

        /**
         * effectivity and channelModes use unprefixed builder methods, unlike the other setters.
         */
        public Builder effectivity(MandatoryDishEffectivity effectivity) {
            target.effectivity = effectivity;
            return this;
        }

        public Builder channelModes(List<MandatoryDishChannelMode> channelModes) {
            target.channelModes = channelModes;
            return this;
        }

        public MandatoryDishDetail build() {
            return new MandatoryDishDetail(target);
        }
    }
}
