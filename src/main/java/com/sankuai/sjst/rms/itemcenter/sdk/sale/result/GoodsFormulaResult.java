/*
 * Wraps the outcome of a recipe calculation: a success flag, an error message for the failure
 * case, and the matched GoodsFormulaDetail entries.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.result;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @description 菜谱计算结果
 */
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
@Getter
@EqualsAndHashCode
public class GoodsFormulaResult {

    /**
     * Primitive, so a no-args instance starts as false until set.
     */
    @FieldDoc(description = "是否计算成功")
    private boolean success;

    @FieldDoc(description = "success=false时候记录错误信息")
    private String msg;

    /**
     * Nothing initialises this list, so it is null on a no-args instance.
     */
    @FieldDoc(description = "匹配的菜品配方信息")
    private List<GoodsFormulaDetail> goodsFormulaDetails;

}
