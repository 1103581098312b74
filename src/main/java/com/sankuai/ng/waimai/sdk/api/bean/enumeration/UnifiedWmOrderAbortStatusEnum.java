/*
 * Unifies the status of an order's cancel-or-refund request. Each status is bound to the matching
 * constants of the cancel-status and refund-status enums, so callers can move from the combined
 * view to either specific one. Codes 1 to 3 line up with the same codes in the cancel-status enum.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 外卖订单统一取退状态
 */
@Keep
public enum UnifiedWmOrderAbortStatusEnum {
    /**
     * Each constant carries its cancel and refund counterparts directly, so getCancelStatus and
     * getRefundStatus need no lookup table.
     */
    APPLIED(1, "待处理，发起取退订单",
            UnifiedWmOrderCancelStatusEnum.APPLIED,
            UnifiedWmOrderRefundStatusEnum.APPLIED),
    AGREED(2, "已同意，确认取退订单，或者仲裁取退订单成功",
            UnifiedWmOrderCancelStatusEnum.AGREED,
            UnifiedWmOrderRefundStatusEnum.AGREED),
    REJECTED(3, "已拒绝，驳回取退订单，或者仲裁取退订单失败",
            UnifiedWmOrderCancelStatusEnum.REJECTED,
            UnifiedWmOrderRefundStatusEnum.REJECTED);
    /**
     * Unlike the sibling enums, this enum has no fallback constant: DEFAULT is null.
     */
    public static final UnifiedWmOrderAbortStatusEnum DEFAULT = null;

    private final int code;
    private final String description;
    private final UnifiedWmOrderCancelStatusEnum cancelStatus;
    private final UnifiedWmOrderRefundStatusEnum refundStatus;

    UnifiedWmOrderAbortStatusEnum(int code, String description,
                                  UnifiedWmOrderCancelStatusEnum cancelStatus,
                                  UnifiedWmOrderRefundStatusEnum refundStatus) {
        this.code = code;
        this.description = description;
        this.cancelStatus = cancelStatus;
        this.refundStatus = refundStatus;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public UnifiedWmOrderCancelStatusEnum getCancelStatus() {
        return cancelStatus;
    }

    public UnifiedWmOrderRefundStatusEnum getRefundStatus() {
        return refundStatus;
    }

    /**
     * Does not use DEFAULT. Null maps to 0, a code that no constant in this enum has, so a 0
     * result is distinct from every real status.
     */
    public static int getCode(@Nullable UnifiedWmOrderAbortStatusEnum uwoase) {
        return uwoase != null ? uwoase.code : 0;
    }
}
