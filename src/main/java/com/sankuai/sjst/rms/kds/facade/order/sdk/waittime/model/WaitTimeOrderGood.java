/*
 * Serializable Lombok value object for one order dish, described as excluding refunded dishes and
 * set-meal heads, carrying spu id, quantity and a weighed flag.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@FieldDoc(
        description = "订单菜品，不包含已退菜品，不包含套餐头"
)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class WaitTimeOrderGood implements Serializable {

    @FieldDoc(description = "菜品spuId", requiredness = Requiredness.REQUIRED)
    private long spuId;

    @FieldDoc(description = "菜品数量(套餐子菜= 套餐头数量 * 套餐子菜数量)", requiredness = Requiredness.REQUIRED)
    private double count;

    @FieldDoc(description = "是否称重菜")
    private boolean isWeight;

    // weighed goods always count as one
    public double getCount() {
        // The stored count is bypassed for weighed dishes: a count of 2.5 with isWeight true
        // returns 1.0, while the same count unweighed returns 2.5.
        if (isWeight) {
            return 1D;
        } else {
            return count;
        }
    }
}
