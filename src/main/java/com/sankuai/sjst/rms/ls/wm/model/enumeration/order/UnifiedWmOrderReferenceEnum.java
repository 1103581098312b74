/*
 * Lists the kinds of data that can be attached to a unified takeaway order. Each kind carries a
 * code, a description, a read-only flag and the takeaway platforms it applies to. Kinds that name
 * no platforms are bound to every platform constant.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.UnifiedWmPlatformTypeEnum;

import lombok.Getter;

/**
 * 统一[外卖]订单关联数据枚举
 *
 */
@Getter
public enum UnifiedWmOrderReferenceEnum implements DescribableEnum {

    NONE(-1, "无", false),
    ITEMS(10, "菜品（只读）", true),
    CAMPAIGNS(20, "活动（只读）", true),
    OPERATE_LOGS(30, "操作记录（只读）", true),
    CANCELLATION(50, "退款信息（读写）", false),
    REFUNDING(40, "退款信息（读写）", false),
    SHIPPING(50, "配送信息（读写）", false),
    /**
     * Only these three kinds narrow their platforms to SELF_RUN and SELF_PICKUP; every other kind
     * uses the three-argument constructor.
     */
    PAYMENT(70, "支付信息（只读）", true, UnifiedWmPlatformTypeEnum.SELF_RUN, UnifiedWmPlatformTypeEnum.SELF_PICKUP),
    MEMBERSHIP(80, "会员信息（只读）", true, UnifiedWmPlatformTypeEnum.SELF_RUN, UnifiedWmPlatformTypeEnum.SELF_PICKUP),
    INVOICE(90, "发票信息（读写）", false, UnifiedWmPlatformTypeEnum.SELF_RUN, UnifiedWmPlatformTypeEnum.SELF_PICKUP),
    SETTLEMENT(200, "账务（读写）", false);

    /** 状态编码 */
    private final int code;

    /** 是否只读数据 */
    private final boolean readonly;

    /** 枚举说明 */
    private final String description;

    /** 关联数据参与的外卖渠道，默认所有渠道都参与 */
    private final UnifiedWmPlatformTypeEnum[] wmPlatformTypes;

    /**
     * Java prefers this fixed-arity constructor over the varargs one for a three-argument call, so
     * every constant declared with no platforms ends up with the full values() array.
     */
    UnifiedWmOrderReferenceEnum(int code, String description, boolean readonly) {
        this.code = code;
        this.description = description;
        this.readonly = readonly;
        this.wmPlatformTypes = UnifiedWmPlatformTypeEnum.values();
    }

    /**
     * The varargs array is stored as passed, so the order of the platforms matches the
     * declaration.
     */
    UnifiedWmOrderReferenceEnum(int code, String description, boolean readonly, UnifiedWmPlatformTypeEnum... wmPlatformTypes) {
        this.code = code;
        this.description = description;
        this.readonly = readonly;
        this.wmPlatformTypes = wmPlatformTypes;
    }

}
