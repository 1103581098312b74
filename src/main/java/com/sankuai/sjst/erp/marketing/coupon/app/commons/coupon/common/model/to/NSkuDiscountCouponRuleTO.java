/*
 * Carries the rule of an Nth-item discount coupon as a Thrift struct, with Lombok adding
 * accessors, a builder and both constructors; every field is optional, so any may arrive as null.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 第N件折扣券
 *
 * @Title: NSkuDiscountCouponRuleTO
 */
@Data
@Builder
@ThriftStruct
@TypeDoc(description = "第N件折扣券")
@NoArgsConstructor
@AllArgsConstructor
public class NSkuDiscountCouponRuleTO {

    /**
     * A whole percent of the price kept, so 30 percent off is sent as 70.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    @FieldDoc(description = "折扣值，打7折，填写70")
    public Long discountRate;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    @FieldDoc(description = "条件商品")
    public GoodsScopeRuleTO conditionGoodsLimit;

    /**
     * The count N that picks which item is discounted.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    @FieldDoc(description = "第N件商品")
    public Integer thresholdCount;

    /**
     * This class does not check that the code is 1 or 2.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    @FieldDoc(description = "兑换规则，1:兑换价格最高的商品 2:兑换价格最低的商品")
    public Integer calRule;

    /**
     * Thrift field ids are the wire identity, so renumbering breaks existing peers.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    @FieldDoc(description = "抵扣金额上限")
    public Long upperAmount;

}
