/*
 * Thrift request for a stock trade operation, made of a business identity, one order and its goods
 * lines, which validate() checks together.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.util.Assert;

@Data
@ThriftStruct
@NoArgsConstructor
public class StockTradeOperateReq {

    @ThriftField(1)
    @FieldDoc(description = "业务身份")
    public String identify;

    @ThriftField(2)
    @FieldDoc(description = "订单信息")
    public OrderInfoDTO orderInfo;

    @ThriftField(3)
    @FieldDoc(description = "订单菜品信息")
    public List<OrderGoodsInfoDTO> orderGoodsInfos;

    /**
     * Null and empty checks come first so the nested validate calls never meet a null. Spring
     * Assert throws IllegalArgumentException at the first failure. identify is not checked.
     */
    public void validate(){
        Assert.notNull(orderInfo,"订单信息不可为空");
        Assert.notEmpty(orderGoodsInfos,"订单菜品信息不可为空");
        orderInfo.validate();
        for (OrderGoodsInfoDTO od:orderGoodsInfos){
            od.validate();
        }
    }
}
