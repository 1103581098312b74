/*
 * Lists the three preparation states of a delivery order (waiting, preparing and prepared), with
 * codes 0, 50 and 100 that rise as the order progresses. The states are resolved by code or by
 * name through Helper.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 统一角度下外卖订单制作状态
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderPreparationStatusEnum implements DescribableEnum {

    NO_PREPARATION(0, "待制作"),
    PREPARING(50, "备餐中"),
    PREPARED(100, "已出餐"),

    ;

    final private int code;
    final private String description;

    public static final UnifiedWmOrderPreparationStatusEnum DEFAULT = NO_PREPARATION;

    public static UnifiedWmOrderPreparationStatusEnum getByCode(final Integer code) {
        // DEFAULT, which is NO_PREPARATION, is handed to Helper here but not in the name lookup.
        return Helper.getByCode(UnifiedWmOrderPreparationStatusEnum.class, code, DEFAULT);
    }

    public static boolean isValid(final Integer code) {
        return Helper.isValid(UnifiedWmOrderPreparationStatusEnum.class, code);
    }

    public static UnifiedWmOrderPreparationStatusEnum getByName(final String name) {
        return Helper.getByName(UnifiedWmOrderPreparationStatusEnum.class, name);
    }

    public static boolean isNoPreparation(String name) {
        // Returns false when getByName yields null, so a name matching no constant counts as not
        // waiting. The name is looked up twice.
        return getByName(name)!= null && getByName(name).equals(UnifiedWmOrderPreparationStatusEnum.NO_PREPARATION);
    }
}
