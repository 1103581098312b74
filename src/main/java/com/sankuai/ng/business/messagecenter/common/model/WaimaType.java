package com.sankuai.ng.business.messagecenter.common.model;

/**
 * 外卖消息的来源平台：美团外卖、饿了么、自营外卖、自提
 */
public enum WaimaType {
    MEITUAN,
    ELEME,
    SELF,
    PICKUP
}
