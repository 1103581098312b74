/*
 * Holds the inputs for executing preparation during business hours: the rule, the goods and its
 * unit, the production tasks and the quantity to make. Lombok supplies accessors, equality, and
 * both an empty and an all-fields constructor whose parameters follow field order.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.preparation.execute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@FieldDoc(description = "经营中执行备餐", name = "ExecuteOpenBusinessItemReq")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PreparationOpenBusinessExecuteReq {

    @FieldDoc(description = "必填：规则ID", type = Long.class)
    private Long ruleId;

    @FieldDoc(description = "必填：物品类型：1 - 菜品，2 - 物料", type = Integer.class)
    private Integer goodsType;

    @FieldDoc(description = "必填：物品ID", type = Long.class)
    private Long goodsId;

    /**
     * Several task IDs travel in this single string, separated by commas.
     */
    @FieldDoc(description = "必填：制作任务ID，多个，使用逗号分隔", type = Long.class)
    private String taskIds;

    @FieldDoc(description = "必填：制作数量，大于0", type = Long.class)
    private String executeNum;

    @FieldDoc(description = "必填：物品单位id", type = Long.class)
    private Long unitId;

    @FieldDoc(description = "业务单位换算系数，例子：基准单位与业务单位换算系数，保留6位")
    private String uomFactor;
}
