/*
 * Carries a store's preparation settings as a Thrift struct with numbered wire fields, where each
 * on/off option is an Integer code taken from CommonSwitchEnum rather than a Boolean. Lombok
 * generates accessors and constructors for every field, public or private. The static getDefault
 * builds a fully populated baseline, so no switch or list in it is left null. Changing a
 * ThriftField id breaks wire compatibility with peers that still use the old id.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.setting.CommonSwitchEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 备餐设置,配置项对应枚举，PreparationSettingEnum，
 * 单选 radio：Integer，
 * 多选 select：List<Integer>，
 * 开关 switch: Boolean，
 * 输入框 input：String，
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(description = "备餐设置,配置项对应枚举，PreparationSettingEnum，\n"
        + "单选 radio：Integer，\n"
        + "多选 select：List<Integer>，\n"
        + "开关 switch: Boolean，\n"
        + "输入框 input：String，\n",
        category = TypeCategory.CLASS,
        name = "PreparationSettingDTO"
)
public class PreparationSettingDTO implements FillDefault,Serializable{
    /**
     * A fixed serial id keeps Java-serialized instances readable after recompiles that do not
     * change the fields.
     */
    private static final long serialVersionUID = 2665331289640164654L;

    /**
     * 是否制备菜品，默认关闭
     */
    @ThriftField(1)
    @FieldDoc(description = "是否制备菜品", name = "isPreparationGoods")
    public Integer isPreparationGoods;

    /**
     * 是否制备物品，默认关闭
     */
    @ThriftField(2)
    @FieldDoc(description = "是否制备物品", name = "isPreparationMaterial")
    public  Integer isPreparationMaterial;

    /**
     * 预估结果进位取整，默认关闭
     */
    @ThriftField(3)
    @FieldDoc(description = "预估结果进位取整", name = "isPreparationMaterial")
    public Integer isResultRounding;

    /**
     * 制备完成后是否联共供应链，默认关闭
     */
    @ThriftField(4)
    @FieldDoc(description = "制备完成后是否联共供应链", name = "isPreparationMaterial")
    public Integer finishPreparationScm;

    /**
     * 是否全时段，默认开启
     */
    @ThriftField(5)
    @FieldDoc(description = "营业时段预估", name = "preparationTimePeriod")
    private Integer isFullTime;

    /**
     * 营业时间列表
     */
    @ThriftField(6)
    @FieldDoc(description = "营业时段列表", name = "preparationTimePeriod")
    private List<TimePeriodDTO> timePeriodList;

    /**
     * 制备物品列表
     */
    @ThriftField(7)
    @FieldDoc(description = "制备物品列表", name = "preparationTimePeriod")
    public List<PreparationGoodsDetailDTO> materialDetailList;

    /**
     * 版本号，默认1
     */
    @ThriftField(8)
    @FieldDoc(description = "版本号", name = "preparationSettingVersion")
    private Integer preparationSettingVersion;

    /**
     * 开启营业中
     */
    @ThriftField(9)
    @FieldDoc(description = "开启营业中", name = "openBusiness",type = CommonSwitchEnum.class)
    private Integer openBusiness;

    /**
     * 营业中白名单
     */
    @ThriftField(10)
    @FieldDoc(description = "营业中白名单", name = "isInOpenBusinessWhiteList",type = CommonSwitchEnum.class)
    private Integer isInOpenBusinessWhiteList;


    /**
     * 获取默认备餐设置
     */
    public static PreparationSettingDTO getDefault(){
        // The no-args constructor leaves every field null, so each field is set explicitly below.
        PreparationSettingDTO preparationSettingDTO = new PreparationSettingDTO();
        // Defaults start at version 1.
        preparationSettingDTO.setPreparationSettingVersion(1);

        // The goods and material preparation switches both default to the OFF code.
        preparationSettingDTO.setIsPreparationGoods(CommonSwitchEnum.OFF.getType());

        preparationSettingDTO.setIsPreparationMaterial(CommonSwitchEnum.OFF.getType());
        // Rounding of estimates and linking to the supply chain after preparation are also off by
        // default.
        preparationSettingDTO.setIsResultRounding(CommonSwitchEnum.OFF.getType());
        preparationSettingDTO.setFinishPreparationScm(CommonSwitchEnum.OFF.getType());

        // Full-time is on, so no custom periods are needed and the list is empty rather than null.
        preparationSettingDTO.setIsFullTime(CommonSwitchEnum.ON.getType());
        preparationSettingDTO.setTimePeriodList(new ArrayList<>());

        // An empty list instead of null lets callers add to it or loop over it without a null
        // check.
        preparationSettingDTO.setMaterialDetailList(new ArrayList<>());

        // Open-business mode and its whitelist flag both start OFF.
        preparationSettingDTO.setOpenBusiness(CommonSwitchEnum.OFF.getType());
        preparationSettingDTO.setIsInOpenBusinessWhiteList(CommonSwitchEnum.OFF.getType());
        // Each call returns a new instance with its own lists, so changing one default never
        // affects another.
        return preparationSettingDTO;
    }
}
