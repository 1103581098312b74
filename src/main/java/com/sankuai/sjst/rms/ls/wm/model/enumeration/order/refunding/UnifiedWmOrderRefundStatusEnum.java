/*
 * Maps each refund-progress state to a fixed integer code and a Chinese description, and turns a
 * code or a name back into a constant through the shared Helper lookup, which is handed DEFAULT.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.refunding;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Description: 退款状态枚举
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderRefundStatusEnum implements DescribableEnum {

    NO_REFUND(0, "未退款"),

    APPLIED(1, "发起退款"),

    AGREED(2, "同意退款"),

    REJECTED(3, "拒绝退款"),

    ARBITRATING(4, "客服仲裁中"),

    REFUNDING(5, "退款中");

    /**
     * Java requires the enum constants to come first, so this alias is declared after them; both
     * lookups below pass it to Helper.
     */
    public final static UnifiedWmOrderRefundStatusEnum DEFAULT = NO_REFUND;

    private final int code;
    private final String description;

    public static UnifiedWmOrderRefundStatusEnum getByCode(Integer code) {
        return Helper.getByCode(UnifiedWmOrderRefundStatusEnum.class, code, DEFAULT);
    }

    public static UnifiedWmOrderRefundStatusEnum getByName(String name) {
        return Helper.getByName(UnifiedWmOrderRefundStatusEnum.class, name, DEFAULT);
    }

}
