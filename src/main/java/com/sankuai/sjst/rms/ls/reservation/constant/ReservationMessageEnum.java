/*
 * Push message types for reservation events, implementing IMessageType so the push layer can read
 * each type string, description and self-inclusion flag.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import com.sankuai.sjst.rms.ls.common.push.IMessageType;

public enum ReservationMessageEnum implements IMessageType {

    /**
     * 预定创建
     */
    RESERVATION_ORDER_CREATE("RESERVATION_ORDER_CREATE","预定创建",true),

    /**
     * 预定单据变更
     */
    RESERVATION_ORDER("RESERVATION_ORDER","预定变更",true),

    /**
     * 预定支付信息变更
     */
    RESERVATION_ORDER_PAY("RESERVATION_ORDER_PAY","预定支付信息变更",true),

    /**
     * 宴会套餐数据清洗
     */
    RESERVATION_GOODS_CLEAN("RESERVATION_GOODS_CLEAN","宴会套餐数据清洗",true),
    /**
     * Every constant passes true, so every reservation message is flagged to include this machine.
     */
    ;

    /**
     * 消息类型
     */
    private final String type;

    /**
     * 消息描述
     */
    private final String description;

    /**
     * 是否包含本机
     */
    private final boolean isIncludeMyself;

    /**
     * In every entry the type string repeats the constant's own name.
     */
    ReservationMessageEnum(String type, String description, boolean isIncludeMyself) {
        this.type = type;
        this.description = description;
        this.isIncludeMyself = isIncludeMyself;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Returns the flag set in the constructor, which is true for all current constants.
     */
    @Override
    public boolean isIncludeMyself() {
        return isIncludeMyself;
    }

}
