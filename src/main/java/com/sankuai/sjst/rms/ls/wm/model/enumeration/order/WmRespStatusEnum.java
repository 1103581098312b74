/*
 * Holds response status codes, where 0 means success and two large codes report that preparation
 * has already started or finished.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum WmRespStatusEnum implements DescribableEnum {

    OK(0, "ok"),
    PREPARED(79036, "该订单已出餐"),
    PREPARING(79037, "该订单已开始制作"),
    ;


    /**
     * A plain string constant, not an enum member, so values() and code lookups never return it.
     */
    public static final String SUCCESS = "success";


    private final int code;

    private final String description;

    @Override
    public String toString() {
        // This replaces Enum's default; OK prints as RespStatusEnum{code=0, description='ok'}, so
        // use name() to get the constant's name.
        return "RespStatusEnum{code=" + code + ", description='" + description + "'}";
    }
}
