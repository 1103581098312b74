package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeGoodsTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.SkuShareMutexRuleDetail;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsSaleContext;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsSaleResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfo;

import java.util.List;

import org.apache.thrift.TException;

/**
 * 商品校验
 */
public interface IGoodsCheckService {

    /**
     * 根据菜ID列表检查商品信息是否存在
     *
     * @param posGoodsInfos
     *            商品信息
     * @return 存在的商品信息
     * @throws TException
     *             Thrift异常
     */
    List<OrderGoodsInfo> goodsExistCheck(List<OrderGoodsInfo> posGoodsInfos) throws TException;

    /**
     * 商品售卖规则约束。
     * 
     * @param tradeGoodsTO
     *            商品
     * @param saleContext
     *            售卖上下文
     * @return
     * @throws TException
     */
    GoodsSaleResult goodsSaleRuleCheck(TradeGoodsTO tradeGoodsTO, GoodsSaleContext saleContext) throws TException;

    /**
     * 商品互斥校验
     */
    List<SkuShareMutexRuleDetail> checkPropertyMutex(List<TradeSkuTO> ruleSkuInfoList) throws TException;
}
