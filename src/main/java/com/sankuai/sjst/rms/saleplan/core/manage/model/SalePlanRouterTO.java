/*
 * Thrift struct naming the item, its type, the business channel and the store id that a sale plan
 * is routed to. Callers check it with validate().
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import org.springframework.util.Assert;

/**
 * 渠道沽清路由
 */
@ThriftStruct
@TypeDoc(description = "销售计划路由")
@Data
public class SalePlanRouterTO {

    @ThriftField(value = 1)
    @FieldDoc(description = "品项id")
    public Long itemId;

    @ThriftField(value = 2)
    @FieldDoc(description = "品项类型")
    public Integer itemType;

    @ThriftField(value = 3)
    @FieldDoc(description = "业务渠道")
    public Integer channelCode;

    @ThriftField(value = 4)
    @FieldDoc(description = "onlineSalesId 店铺id")
    public Long onlineSalesId;

    /**
     * Uses Spring Assert, so a null field throws IllegalArgumentException. Fields are checked in
     * declaration order, so only the first null one is reported; with itemType and channelCode
     * both null, the message names itemType.
     */
    public void validate() {
        Assert.notNull(itemId, "itemId不能为空");

        Assert.notNull(itemType, "itemType不能为空");

        Assert.notNull(channelCode, "channelCode不能为空");

        Assert.notNull(onlineSalesId, "onlineSalesId不能为空");
    }

}
