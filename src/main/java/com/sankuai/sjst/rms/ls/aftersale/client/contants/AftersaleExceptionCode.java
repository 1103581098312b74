/*
 * Holds after-sale error codes as shared LsExceptionCode constants, each pairing a numeric code
 * with a user-facing message. Most codes sit in the 19000 range, but the two customer-count codes
 * use 29026 and 29027. Messages containing {0} are templates whose slot is filled with a value
 * when the error is raised.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.contants;

import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

/**
 * aftersale-相关错误码
 */
public class AftersaleExceptionCode extends LsExceptionCode {

    /**
     * Code 19000 reports a network connection failure and asks the user to check the network.
     */
    public static final LsExceptionCode AFTERSALE_NETWORK_EXCEPTION = new LsExceptionCode(19000, "网络连接异常，请检查网络");

    /**
     * The whole message is the {0} slot, so the displayed text comes entirely from the supplied
     * argument.
     */
    public static final LsExceptionCode AFTERSALE_REFUND_HAPPEN_EXCEPTION = new LsExceptionCode(19001, "{0}");

    public static final LsExceptionCode AFTERSALE_REFUND_CALCULATE_EXCEPTION = new LsExceptionCode(19002, "退单计算异常");

    /**
     * Unlike 19002, this code refuses the refund of a dish because it would distort statistics.
     */
    public static final LsExceptionCode AFTERSALE_REFUND_CALCULATE_ERROR = new LsExceptionCode(19003, "此菜不支持退，否则会引起数据统计异常");

    /**
     * The {0} slot names the operation that the sub-order refuses; the message directs the user to
     * the main order.
     */
    public static final LsExceptionCode PHF_SUB_NOT_SUPPORT_REFUND_ERROR = new LsExceptionCode(19004, "拼好饭（一起送）子单不支持{0}操作，请到主单进行操作");

    public static final LsExceptionCode ELM_SUB_NOT_SUPPORT_REFUND_ERROR = new LsExceptionCode(19004, "饿了么拼团子单不支持{0}操作，请到主单进行操作");

    /**
     * 数据库访问异常
     */
    public static final LsExceptionCode DATABASE_ACCESS_EXCEPTION = new LsExceptionCode(19005, "数据库访问异常");

    /**
     * 订单已经发生过退菜退单不允许修改就餐人数
     */
    public static final LsExceptionCode ADTERSALE_UPDATE_ORDER_HAS_REFUND_ORDER = new LsExceptionCode(19006, "订单已经发生过退单退菜，不允许修改就餐人数");

    /**
     * 订单未结账，无法修改就餐人数
     */
    public static final LsExceptionCode ADTERSALE_UPDATE_ORDER_CUSTOMER_NUM_STATUS_ERROR = new LsExceptionCode(29026, "订单未结账，无法修改订单人数，请前往点餐结账页面修改；");

    /**
     * 联台母单不能修改订单人数
     */
    public static final LsExceptionCode ADTERSALE_UPDATE_ORDER_CUSTOMER_NUM_UNION_TYPE_ERROR = new LsExceptionCode(29027, "联台母单无法修改订单人数，请前往订单页面对应子单进行修改；");

}
