/*
 * Thrift struct holding one meal period's sale-plan figures: the meal id, its start and finish
 * times, the quantity limit and the quantity still available to sell.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

/**
 * 餐段模式 沽清数据
 */
@ThriftStruct
@TypeDoc(description = "餐段模式 沽清数据")
@Data
public class SaveSalePlanIntervalTO {

    @ThriftField(value = 1)
    @FieldDoc(description = "餐段id")
    public Integer mealId;

    @ThriftField(value = 2)
    @FieldDoc(description = "餐段开始时间")
    public Long mealStartTime;

    @ThriftField(value = 3)
    @FieldDoc(description = "餐段结束时间")
    public Long mealFinishTime;

    /**
     * Quantities are Double, so fractional amounts such as 1.5 can be sent.
     */
    @ThriftField(value = 4)
    @FieldDoc(description = "餐段限售数量")
    public Double limitQuantity;

    @ThriftField(value = 5)
    @FieldDoc(description = "餐段剩余可售数量")
    public Double remainQuantity;
}
