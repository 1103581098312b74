/*
 * Lists the error codes of the stock and sale plan core, each pairing a numeric code with its
 * message text. Constants are read through getCode and getMsg. The enum has no lookup from a code
 * back to a constant, and nothing checks that code values are unique.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 沽清错误码
 */
public enum StockCoreErrorEnum {

    /** 根据wm菜品ID在本地找不到 */
    WM_GOODS_NOT_EXIST(805, "菜品不存在,请到“美团管家后台>菜品管理>菜品库“获取最新外卖菜品信息"),
    /** 做法沽清业务开关未打开，不能设置 */
    METHOD_CANT_SET_PLAN(1001, "做法沽清业务开关关闭，无法使用做法沽清功能"),
    /** 套餐菜品沽清业务开关未打开，不能设置 */
    COMBO_CANT_SET_PLAN(1002, "套餐沽清业务开关关闭，无法使用套餐沽清功能"),
    /** 分渠道沽清开关未开，不能新增分渠道沽清 */
    MULTI_CHANNEL_CANT_SET_PLAN(1003, "分渠道沽清业务开关关闭，无法使用分渠道沽清功能"),
    /** 参数异常 */
    PARAM_ERROR(8000,"参数异常"),
    /** 库存校验失败 */
    GOODS_QUANTITY_CHECK_FAIL(8001, "库存校验失败"),
    /** 设置沽清失败 */
    SET_SALE_PLAN_FAIL(8002, "设置沽清失败"),
    /** 供应链联动开启失败 */
    SCM_LINK_OPEN_FAIL(8004, "菜品可售数量根据供应链原材料库存自动计算开启失败"),
    /** 网络错误 */
    STOCK_NETWORK_ERROR(8007,"网络连接失败，请确保网络通畅后重试"),
    /** 沽清方案失败：供应链联动相关 */
    SET_SALE_PLAN_FAIL_SCM(8008,"菜品可售数量由原材料库存自动计算,不支持更改沽清设置"),
    SET_SALE_PLAN_FAIL_SCM_ONLY_TOTAL(8009,"门店已开启店内菜品可售数量由原材料库存自动计算,仅支持设置“总数”模式"),
    GOODS_NOT_EXIST(8010,"菜品已删除"),
    SET_SALE_PLAN_FAIL_WM_LINK(8011,"菜品可售数量由店内菜品可售数量自动同步"),
    SET_SALE_PLAN_PERIOD_HAS_NOT_ENOUGH_STOCK(8012, "设置周期库存时库存数量小于预扣减数量"),
    SET_SALE_PLAN_SELLOUT_HAS_PRE_STOCK(8013,"设置今日卖光，存在预扣减库存"),
    CANT_MODIFY_WM_LINK_SALE_PLAN(8014,"堂食库存联动外卖开启，不可修改外卖库存"),
    /**
     * Codes 8015 to 8020 are validation failures for plan quantities: either a remaining amount
     * exceeds its planned amount, or a required planned amount is missing.
     */
    SET_SALE_PLAN_MEAL_LIMIT_OVER_REMAIN(8015,"餐段剩余数量不能超过餐段计划量"),
    SET_SALE_PLAN_HAS_ZERO_MEAL(8016,"请设置至少一个餐段计划量"),
    SET_SALE_PLAN_BUSINESS_LIMIT_OVER_REMAIN(8017,"每日剩余数量不能超过每日计划量"),
    SET_SALE_PLAN_COMPOSITE_BUSINESS_LIMIT_OVER_REMAIN(8018,"剩余量不能超过总数"),
    SET_SALE_PLAN_COMPOSITE_MEAL_LIMIT_OVER_REMAIN(8019,"每日剩余数量不能超过计划量"),
    SET_SALE_PLAN_COMPOSITE_MEAL_HAS_ZERO_MEAL(8020,"请同时设置总数量和餐段计划量"),
    SET_SALE_PLAN_SELLOUT_HAS_NOT_PRE_STOCK(8021,"今日堂食不再继续售卖，第二天营业日恢复售卖"),
    SET_SALE_PLAN_DONT_SUPPORT_METHOD(8022,"请开启做法沽清功能后重试"),
    SET_SALE_PLAN_DONT_SUPPORT_STORE_COMBO(8023,"请开启套餐沽清功能后重试"),
    SET_SALE_PLAN_DONT_SUPPORT_MULTI_CHANNEL(8024,"请开启分渠道沽清后重试"),
    SET_SALE_PLAN_MEAL_VALIDITY_HAS_NO_MEAL(8025,"当前未在任何餐段"),
    SET_SALE_PLAN_MEAL_LIMIT_IS_NULL(8026,"餐段计划量不可为空"),
    SET_SALE_PLAN_MEAL_STOCK_IS_NULL(8027,"餐段剩余可售数量不可为空"),
    ELM_REMAIN_OVER_LIMIT_ERROR(8028,"饿了么暂不支持剩余量大于计划量"),

    /** 库存操作 */
    STOCK_OPERATE_GET_LOCK_FAIL(8102,"请求过于频繁,请稍后重试"),
    STOCK_OPERATE_TRADE_FAIL(8103,"库存交易失败"),
    STOCK_OPERATE_TRADE_CHECK_FAIL(8104,"可用库存不足"),

    /**
     * The lone semicolon ends the constant list, so new constants go above it, each with a
     * trailing comma.
     */
    ;


    int code;
    String msg;

    StockCoreErrorEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
