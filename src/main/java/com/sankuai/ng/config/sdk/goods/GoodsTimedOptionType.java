/*
 * Maps integer scheduled listing codes to no schedule, enable-by-timer or disable-by-timer.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 定时上下架操作方式
 *
 */
public enum GoodsTimedOptionType implements TypeCode {
    /**
     * 无,不启用定时上下架(默认)
     */
    NONE(0),
    /**
     * 按设置好的时间将商品设为在售
     */
    ENABLE_BY_TIMER(1),
    /**
     * 按设置好的时间将商品设为停售
     */
    DISABLE_BY_TIMER(2);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    GoodsTimedOptionType(int type) {
        this.type = type;
    }

    /**
     * 1 and 2 pick the timed modes; case 0 falls through to default, so 0 and unknown codes such
     * as 5 both give NONE.
     */
    public static GoodsTimedOptionType getType(int type) {
        switch (type) {
            case 1:
                return ENABLE_BY_TIMER;
            case 2:
                return DISABLE_BY_TIMER;
            case 0:
            default:
                return NONE;
        }
    }
}
