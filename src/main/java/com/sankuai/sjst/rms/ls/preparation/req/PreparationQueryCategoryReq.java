/*
 * Asks for category information of dishes or supply-chain materials, narrowed by rule, keyword and
 * a list of category ids; Lombok adds accessors, both constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.preparation.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Builder
@FieldDoc(description = "查询物品或菜品分类信息请求", name = "PreparationQueryCategoryReq")
public class PreparationQueryCategoryReq {

    @FieldDoc(description = "规则ID", name = "ruleId", type = MaterialTypeEnum.class)
    private Long ruleId;

    @FieldDoc(description = "必填：物品类型：1 - 菜品，2 - 物料", name = "materialType", type = MaterialTypeEnum.class)
    private Integer materialType;

    @FieldDoc(description = "供应链物品关键词")
    private String keyWords;

    /**
     * Category ids travel as strings here, while the other requests use Long ids.
     */
    @FieldDoc(description = "供应链物品分类id列表")
    private List<String> categoryIds;

}
