/*
 * Carries one dish formula, keyed by spu and sku ids, together with its formula items and content
 * text. validate rejects missing ids or an empty item list with Guava's IllegalArgumentException,
 * then runs each item's own check. getFormulaItemsHashCode sorts the item list in place before
 * hashing, so two formulas whose items compare equal get the same value whatever order the items
 * arrived in.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.google.common.base.Preconditions;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.utils.GoodsCollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Collections;
import java.util.List;

/**
 * 菜品配方信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GoodsFormula {

    @FieldDoc(requiredness = Requiredness.REQUIRED)
    public Long spuId;

    @FieldDoc(requiredness = Requiredness.REQUIRED)
    public Long skuId;

    @FieldDoc(description = "配方项", requiredness = Requiredness.REQUIRED)
    public List<FormulaItem> formulaItems;

    @FieldDoc(description = "配方内容", requiredness = Requiredness.REQUIRED)
    public String content;

    /**
     * 获取配方项hashCode
     * formulaItems 排序
     */
    public int getFormulaItemsHashCode(){

        // An empty item list returns 0 at once, without sorting.
        if(GoodsCollectionUtils.isEmpty(formulaItems)){
            return 0;
        }

        // Sorting reorders the list held by this object, because List.hashCode depends on element
        // order; FormulaItem must therefore be Comparable.
        Collections.sort(formulaItems);

        return formulaItems.hashCode();
    }

    /**
     * 校验参数是否正确
     */
    @MethodDoc(description = "校验参数是否正确")
    public void validate() {
        Preconditions.checkArgument(spuId != null && skuId != null, "spuId、skuId 不能为null");

        Preconditions.checkArgument(GoodsCollectionUtils.isNotEmpty(formulaItems), "formulaItems列表不能为空");

        for(FormulaItem formulaItem : formulaItems){

            formulaItem.validate();
        }
    }
}
