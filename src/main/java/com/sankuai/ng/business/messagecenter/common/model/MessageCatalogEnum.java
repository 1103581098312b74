package com.sankuai.ng.business.messagecenter.common.model;

/**
 * 消息分类：系统、线上订单、外卖、站内信
 */
public enum MessageCatalogEnum {
    SYSTEM,
    ONLINE_ORDER,
    WAIMAI,
    LETTERS
}
