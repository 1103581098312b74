package com.sankuai.sjst.rms.order.calculator.util.thirdtrade;

import com.google.common.collect.Lists;
import lombok.Data;

import java.util.List;

/**
 * 优惠
 */
@Data
public class ThirdTradeDiscount {

    /**
     * 优惠方案标识
     */
    private String discountNo;

    /**
     * 优惠方式
     */
    private int mode;

    /**
     * 优惠类型
     */
    private int type;

    /**
     * 优惠方案rank
     */
    private Integer rank;

    /**
     * 优惠名
     */
    private String discountName;

    /**
     * 优惠价格
     */
    private long discountAmount;

    /**
     * 商品优惠明细
     */
    private List<ThirdTradeGoodsDiscountDetail> goodsDiscountAmount = Lists.newArrayList();

    /**
     * 优惠唯一标识
     */
    private long discountId;

    /**
     * 优惠方案id
     */
    private Long templateId;

}
