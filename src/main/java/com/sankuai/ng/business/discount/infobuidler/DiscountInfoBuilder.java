package com.sankuai.ng.business.discount.infobuidler;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;

import java.util.Map;

/**
 * 描述：优惠信息构建接口
 */
public interface DiscountInfoBuilder {
    /**
     * 构建商品级别优惠信息
     * @return 商品优惠信息
     */
    Map<String, GoodsDiscountInfo> build();
}
