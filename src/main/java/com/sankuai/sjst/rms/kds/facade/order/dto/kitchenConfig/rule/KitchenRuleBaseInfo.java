package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.util.List;

/**
 * @description: 后厨规则基础
 */
@TypeDoc(
        name = "KitchenConfigRuleBaseDTO",
        category = TypeCategory.CLASS,
        description = "后厨配置规则基础信息"
)
@Data
public class KitchenRuleBaseInfo {

    /**
     * 规则 id
     */
    @FieldDoc(description = "规则ID", name = "id")
    private Long id;

    /**
     * 设备名称
     */
    @FieldDoc(description = "设备名称", name = "deviceName")
    private String name;

    /**
     * 工作模式
     */
    @FieldDoc(description = "工作模式", name = "workModes")
    private List<Integer> workModes;

    /**
     * 规则状态。见KitchenRuleStatusEnum
     */
    @FieldDoc(description = "规则状态。见KitchenRuleStatusEnum", name = "status")
    private Integer status;

}
