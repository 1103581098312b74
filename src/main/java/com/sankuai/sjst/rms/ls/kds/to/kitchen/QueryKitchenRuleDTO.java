/*
 * Holds the filters for a kitchen rule query as a plain Lombok data object built through its
 * builder, with no logic of its own.
 */
package com.sankuai.sjst.rms.ls.kds.to.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 查询厨房规则入参
 */
@Data
@Builder
public class QueryKitchenRuleDTO {

    /**
     * Boxed types let the builder leave any filter unset as null.
     */
    @FieldDoc(description = "规则ID", name = "ruleId")
    private Long ruleId;

    @FieldDoc(description = "设备名称", name = "ruleName")
    private String ruleName;

    @FieldDoc(description = "规则状态。见KitchenRuleStatusEnum", name = "ruleStatus")
    private Integer ruleStatus;

    @FieldDoc(description = "设备ID", name = "deviceId")
    private Long deviceId;

    /**
     * A list, so several work modes can be given in one query.
     */
    @FieldDoc(description = "工作模式", name = "workModes")
    private List<Integer> workModes;

}
