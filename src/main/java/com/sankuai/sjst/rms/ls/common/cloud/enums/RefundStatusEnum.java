/*
 * Maps refund progress codes to display names and groups them into checks: 30 means refunded, 21
 * and 22 are failures, and those three together count as finished.
 */
package com.sankuai.sjst.rms.ls.common.cloud.enums;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Getter;

/**
 * <p>退款进度状态枚举</p>
 */
@Getter
public enum RefundStatusEnum {

    /**
     * 初始化
     */
    CREATED(0, "初始化状态"),
    /**
     * 申请中
     */
    REFUND_APPLYING(10, "申请中"),
    /**
     * 拒绝
     */
    REFUND_REJECTED(11, "拒绝退单"),
    /**
     * 超时未审核，自动拒单
     */
    REFUND_REJECTED_TIMEOUT(12, "超时未审核，自动拒单"),
    /**
     * 退款中
     */
    REFUNDING(20, "退款中"),
    /**
     * 退款失败
     */
    PART_REFUND_FAIL(21, "部分退单失败"),
    REFUND_FAILED(22, "退款失败"),
    /**
     * 退款完成
     */
    REFUNDED(30, "已退单");

    private int code;
    private String name;

    RefundStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares against a raw code, so an unknown code such as 99 just yields false.
     */
    public static boolean isRefunded(int status) {
        return REFUNDED.getCode() == status;
    }

    public static boolean isFail(int status) {
        return getFail().contains(status);
    }

    /**
     * Builds a new list on each call, so a caller may change it without affecting later calls.
     */
    public static List<Integer> getFail() {
        return Lists.newArrayList(PART_REFUND_FAIL.getCode(), REFUND_FAILED.getCode());
    }

    /**
     * Finished means 30, 22 or 21; 10 and 20 are still in progress, and the rejections 11 and 12
     * are not counted here.
     */
    public static boolean isFinished(int status) {
        return status == REFUNDED.getCode() ||
                status == REFUND_FAILED.getCode() ||
                status == PART_REFUND_FAIL.getCode();
    }

    /**
     * Linear search over values() by code; returns null when no constant matches, so callers must
     * check before use.
     */
    public static RefundStatusEnum getRefundStatusEnum(int status) {
        for (RefundStatusEnum b : RefundStatusEnum.values()) {
            if (b.getCode() == status) {
                return b;
            }
        }
        return null;
    }
}
