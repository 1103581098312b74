package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfo;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfoReq;
import com.sankuai.sjst.rms.ls.goods.pojo.StockCheckResult;
import com.sankuai.sjst.rms.ls.goods.pojo.StockReduceResult;

import java.util.List;

/**
 * Stock checks, reductions and returns driven by sale plans. The V2 variants take the store
 * configs and item-center goods as arguments and return result objects, where the older ones
 * return Boolean. The platform sync methods return nothing, so callers get no outcome from them;
 * retryReduceAndRecoverWmStock is the scheduled path for repeating those syncs.
 * returnAndReduceStockPlatformWm takes the returned goods and the reduced goods as two separate
 * requests.
 */
public interface IGoodsSalePlanCheckService {

    /**
     * 售卖规则预检查
     *
     * @param multipleSelectGoodsList
     * @return
     */
    List<GoodsCountCheckResult> goodsSalePlanCheck(List<OrderGoodsInfo> multipleSelectGoodsList);

    /**
     * 特卖售卖规则预检查
     *
     */
    Boolean goodsSalePlanCheck4PreOrderMade(OrderGoodsInfoReq multipleSelectGoodsList);

    /**
     * 售卖计划校验(store版本，物品中心信息补充)
     * 
     * @param orderGoods
     * @param configsTO
     * @param posAllGoodsV1TO
     * @return
     */
    StockCheckResult goodsSalePlanCheckV2(OrderGoodsInfoReq orderGoods, ConfigsTO configsTO,
            PosAllGoodsV1TO posAllGoodsV1TO);

    /**
     * 售卖规则检查后减库存
     *
     * @param orderGoodsInfoList
     * @return
     */
    Boolean goodsQuantityReduce(List<OrderGoodsInfo> orderGoodsInfoList);

    /**
     * 售卖规则检查后减库存(Store层整合，物品中心信息补充)
     *
     * @param orderGoodsInfoReq
     * @return
     */
    StockReduceResult goodsQuantityReduceV2(OrderGoodsInfoReq orderGoodsInfoReq);

    /**
     * 恢复库存接口
     * 
     * @param orderGoodsInfoReq
     * @return
     */
    Boolean goodsQuantityRestore(OrderGoodsInfoReq orderGoodsInfoReq);

    /**
     * 自营外卖库存返还
     *
     * @param orderGoodsInfoReq
     * @return
     */
    Boolean returnStock4SelfRunWm(OrderGoodsInfoReq orderGoodsInfoReq);

    /**
     * 库存返还
     *
     * @param request
     * @return
     */
    Boolean returnStock(OrderGoodsInfoReq request);

    /**
     * 重新锁定库存
     *
     * @param request
     * @return
     */
    Boolean reduceStockAgain(OrderGoodsInfoReq request);

    /**
     * 售卖规则同步库存至第三方平台
     * 
     * @param orderGoodsReq
     */
    void reduceStockPlatformWm(OrderGoodsInfoReq orderGoodsReq);

    /**
     * 退单增加库存，并调用平台售卖规则同步库存至第三方平台
     *
     * @param returnOrderGoodsReq
     * @param reduceOrderGoodsReq
     */
    void returnAndReduceStockPlatformWm(OrderGoodsInfoReq returnOrderGoodsReq, OrderGoodsInfoReq reduceOrderGoodsReq);

    /**
     * 退单增加库存，调用平台售卖规则同步库存至第三方平台
     *
     * @param request
     */
    void returnStockPlatformWm(OrderGoodsInfoReq request);

    /**
     * 定时重试调用平台库存同步
     */
    void retryReduceAndRecoverWmStock();
}
