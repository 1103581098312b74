/*
 * Lists each kind of order event with an integer code, display text and a Group that sorts it into
 * acceptance, refunding, cancellation, delivery, remind or others. Some constants also carry an
 * OrderCenterOperateTypeEnum value, a WmOperateRoleEnum value, or both. Four constructors cover
 * these combinations, and each one sets whichever optional field it is not given to null, so
 * callers must check both getters for null. OTHER, code -1, is the fallback for a null event.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 统一外卖订单操作类型枚举
 *
 */
@Keep
public enum UnifiedWmOrderOperateTypeEnum {
    /**
     * OTHER uses code -1, the same number as Group.OTHERS, and carries neither an ocOperateType
     * nor an operateRole, so both getters return null for it.
     */
    OTHER(-1, "异常", Group.OTHERS),
    /**
     * ACCEPTANCE_RECEIVED and ACCEPTANCE_CONFIRMED both map to CONFIRM and differ only in
     * operateRole, PLATFORM against MERCHANT, so the role is needed to tell them apart.
     */
    ACCEPTANCE_RECEIVED(0, "收到新订单", Group.ACCEPTANCE, OrderCenterOperateTypeEnum.CONFIRM,
            WmOperateRoleEnum.PLATFORM),
    ACCEPTANCE_CONFIRMED(1, "订单已经被接单", Group.ACCEPTANCE, OrderCenterOperateTypeEnum.CONFIRM,
            WmOperateRoleEnum.MERCHANT),
    ACCEPTANCE_REJECTED(2, "订单已经被拒单", Group.ACCEPTANCE, OrderCenterOperateTypeEnum.REJECT,
            WmOperateRoleEnum.MERCHANT),
    /**
     * Has a role but no ocOperateType, so it is built by the role-only constructor and
     * getOcOperateType() returns null for it.
     */
    REFUNDING_APPLY(3, "顾客申请订单退款", Group.REFUNDING, WmOperateRoleEnum.PLATFORM),
    REFUNDING_AGREE(4, "商家同意订单退款", Group.REFUNDING, OrderCenterOperateTypeEnum.AGREE_REFUND,
            WmOperateRoleEnum.MERCHANT),
    REFUNDING_REJECT(5, "商家拒绝订单退款", Group.REFUNDING, OrderCenterOperateTypeEnum.REJECT_REFUND,
            WmOperateRoleEnum.MERCHANT),
    REFUNDING_ARBITRATE_APPLY(6, "顾客发起订单退款仲裁申请", Group.REFUNDING, WmOperateRoleEnum.PLATFORM),
    /**
     * Maps to REJECT, not REJECT_REFUND, so events within one group map to different
     * OrderCenterOperateTypeEnum values, and the group cannot be recovered from ocOperateType
     * alone.
     */
    REFUNDING_ARBITRATE_REVERT(7, "顾客取消订单退款仲裁申请", Group.REFUNDING, OrderCenterOperateTypeEnum.REJECT,
            WmOperateRoleEnum.PLATFORM),
    REFUNDING_ARBITRATE_SUCCESS(8, "客服仲裁退款订单成功", Group.REFUNDING, OrderCenterOperateTypeEnum.AGREE_REFUND,
            WmOperateRoleEnum.PLATFORM),
    REFUNDING_ARBITRATE_FAIL(9, "客服仲裁退款订单失败", Group.REFUNDING, OrderCenterOperateTypeEnum.REJECT_REFUND,
            WmOperateRoleEnum.PLATFORM),
    REFUNDING_DIRECT(10, "订单被直接退款", Group.REFUNDING, OrderCenterOperateTypeEnum.REJECT,
            WmOperateRoleEnum.MERCHANT),
    REFUNDING_REVERT(11, "顾客撤销订单退款申请", Group.REFUNDING, WmOperateRoleEnum.PLATFORM),
    /**
     * The codes are sparse, so ordinal() and getCode() differ. For example, this constant has
     * ordinal 13 but code 19, and CANCELLATION continues at 23.
     */
    REFUNDING_DIRECT_BY_SYSTEM(19, "订单被系统直接退款", Group.REFUNDING, OrderCenterOperateTypeEnum.REJECT,
            WmOperateRoleEnum.PLATFORM),
    CANCELLATION_APPLY(23, "顾客申请取消订单", Group.CANCELLATION, WmOperateRoleEnum.PLATFORM),
    CANCELLATION_AGREE(24, "商家同意取消订单", Group.CANCELLATION, OrderCenterOperateTypeEnum.AGREE_REFUND,
            WmOperateRoleEnum.MERCHANT),
    CANCELLATION_REJECT(25, "商家拒绝取消订单", Group.CANCELLATION, OrderCenterOperateTypeEnum.REJECT_REFUND,
            WmOperateRoleEnum.MERCHANT),
    CANCELLATION_ARBITRATE_APPLY(26, "顾客发起取消订单仲裁申请", Group.CANCELLATION, WmOperateRoleEnum.PLATFORM),
    CANCELLATION_ARBITRATE_REVERT(27, "顾客撤销取消订单仲裁申请", Group.CANCELLATION, OrderCenterOperateTypeEnum.REJECT,
            WmOperateRoleEnum.PLATFORM),
    CANCELLATION_ARBITRATE_SUCCESS(28, "客服仲裁取消订单成功", Group.CANCELLATION, OrderCenterOperateTypeEnum.AGREE_REFUND,
            WmOperateRoleEnum.PLATFORM),
    CANCELLATION_ARBITRATE_FAIL(29, "客服仲裁取消订单失败", Group.CANCELLATION, OrderCenterOperateTypeEnum.REJECT_REFUND,
            WmOperateRoleEnum.PLATFORM),
    CANCELLATION_REVERT(30, "顾客撤销取消订单申请", Group.CANCELLATION, WmOperateRoleEnum.PLATFORM),
    CANCELLATION_DIRECT_BY_MERCHANT(31, "订单被商家直接取消（接单后1分钟内）", Group.CANCELLATION,
            OrderCenterOperateTypeEnum.REJECT, WmOperateRoleEnum.MERCHANT),
    CANCELLATION_DIRECT_BY_CUSTOMER(32, "订单被顾客直接取消（接单前或者后1分钟内）", Group.CANCELLATION,
            OrderCenterOperateTypeEnum.REJECT, WmOperateRoleEnum.PLATFORM),
    /**
     * The DELIVERY and REMIND constants use the three-argument constructor, so both ocOperateType
     * and operateRole are null for each of them.
     */
    DELIVERY_STARTED(50, "订单开始配送", Group.DELIVERY),
    DELIVERY_COMPLETED(51, "订单配送完毕", Group.DELIVERY),
    DELIVERY_CANCELLED(52, "取消订单配送", Group.DELIVERY),
    DELIVERY_STATUS_CHANGED(54, "订单配送状态变化", Group.DELIVERY),
    DELIVERY_TYPE_CHANGED(55, "订单配送方式变化", Group.DELIVERY),
    DELIVERY_UPDATE_TIP(56, "更新订单众包配送费", Group.DELIVERY),
    REMIND_ACCEPT(60, "催接单", Group.REMIND),
    REMIND_DELIVERY(61, "催配送（催单）", Group.REMIND),
    /**
     * These two OTHERS events record a PLATFORM role but no ocOperateType.
     */
    RECIPIENT_PRIVATE_DEGRADED(70, "订单消费者隐私号降级", Group.OTHERS, WmOperateRoleEnum.PLATFORM),
    SHIPPER_PRIVATE_DEGRADED(71, "订单骑手隐私号降级", Group.OTHERS, WmOperateRoleEnum.PLATFORM),
    /**
     * Sits in OTHERS with code 100 and carries neither a role nor an ocOperateType.
     */
    COMPLETED(100, "订单完成", Group.OTHERS);

    private final int code;
    private final String description;
    private final Group group;
    /**
     * Null for any constant built without an OrderCenterOperateTypeEnum argument, such as
     * REFUNDING_APPLY or every DELIVERY event.
     */
    private final OrderCenterOperateTypeEnum ocOperateType;
    /**
     * Null for any constant built without a WmOperateRoleEnum argument, such as every DELIVERY and
     * REMIND event, OTHER and COMPLETED.
     */
    private final WmOperateRoleEnum operateRole;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Group getGroup() {
        return group;
    }

    public OrderCenterOperateTypeEnum getOcOperateType() {
        return ocOperateType;
    }

    public WmOperateRoleEnum getOperateRole() {
        return operateRole;
    }

    /**
     * Java requires every final field to be assigned in each constructor, so both optional fields
     * are set to null explicitly here.
     */
    UnifiedWmOrderOperateTypeEnum(int code, String description, Group group) {
        this.code = code;
        this.description = description;
        this.group = group;
        this.ocOperateType = null;
        this.operateRole = null;
    }

    UnifiedWmOrderOperateTypeEnum(int code, String description, Group group,
            OrderCenterOperateTypeEnum ocOperateType) {
        this.code = code;
        this.description = description;
        this.ocOperateType = ocOperateType;
        this.group = group;
        this.operateRole = null;
    }

    /**
     * Sets operateRole and leaves ocOperateType null; REFUNDING_APPLY and CANCELLATION_REVERT are
     * built this way.
     */
    UnifiedWmOrderOperateTypeEnum(int code, String description, Group group, WmOperateRoleEnum operateRole) {
        this.code = code;
        this.description = description;
        this.group = group;
        this.ocOperateType = null;
        this.operateRole = operateRole;
    }

    /**
     * Full constructor, used by every constant that maps to an OrderCenterOperateTypeEnum value;
     * all of those constants also pass a role.
     */
    UnifiedWmOrderOperateTypeEnum(int code, String description, Group group,
            OrderCenterOperateTypeEnum ocOperateType, WmOperateRoleEnum operateRole) {
        this.code = code;
        this.description = description;
        this.group = group;
        this.ocOperateType = ocOperateType;
        this.operateRole = operateRole;
    }

    public static final UnifiedWmOrderOperateTypeEnum DEFAULT = OTHER;

    public static int getCode(@Nullable UnifiedWmOrderOperateTypeEnum type) {
        // getCode(null) returns -1 through DEFAULT, the same code OTHER gives, so -1 does not show
        // whether the event was null or OTHER.
        return (type == null ? DEFAULT : type).getCode();
    }

    /**
     * 分组类型：接单/退款/取消/配送
     */
    @Keep
    public enum Group {
        /**
         * 接单
         */
        ACCEPTANCE(10, "接单"),

        /**
         * 退款
         */
        REFUNDING(20, "退款"),

        /**
         * 取消
         */
        CANCELLATION(30, "取消"),

        /**
         * 配送
         */
        DELIVERY(40, "配送"),

        /**
         * 催单
         */
        REMIND(50, "催单"),

        /**
         * 其他
         */
        OTHERS(-1, "其他");

        /**
         * Group codes step by 10, from ACCEPTANCE at 10 to REMIND at 50, with OTHERS at -1. They
         * form a separate numbering from the event codes of the outer enum.
         */
        private final int code;
        private final String description;

        Group(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }
}
