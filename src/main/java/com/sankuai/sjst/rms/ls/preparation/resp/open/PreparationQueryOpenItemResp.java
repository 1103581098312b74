package com.sankuai.sjst.rms.ls.preparation.resp.open;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.preparation.dto.open.PreparationOpenBusinessItemDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 备餐物品查询响应（开放接口）
 *
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class PreparationQueryOpenItemResp {

    /**
     * 物品或菜品信息
     */
    @FieldDoc(name = "preparationItems", description = "物品或菜品信息", type = Integer.class)
    private List<PreparationOpenBusinessItemDTO> preparationItems;
}
