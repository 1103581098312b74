/*
 * Declares order-entry price trial calculation: pricingGoods may throw a Thrift TException, while
 * buildDefaultResult takes the same parameter.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.rms.ls.goods.pojo.PricingGoodsParam;
import com.sankuai.sjst.rms.ls.goods.pojo.PricingGoodsResult;

import org.apache.thrift.TException;

public interface IGoodsPriceService {

    /**
     * Declares no checked exception, so callers need no TException handling here.
     */
    PricingGoodsResult buildDefaultResult(PricingGoodsParam param);

    /**
     * 落单试算
     *
     * @param param 落单信息
     * @return
     * @throws TException
     */
    PricingGoodsResult pricingGoods(PricingGoodsParam param) throws TException;
}
