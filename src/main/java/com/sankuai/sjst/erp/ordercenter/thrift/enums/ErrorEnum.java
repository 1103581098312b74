/*
 * Error codes and messages for the order service, each with an isError flag that decides whether
 * it is logged as an error. getByCode returns the first constant in declaration order whose code
 * matches, or null for null or unknown codes.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum ErrorEnum
{
    ORDER_SERVER_EXCEPTION(65000, "订单服务异常", true),
    TENANT_ERROR(65001, "租户信息错误", false),
    PARAMS_ERROR(65002, "参数错误", false),
    ORDER_NOT_EXISTS(65003, "订单不存在", false),
    ORDER_VERSION_EXPIRE(65004, "订单信息已变化", false),
    ORDER_PAYED_ERROR(65005, "订单已结账", false),
    ORDER_CANCELED_ERROR(65006, "订单已撤单", false),
    ORDER_REFUNDED_ERROR(65007, "订单已退款", false),
    ORDER_STATUS_NOT_MATCH_ERROR(65009, "订单状态有误", false),
    ORDER_CREATE_TIME_ERROR(65010, "订单创建时间异常", true),
    POI_ERROR(65011, "门店信息错误", false),
    LOCK_FAIL(65012, "加锁失败", false),
    /**
     * LOCK_FAIL, SYSTEM_ERROR and DB_ERROR all use 65012, so getByCode(65012) always returns
     * LOCK_FAIL; telling them apart needs the constant itself, not its code.
     */
    SYSTEM_ERROR(65012, "系统内部错误", false),
    DB_ERROR(65012, "保存发票出错", false),
    /**
     * Only this constant, ORDER_SERVER_EXCEPTION and ORDER_CREATE_TIME_ERROR have isError set to
     * true.
     */
    ADDRESS_ENCRY_ERROR(89757, "地址加密异常", true),
    ;


    private Integer code;
    private String msg;

    /**
     * 是否是异常,用于区分错误日志
     */
    private boolean isError;

    ErrorEnum(Integer code, String msg, boolean isError)
    {
        this.code = code;
        this.msg = msg;
        this.isError = isError;
    }

    /**
     * Code 65008 is unassigned, so it returns null like any other unknown code.
     */
    public static ErrorEnum getByCode(Integer code) {
        if (code != null) {
            for (ErrorEnum errorEnum : values()) {
                if (errorEnum.getCode().equals(code)) {
                    return errorEnum;
                }
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isError() {
        return isError;
    }
}
