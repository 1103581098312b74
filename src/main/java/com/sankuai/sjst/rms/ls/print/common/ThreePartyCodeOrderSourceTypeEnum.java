/*
 * Maps an order's business source to a constant holding a numeric code, a category label and a
 * two-digit type code, and falls back to UNKNOWN when nothing matches.
 */
package com.sankuai.sjst.rms.ls.print.common;

import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.rms.ls.print.template.AbstractTemplate;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * <pre>
 *     三代码订单类型枚举
 * </pre>
 *
 */
@Getter
@AllArgsConstructor
public enum ThreePartyCodeOrderSourceTypeEnum {


    UNKNOWN(0, "未知", "00"),
    DS(1, "堂食", "02"),
    WM(2, "外卖", "01"),
    ZT(3, "自提", "02"),
    TG(4, "团购", "02")
    ;
    private final Integer code;
    private final String category;
    private final String typeCode;

    public static ThreePartyCodeOrderSourceTypeEnum valueOfByBusinessTypeSourceCode(String businessTypeSourceCode) {
        if (ObjectUtils.isEmpty(businessTypeSourceCode)) {
            return UNKNOWN;
        }
        for (ThreePartyCodeOrderSourceTypeEnum item : values()) {
            // Checks whether the category label contains the input as a substring and takes the
            // first match in declaration order. The input must be a label or part of one, not a
            // type code such as 01.
            if (item.category != null && item.category.contains(businessTypeSourceCode)) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public static ThreePartyCodeOrderSourceTypeEnum valueOfByBusinessTypeSourceCode(AbstractTemplate.OrderType orderType) {
        if (ObjectUtils.isEmpty(orderType)) {
            return UNKNOWN;
        }
        // Matches on the order type's text, so only these three labels map to DS and every other
        // order type returns UNKNOWN.
        if (Objects.equals(orderType.toString(), "整单外带") || Objects.equals(orderType.toString(), "堂食") || Objects.equals(orderType.toString(), "部分外带")){
            return ThreePartyCodeOrderSourceTypeEnum.DS;
        }

        return UNKNOWN;
    }
}
