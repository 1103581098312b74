/*
 * Maps refund status codes, given as ints or as unified refund and cancel status enums, onto seven
 * constants. Each constant carries a display name, and four of them also carry a matching unified
 * abort status. Every lookup goes through one static map that is filled once when the class is
 * initialized. A code that is not in the map resolves to OTHER (-1).
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAbortStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderCancelStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderRefundStatusEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public enum WmRefundStatusEnum {
    /**
     * 状态名称：其他
     * 描述：非商家确认退款流程订单
     */
    OTHER(-1, "非商家确认退款流程订单", UnifiedWmOrderAbortStatusEnum.DEFAULT),
    
    /**
     * 状态名称：待处理
     */
    PROCESSING(1, "待处理", UnifiedWmOrderAbortStatusEnum.APPLIED),
    
    /**
     * 状态名称：已同意
     */
    CONFIRMED(2, "已同意", UnifiedWmOrderAbortStatusEnum.AGREED),
    
    /**
     * 状态名称：已拒绝
     */
    REJECTED(3, "已拒绝", UnifiedWmOrderAbortStatusEnum.REJECTED),
    
    /**
     * 状态名称：仲裁中
     */
    ARBITRATING(4, "客服仲裁中", null),
    
    /**
     * 状态名称：退款中
     */
    REFUND_ING(5, "退款中", null),
    
    /**
     * 状态名称：退款失败
     */
    REFUND_FAIL(7, "退款失败", null),
    ;
    
    /**
     * 取消状态编码
     */
    public int status;
    
    /**
     * 取消状态名称
     */
    public String name;
    
    /**
     * The matching unified abort status. It is null for ARBITRATING, REFUND_ING and REFUND_FAIL,
     * so callers must check it before use.
     */
    public UnifiedWmOrderAbortStatusEnum unifiedAbortStatusEnum;
    
    /**
     * Keyed by status code. The static block below runs after every constant has been constructed,
     * so all seven codes are present.
     */
    @NonNull private static Map<Integer, WmRefundStatusEnum> sStatusMap = new HashMap<>(5);
    
    static {
        sStatusMap.put(OTHER.status, OTHER);
        sStatusMap.put(PROCESSING.status, PROCESSING);
        sStatusMap.put(CONFIRMED.status, CONFIRMED);
        sStatusMap.put(REJECTED.status, REJECTED);
        sStatusMap.put(ARBITRATING.status, ARBITRATING);
        sStatusMap.put(REFUND_ING.status, REFUND_ING);
        sStatusMap.put(REFUND_FAIL.status, REFUND_FAIL);
    }
    
    WmRefundStatusEnum(int status, String name, UnifiedWmOrderAbortStatusEnum unifiedAbortStatusEnum) {
        this.status = status;
        this.name = name;
        this.unifiedAbortStatusEnum = unifiedAbortStatusEnum;
    }

    @NonNull
    public static WmRefundStatusEnum getStatus(int status) {
        WmRefundStatusEnum wrse = sStatusMap.get(status);
        // Any code that is not registered falls back to OTHER. For example, getStatus(6) returns
        // OTHER because no constant uses 6, so the result is never null.
        return wrse == null ? OTHER : wrse;
    }

    @Deprecated
    @Nullable
    public static WmRefundStatusEnum getStatus(int status, WmRefundStatusEnum defaultStatus) {
        WmRefundStatusEnum wrse = sStatusMap.get(status);
        // Unlike the overload above, an unknown code returns defaultStatus exactly as passed,
        // which may be null.
        return wrse == null ? defaultStatus : wrse;
    }
    
    @NonNull
    public static WmRefundStatusEnum getStatus(@Nullable UnifiedWmOrderRefundStatusEnum uworse) {
        // Converts the unified refund status to its integer code and reuses the int lookup, so
        // unknown codes still become OTHER.
        return getStatus(UnifiedWmOrderRefundStatusEnum.getCode(uworse));
    }
    
    @NonNull
    public static WmRefundStatusEnum getStatus(@Nullable UnifiedWmOrderCancelStatusEnum uwocse) {
        // Takes the same route as the refund-status overload: the cancel enum's code goes through
        // the int lookup.
        return getStatus(UnifiedWmOrderCancelStatusEnum.getCode(uwocse));
    }
}
