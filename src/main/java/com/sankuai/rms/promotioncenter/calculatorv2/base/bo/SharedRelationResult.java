/*
 * Holds one discount type's sharing rules: types it excludes at order level, types it excludes at
 * goods level, and types that may coexist with it.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SharedRelationResult {

    private GlobalDiscountType type;
    // 订单级互斥列表
    private List<GlobalDiscountType> orderUniqueList = Lists.newArrayList();
    // 商品级互斥列表
    private List<GlobalDiscountType> goodsUniqueList = Lists.newArrayList();
    // 可并存的优惠对象
    private List<GlobalDiscountType> coexistList = Lists.newArrayList();

    /**
     * The three lists keep their empty initial values, so callers may add to them without a null
     * check.
     */
    public SharedRelationResult(GlobalDiscountType type) {
        this.type = type;
    }
}
