/*
 * Ordering channels of an order, each with an int code; only RMS_DIANCAN with code 1 is declared.
 */
package com.sankuai.sjst.rms.ls.discount.enums;

/**
 * 订单中的下单渠道
 */
public enum OrderDiscountChannel {

    RMS_DIANCAN(1)
    ;

    private int channel;

    OrderDiscountChannel(int channel) {
        this.channel = channel;
    }


    /**
     * Linear scan over values(); true for 1, false for every other int, including 0 and negatives.
     */
    public static boolean validType(int channel) {
        OrderDiscountChannel[] channels = values();
        for (OrderDiscountChannel value : channels) {
            if (value.getChannel() == channel) {
                return true;
            }
        }
        return false;
    }

    public int getChannel() {
        return channel;
    }
}
