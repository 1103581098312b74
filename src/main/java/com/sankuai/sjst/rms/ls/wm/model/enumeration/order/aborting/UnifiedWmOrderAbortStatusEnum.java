/*
 * Holds the three outcomes of an abort request: pending, agreed and rejected. Each outcome is tied
 * to the matching cancel status and refund status. A status from either flow can then be mapped
 * back to one shared abort status through getByCancelStatus or getByRefundStatus.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.aborting;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.cancellation.UnifiedWmOrderCancelStatusEnum;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.refunding.UnifiedWmOrderRefundStatusEnum;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖订单退菜状态
 *　　● 待处理
 *　　● 已同意
 *　　● 已拒绝
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderAbortStatusEnum implements DescribableEnum {

    /**
     * 订单有发起退款或者取消
     */
    APPLIED(1, "待处理，发起取退订单", UnifiedWmOrderCancelStatusEnum.APPLIED, UnifiedWmOrderRefundStatusEnum.APPLIED),

    /**
     * 已同意，或者仲裁成功
     */
    AGREED(2, "已同意，确认取退订单，或者仲裁取退订单成功", UnifiedWmOrderCancelStatusEnum.AGREED, UnifiedWmOrderRefundStatusEnum.AGREED),

    /**
     * 已拒绝，或者仲裁失败
     */
    REJECTED(3, "已拒绝，驳回取退订单，或者仲裁取退订单失败", UnifiedWmOrderCancelStatusEnum.REJECTED, UnifiedWmOrderRefundStatusEnum.REJECTED),;

    private final int code;

    private final String description;

    /**
     * 取消中间态
     */
    private final UnifiedWmOrderCancelStatusEnum cancelStatus;

    /**
     * 退款中间态
     */
    private final UnifiedWmOrderRefundStatusEnum refundStatus;

    /**
     * 取消中间态获取退菜状态
     *
     * @param cancelStatus 取消状态
     */
    public static UnifiedWmOrderAbortStatusEnum getByCancelStatus(UnifiedWmOrderCancelStatusEnum cancelStatus) {
        // Scans the constants in declaration order and returns the first whose cancelStatus equals
        // the argument. NO_CANCEL and ARBITRATING match no constant, so they yield null. Null
        // input also yields null, because every constant holds a non-null cancel status.
        for (UnifiedWmOrderAbortStatusEnum abortStatus : UnifiedWmOrderAbortStatusEnum.values()) {
            if (Objects.equals(abortStatus.getCancelStatus(), cancelStatus)) {
                return abortStatus;
            }
        }
        return null;
    }

    /**
     * 退款中间态获取退菜状态
     *
     * @param refundStatus 退款状态
     */
    public static UnifiedWmOrderAbortStatusEnum getByRefundStatus(UnifiedWmOrderRefundStatusEnum refundStatus) {
        // Works the same way on refundStatus. Only APPLIED, AGREED and REJECTED of the refund enum
        // match a constant. Any other value, or null, returns null, so callers must handle a null
        // result.
        for (UnifiedWmOrderAbortStatusEnum abortStatus : UnifiedWmOrderAbortStatusEnum.values()) {
            if (Objects.equals(abortStatus.getRefundStatus(), refundStatus)) {
                return abortStatus;
            }
        }
        return null;
    }
}
