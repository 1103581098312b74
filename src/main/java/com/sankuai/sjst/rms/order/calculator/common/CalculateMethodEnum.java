/*
 * Lists the calculator operations, each pairing a camelCase identifier string with a Chinese
 * description. Both fields are final and set once by the constructor. There is no lookup from a
 * string back to a constant here, so resolving an identifier means scanning values() and comparing
 * getValue().
 */
package com.sankuai.sjst.rms.order.calculator.common;

public enum CalculateMethodEnum {

    /**
     * Matching operations check candidate campaigns, member coupons or member prices against the
     * order's shared and exclusive relations.
     */
    MATCH_CAMPAIGN("matchCampaignWithSharedRelation", "优惠活动匹配"),
    MATCH_COUPON("matchCouponWithSharedRelation", "会员券匹配"),
    MATCH_MEMBER_PRICE("matchMemberPriceWithSharedRelation", "会员价匹配"),

    /**
     * Apply operations put a campaign, member price or batch of coupons onto the order.
     */
    APPLY_CAMPAIGN("applyCampaign", "应用促销活动"),
    APPLY_MEMBER_PRICE("applyMemberPrice", "应用会员价"),
    BATCH_APPLY_COUPON("batchApplyCoupon", "批量应用优惠券"),

    CALCULATE("calculate", "整单计算"),
    CHECK_SHARED_RELATION("checkSharedRelation", "根据订单的同享互斥关系，校验订单是否有优惠、支付券互斥（接单、扫码点餐使用）"),
    COMPUTE_VOUCHER_PAY_AVAILABLE_NUM("computeVoucherPayAvailableNum","计算支付券最大可用张数"),

    /**
     * Voucher operations relate a dish voucher to its goods and check voucher count and time
     * limits.
     */
    DISH_VOUCHER_SPLIT_AND_RELATE_GOODS("dishVoucherSplitAndRelateGoods", "找团购菜品券的关联菜品"),
    CHECK_COUPON_VOUCHER_CAN_USE("checkCouponVoucherCanUse", "检查美团支付券张数和时间符合要求"),

    UPDATE_ORDER_DISCOUNT("updateOrderDiscount", "更新订单优惠"),

    DIFF_ORDER_DISCOUNT_AND_GOODS("diffOrderDiscountAndGoods", " diff 订单变化前后优惠，菜品的变化情况"),

    /**
     * Cancel and conflict operations remove discount entries by serial number or detect and
     * resolve conflicting discounts.
     */
    BATCH_CANCEL_DISCOUNT_BY_DISCOUNT_NO("batchCancelDiscountByDiscountNo", "根据优惠流水号列表删除优惠流水"),

    CHECK_AND_HANDLE_CONFLICT_DISCOUNT("checkAndHandleConflictDiscount", "检测并处理冲突"),

    MATCH_TIME_EXPIRED_CAMPAIGN_WITH_SHARED_RELATION("matchTimeExpiredCampaignWithSharedRelation", "包含同享互斥关系校验的过期促销活动匹配"),

    HANDLE_CONFLICT_DISCOUNT("handleConflictDiscount", "处理冲突的优惠"),

    MERGE_ORDER("mergeOrder", "订单合并"),

    /**
     * Checks, before applying a percentage discount or reduction, whether a voucher configured as
     * not shareable with discounts is present.
     */
    CHECK_SHARED_RELATION_USE_DISCOUNT("checkSharedRelationUseDiscount", "打折/减免前判断是否有配置不和优惠同享的抵用券"),

    GET_AUTO_ODDMENT("getAutoOddment", "自动抹零"),

    GET_USED_DEDUCT_AMOUNT("getUsedDeductAmount", "获取该订单已抵扣金额"),

    MATCH_POINT("matchPoint", "根据当前订单，结合积分规则和输入的积分数量，匹配出可用的积分数量和对应的抵扣金额"),

    GET_USED_POINT("getUsedPoint", "获取该订单已使用积分"),

    CHANGE_CHECK("changeCheck", "找零判断"),

    CALCULATE_GOODS_VOUCHER_TOTAL_AMOUNT("calculateGoodsVoucherTotalAmount", "计算菜品券对应的抵扣金额合计"),

    CALCULATE_ORDER_VOUCHER_TOTAL_AMOUNT("calculateOrderVoucherTotalAmount", "计算团购/抵用代金券的抵扣金额合计"),

    CANCEL_MEMBER_PRICE("cancelMemberPrice", "取消会员价"),

    AUTO_APPLY_MEMBER_PRICE("autoApplyMemberPrice", "自动应用会员价"),

    RESTORE_TO_ORIGINAL_PRICE("restoreToOriginalPrice", "特价菜 超出限购部分恢复原价"),

    CANCEL_MEMBER_RIGHT("cancelMemberRight", "取消会员权益"),

    CHECK_ORDER_CONFLICTS("checkOrderConflicts", "冲突检测"),

    AUTO_APPLY_DISCOUNT("autoApplyDiscount", "自动应用优惠"),

    BATCH_APPLY_DISCOUNT("batchApplyDiscount", "批量应用优惠"),

    BATCH_CANCEL_DISCOUNT_LIST("batchCancelDiscountList", "批量取消优惠"),

    CHECK_CONFLICT("checkConflict", "校验冲突"),

    CALC_DISH_APPORTION_4_PRINT("calcDishApportion4Print", "菜品分摊"),

    CANCEL_THIRD_MEMBER_PRICE("cancelThirdMemberPrice", "取消三方会员价"),

    CHECK_SHARED_RELATION_USE_PAY("checkSharedRelationUsePay", "根据订单的同享互斥关系，校验能否使用当前支付"),

    APPLY_SERVICE_FEE_DISCOUNT("applyServiceFeeDiscount", "应用服务费手动优惠"),

    MATCH_MEMBER_ASSET("matchMemberAsset", "会员资产同享互斥匹配");

    /**
     * Identifier string for the operation; it repeats the constant's name in camelCase, for
     * example CALCULATE maps to "calculate".
     */
    private final String value;

    /**
     * Chinese description of the operation, used only for display.
     */
    private final String desc;

    CalculateMethodEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
