/*
 * Response wrapping the list of preparation items or dishes returned by an item query; it is built
 * empty or directly around a list.
 */
package com.sankuai.sjst.rms.ls.preparation.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.preparation.dto.PreparationItemDTO;
import lombok.Data;

import java.util.List;

/**
 * 备餐物品查询响应
 *
 */
@Data
@TypeDoc(description = "备餐物品查询响应", name = "PreparationQueryItemResp", category = TypeCategory.CLASS)
public class PreparationQueryItemResp {

    /**
     * 物品或菜品信息
     */
    @FieldDoc(name = "preparationItems", description = "物品或菜品信息", type = Integer.class)
    private List<PreparationItemDTO> preparationItems;

    /**
     * Leaves preparationItems null rather than empty, so readers must handle a missing list.
     */
    public PreparationQueryItemResp() {
    }

    /**
     * Keeps the given list reference itself; passing null leaves the field null.
     */
    public PreparationQueryItemResp(List<PreparationItemDTO> preparationItems) {
        this.preparationItems = preparationItems;
    }
}
