/*
 * Declares the sale-plan and stock operations that a shop-level stock repository offers on top of
 * StockRepository2. Most members return RxJava Observables that carry server results, such as
 * batch set or cancel results, plan detail pages or selling-off sync responses.
 * getShopStockSummary, isSalePlanSupported, allowStopTodaySale and refreshCache are synchronous
 * instead. Several operations come in pairs, where the ForShop variant takes an extra explicit
 * shopId.
 */
package com.sankuai.ng.business.stock.model.repository.shop;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockShopEditFailedVO;
import com.sankuai.ng.business.stock.model.repository.base.StockRepository2;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchCancelGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsStockInfo;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffResp;
import com.sankuai.sjst.rms.ls.goods.to.BatchCancelSalePlanReq;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanBatchSet;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.Observable;

import java.util.List;

public interface ShopStockRepository extends StockRepository2 {
    Observable<BatchCancelGoodsSalePlanResult> cancelSalePlans(long goodsId, int itemType, int cancelPlanType, int cancelDateType, String additionalInfo);

    /**
     * Takes the same cancel arguments as cancelSalePlans, plus the shop the cancellation applies
     * to.
     */
    Observable<BatchCancelGoodsSalePlanResult> cancelSalePlansForShop(long goodsId, int itemType, int cancelPlanType, int cancelDateType, String additionalInfo, long shopId);

    /**
     * start and limit page through the plan details of one goods item in the given shop.
     */
    Observable<GoodsSalePlanDetailsResp> getSalePlanDetails(long goodsId, int start, int limit, long shopId);

    Observable<BatchSetGoodsSalePlanResult> setSalePlans(long goodsId, GoodsTypeEnum itemType, SaleStatusEnum saleStatus, Integer resumeSaleType, String onSaleDate, Integer stockCount);

    /**
     * Takes the same arguments as setSalePlans, plus the shop the plan is written for.
     */
    Observable<BatchSetGoodsSalePlanResult> setSalePlansForShop(long goodsId, GoodsTypeEnum itemType, SaleStatusEnum saleStatus, Integer resumeSaleType, String onSaleDate, Integer stockCount, long shopId);

    /**
     * The Boolean in the pair is the overall success flag, and the list carries the per-item
     * failures to show to the user.
     */
    Observable<Pair<Boolean, List<StockErrorItemVO>>> cancelSalePlanBatch(BatchCancelSalePlanReq request);

    Observable<Pair<Boolean, List<StockErrorItemVO>>> setSalePlanBatch(GoodsSalePlanBatchSet request);

    /**
     * Edits a single plan; on failure the pair's second value describes the failed edit.
     */
    Observable<Pair<Boolean, StockShopEditFailedVO>> editShopSalePlan(GoodsSalePlanTO planTO);

    Observable<Boolean> updateSellingStatus(Integer auditState);

    Observable<Boolean> updateSellingStatusForShop(Integer auditState, long shopId);

    Observable<SyncSellingOffResp> syncSellingOff(Long deliveryTypeId, Integer syncStockFrequency);

    Observable<Boolean> toSourceTypes(List<OrderGoodsStockInfo> goodsStockInfoList);

    /**
     * Unlike most members this returns the summary directly rather than through an Observable, so
     * callers get an answer without subscribing.
     */
    ShopStockSummaryVO getShopStockSummary(boolean free, long goodsId);

    Observable<List<ShopStockSummaryVO>> getStockSummaries(GoodsSourceType sourceType);

    void refreshCache();

    Observable<Boolean> syncShopStock();

    boolean isSalePlanSupported();

    Observable<List<ShopStockSummaryVO>> getSalePlanSummaries();

    boolean allowStopTodaySale();

    /**
     * 获取商品停售计划
     * @param goodsId 商品ID
     * @return 停售计划
     */
    Observable<GoodsSalePlan> getSalePlan(long goodsId);

    /**
     * @param goodsId 商品ID
     */
    Observable<Double> getSalePlanValue(long goodsId);

}
