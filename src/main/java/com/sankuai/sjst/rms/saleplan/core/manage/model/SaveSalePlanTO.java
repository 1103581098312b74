/*
 * Carries the fields of one sale plan save request as a Thrift struct, with field ids 1 to 11
 * fixing the wire layout, so renumbering a field breaks existing callers. The per-mode inventory
 * fields sit side by side: totals for one mode, a business-day limit and remainder for another,
 * and meal-period entries in intervalTOList for a third, while planType records which one is
 * meant. Lombok generates the accessors, equals and hashCode.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Data;
import org.springframework.util.Assert;

/**
 * @Classname SaveSalePlanTO
 * @Description 保存售罄计划
 */
@Data
@ThriftStruct
@TypeDoc(
        description = "销售计划"
        )
public class SaveSalePlanTO{


    /**
     * 计划类型
     */
    @FieldDoc(
            description = "沽清模式类型 PlanTypeEnum"
    )
    @ThriftField(1)
    public Integer planType;

    /**
     * 总库存
     */
    @FieldDoc(
            description = "总库存 含总数模式使用"
    )
    @ThriftField(2)
    public Double totalQuantity;

    /**
     * 营业日限售库存
     */
    @FieldDoc(
            description = "营业日限售库存 含营业模式使用"
    )
    @ThriftField(3)
    public Double limitQuantity;

    /**
     * 营业日当天剩余库存
     */
    @FieldDoc(
            description = "营业日当天剩余库存 含营业模式使用"
    )
    @ThriftField(4)
    public Double remainQuantity;

    /**
     * 餐段信息
     */
    @FieldDoc(
            description = "餐段信息 含餐段模式使用"
    )
    @ThriftField(5)
    public List<SaveSalePlanIntervalTO> intervalTOList;

    /**
     * 今日售罄
     */
    @FieldDoc(
            description = "今日售罄 功能 SaleStatusEnum"
    )
    @ThriftField(6)
    public Integer status;

    /**
     * 超售规则
     */
    @FieldDoc(
            description = "超售规则 AllowOversoldEnum"
    )
    @ThriftField(7)
    public Integer allowOversold;

    /**
     * 堂食售罄联动外卖售罄功能
     */
    @FieldDoc(
            description = "堂食售罄联动外卖售罄功能 SyncSellingOffEnum"
    )
    @ThriftField(8)
    public Integer syncSellingOff;

    /**
     * 供应链联动开关
     */
    @FieldDoc(
            description = "供应链联动开关"
    )
    @ThriftField(9)
    public Integer scmLinkSwitch;

    /**
     * 外卖联动开关
     */
    @FieldDoc(
            description = "外卖联动开关"
    )
    @ThriftField(10)
    public Integer wmLinkSwitch;

    /**
     * 库存生效时长
     */
    @FieldDoc(
            description = "库存生效时长"
    )
    @ThriftField(11)
    public Integer validityPeriod;


    /**
     * Checks only planType, so null quantities, a null interval list or null switches all pass,
     * and any rule tying fields to the chosen plan type must be enforced elsewhere.
     */
    public void validate(){
        // Spring's Assert throws IllegalArgumentException with this message when planType is null.
        Assert.notNull(planType, "planType不能为空");
    }


}
