/*
 * Carries one store's KDS setup as a single value: the kitchen rule and device it belongs to, the
 * global and per-device kitchen configs, the preparation rule and global settings, an older
 * estimate payload, and the service-package permissions. Lombok supplies accessors, equality and
 * toString, and instances are assembled through the generated builder, which leaves any field it
 * is not given as null.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.dto.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenDeviceConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenGlobalConfigDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationRuleAndGlobalSettingDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting.PreparationRuleSettingDTO;
import com.sankuai.sjst.rms.ls.preparation.dto.EstimateResultLsDTO;

import lombok.Builder;
import lombok.Data;

/**
 * kds 基础配置
 *
 */
@Data
@Builder
public class KdsRuleConfigDTO {

    /**
     * Boxed Integer, so it stays null when the builder omits it.
     */
    @FieldDoc(description = "poiId", name = "poiId", type = Integer.class)
    private Integer poiId;

    /**
     * 后厨规则ID
     */
    @FieldDoc(description = "后厨设置规则ID", name = "ruleId")
    private Long ruleId;

    /**
     * 后厨规则名称
     */
    @FieldDoc(description = "后厨设置规则名称", name = "ruleName")
    private String ruleName;

    /**
     * kds设备id
     */
    @FieldDoc(description = "设备device id", name = "deviceId")
    private Long deviceId;

    /**
     * 全局设置
     */
    @FieldDoc(description = "全局设置", name = "kitchenGlobalConfigDTO")
    private KitchenGlobalConfigDTO kitchenGlobalConfigDTO;

    /**
     * kds设备配置信息
     */
    @FieldDoc(description = "配置信息", name = "kitchenDeviceConfig")
    private KitchenDeviceConfigDTO kitchenDeviceConfig;

    /**
     * prepartion的kds 配置信息
     */
    @FieldDoc(description = "KDS 备餐配置", name = "preparationRuleSetting", type = PreparationRuleSettingDTO.class)
    private PreparationRuleAndGlobalSettingDTO preparationRuleAndGlobalSetting;

    /**
     * prepartion的kds 预估数据
     */
    @Deprecated
    @FieldDoc(description = "KDS 预估数据", name = "estimateResult")
    private EstimateResultLsDTO estimateResult;

    /**
     * Nested pair of permission flags that stays null unless the builder sets it, so readers must
     * check for null before reading either flag.
     */
    @FieldDoc(description = "服务包信息", name = "kdsServiceSaasControl")
    private KdsServiceSaasControlDTO kdsServiceSaasControl;

}
