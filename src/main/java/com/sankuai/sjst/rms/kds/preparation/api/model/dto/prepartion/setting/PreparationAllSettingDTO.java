package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate.EstimateResultDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationSettingDTO;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import java.util.List;

/**
 * 备餐规则配置信息
 */
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PUBLIC)
@Data
@ToString
@ThriftStruct
@TypeDoc(
        name = "PreparationRuleSettingDTO",
        description = "备餐规则配置信息",
        category = TypeCategory.CLASS
)
public class PreparationAllSettingDTO {


    /**
     * 备餐模式基础设置
     */
    @FieldDoc(description = "备餐模式基础设置", name = "preparationRuleBasicSetting")
    @ThriftField(value = 1)
    List<PreparationRuleSettingDTO> preparationRuleSettings;

    /**
     * 备餐门店全局设置
     */
    @FieldDoc(description = "备餐门店全局设置", name = "preparationSetting")
    @ThriftField(value = 2)
    PreparationSettingDTO preparationSetting;


    /**
     * 门店预估设置
     */
    @FieldDoc(description = "门店预估设置", name = "estimateResults")
    @ThriftField(value = 3)
    List<EstimateResultDTO> estimateResults;
}
