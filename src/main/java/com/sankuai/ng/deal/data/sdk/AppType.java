/*
 * Enumerates the client application kinds the deal SDK can run as.
 */
package com.sankuai.ng.deal.data.sdk;

/**
 * 应用类型
 */
public enum AppType {
    /**
     * 点餐windows版
     */
    POS_WINDOWS,

    POS_ANDROID,

    ASSISTANT_ANDROID,

    ASSISTANT_IOS,

    PAD_ANDROID,

    PAD_IOS
}
