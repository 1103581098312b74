/*
 * Carries order-level data for a cashier stock request as a Thrift struct, with Lombok generating
 * accessors. Callers run validate before use; it throws IllegalArgumentException from Spring's
 * Assert at the first required field that is null, or when the trade channel code is empty.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;

import org.springframework.util.Assert;

/**
 * 订单信息
 *
 */
@Data
@ThriftStruct
public class OrderInfoDTO {

    @FieldDoc(description = "订单id")
    @ThriftField(1)
    public String orderId;

    @FieldDoc(description = "uuid 记录本次操作 用于未来做幂等")
    @ThriftField(2)
    public String orderFlowId;

    @FieldDoc(description = "就餐时间 毫秒")
    @ThriftField(3)
    public Long mealTime;

    @FieldDoc(description = "订单交易渠道")
    @ThriftField(5)
    public Long onlineSalesId;

    @FieldDoc(description = "订单是否允许超售")
    @ThriftField(6)
    public Boolean allowOverSold;

    /**
     * validate does not check this field, so it may arrive null.
     */
    @FieldDoc(description = "订单菜品制作状态 com.sankuai.sjst.rms.saleplan.core.common.enums.OrderItemStatusEnum")
    @ThriftField(7)
    public Integer stockStatus;

    @FieldDoc(description = "是否为预约单")
    @ThriftField(8)
    public Boolean advanceOrder;

    /**
     * Also left out of validate and may be null.
     */
    @FieldDoc(description = "更新已下单称重菜")
    @ThriftField(9)
    public Boolean goodsWeightModify;

    @FieldDoc(description = "订单交易渠道-由渠道中心定义")
    @ThriftField(10)
    public String tradeChannelGroupCode;

    public void validate(){
        Assert.notNull(orderId, "orderId不能为空");
        Assert.notNull(orderFlowId, "orderFlowId不能为空");
        Assert.notNull(mealTime, "mealTime不能为空");
        Assert.notNull(onlineSalesId, "onlineSalesId不能为空");
        Assert.notNull(allowOverSold, "allowOverSold不能为空");
        Assert.notNull(advanceOrder, "advanceOrder不能为空");
        // hasLength rejects both null and an empty string, while the notNull checks above still
        // accept an empty orderId.
        Assert.hasLength(tradeChannelGroupCode, "渠道中心-扣减渠道不能为空");
    }

}
