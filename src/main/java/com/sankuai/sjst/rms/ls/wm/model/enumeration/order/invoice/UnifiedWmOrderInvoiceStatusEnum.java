/*
 * Lists invoice states, each with an integer code, a description and an invoiced flag, the three
 * constructor arguments in field order; lookup by code passes NOT_APPLIED as the default.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.invoice;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖发票状态
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderInvoiceStatusEnum implements DescribableEnum {
    NOT_APPLIED(0, "顾客不需要发票/商家还未处理发票", false),
    APPLIED(10, "顾客申请需要发票/商家申请开票平台开发票", true),
    FINISHED(100, "顾客/商家已开票", true),
    REVERTED(-1, "标记发票作废（目前暂时没用）", false),
    ;

    public static final UnifiedWmOrderInvoiceStatusEnum DEFAULT = UnifiedWmOrderInvoiceStatusEnum.NOT_APPLIED;

    private final int code;

    private final String description;

    /**
     * True only for APPLIED and FINISHED; Lombok exposes it as isInvoiced().
     */
    private final boolean invoiced;

    public static UnifiedWmOrderInvoiceStatusEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderInvoiceStatusEnum.class, code, DEFAULT);
    }
}
