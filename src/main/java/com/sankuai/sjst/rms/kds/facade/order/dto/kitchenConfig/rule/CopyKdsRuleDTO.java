/*
 * Bundles a kitchen rule and a preparation rule setting into one payload for copying a KDS rule.
 * Lombok @Data supplies the accessors, equals, hashCode and toString, and both fields start null.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting.PreparationRuleSettingDTO;
import lombok.Data;

/**
 * @description: 复制kds对象
 */
@TypeDoc(
        name = "KitchenConfigRuleBaseDTO",
        category = TypeCategory.CLASS,
        description = "后厨配置规则"
)
@Data
public class CopyKdsRuleDTO {

    @FieldDoc(description = "后厨规则", name = "kitchenRule")
    private KitchenRuleDTO kitchenRule;

    /**
     * Typed by the preparation module's setting DTO rather than a facade type.
     */
    @FieldDoc(description = "备餐规则设置", name = "preparationRuleSetting")
    private PreparationRuleSettingDTO preparationRuleSetting;
}
