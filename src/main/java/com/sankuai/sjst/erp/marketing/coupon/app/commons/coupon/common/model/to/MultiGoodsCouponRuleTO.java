package com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 多商品券规则
 *
 * @Title: MultiGoodsCouponRuleTO
 */
@Data
@Builder
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
public class MultiGoodsCouponRuleTO {
    /**
     * 商品类型
     */
    @ThriftField(1)
    public Integer itemType;
    /**
     * 商品Id
     */
    @ThriftField(2)
    public List<Long> itemIdList;
    /**
     * 套餐Id
     */
    @ThriftField(3)
    public List<Long> comboIdList;
    /**
     * 兑换规则
     */
    @ThriftField(4)
    public Integer exchangeType;
    /**
     * 是否校验加料金额
     */
    @ThriftField(5)
    public Integer checkAdditionalPrice;
}
