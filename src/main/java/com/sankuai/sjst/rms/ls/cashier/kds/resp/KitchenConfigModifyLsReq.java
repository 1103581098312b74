/*
 * Request body for modifying the general kitchen-mode configuration, carrying a single rule
 * configuration; Lombok supplies the accessors, the builder, and both no-argument and all-argument
 * constructors.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigDTO;
import com.sankuai.sjst.rms.ls.cashier.kds.dto.rule.KdsRuleConfigDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The service catalog documents this type under the name KitchenConfigModifyReq, not the class
 * name.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        name = "KitchenConfigModifyReq",
        description = "修改后厨模式通用配置请求体",
        category = TypeCategory.CLASS
)
public class KitchenConfigModifyLsReq {
    /**
     * The documentation metadata gives KitchenConfigDTO as the type, while the field is declared
     * as KdsRuleConfigDTO.
     */
    @FieldDoc(
            name = "规则配置",
            description = "规则配置",
            type = KitchenConfigDTO.class
    )
    private KdsRuleConfigDTO kitchenConfig;
}
