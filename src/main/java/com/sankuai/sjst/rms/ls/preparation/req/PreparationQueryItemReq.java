/*
 * Queries dishes or materials under an estimate plan, optionally narrowed by time period, keyword,
 * category and rule. Besides the empty constructor, the only other constructor takes three
 * arguments, and the builder is generated from it. A request built with the builder therefore
 * leaves estimateId, periodId, fullTime and ruleId null until the Lombok setters fill them.
 */
package com.sankuai.sjst.rms.ls.preparation.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.estimate.MaterialTypeEnum;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
@FieldDoc(description = "查询物品或菜品请求", name = "PreparationQueryItemReq")
public class PreparationQueryItemReq {

    @FieldDoc(description = "必填：物品类型：1 - 菜品，2 - 物料", name = "materialType", type = MaterialTypeEnum.class)
    private Integer materialType;

    /**
     * Per its doc, 1 means a period is given and 2 means none; nothing here derives it from
     * periodId, so callers must keep the two consistent.
     */
    @FieldDoc(description = "时段类型：可不填，periodId没有为2，否则为1", name = "fullTime", type = MaterialTypeEnum.class)
    private Integer fullTime;

    @FieldDoc(description = "必填：预估计划ID", name = "estimateId", type = Long.class)
    private Long estimateId;

    @FieldDoc(description = "时段ID", name = "periodId", type = MaterialTypeEnum.class)
    private Long periodId;

    @FieldDoc(description = "关键字", name = "keyWord", type = String.class)
    private String keyWord;

    @FieldDoc(description = "分类ID", name = "categoryId", type = Long.class)
    private Long categoryId;

    /**
     * Left null, the rule is looked up by device ID, per the field doc.
     */
    @FieldDoc(description = "规则ID，可不填，不填根据deviceID查询", name = "ruleId", type = Long.class)
    private Long ruleId;

    // The builder only covers type, keyword and category
    @Builder
    public PreparationQueryItemReq(Integer materialType, String keyWord, Long categoryId) {
        this.materialType = materialType;
        this.keyWord = keyWord;
        this.categoryId = categoryId;
    }
}
