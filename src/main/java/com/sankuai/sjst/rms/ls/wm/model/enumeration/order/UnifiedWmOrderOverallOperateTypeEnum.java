/*
 * Lists the whole-order events of a delivery order, each with an integer code, a Chinese
 * description and a Group that sorts it into acceptance, refunding, cancellation, delivery, remind
 * or other events. Callers turn a stored code or constant name back into a constant through
 * getByCode or getByName, and both hand the work to Helper together with this class.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @info: 订单整体操作类型
 **/
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderOverallOperateTypeEnum implements DescribableEnum {


    ACCEPTANCE_RECEIVED(0, "收到新订单", Group.ACCEPTANCE),
    ACCEPTANCE_CONFIRMED(1, "订单已经被接单", Group.ACCEPTANCE),
    ACCEPTANCE_REJECTED(2, "订单已经被拒单", Group.ACCEPTANCE),

    REFUNDING_APPLY(3, "顾客申请订单退款", Group.REFUNDING),
    REFUNDING_AGREE(4, "商家同意订单退款", Group.REFUNDING),
    REFUNDING_REJECT(5, "商家拒绝订单退款", Group.REFUNDING),
    REFUNDING_ARBITRATE_APPLY(6, "顾客发起订单退款仲裁申请", Group.REFUNDING),
    REFUNDING_ARBITRATE_REVERT(7, "顾客取消订单退款仲裁申请", Group.REFUNDING),
    REFUNDING_ARBITRATE_SUCCESS(8, "客服仲裁退款订单成功", Group.REFUNDING),
    REFUNDING_ARBITRATE_FAIL(9, "客服仲裁退款订单失败", Group.REFUNDING),
    REFUNDING_DIRECT(10, "订单被直接退款", Group.REFUNDING),
    REFUNDING_REVERT(11, "顾客撤销订单退款申请", Group.REFUNDING),
    /**
     * Codes are not contiguous: this refund entry takes 19 while the cancellation block starts at
     * 23, so lookups must go by code and never by ordinal.
     */
    REFUNDING_DIRECT_BY_SYSTEM(19, "订单被系统直接退款", Group.REFUNDING),

    //取消
    CANCELLATION_APPLY(23, "顾客申请取消订单", Group.CANCELLATION),
    CANCELLATION_AGREE(24, "商家同意取消订单", Group.CANCELLATION),
    CANCELLATION_REJECT(25, "商家拒绝取消订单", Group.CANCELLATION),
    CANCELLATION_ARBITRATE_APPLY(26, "顾客发起取消订单仲裁申请", Group.CANCELLATION),
    CANCELLATION_ARBITRATE_REVERT(27, "顾客撤销取消订单仲裁申请", Group.CANCELLATION),
    CANCELLATION_ARBITRATE_SUCCESS(28, "客服仲裁取消订单成功", Group.CANCELLATION),
    CANCELLATION_ARBITRATE_FAIL(29, "客服仲裁取消订单失败", Group.CANCELLATION),
    CANCELLATION_REVERT(30, "顾客撤销取消订单申请", Group.CANCELLATION),
    CANCELLATION_DIRECT(31, "订单被直接取消", Group.CANCELLATION),

    //配送
    DELIVERY_STARTED(50, "订单开始配送", Group.DELIVERY),
    DELIVERY_COMPLETED(51, "订单配送完毕", Group.DELIVERY),
    DELIVERY_CANCELLED(52, "取消订单配送", Group.DELIVERY),
    /**
     * Code 53 is not assigned, so delivery codes run 50 to 52 and then 54 to 56.
     */
    DELIVERY_STATUS_CHANGED(54, "订单配送状态变化", Group.DELIVERY),
    DELIVERY_TYPE_CHANGED(55, "订单配送方式变化", Group.DELIVERY),
    DELIVERY_UPDATE_TIP(56, "更新订单众包配送费", Group.DELIVERY),
    //催单
    REMIND_ACCEPT(60, "催接单", Group.REMIND),
    REMIND_DELIVERY(61, "催配送（催单）", Group.REMIND),
    //其他
    RECIPIENT_PRIVATE_DEGRADED(70, "订单消费者隐私号降级", Group.OTHERS),
    SHIPPER_PRIVATE_DEGRADED(71, "订单骑手隐私号降级", Group.OTHERS),
    /**
     * COMPLETED has code 100 and is grouped as OTHERS, beside the two privacy-number events at 70
     * and 71.
     */
    COMPLETED(100, "订单完成", Group.OTHERS),
    ;

    private final int code;
    private final String description;
    /**
     * Group lets a caller test the kind of event without listing codes; for example
     * REFUNDING_AGREE, code 4, belongs to REFUNDING.
     */
    private final Group group;

    public static UnifiedWmOrderOverallOperateTypeEnum getByCode(final Integer code) {
        return Helper.getByCode(UnifiedWmOrderOverallOperateTypeEnum.class, code);
    }

    public static UnifiedWmOrderOverallOperateTypeEnum getByName(final String name) {
        return Helper.getByName(UnifiedWmOrderOverallOperateTypeEnum.class, name);
    }


    @Getter
    @AllArgsConstructor
    public enum Group implements DescribableEnum {
        ACCEPTANCE(10, "接单"),
        REFUNDING(20, "退款"),
        CANCELLATION(30, "取消"),
        DELIVERY(40, "配送"),
        REMIND(50, "催单"),
        PLACE(60, "下单"),
        OTHERS(-1, "其他");


        private final int code;
        private final String description;
    }


}
