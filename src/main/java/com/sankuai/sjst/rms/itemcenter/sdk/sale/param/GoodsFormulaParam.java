/*
 * Wraps a batch of dish formulas. validate first requires the list to be non-empty, then checks
 * each formula in order, so the first failing formula stops the loop with an
 * IllegalArgumentException.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.google.common.base.Preconditions;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.utils.GoodsCollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 菜品配方池信息参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GoodsFormulaParam {

    @FieldDoc(description = "菜品配方列表")
    public List<GoodsFormula> goodsFormulas;
    /**
     * 校验参数是否正确
     */
    @MethodDoc(description = "逐个校验菜品信息是否完整")
    public void validate() {

        Preconditions.checkArgument(GoodsCollectionUtils.isNotEmpty(goodsFormulas), "goodsFormulas列表不能为空");

        for(GoodsFormula goodsFormula : goodsFormulas){

            // Each call checks that formula's ids and items, and then checks each of its items.
            goodsFormula.validate();
        }
    }

}
