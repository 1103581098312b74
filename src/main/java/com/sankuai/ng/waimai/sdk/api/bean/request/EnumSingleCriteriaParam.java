/*
 * Wraps one enum constant as a query condition.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import java.beans.ConstructorProperties;

import lombok.Data;

/**
 * <p>
 * 枚举值条件
 * </p>
 */
@Data
@Keep
public class EnumSingleCriteriaParam<E extends Enum<E>> {

    /**
     * 枚举类型
     */
    public E value;

    @ConstructorProperties("value")
    public EnumSingleCriteriaParam(E value) {
        this.value = value;
    }

}
