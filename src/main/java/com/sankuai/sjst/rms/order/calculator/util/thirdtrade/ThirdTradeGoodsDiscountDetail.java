package com.sankuai.sjst.rms.order.calculator.util.thirdtrade;

import com.google.common.collect.Lists;
import lombok.Data;

import java.util.List;

/**
 * 商品折扣详情
 */
@Data
public class ThirdTradeGoodsDiscountDetail {

    /**
     * 商品码
     */
    private String goodsNo;

    /**
     * 商品折扣总价
     */
    private long goodsDiscountAmount;

    /**
     * 商品做法折扣总价
     */
    private long attrDiscountAmount;

    /**
     * 做法折扣明细
     */
    private List<ThirdTradeAttrDiscountDetail> attrDiscountDetailList = Lists.newArrayList();

}
