/*
 * Groups the bookkeeping module's error codes as shared constants, each pairing a numeric code
 * from 20001 to 20012 with the Chinese message shown to the user. The class extends
 * LsExceptionCode, yet every constant is created as a plain LsExceptionCode instance, so callers
 * read code and message from these shared objects rather than from subclass instances.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

/**
 * 记账模块异常码
 */
public class BookExceptionCode extends LsExceptionCode {

    /**
     * 数据采集异常
     */
    public static final LsExceptionCode BOOK_DATA_COLLECT_PARAM_ILLEGAL = new LsExceptionCode(20001, "数据空");

    /**
     * 订单状态不正确
     */
    public static final LsExceptionCode BOOK_ORDER_DATA_NOT_SUPPORT = new LsExceptionCode(20002, "订单(店内)状态为不正确");
    /**
     * 请求云端返回为空
     */
    public static final LsExceptionCode BOOK_REMOTE_MESSAGE_EMPTY = new LsExceptionCode(20003, "请求云端返回为null");

    /**
     * 远端拉取服务下载收支订单失败
     */
    public static final LsExceptionCode BOOK_REMOTE_ORDER_DOWNLOAD_ERROR = new LsExceptionCode(20004, "拉取云端收支订单失败,请稍后重试");
    /**
     * 远端上传服务上传收支订单失败
     */
    public static final LsExceptionCode BOOK_REMOTE_ORDER_UPLOAD_ERROR = new LsExceptionCode(20005, "上传订单失败，请稍后重试");
    /**
     * 远端拉取服务下载收支订单超时
     */
    public static final LsExceptionCode BOOK_REMOTE_ORDER_DOWNLOAD_TIME_OUT = new LsExceptionCode(20006, "拉取云端收支订单超时");
    /**
     * 远端拉取记账配置失败
     */
    public static final LsExceptionCode CONFIG_REMOTE_DOWNLOAD_ERROR = new LsExceptionCode(20007, "拉取云端记账规则数据失败,请稍后重试");
    /**
     * 远端拉取记账配置超时
     */
    public static final LsExceptionCode CONFIG_REMOTE_DOWNLOAD_TIME_OUT = new LsExceptionCode(20008, "拉取云端记账规则数据超时");

    /**
     * 访问账务数据发生异常
     */
    public static final LsExceptionCode BOOK_DATA_SQL_ERROR = new LsExceptionCode(20009, "访问账务数据异常");

    /**
     * Kept separate from 20002: this one is for an in-store order whose status is a refund (退单),
     * not just any unsupported status.
     */
    public static final LsExceptionCode BOOK_ORDER_STATUS_DATA_NOT_SUPPORT = new LsExceptionCode(20010, "订单(店内)状态为退单");

    /**
     * Orders are missing inside the expected time window.
     */
    public static final LsExceptionCode BOOK_ORDER_DATA_MISSING_ORDER_WITHIN_EXPECTED_TIME = new LsExceptionCode(20011, "期望时间内存在订单缺失");

    /**
     * Same check as 20011, but for orders missing outside the expected time window.
     */
    public static final LsExceptionCode BOOK_ORDER_DATA_MISSING_ORDER_OUTSIDE_EXPECTED_TIME = new LsExceptionCode(20012, "期望时间外存在订单缺失");
}
