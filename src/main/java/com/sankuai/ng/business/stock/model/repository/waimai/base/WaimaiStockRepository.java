/*
 * Defines the waimai stock contract on top of StockRepository2. loadStockSummaries fills the
 * in-memory summaries that getStockSummary and findStockSummary read, and writes such as
 * batchSetWmStock and updateWaimaiSetting end in notifyStockChanged. getWmControlStatus and
 * isControlForWmPlatform are both keyed by getBusinessType.
 */
package com.sankuai.ng.business.stock.model.repository.waimai.base;

import com.sankuai.ng.business.stock.model.bean.to.WaimaiSettingResp;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockTO;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.bean.vo.WaimaiStockSummaryVO;
import com.sankuai.ng.business.stock.model.repository.base.StockRepository2;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffReq;
import com.sankuai.sjst.rms.ls.goods.pojo.WmBatchOperateReq;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 外卖商品沽清数据提供接口
 */
public interface WaimaiStockRepository extends StockRepository2 {

    /**
     * 根据 isFood && skuId从内存中查找WaimaiStockSummaryVO。
     *
     * @param isFood  true：组合 false：非组合
     * @param skuId 菜品的skuId
     * @return 返回WaimaiStockSummaryVO， 如不存在返回null.
     */
    WaimaiStockSummaryVO getStockSummary(boolean isFood, long skuId);

    /**
     * 根据参数查找WaimaiStockSummaryVO，优先从内存中查，如果不存在则根据stockVO构建。
     *
     * @param isFood   true：组合 false：非组合
     * @param skuId  菜品的skuId
     * @param stockVO 内存中不存在时用于构建的库存数据，可为null
     * @return WaimaiStockSummaryVO
     */
    WaimaiStockSummaryVO findStockSummary(boolean isFood, long skuId, StockVO stockVO);

    /**
     * 批量设置沽清<br>
     *
     * @param waiMaiBatchOperateStockReq 批量操作库存的请求
     */
    Observable<Pair<Boolean, List<StockErrorItemVO>>> batchSetWmStock(WmBatchOperateReq waiMaiBatchOperateStockReq);

    /**
     * 单品沽清设置<br>
     */
    Observable<WaimaiSettingResp> updateWaimaiSetting(WaimaiStockTO to);

    /**
     * 沽清售卖计划详情接口<br>
     */
    Observable<GoodsSalePlanDetailsResp> getGoodsSalePlanDetails(long goodsId, int currentPage, int pageCount, long salesId);

    /**
     * 计划沽清-开启同步设置<br>
     */
    Observable<Boolean> syncSellingOff(SyncSellingOffReq syncSellingOffReq);

    /**
     * Emits the freshly loaded summaries. In BaseWaimaiStockRepository it also replaces the whole
     * cache with them, so an empty load leaves nothing for the lookups to find.
     */
    Observable<List<WaimaiStockSummaryVO>> loadStockSummaries();

    /**
     * 通知库存已变更
     */
    void notifyStockChanged();

    /**
     * 是否有外卖商品
     */
    boolean hasWaimaiGoods();

    /**
     * 判断是否需要管控
     */
    Single<Boolean> getWmControlStatus();

    /**
     * 是否平台管控
     */
    boolean isControlForWmPlatform();

    /**
     * 获取业务类型
     */
    @NonNull
    WmServiceBusinessEnum getBusinessType();


    /**
     * Redeclared here to expose the reverse lookup from a source shopId to the id of the goods
     * that owns it; returns null when nothing matches.
     */
    @Override
    Long getRootCategoryId(long shopId);

    /**
     * 设置外卖门店（线上售卖）id
     */
    void setShopId(long onlineSalesId);

}
