/*
 * Defines the fixed set of error codes, with Chinese messages, that are reported to the logging
 * system for special failures. They cover adding dishes, group-buy verification, dish checks and
 * order placement. Each constant pairs a six-digit int code with a message, read through getCode
 * and getMsg.
 */
package com.sankuai.ng.deal.common.sdk.monitor.constant;

/**
 * 日志系统特殊错误上报的错误码
 */
public enum MonitorErrEnum {

    //----------添加普通菜相关--------
    ERR100002(100002, "封装普通菜GoodsVO失败"),
    ERR100003(100003, "封装套餐GoodsVO失败"),
    ERR100004(100004, "点菜权限校验失败"),


    //----------核销相关(1010段)--------
    ERR101001(101001, "未开通团购业务"),
    ERR101002(101002, "订单已切换，核销流程异常退出"),
    ERR101003(101003, "核销结果不合法，核销流程结束"),
    ERR101004(101004, "订单已达终态、核销流程结束"),

    //----------菜品校验--------
    ERR100100(100100, "菜品配置检查不通过"),
    ERR100101(100101, "菜品起售检查不通过"),
    ERR100102(100102, "仅套餐售卖检查不通过"),
    ERR100103(100103, "菜品分类检查不通过"),
    ERR100104(100104, "正餐预定|联台子单不支持称重菜检查不通过"),
    ERR100105(100105, "宴会不能选择套餐检查不通过"),
    ERR100106(100106, "动态条码校验不通过"),
    ERR100107(100107, "菜品数量限制检查不通过"),
    ERR100108(100108, "售卖时间检查不通过"),
    ERR100109(100109, "沽清校验失败"),
    ERR100110(100110, "负调整单且载入原订单场景不支持加菜失败"),

    //---------下单
    ERR100401(100401, "订单的做法/加料的分组管控-检查不通过，弹窗提示"),
    /**
     * Codes are not kept in numeric order: 100406 sits between 100401 and 100402, so look codes up
     * by value, not by position.
     */
    ERR100406(100406, "检查开台必点菜品校验-不通过-显示提示弹窗"),
    ERR100402(100402, "检查开台必点菜品校验-不通过-用户取消"),
    ERR100403(100403, "检查过期或者被停止的优惠-结束-不通过（快餐/正餐)"),
    ERR100404(100404, "沽清校验提示弹窗-取消"),
    ERR100405(100405, "下单失败"),
    ERR100407(100407, "请求LS下单-结束-错误"),


    /**
     * 100123 falls in the dish-check number range but is listed apart from that group; each
     * constant's name repeats its code.
     */
    ERR100123(100123, "更新订单失败"),

    ;
    int code;
    String msg;

    MonitorErrEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Each enum constant is one shared instance, so setting code or msg changes the value every
     * later reader of that constant sees.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
