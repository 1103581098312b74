package com.sankuai.ng.business.common.service.dealevent.bean;

/**
 * 交易事件所在的场景（DealEventParams.dealScene 的取值）
 */
public enum DealSceneEnum {
    /**
     * 默认场景
     */
    DEFAULT(0),
    /**
     * 加菜场景
     */
    ADD_GOODS(1);

    private final int code;

    DealSceneEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
