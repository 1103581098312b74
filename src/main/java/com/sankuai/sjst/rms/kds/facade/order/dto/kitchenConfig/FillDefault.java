/*
 * Marks config DTOs that have defaults and names their static default factory.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

public interface FillDefault {
    /**
     * 返回当前类默认值的方法名
     */
    String DEFAULT_VAL_METHOD_NAME = "getDefault";
}
