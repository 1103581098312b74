package com.sankuai.ng.config.sdk.pay;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 付款选项（全局）
 *
 *
 */
@Getter
@Accessors(fluent = true)
public class PayOptions {

    /**
     * With fluent accessors the getters are enabled(), payTypes() and so on, and no setters exist.
     */
    public PayOptions() {
    }

    /**
     * Shallow copy; every list is shared with the source object.
     */
    public PayOptions(PayOptions o) {
        this.enabled = o.enabled;
        this.payTypes = o.payTypes;
        this.allowedCodes = o.allowedCodes;
        this.excludedCodes = o.excludedCodes;
        this.channelIds = o.channelIds;
        this.channelNames = o.channelNames;
    }

    /**
     * Package-private, so other packages build instances through builder(); an unset enabled is
     * false and unset lists are null.
     */
    @Builder
    PayOptions(boolean enabled, List<Integer> payTypes, List<String> allowedCodes, List<String> excludedCodes, List<Integer> channelIds, List<String> channelNames) {
        this.enabled = enabled;
        this.payTypes = payTypes;
        this.allowedCodes = allowedCodes;
        this.excludedCodes = excludedCodes;
        this.channelIds = channelIds;
        this.channelNames = channelNames;
    }

    /**
     * 是否启用
     */
    boolean enabled;

    /**
     * 付款类型列表，这是一个可空集合
     */
    List<Integer> payTypes;

    /**
     * 允许的项目编码列表，这是一个可空集合
     */
    List<String> allowedCodes;

    /**
     * 排除的项目编码列表，这是一个可空集合
     */
    List<String> excludedCodes;

    /**
     * 刷卡列表，这是一个可空集合
     */
    List<Integer> channelIds;

    /**
     * 付款渠道列表，这是一个可空集合
     */
    List<String> channelNames;

}
