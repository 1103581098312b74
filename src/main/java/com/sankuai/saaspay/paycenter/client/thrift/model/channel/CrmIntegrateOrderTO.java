/*
 * Carries one order as a Thrift struct: business type, order number, three amounts, the goods
 * lines as CrmIntegrateGoodsTO and the applied discounts as CrmIntegrateDiscountTO. @Data supplies
 * accessors and value equality over all seven fields.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;

import java.util.List;

@ThriftStruct
/**
 * 订单数据
 */
@Data
public class CrmIntegrateOrderTO {
    @FieldDoc(description = "",name = "businessType",requiredness = Requiredness.REQUIRED)
    @ThriftField ( 1 )
    private Integer businessType;

    @FieldDoc(description = "订单编号",name = "orderNo",requiredness = Requiredness.REQUIRED)
    @ThriftField ( 2 )
    private String orderNo;

    /**
     * The amount, receivable and payed values are independent Longs; nothing here derives one from
     * another or checks them against the goods lines.
     */
    @FieldDoc(description = "金额",name = "amount",requiredness = Requiredness.REQUIRED)
    @ThriftField ( 3 )
    private Long amount;

    @FieldDoc(description = "金额",name = "receivable",requiredness = Requiredness.REQUIRED)
    @ThriftField ( 4 )
    private Long receivable;

    @FieldDoc(description = "金额",name = "payed",requiredness = Requiredness.REQUIRED)
    @ThriftField ( 5 )
    private Long payed;

    /**
     * Both lists are marked required only in FieldDoc; this class does not reject null or empty
     * lists.
     */
    @FieldDoc(description = "商品详情",name = "skus",requiredness = Requiredness.REQUIRED)
    @ThriftField ( 6 )
    private List<CrmIntegrateGoodsTO> skus;

    @FieldDoc(description = "优惠列表",name = "discounts",requiredness = Requiredness.REQUIRED)
    @ThriftField (7)
    private List<CrmIntegrateDiscountTO> discounts;

}
