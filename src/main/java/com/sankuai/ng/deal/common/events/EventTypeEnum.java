/*
 * Lists the kinds of order, goods, discount, stock, payment, takeout and table changes that events
 * report, each with an integer code and a short description. Codes are unique but neither
 * sequential nor in declaration order: UPDATE is 0 after SHOPPING_CART_UPDATE's 1, and 201 and 202
 * precede 111. Code and ordinal must therefore never be used interchangeably.
 */
package com.sankuai.ng.deal.common.events;

/**
 * 事件类型枚举值
 */
public enum EventTypeEnum {

    /**
     * 购物车更新事件
     */
    @Deprecated
    SHOPPING_CART_UPDATE(1, "购物车更新"),

    /**
     * 订单更新事件
     */
    UPDATE(0, "订单更新"),

    /**
     * 菜品改变
     */
    GOODS_CHANGED(11,"菜品变化"),

    /**
     * 优惠改变
     */
    DISCOUNT_CHANGED(21, "优惠变化"),

    /**
     * 服务费变化
     */
    SERVICE_FEE_CHANGE(22, "服务费变化"),

    /**
     * 过期促销变化
     */
    EXPIRE_CAMPAIGN_UPDATE(23, "过期促销变化"),

    /**
     * 库存更新事件
     */
    STOCK(31,"库存"),

    /**
     * 云端库存变化事件
     */
    REAL_STOCK(32,"云端库存变化"),

    /**
     * 结账事件
     */
    CHECK_OUT(41,"订单结账"),

    /**
     * 撤单事件
     */
    CANCEL_ORDER(51,"订单撤单"),

    /**
     * 已点数量事件，已点数量发生变更后发布
     */
    @Deprecated
    PICKING_COUNT_CHANGED(61, "已点数量变更"),

    /**
     * SPU 已点数量变更事件
     */
    SPU_PICKING_COUNT_CHANGED(62, "SPU 已点数量变更"),

    /**
     * 主分类已点数量变更事件
     */
    MAIN_CATE_PICKING_COUNT_CHANGED(63, "主分类已点数量变更"),

    /**
     * 二级分类已点数量变更事件
     */
    SUB_CATE_PICKING_COUNT_CHANGED(64, "二级分类已点数量变更"),

    /**
     * 开台必点已点数量变更事件
     */
    MANDATORY_PICKING_COUNT_CHANGED(65, "开台必点已点数量变更"),

    /**
     * SKU 已点数量变更事件
     */
    SKU_PICKING_COUNT_CHANGED(66, "SKU 已点数量变更"),

    /**
     * 某订单在线支付成功
     */
    ONLINE_PAY(71, "在线支付"),

    /**
     * 某订单在线支付退款
     */
    ONLINE_PAY_REFUND(72, "在线支付退款"),

    /**
     * 订单合并
     */
    ORDER_MERGE(81, "并台"),

    /**
     * 订单支付流水变更
     */
    ORDER_PAY_CHANGED(91, "订单支付流水变更"),

    /*
     *当前桌台已登录第三方会员，请在收银机上操作本订单
     */
    ORDER_THIRD_VIP_LOGIN(92, "当前桌台已登录第三方会员，请在收银机上操作本订单"),

    /*
     *当前桌台有待确认菜品，请在收银机上操作本订单
     */
    ORDER_ACCEPT_HAS_UNCONFIRMED_GOODS(93, "当前桌台有待确认菜品，请在收银机上操作本订单"),

    /*
     * C扫B支付结果通知
     */
    ORDER_PAY_C_SCAN_B_RESULT(101, "C扫B支付结果通知"),
    /**
     * 挂帐支付成功
     */
    ONACCOUNT_PAY(201, "挂帐支付"),

    /**
     * 订金支付成功
     */
    DEPOSIT_PAY(202, "订金支付"),

    /**
     * 菜品备注发生变化
     */
    GOODS_COMMENT_CHANGE(111,"菜品备注发生变化"),

    /**
     * 整单备注发生变化
     */
    ORDER_COMMENT_CHANGE(112,"整单备注发生了变化"),

    /**
     * 外卖新订单
     */
    ORDER_WM_NEW(113,"外卖新订单"),

    /**
     * 外卖新退款订单
     */
    ORDER_WM_REFUND(114,"外卖新退款订单"),

    /**
     * 外卖订单取消
     */
    ORDER_WM_CANCEL(115,"外卖订单取消"),

    /**
     * 外卖自动接单
     */
    ORDER_WM_AUTO_CONFIRM(116,"外卖自动接单"),

    /**
     * 店内销售计划变更
     */
    SHOP_SALE_PLAN_CHANGED(117,"店内销售计划"),

    /**
     * 桌台数量发生变化
     */
    ORDER_TABLE_COUNT_CHANGE(118,"桌台数量变化"),

    /**
     * 订单价格分类发生变化
     */
    ORDER_PRICE_CATEGORY_CODE_CHANGE(119,"价格分类变化"),

    /**
     * 预订单变更
     */
    RESERVATION_ORDER_CHANGE(120,"预订单变更"),

    /**
     * 桌台区域id发生变化
     */
    ORDER_TABLE_AREA_ID_CHANGE(121,"桌台区域id变化"),

    /**
     * 会员登出
     */
    VIP_LOGIN_OUT(122,"会员登出"),

    /**
     * 联台变更
     */
    ORDER_TABLE_UNION(123,"联台变更"),
    /**
     * 时段菜单变更
     */
    MENU_SALETIME_CHANGE(124,"时段菜单发生变更"),

    /**
     * 下单成功
     */
    ORDER_PLACED(125,"下单成功"),

    /**
     * 桌台状态发生变更通知
     */
    TABLE_STATUS_CHANGED(126,"桌台发生变更"),

    /**
     * kds划菜信息变更
     */
    KDS_STRIKE_INFO_CHANGE(127,"kds划菜信息变更"),

    /**
     * 退单事件
     */
    ORDER_CHARGE_BACK(130,"退单"),

    /**
     * 快餐存单数发生变化
     */
    SNACK_ORDER_HOLD_COUNT_CHANGE(131,"快餐存单数发生变化")

    ;

    /**
     * No method here maps a code back to a constant; converting one requires scanning values() and
     * comparing getEventCode.
     */
    private int eventCode;
    /**
     * Short description supplied per constant, read through getDes.
     */
    private String des;

    /**
     * Both values are fixed at construction and have no setters, so each constant's code and
     * description stay as declared.
     */
    EventTypeEnum(int code, String s) {
        this.eventCode = code;
        this.des = s;
    }

    /**
     * Related types share a numeric range: 11 and 21–23 cover goods, discount and fee changes,
     * 31–32 stock, 61–66 picked-count variants, 71–72 online payment, and 111–131 order detail,
     * takeout and table changes.
     */
    public int getEventCode() {
        return eventCode;
    }

    /**
     * For most constants this is a short label, but for 92 and 93 it is the full prompt telling
     * staff to operate the order on the cashier.
     */
    public String getDes() {
        return des;
    }
}
