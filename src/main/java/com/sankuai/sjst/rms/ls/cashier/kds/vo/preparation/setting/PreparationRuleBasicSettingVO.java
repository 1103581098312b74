/*
 * Holds a preparation rule's basic settings as a serializable Thrift struct: the rule ID and
 * config version, the preparation mode (1 off by default, 2 on), display switches coded 1 off / 2
 * on (on by default), the card sort order, the chosen supply-chain material IDs, and nested
 * card-style and print settings. Lombok generates accessors, equals/hashCode over every field, a
 * builder and both constructors. Because the material IDs are a Set, adding the same ID twice
 * leaves one entry, which matches the rule that chosen materials must not repeat.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.vo.preparation.setting;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.FillDefault;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 规则的备餐-基础信息
 */
@ThriftStruct
@TypeDoc(
    description = "规则的备餐-基础信息",
    name = "PreparationRuleBasicSettingDTO",
    category = TypeCategory.CLASS
)
@Data
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PreparationRuleBasicSettingVO implements FillDefault, Serializable {
    /**
     * Public static constant equal to 1, readable as PreparationRuleBasicSettingVO.INIT_VERSION
     * without an instance; static fields are not Thrift fields, so it never goes over the wire.
     */
    public static final int INIT_VERSION = 1;
    /**
     * Java serialization rejects a stream whose stored value differs from this one with
     * InvalidClassException, so changing it breaks reading instances that were serialized before.
     */
    private static final long serialVersionUID = -6378182239004654129L;
    /**
     * 规则ID
     */
    @ThriftField(1)
    @FieldDoc(
        description = "规则ID",
        name = "ruleId"
    )
    public Long ruleId;
    /**
     * 规则备餐的版本号
     */
    @ThriftField(2)
    @FieldDoc(
        description = "规则备餐的版本号",
        name = "ruleConfigVersion"
    )
    public Integer ruleConfigVersion;


    /**
     * 备餐模式
     */
    @ThriftField(3)
    @FieldDoc(
        description = "备餐模式：1关(默认)，2开",
        name = "preparationMode"
    )
    public Integer preparationMode;

    /**
     * 是否显示分类
     */
    @ThriftField(4)
    @FieldDoc(
        description = "是否显示分类：1关 ，2开(默认)",
        name = "showCategory"
    )
    public Integer showCategory;

    /**
     * 展示无预估数据的物品
     * 开启后展示无预估数据的物品卡片
     */
    @ThriftField(5)
    @FieldDoc(
        description = "展示无预估数据的物品，1关 ，2开(默认)；开启后展示无预估数据的物品卡片",
        name = "showNoEstimatedMaterial"
    )
    public Integer showNoEstimatedMaterial;

    /**
     * 卡片排序规则
     */
    @ThriftField(6)
    @FieldDoc(
        description = "排序规则：物品名称(默认)、剩余量倒排序",
        name = "materialSort"
    )
    public Integer materialSort;

    /**
     * 选择展示的物资: 不能重复
     */
    @ThriftField(7)
    @FieldDoc(
        description = "选择展示的供应链物料ID：选择展示的物品（从备餐业务设置中已选择的物品中选择）",
        name = "scmMaterialItemIds"
    )
    public Set<Long> scmMaterialItemIds;


    /**
     * 物品卡片样式
     */
    @ThriftField(8)
    @FieldDoc(
        description = "物品卡片样式",
        name = "materialCardStyle"
    )
    public MaterialCardStyleVO materialCardStyle;

    /**
     * 打印相关配置
     */
    @ThriftField(9)
    @FieldDoc(
            description = "打印相关配置",
            name = "preparationPrintInfo"
    )
    public PreparationPrintInfoVO preparationPrintInfo;

}
