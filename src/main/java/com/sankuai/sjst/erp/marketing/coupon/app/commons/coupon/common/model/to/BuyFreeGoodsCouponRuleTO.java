/*
 * Carries a buy-and-get-free coupon rule as a Thrift struct, pairing the goods that must be bought
 * and how many with the goods given free and how many, plus a pairing mode and a pick-order rule.
 * Lombok generates the accessors, a builder and both constructors. All six fields are optional
 * Thrift fields with ids 1 to 6, so any of them may arrive as null.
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
 * 买赠券规则
 *
 */
@Data
@ThriftStruct
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        description = "买赠券规则"
)
public class BuyFreeGoodsCouponRuleTO {

    /**
     * Thrift field ids identify each field on the wire, so changing an existing id breaks
     * compatibility with peers already using it.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    @FieldDoc(
            description = "买品/条件商品"
    )
    public GoodsScopeRuleTO conditionGoodsLimit;

    /**
     * Kept as a boxed Integer so that a missing value stays null instead of turning into 0.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    @FieldDoc(
            description = "买品数量"
    )
    public Integer countThreshold;

    /**
     * 赠品/优惠商品
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    @FieldDoc(
            description = "赠品/优惠商品"
    )
    public GoodsScopeRuleTO presentGoodsLimit;

    /**
     * 赠送商品数量
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    @FieldDoc(
            description = "赠送商品数量"
    )
    public Integer presentCount;

    /**
     * 优惠方式：0:买赠任选（不受限制） 1:买赠同品
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    @FieldDoc(
            description = "优惠方式：0:买赠任选（不受限制） 1:买赠同品"
    )
    public Integer goodsBuyFreeType;

    /**
     * 兑换规则 1:高价商品优先  2:低价商品优先
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    @FieldDoc(
            description = "兑换规则 1:高价商品优先  2:低价商品优先"
    )
    public Integer calRule;

}
