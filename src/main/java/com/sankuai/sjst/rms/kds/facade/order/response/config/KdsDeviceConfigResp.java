/*
 * Carries the kitchen-mode configuration result for one device back to a caller: the rule's id and
 * name, the device id, and three nested settings objects for device config, global config and
 * preparation rules. Lombok generates the getters, setters, equals, hashCode, toString, a builder
 * and both constructors. Any field left unset when building, or when using the no-argument
 * constructor, stays null.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.config;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenDeviceConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenGlobalConfigDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationRuleAndGlobalSettingDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description 修改后厨模式通用配置响应体
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        name = "KdsDeviceConfigResp",
        category = TypeCategory.CLASS,
        description = "修改后厨模式通用配置响应体"
)
public class KdsDeviceConfigResp {
    /**
     * Id of the kitchen setting rule; it is a boxed Long, so null means no rule was supplied.
     */
    @FieldDoc(
            name = "ruleId",
            description = "后厨设置规则ID"
    )
    private Long ruleId;
    
    @FieldDoc(
            name = "ruleName",
            description = "后厨设置规则名称"
    )
    private String ruleName;
    
    @FieldDoc(
            name = "deviceId",
            description = "设备id"
    )
    private Long deviceId;
    
    @FieldDoc(
            name = "kitchenDeviceConfig",
            description = "配置信息"
    )
    private KitchenDeviceConfigDTO kitchenDeviceConfig;
    
    @FieldDoc(
            name = "kitchenGlobalConfig",
            description = "全局配置"
    )
    private KitchenGlobalConfigDTO kitchenGlobalConfig;
    
    /**
     * Preparation rule and global setting payload, typed from the preparation API module rather
     * than the order facade DTO packages.
     */
    @FieldDoc(
            name = "preparationRuleSetting",
            description = "备餐规则设置"
    )
    private PreparationRuleAndGlobalSettingDTO preparationRuleAndGlobalSetting;
}
