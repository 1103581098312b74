/*
 * Carries one cloud-side request to modify a kitchen rule: the rule's id and name, its device
 * configuration, and its preparation rule together with the global settings. All four are plain
 * mutable properties.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenDeviceConfigDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationRuleAndGlobalSettingDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder and the no-args constructor can coexist because the all-args constructor is declared
 * explicitly, and Lombok's builder calls it.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(category = TypeCategory.CLASS,
        name = "KitchenConfigModifyReqV2",
        description = "修改后厨模式通用配置请求体")
public class KdsRuleDeviceConfigCloudModifyReq {

    @FieldDoc(description = "后厨设置规则ID", name = "ruleId")
    private Long ruleId;

    @FieldDoc(description = "设备名称", name = "ruleName")
    private String ruleName;

    /**
     * 规则设备配置
     */
    @FieldDoc(description = "配置信息", name = "kitchenDeviceConfig")
    private KitchenDeviceConfigDTO kitchenDeviceConfig;

    /**
     * The Java property is preparationRuleAndGlobalSetting, so the getter, setter and builder
     * method use that name rather than the documented one.
     */
    @FieldDoc(description = "备餐设置", name = "preparationRuleSetting")
    private PreparationRuleAndGlobalSettingDTO preparationRuleAndGlobalSetting;
}
