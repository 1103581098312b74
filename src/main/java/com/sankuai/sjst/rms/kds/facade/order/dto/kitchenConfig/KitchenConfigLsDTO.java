/*
 * Carries a request to change the general kitchen-mode settings of one poi, bundling a settings
 * rule's id and name, a device id, global settings, per-device settings, preparation rule settings
 * and the cashier version. Lombok generates the accessors, equals/hashCode, a builder and both
 * constructors, so callers may fill it field by field or through the builder. Nothing here
 * validates or defaults any field, so each may arrive null.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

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

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
  category = TypeCategory.CLASS,
  description = "修改后厨模式通用配置请求体",
  name = "KitchenConfigLsDTO"
)
public class KitchenConfigLsDTO {

  @FieldDoc(
    name = "poiId",
    description = "poiId",
    type = Integer.class
  )
  private Integer poiId;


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

  /**
   * The device id is a Long, while poiId and posVersion are Integers.
   */
  @FieldDoc(
          name = "deviceId",
          description = "设备device id"
  )
  private Long deviceId;
  /**
   * 各种配置，除备餐部分
   */
  @FieldDoc(
          name = "kitchenGlobalConfigDTO",
          description = "全局设置"
  )
  private KitchenGlobalConfigDTO kitchenGlobalConfigDTO;

  @FieldDoc(
          name = "kitchenDeviceConfig",
          description = "配置信息"
  )
  private KitchenDeviceConfigDTO kitchenDeviceConfig;


  /**
   * Preparation rules travel in their own object, apart from the global settings, which cover
   * everything but preparation.
   */
  @FieldDoc(
          name = "preparationRuleAndGlobalSetting",
          description = "备餐规则设置"
  )
  private PreparationRuleAndGlobalSettingDTO preparationRuleAndGlobalSetting;


  /**
   * The cashier version number is a boxed Integer, so it is null when the sender leaves it out.
   */
  @FieldDoc(
          name = "posVersion",
          description = "收银机版本号"
  )
  private Integer posVersion;

}
