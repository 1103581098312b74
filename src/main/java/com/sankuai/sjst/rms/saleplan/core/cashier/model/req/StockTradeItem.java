/*
 * Describes one stock operation made during a trade, carried as a Thrift struct with Lombok
 * accessors. It holds the item and its type, the channel and virtual store, the order line key,
 * the quantity and the operation type. isReturn reports whether that type is RETURN.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.saleplan.core.common.enums.TradeOperateTypeEnum;

import lombok.Data;

/**
 * 交易过程中 库存的操作
 *
 */
@Data
@ThriftStruct
public class StockTradeItem {
    @FieldDoc(description = "品项itemId")
    @ThriftField(1)
    public Long itemId;

    @FieldDoc(description = "品项类型")
    @ThriftField(2)
    public Integer itemType;

    @FieldDoc(description = "品项渠道")
    @ThriftField(3)
    public Integer channelCode;

    @FieldDoc(description = "品项虚拟门店")
    @ThriftField(4)
    public Long onlineSalesId;

    @FieldDoc(description = "品项交易渠道中心渠道")
    @ThriftField(5)
    public String channelGroupCode;

    @FieldDoc(description = "订单品项id")
    @ThriftField(6)
    public String itemNo;

    @FieldDoc(description = "库存操作数量")
    @ThriftField(7)
    public Double operateNum;

    @FieldDoc(description = "库存操作数量")
    @ThriftField(8)
    TradeOperateTypeEnum operateType;

    /**
     * A primitive, so it is false when never set.
     */
    @FieldDoc(description = "校验请求允许超售")
    @ThriftField(9)
    public boolean orderAllowOverSold;

    /**
     * Compares the enum constant by identity, so a null operateType gives false instead of
     * throwing.
     */
    public boolean isReturn(){
        return  TradeOperateTypeEnum.RETURN == operateType;
    }
}
