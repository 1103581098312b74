/*
 * Thrift-serialized base settings for one preparation rule: the mode switch, display and sort
 * options, the chosen supply-chain material IDs, card style and nested print options. getDefault
 * builds a fully populated instance, so a new rule never carries null sub-objects.
 * PreparationRuleSettingDTO.getDefault wraps this default with a null rule and device ID.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.setting;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.setting.CommonSwitchEnum;
import com.sankuai.sjst.rms.kds.preparation.api.enums.setting.rule.MaterialCardSortEnum;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.FillDefault;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 备餐规则基础设置
 */
@ThriftStruct
@TypeDoc(
        name = "PreparationRuleBasicSettingDTO",
        description = "规则的备餐-基础信息",
        category = TypeCategory.CLASS
)
@EqualsAndHashCode
@ToString
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class PreparationRuleBasicSettingDTO implements FillDefault, Serializable {

    /**
     * 初始化备餐配置时使用的版本号
     */
    public static final int INIT_VERSION = 1;

    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after the class is
     * recompiled, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -6378182239004654129L;

    /**
     * 规则备餐的版本号
     */
    @ThriftField(1)
    @FieldDoc(
            description = "规则备餐的版本号",
            name = "ruleConfigVersion")
    public Integer ruleConfigVersion;

    /**
     * 备餐模式：1关(默认)，2开
     * @see CommonSwitchEnum
     */
    @ThriftField(2)
    @FieldDoc(
            description = "备餐模式：1关(默认)，2开",
            name = "preparationMode")
    public Integer preparationMode;

    /**
     * 是否显示分类：1关 ，2开(默认)
     * @see CommonSwitchEnum
     */
    @ThriftField(3)
    @FieldDoc(
            description = "是否显示分类：1关 ，2开(默认)",
            name = "showCategory")
    public Integer showCategory;

    /**
     * 展示无预估数据的物品，1关(默认) ，2开；开启后展示无预估数据的物品卡片
     * @see CommonSwitchEnum 1 off 2 on
     */
    @ThriftField(4)
    @FieldDoc(
            description = "展示无预估数据的物品，1关(默认) ，2开；开启后展示无预估数据的物品卡片",
            name = "showNoEstimatedMaterial")
    public Integer showNoEstimatedMaterial;

    /**
     * 排序规则：物品名称(默认)、剩余量倒排序
     * @see MaterialCardSortEnum
     */
    @ThriftField(5)
    @FieldDoc(
            description = "排序规则：物品名称(默认)、剩余量倒排序",
            name = "materialSort")
    public Integer materialSort;

    /**
     * 选择展示的供应链物料ID（从备餐业务设置中已选择的物品中选择）
     */
    @ThriftField(6)
    @FieldDoc(description = "选择展示的供应链物料ID（从备餐业务设置中已选择的物品中选择）", name = "scmMaterialItemIds")
    public Set<Long> scmMaterialItemIds;


    /**
     * 物品卡片样式
     */
    @ThriftField(7)
    @FieldDoc(
            description = "物品卡片样式",
            name = "materialCardStyle")
    public MaterialCardStyleDTO materialCardStyle;

    /**
     * Thrift field ids 1 to 8 define the wire format, so renumbering or reusing one breaks peers
     * that are already deployed.
     */
    @ThriftField(8)
    @FieldDoc(description = "打印相关配置", name = "preparationPrintInfo")
    public PreparationPrintInfoDTO preparationPrintInfo;

    /**
     * Each field gets a value here, and every mutable member is newly allocated. As a result, two
     * defaults share no state and compare equal under the Lombok-generated equals, which walks the
     * nested objects.
     */
    public static PreparationRuleBasicSettingDTO getDefault() {
        PreparationRuleBasicSettingDTO basicSettingDTO = new PreparationRuleBasicSettingDTO();
        basicSettingDTO.setPreparationMode(CommonSwitchEnum.OFF.getType());
        basicSettingDTO.setShowCategory(CommonSwitchEnum.ON.getType());
        basicSettingDTO.setShowNoEstimatedMaterial(CommonSwitchEnum.OFF.getType());
        basicSettingDTO.setMaterialSort(MaterialCardSortEnum.MATERIAL_NAME.getCode());
        // An empty set rather than null lets callers add or iterate IDs without a null check.
        basicSettingDTO.setScmMaterialItemIds(new HashSet<>());
        // The card style is a no-argument instance, not null, so the field is always present in a
        // default.
        basicSettingDTO.setMaterialCardStyle(new MaterialCardStyleDTO());
        // Version starts at INIT_VERSION, which is 1.
        basicSettingDTO.setRuleConfigVersion(INIT_VERSION);
        // The print defaults come from PreparationPrintInfoDTO.getDefault, so the print baseline
        // is defined in that one place.
        basicSettingDTO.setPreparationPrintInfo(PreparationPrintInfoDTO.getDefault());

        return basicSettingDTO;
    }
}
