/*
 * Defines the call-order module's error codes as shared LsExceptionCode constants, each pairing a
 * numeric code with a Chinese message for the user. The codes fall in three bands: 26001–26011
 * cover barcode lookup, scan-to-call and switch checks; 26100–26103 cover fulfillment call,
 * make-finish, pickup and cancel-pickup failures; 26200–26201 cover lock acquisition. Callers use
 * the constants directly. Codes 26004 and 26008 carry nearly the same text, so only the numeric
 * code tells them apart.
 */
package com.sankuai.sjst.rms.ls.callorder.client.constant;

import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

/**
 * Each constant is built with the parent constructor, so its runtime type is LsExceptionCode
 * rather than this class.
 */
public class CallOrderExceptionCode extends LsExceptionCode {

    /**
     * 划菜码参数错误
     */
    public static final LsExceptionCode LINE_BARCODE_PARAM_ERROR = new LsExceptionCode(26001, "划菜码不能为空");

    /**
     * 划菜码查询异常
     */
    public static final LsExceptionCode LINE_BARCODE_FOUND_ERROR = new LsExceptionCode(26002, "划菜码查询异常");

    /**
     * 没找到划菜码
     */
    public static final LsExceptionCode LINE_BARCODE_NOT_FOUND_ERROR = new LsExceptionCode(26003, "没有找到划菜码");

    /**
     * 划菜码商品数量为0异常
     */
    public static final LsExceptionCode LINE_BARCODE_COUNT_ZERO_ERROR = new LsExceptionCode(26004, "此单菜品已退菜!");

    /**
     * 订单不存在
     */
    public static final LsExceptionCode CALL_ORDER_DATA_NOT_EXIST = new LsExceptionCode(26005, "订单不存在");

    /**
     * 未开启POS全局扫码叫号功能，请在叫号设置中开启后叫号
     */
    public static final LsExceptionCode SCAN_CALL_ORDER_SWITCH_CLOSED = new LsExceptionCode(26006, "未开启POS全局扫码叫号功能，请在叫号设置中开启后叫号");

    /**
     * 当前订单来源不支持扫码叫号
     */
    public static final LsExceptionCode SOURCE_TYPE_NOT_SUPPORT_SCAN_CALL = new LsExceptionCode(26007, "当前订单来源不支持扫码叫号");

    /**
     * 此单菜品已全部退菜
     */
    public static final LsExceptionCode LINE_BARCODE_ALL_REFUND_ERROR = new LsExceptionCode(26008, "此单菜品已退菜");


    /**
     * 不支持扫码叫号
     */
    public static final LsExceptionCode NOT_SUPPORT_SCAN_CALL_ORDER_ERROR = new LsExceptionCode(26009, "不支持扫码叫号");

    /**
     * 未开启叫号功能，请在叫号设置中开启后叫号
     */
    public static final LsExceptionCode CALL_ORDER_SWITCH_CLOSED = new LsExceptionCode(26010, "未开启叫号功能，请在叫号设置中开启后叫号");

    /**
     * 订单未制作完成，请等待制作完成后扫码取餐
     */
    public static final LsExceptionCode CAN_PICKUP_BEFORE_DONE = new LsExceptionCode(26011, "订单未制作完成，请等待制作完成后扫码取餐");

    // 履约异常
    /**
     * 履约叫号异常
     */
    public static final LsExceptionCode FULFILLMENT_CALL_ORDER_ERROR = new LsExceptionCode(26100, "履约叫号异常");

    /**
     * 履约制作完成异常
     */
    public static final LsExceptionCode FULFILLMENT_FINISH_MAKE_ERROR = new LsExceptionCode(26101, "履约制作完成异常");

    /**
     * 履约取餐异常
     */
    public static final LsExceptionCode FULFILLMENT_PICK_UP_ERROR = new LsExceptionCode(26102, "履约取餐异常");

    /**
     * 履约取消取餐异常
     */
    public static final LsExceptionCode FULFILLMENT_CANCEL_PICK_UP_ERROR = new LsExceptionCode(26103, "履约取消取餐异常");

    /**
     * Code 26200 covers failing to get a lock in time, and its message asks the user to retry
     * later.
     */
    public static final LsExceptionCode CALL_ORDER_GET_LOCK_TIME_OUT = new LsExceptionCode(26200, "操作并发冲突，请稍后重新操作");

    /**
     * Code 26201 covers a lock wait that was interrupted, so that case has a code separate from
     * the 26200 timeout.
     */
    public static final LsExceptionCode CALL_ORDER_GET_LOCK_INTERRUPTED = new LsExceptionCode(26201, "操作被中断，请稍后重新操作");
}
