/*
 * Lists the commands carried in messages as 23 constants with Thrift codes 0 through 22 in
 * declaration order, so each constant's code equals its ordinal. getValue gives the code placed on
 * the wire, and findByValue decodes it on receipt.
 */
package com.sankuai.rmstrade.center.common.enums;

import org.apache.thrift.TEnum;

/**
 * MNS发过去的指令
 */
public enum  FulfillmentMnsCommandEnum  implements TEnum {
    /**
     * UNKNOWN is the explicit code 0, which differs from the null that findByValue gives for codes
     * it does not list.
     */
    UNKNOWN(0),
    PUSH_NEW_ORDER(1),
    CONFIRM_FULFILLMENT(2),
    START_MAKE(3),
    /**
     * The FROM_OTHER_DEVICE commands, codes 4 through 9, sit among the local commands. Their codes
     * must stay fixed because Thrift serializes the number from getValue, not the name.
     */
    CONFIRM_FULFILLMENT_FROM_OTHER_DEVICE(4),
    CANCEL_FULFILLMENT_FROM_OTHER_DEVICE(5),
    START_MAKE_FROM_OTHER_DEVICE(6),
    FINISH_MAKE_FROM_OTHER_DEVICE(7),
    PICKUP_ORDER_FROM_OTHER_DEVICE(8),
    CALL_ORDER_FROM_OTHER_DEVICE(9),
    REDUCE_STOCK(10),
    SERVING_GOODS(11),
    URGE_ORDER(12),
    URGE_GOODS(13),
    REFUND_GOODS(14),
    CONFIRM_FULFILLMENT_TIME_OUT(15),
    START_MAKE_TIME_OUT(16),
    START_DELIVERY_TIME_OUT(17),
    DELIVERY_EXCEPTION(18),
    FULFILLMENT_INFO_UPDATE(19),
    FULFILLMENT_OPS_DELETED(20),
    FULFILLMENT_OPS_UPDATE_DATA(21),
    FULFILLMENT_OPS_DELETED_AND_UPDATE_DATA(22),

    ;

    private final int value;

    FulfillmentMnsCommandEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Decodes with an explicit switch rather than the ordinal, so the match between ordinal and
     * code is not relied on. A new command needs a case here, and a code such as 23 returns null.
     */
    public static FulfillmentMnsCommandEnum findByValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return PUSH_NEW_ORDER;
            case 2:
                return CONFIRM_FULFILLMENT;
            case 3:
                return START_MAKE;
            case 4:
                return CONFIRM_FULFILLMENT_FROM_OTHER_DEVICE;
            case 5:
                return CANCEL_FULFILLMENT_FROM_OTHER_DEVICE;
            case 6:
                return START_MAKE_FROM_OTHER_DEVICE;
            case 7:
                return FINISH_MAKE_FROM_OTHER_DEVICE;
            case 8:
                return PICKUP_ORDER_FROM_OTHER_DEVICE;
            case 9:
                return CALL_ORDER_FROM_OTHER_DEVICE;
            case 10:
                return REDUCE_STOCK;
            case 11:
                return SERVING_GOODS;
            case 12:
                return URGE_ORDER;
            case 13:
                return URGE_GOODS;
            case 14:
                return REFUND_GOODS;
            case 15:
                return CONFIRM_FULFILLMENT_TIME_OUT;
            case 16:
                return START_MAKE_TIME_OUT;
            case 17:
                return START_DELIVERY_TIME_OUT;
            case 18:
                return DELIVERY_EXCEPTION;
            case 19:
                return FULFILLMENT_INFO_UPDATE;
            case 20:
                return FULFILLMENT_OPS_DELETED;
            case 21:
                return FULFILLMENT_OPS_UPDATE_DATA;
            case 22:
                return FULFILLMENT_OPS_DELETED_AND_UPDATE_DATA;
            default:
                return null;
        }
    }
}
