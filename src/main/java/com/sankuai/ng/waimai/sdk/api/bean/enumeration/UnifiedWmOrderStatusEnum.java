/*
 * Defines fine-grained order states. Each state ties together an integer code, a description, a
 * broad category from UnifiedWmOrderStatusCategoryEnum, and the matching external platform and ERP
 * statuses. Several fine states share one category and one external mapping; SUBMITTED, PUSHED and
 * RECEIVED, for instance, all map to the SUBMITTED category and to EXT_RECEIVED and ERP_RECEIVED.
 * Converting to a coarser status therefore loses the distinction between them. The static getCode
 * and getExternalCode both fall back to DEFAULT (UNKNOWN) for null, and the second reads the code
 * of the external status.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

@Keep
public enum UnifiedWmOrderStatusEnum {

    // 收单成功状态
    SUBMITTED(100, "提交订单", UnifiedWmOrderStatusCategoryEnum.SUBMITTED, ExternalWmOrderStatusEnum.EXT_RECEIVED, ExternalErpOrderStatusEnum.ERP_RECEIVED),
    PUSHED(200, "推送订单", UnifiedWmOrderStatusCategoryEnum.SUBMITTED, ExternalWmOrderStatusEnum.EXT_RECEIVED, ExternalErpOrderStatusEnum.ERP_RECEIVED),
    RECEIVED(300, "接收到订单", UnifiedWmOrderStatusCategoryEnum.SUBMITTED, ExternalWmOrderStatusEnum.EXT_RECEIVED, ExternalErpOrderStatusEnum.ERP_RECEIVED),

    // 确认收单（接单）状态
    CONFIRMED(400, "已接单", UnifiedWmOrderStatusCategoryEnum.CONFIRMED, ExternalWmOrderStatusEnum.EXT_CONFIRMED, ExternalErpOrderStatusEnum.ERP_CONFIRMED),
    /**
     * Maps to the same category, external status and ERP status as CONFIRMED, so after conversion
     * it cannot be told apart from CONFIRMED.
     */
    @Deprecated
    PREPARED(500, "已出餐", UnifiedWmOrderStatusCategoryEnum.CONFIRMED, ExternalWmOrderStatusEnum.EXT_CONFIRMED, ExternalErpOrderStatusEnum.ERP_CONFIRMED),

    // 配送中状态
    DELIVERING(600, "配送中", UnifiedWmOrderStatusCategoryEnum.DELIVERING, ExternalWmOrderStatusEnum.EXT_DELIVERING, ExternalErpOrderStatusEnum.ERP_DELIVERING),
    /**
     * A delivered order already counts as COMPLETED in its category and as ERP_FINISHED, while the
     * external platform status stays distinct as EXT_DELIVERED.
     */
    DELIVERED(700, "已送达", UnifiedWmOrderStatusCategoryEnum.COMPLETED, ExternalWmOrderStatusEnum.EXT_DELIVERED, ExternalErpOrderStatusEnum.ERP_FINISHED),

    // 完成、取消或者退款状态
    COMPLETED(800, "已完成", UnifiedWmOrderStatusCategoryEnum.COMPLETED, ExternalWmOrderStatusEnum.EXT_FINISHED, ExternalErpOrderStatusEnum.ERP_FINISHED),
    /**
     * Cancelled and fully refunded orders share the ABORTED category and the same external and ERP
     * statuses; only their codes, 900 and 1000, separate them.
     */
    CANCELLED(900, "已取消", UnifiedWmOrderStatusCategoryEnum.ABORTED, ExternalWmOrderStatusEnum.EXT_REFUNDED_OR_CANCELLED, ExternalErpOrderStatusEnum.ERP_REFUNDED_OR_CANCELLED),
    FULLY_REFUNDED_ORDER(1000, "已（完全）退款", UnifiedWmOrderStatusCategoryEnum.ABORTED, ExternalWmOrderStatusEnum.EXT_REFUNDED_OR_CANCELLED, ExternalErpOrderStatusEnum.ERP_REFUNDED_OR_CANCELLED),

    // 未知状态
    UNKNOWN(-100, "未知状态", UnifiedWmOrderStatusCategoryEnum.COMPLETED, ExternalWmOrderStatusEnum.EXT_UNKNOWN, ExternalErpOrderStatusEnum.ERP_UNKNOWN),
    ;

    public static final UnifiedWmOrderStatusEnum DEFAULT = UnifiedWmOrderStatusEnum.UNKNOWN;
    private final int code;
    /**
     * 描述
     */
    private final String description;
    /**
     * 大类状态
     */
    private final UnifiedWmOrderStatusCategoryEnum categoryStatus;
    /**
     * 外部外卖订单状态
     */
    private final ExternalWmOrderStatusEnum externalStatus;
    /**
     * ERP订单状态
     */
    private final ExternalErpOrderStatusEnum erpOrderStatus;

    UnifiedWmOrderStatusEnum(final int code, final String description, final UnifiedWmOrderStatusCategoryEnum categoryStatus, final ExternalWmOrderStatusEnum externalStatus, final ExternalErpOrderStatusEnum erpOrderStatus) {
        this.code = code;
        this.description = description;
        this.categoryStatus = categoryStatus;
        this.externalStatus = externalStatus;
        this.erpOrderStatus = erpOrderStatus;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public UnifiedWmOrderStatusCategoryEnum getCategoryStatus() {
        return categoryStatus;
    }

    public ExternalWmOrderStatusEnum getExternalStatus() {
        return externalStatus;
    }

    public ExternalErpOrderStatusEnum getErpOrderStatus() {
        return erpOrderStatus;
    }

    /**
     * Null yields -100, the code of UNKNOWN; COMPLETED yields 800.
     */
    public static int getCode(@Nullable final UnifiedWmOrderStatusEnum uwose) {
        return uwose == null ? DEFAULT.code : uwose.code;
    }

    /**
     * Returns the code of the mapped external platform status, obtained from its getCode, rather
     * than this enum's own code. For null it reads the code of DEFAULT's EXT_UNKNOWN.
     */
    public static int getExternalCode(@Nullable final UnifiedWmOrderStatusEnum uwose) {
        return uwose == null ? DEFAULT.externalStatus.getCode() : uwose.externalStatus.getCode();
    }
}
