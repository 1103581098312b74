/*
 * Holds the control module's quota and purchase-authorization error codes as shared constants,
 * numbered from 12000. The numbers are not in declaration order; 12010, for the control SQL error,
 * sits between 12004 and 12005.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

/**
 * 管控模块异常码
 */
public class ControlExceptionCode extends LsExceptionCode {

    /**
     *  配额参数错误
     */
    public static final LsExceptionCode QUOTA_PARAM_ERROR = new LsExceptionCode(12000, "参数不正确");

    /**
     *  配额不存在
     */
    public static final LsExceptionCode QUOTA_REMAINDER_NOT_FOUNT = new LsExceptionCode(12001, "配额不存在");

    /**
     *  配额余额不足
     */
    public static final LsExceptionCode QUOTA_REMAINDER_NOT_ENOUGH = new LsExceptionCode(12002, "配额不足");

    /**
     * 未购买该商品
     */
    public static final LsExceptionCode CONTROL_AUTH_ERROR = new LsExceptionCode(12003, "您还未购买该商品，请联系销售人员去购买。");

    /**
     * 权限已过期
     */
    public static final LsExceptionCode CONTROL_AUTH_EXPIRED = new LsExceptionCode(12004, "您购买的商品已到期，请联系销售人员去购买。");

    /**
     * 管控数据库异常
     */
    public static final LsExceptionCode CONTROL_SQL_ERROR = new LsExceptionCode(12010, "管控SQL异常");

    /**
     * 配额全部到期
     */
    public static final LsExceptionCode QUOTA_REMAINDER_EXPIRED = new LsExceptionCode(12005, "配额全部到期");

    /**
     * The master cashier service has expired; the message asks the user to phone support to renew.
     */
    public static final LsExceptionCode MASTER_POS_EXPIRED = new LsExceptionCode(12006, "主收银服务已到期，请您联系4001234567续费。");

    /**
     * The master cashier service was never bought; the message asks the user to phone support to
     * buy it.
     */
    public static final LsExceptionCode MASTER_POS_NOT_BUY = new LsExceptionCode(12007, "主收银服务未购买，请您联系4001234567购买。");

}
