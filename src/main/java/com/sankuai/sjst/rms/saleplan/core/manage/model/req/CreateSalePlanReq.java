/*
 * Request to set a sale plan. It holds the plan details, the routed items they apply to, and an
 * optional force-submit config. validate checks that the plan and the list are present, caps the
 * list at 200, then runs the plan's validate and each item's validate in that order.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouterTO;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SaveSalePlanTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

import org.springframework.util.Assert;

/**
 * @className: CreateSalePlanReq
 * @description:  设置销售计划
 */
@ThriftStruct
@Data
@EqualsAndHashCode
@ToString
@TypeDoc(description = "设置销售计划入参")
public class CreateSalePlanReq {

    @FieldDoc(description = "销售计划信息")
    @ThriftField(1)
    public SaveSalePlanTO saveSalePlanTO;

    /**
     * Capped at 200 entries; an empty list passes validate.
     */
    @FieldDoc(description = "操作品项")
    @ThriftField(2)
    public List<SalePlanRouterTO> saveSalePlanItems;

    /**
     * validate does not check this field, so it may be null.
     */
    @FieldDoc(description = "跳过今日卖光强制提交")
    @ThriftField(3)
    public ForceSubmitConfig forceSubmitConfig;

    /**
     * Each Spring Assert throws IllegalArgumentException on failure, so later checks run only
     * after earlier ones pass.
     */
    public void validate() {
        Assert.notNull(saveSalePlanTO, "saveSalePlanTO不能为空");
        Assert.notNull(saveSalePlanItems, "saveSalePlanItems不能为空");
        // This size check runs before per-item validation, so a 201-entry list fails without any
        // entry being examined.
        Assert.isTrue(saveSalePlanItems.size() <= 200, "saveSalePlanItems不能超过200");
        saveSalePlanTO.validate();
        for (SalePlanRouterTO salePlanRouterTO : saveSalePlanItems) {
            salePlanRouterTO.validate();
        }
    }
}
