/*
 * Enumerates named order abilities, each with a display label and a group code. Many constants
 * leave the label blank. The group code is "ful" for acceptance, making, delivery and related
 * steps, "back" for refunds and cancellations, and "buy" only for COMPLETE_ORDER. getByName turns
 * a constant's name string back into the constant.
 */
package com.sankuai.sjst.rms.ls.trade.model;

/**
 * 能力名称枚举
 */
public enum AbilityNameEnum {
    /**
     * 推新单（订单创建）
     */
    PUSH_NEW_ORDER("推新单", "ful"),

    /**
     * 接单确认（接单成功）
     */
    ACCEPT_ORDER("确认接单", "ful"),

    /**
     * 接单拒绝
     */
    REJECT_ORDER("拒单", "ful"),

    /**
     * 开始制作
     */
    START_MAKE_ORDER("开始制作", "ful"),

    /**
     * 完成制作
     */
    FINISH_MAKE_ORDER("制作完成", "ful"),

    /**
     * 顾客取餐(正餐)
     */
    PICKUP_ORDER("", "ful"),

    /**
     * 催单
     */
    URGE("", "ful"),

    /**
     * 未完成订单
     */
    RECORD_ACCEPT_FAILED("", "ful"),

    /**
     * 发起配送
     */
    START_DELIVERY("", "ful"),

    /**
     * 修改配送单信息
     */
    UPDATE_DELIVERY_INFO("", "ful"),

    /**
     * 取消配送
     */
    CANCEL_DELIVERY("", "ful"),

    /**
     * 修改配送小费
     */
    MODIFY_DELIVERY_TIP("", "ful"),

    /**
     * 查询配送费
     */
    QUERY_DELIVERY_FEE("", "ful"),

    /**
     * 完成配送
     */
    COMPLETE_DELIVERY("", "ful"),

    /**
     * 处理配送异常
     */
    HANDLE_DELIVERY_EXCEPTION("", "ful"),

    /**
     * 履约变更（水站信息变更）
     */
    FULFILLMENT_CHANGE("", "ful"),

    /**
     * 接单后服务费调价
     */
    ACCEPT_ORDER_SETTLEMENT("", "ful"),

    /**
     * 订单通用信息变更：包扣包打包费、账期、补贴
     */
    FULFILL_COMMON_UPDATE("", "ful"),

    /**
     * 菜品变更
     */
    FULFILL_CHANGE_DISH("", "ful"),

    /**
     * 处理延迟通知消息（接配送预约单变延迟单）
     */
    HANDLE_DELAY_COMMON_MSG("", "ful"),

    /**
     * 更新制作流水号
     */
    UPLOAD_MAKE_NO("更新制作流水号", "ful"),

    /**
     * 重新推单
     */
    REPEAT_PUSH_NEW_ORDER("重新推单能力", "ful"),

    /**
     * 触发履约调度完成
     */
    COMPLETE_PLAN("触发履约调度完成", "ful"),

    /**
     * 触发履约调度取消
     */
    CANCEL_PLAN("触发履约调度取消", "ful"),

    /**
     * 商品全部退款
     */
    DIRECT_REFUND("", "back"),

    /**
     * 商家直接取消
     */
    MERCHANT_DIRECT_CANCEL("", "back"),

    /**
     * 申请全部退单
     */
    APPLY_REFUND("", "back"),

    /**
     * 商家接受退单
     */
    ACCEPT_REFUND("", "back"),

    /**
     * 申请取消订单
     */
    APPLY_CANCEL("", "back"),

    /**
     * 接受取消订单
     */
    ACCEPT_CANCEL("", "back"),

    /**
     * 拒绝下单申请退单
     */
    REJECT_ORDER_REFUND("", "back"),

    /**
     * 用户直接取消
     */
    USER_DIRECT_CANCEL("", "back"),

    /**
     * 处理仲裁结果
     */
    HANDLE_ARBITRATING_RESULT("", "back"),

    /**
     * 接受部分商品退款
     */
    PART_REFUND_ACCEPT("", "back"),

    /**
     * 商家直接退款部分商品
     */
    PART_REFUND_DIRECT("", "back"),

    /**
     * 拒绝全单退款
     */
    REJECT_REFUND("", "back"),

    /**
     * 拒绝取消订单
     */
    REJECT_CANCEL("", "back"),

    /**
     * 拒绝部分商品退款
     */
    PART_REFUND_REJECT("", "back"),

    /**
     * 申请部分商品退款
     */
    PART_REFUND_APPLY("", "back"),

    /**
     * 退款完成
     */
    REFUND_FINISH("", "back"),

    /**
     * 完成订单
     */
    COMPLETE_ORDER("", "buy"),
    
    /**
     * 撤销申请
     */
    REVERT_APPLY("撤销申请", "back");

    /**
     * Human-readable label; many constants pass an empty string, so getChineseName returns "" for
     * them rather than null.
     */
    private String chineseName;

    /**
     * Holds one of the literal strings "ful", "back" or "buy" given by each constant. These equal
     * the FUL, BACK and BUY constants below, but the constant declarations pass literals rather
     * than referencing them.
     */
    private String group;

    AbilityNameEnum(String chineseName, String group) {
        this.chineseName = chineseName;
        this.group = group;
    }

    public static final String FUL = "ful";

    public static final String BUY = "buy";

    public static final String BACK = "back";

    public String getChineseName() {
        return chineseName;
    }

    /**
     * Does a linear scan comparing the exact, case-sensitive constant name. For example,
     * "ACCEPT_ORDER" returns ACCEPT_ORDER, but "accept_order" or its Chinese label returns null. A
     * null argument also returns null, because equals(null) is false.
     */
    public static AbilityNameEnum getByName(String name) {
        for (AbilityNameEnum ane : values()) {
            if (ane.name().equals(name)) {
                return ane;
            }
        }
        return null;
    }
}
