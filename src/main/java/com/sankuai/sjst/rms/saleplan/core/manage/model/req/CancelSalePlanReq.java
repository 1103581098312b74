/*
 * Lists the routing entries of sale plans to cancel. validate checks the list and then runs each
 * entry's own validate, so callers should call it before using the list.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouterTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

import org.springframework.util.Assert;

/**
 * @className: CancelSalePlanReq
 * @description: 取消销售计划入参
 */
@ThriftStruct
@Data
@EqualsAndHashCode
@ToString
@TypeDoc(description = "取消销售计划入参")
public class CancelSalePlanReq {

    /**
     * Thrift field id 1; validate rejects null but accepts an empty list.
     */
    @FieldDoc(description = "销售计划路由列表")
    @ThriftField(1)
    public List<SalePlanRouterTO> cancelSalePlanItems;

    /**
     * Spring Assert throws IllegalArgumentException at the first failed check, so one bad entry
     * stops validation of the rest.
     */
    public void validate() {
        Assert.notNull(cancelSalePlanItems, "cancelSalePlanItems不能为空");
        // At most 200 entries: 200 passes, and 201 fails before any entry is checked.
        Assert.isTrue(cancelSalePlanItems.size() <= 200, "saveSalePlanItems不能超过200");

        // A null element reaches this call and throws NullPointerException rather than an
        // assertion error.
        for (SalePlanRouterTO salePlanRouterTO : cancelSalePlanItems) {
            salePlanRouterTO.validate();
        }
    }
}
