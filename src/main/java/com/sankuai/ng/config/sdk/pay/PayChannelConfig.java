/*
 * Holds one payment channel's settings in private fields that are read only through getters, since
 * no setters exist. An instance is made empty by the public no-arg constructor, through Lombok's
 * builder() over the package-private constructor, or by copying another instance.
 */
package com.sankuai.ng.config.sdk.pay;

import lombok.Builder;

/**
 * <p>
 * 付款渠道配置
 *
 * 
 */
public class PayChannelConfig {
    private int type;
    private boolean enabled;
    private boolean offlineAllowed;
    private boolean onlineAllowed;
    private String name;
    private String code;
    private String remark;

    public PayChannelConfig() {

    }

    /**
     * Lombok generates builder() from this constructor, and builder fields left unset stay 0,
     * false or null.
     */
    @Builder
    PayChannelConfig(String name, boolean enabled, int type, String code, boolean offlineAllowed, String remark, boolean onlineAllowed) {
        this.name = name;
        this.enabled = enabled;
        this.type = type;
        this.code = code;
        this.offlineAllowed = offlineAllowed;
        this.remark = remark;
        this.onlineAllowed = onlineAllowed;
    }

    /**
     * Copies every field, so the strings are shared references, and a null argument throws
     * NullPointerException.
     */
    public PayChannelConfig(PayChannelConfig payChannelConfig) {
        this.type = payChannelConfig.type;
        this.enabled = payChannelConfig.enabled;
        this.offlineAllowed = payChannelConfig.offlineAllowed;
        this.onlineAllowed = payChannelConfig.onlineAllowed;
        this.name = payChannelConfig.name;
        this.code = payChannelConfig.code;
        this.remark = payChannelConfig.remark;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isOfflineAllowed() {
        return offlineAllowed;
    }

    public boolean isOnlineAllowed() {
        return onlineAllowed;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }
}
