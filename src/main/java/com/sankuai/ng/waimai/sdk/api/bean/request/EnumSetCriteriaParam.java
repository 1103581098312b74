/*
 * Wraps a list of constants of one enum type as a query condition.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 枚举集合条件
 * </p>
 */
@Data
@Keep
public class EnumSetCriteriaParam<E extends Enum<E>> {

    /**
     * 枚举类型
     */
    public List<E> value;

    /**
     * The only constructor; ConstructorProperties names its argument value for deserializers that
     * bind through it.
     */
    @ConstructorProperties("value")
    public EnumSetCriteriaParam(List<E> value) {
        this.value = value;
    }

}
