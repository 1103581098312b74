package com.sankuai.sjst.rms.kds.preparation.api.request.preparation;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.setting.CommonSwitchEnum;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.PreparationGoodsDetailDTO;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.TimePeriodDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Description 备餐设置,配置项对应枚举，PreparationSettingEnum，
 * 单选 radio：Integer，
 * 多选 select：List<Integer>，
 * 开关 switch: Boolean，
 * 输入框 input：String，
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description="备餐设置,配置项对应枚举，PreparationSettingEnum，\n" +
                "单选 radio：Integer，\n" +
                "多选 select：List<Integer>，\n" +
                "开关 switch: Boolean，\n" +
                "输入框 input：String，\n",
        name = "PreparationSettingsModifyReq"
)
@ThriftStruct
public class PreparationSettingsModifyReq {

    /**
     * 是否制备菜品
     */
    @ThriftField(1)
    @FieldDoc(
            description = "是否制备菜品",
            name = "isPreparationGoods")
    public Integer isPreparationGoods;

    /**
     * 是否制备物品
     */
    @ThriftField(2)
    @FieldDoc(
            description = "是否制备物品",
            name = "isPreparationMaterial")
    public Integer isPreparationMaterial;

    /**
     * 预估结果进位取整
     */
    @ThriftField(3)
    @FieldDoc(
            description = "预估结果进位取整",
            name = "isPreparationMaterial")
    public Integer isResultRounding;

    /**
     * 制备完成后是否联共供应链
     */
    @ThriftField(4)
    @FieldDoc(
            description = "制备完成后是否联共供应链",
            name = "isPreparationMaterial")
    public Integer finishPreparationScm;

    /**
     * 营业时段预估
     */
    @ThriftField(5)
    @FieldDoc(
            description = "营业时段预估",
            name = "preparationTimePeriod")
    private Integer isFullTime;

    /**
     * 营业时段列表
     */
    @ThriftField(6)
    @FieldDoc(
            description = "营业时段列表",
            name = "preparationTimePeriod"

    )
    private List<TimePeriodDTO> timePeriodList;


    /**
     * 制备物品列表
     */
    @ThriftField(7)
    @FieldDoc(
            description = "制备物品列表",
            name = "preparationTimePeriod")
    public List<PreparationGoodsDetailDTO> materialDetailList;


    /**
     * 营业中
     */
    @ThriftField(9)
    @FieldDoc(description = "开启营业中", name = "openBusiness", type = CommonSwitchEnum.class)
    private Integer openBusiness;

    /**
     * 是否营业中白名单
     */
    @ThriftField(10)
    @FieldDoc(description = "营业中白名单", name = "isInOpenBusinessWhiteList", type = CommonSwitchEnum.class)
    private Integer isInOpenBusinessWhiteList;

}
