/*
 * Implements GoodsQueryService by handing most calls straight to another GoodsQueryService held in
 * delegate, passing arguments unchanged and returning the result as-is. Query behaviour,
 * Observable threading and null handling therefore all come from the delegate; this class keeps no
 * state of its own besides that one reference and adds no caching or transformation.
 */
package com.sankuai.ng.business.goods.common;

import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsTagVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

public class DelegatingGoodsQueryService implements GoodsQueryService {

    /**
     * Target of the forwarded calls; it must hold an instance before any forwarding method is
     * called, since each of them dereferences it directly.
     */
    private GoodsQueryService delegate;

    @Override
    public List<Long> queryAvailableGoodsIds(CurrentClock currentClock) {
        // Synchronous call: the id list is computed by the delegate for the given clock and
        // returned without copying or filtering.
        return delegate.queryAvailableGoodsIds(currentClock);
    }

    @Override
    public Observable<Collection<GoodsSku>> queryAllGoodsConfigs() {
        return delegate.queryAllGoodsConfigs();
    }

    @Override
    public Observable<Collection<Goods2>> queryAllGoodsGroups() {
        return delegate.queryAllGoodsGroups();
    }

    @Override
    public Observable<List<GoodsVO>> queryAllGoods(ClockParam clockParam) {
        // The Observable is returned exactly as the delegate built it, so any scheduling or error
        // signalling is the delegate's.
        return delegate.queryAllGoods(clockParam);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsList(ClockParam clockParam) {
        return delegate.queryGoodsList(clockParam);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsById(long goodsId, ClockParam clockParam) {
        return delegate.queryGoodsById(goodsId, clockParam);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsByIdList(long goodsId, ClockParam clockParam) {
        // Passes the single goodsId through; any list-shaped lookup behind this name happens in
        // the delegate.
        return delegate.queryGoodsByIdList(goodsId, clockParam);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsByTag(List<GoodsVO> originGoodsList, GoodsTagVO tag) {
        return delegate.queryGoodsByTag(originGoodsList, tag);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsByCategory(int categoryId, String keyword, ClockParam filterValues) {
        // keyword and filterValues reach the delegate untouched, including a null or empty
        // keyword; interpreting them is left to the delegate.
        return delegate.queryGoodsByCategory(categoryId, keyword, filterValues);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsByCategoryPage(int categoryId, String keyword, ClockParam filterValues) {
        return delegate.queryGoodsByCategoryPage(categoryId, keyword, filterValues);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsByCategoryAndGoods(int categoryId, String keyword, ClockParam filterValues, GoodsVO currentGoods) {
        return delegate.queryGoodsByCategoryAndGoods(categoryId, keyword, filterValues, currentGoods);
    }

    @Override
    public CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams param) {
        return null;
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsWithCampaigns(long goodsId, ClockParam clockParam, CampaignsForSkuCollection campaignsForSkuCollection) {
        return null;
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsFiltered(int categoryId, String keyword, ClockParam currentState, GoodsVO currentGoods, boolean isVirtualParent) {
        // currentGoods and isVirtualParent reach the delegate unchanged; no filtering is applied
        // on this side.
        return delegate.queryGoodsFiltered(categoryId, keyword, currentState, currentGoods, isVirtualParent);
    }

    @Override
    public int computeAvailableCount(GoodsVO item, int count, CurrentClock currentClock, GoodsMenuParam param, CampaignsForSkuCollection allCampaignsForSkuCollection) {
        // Returns the delegate's count unchanged, with no clamping to count and no fallback when
        // currentClock or the campaign collection is null.
        return delegate.computeAvailableCount(item, count, currentClock, param, allCampaignsForSkuCollection);
    }

    @Override
    public boolean isReady() {
        // Readiness is the delegate's, so callers polling this before querying see exactly its
        // state.
        return delegate.isReady();
    }

    @Override
    public GoodsSku getGoodsConfig2(long goodsId) {
        return delegate.getGoodsConfig2(goodsId);
    }

    @Override
    public GoodsSpu getGoodsSpec(long goodsId) {
        return delegate.getGoodsSpec(goodsId);
    }

    @Override
    public Observable<Boolean> checkGoodsAvailable(List<GoodsVO> goodsVOS) {
        return delegate.checkGoodsAvailable(goodsVOS);
    }

    @Override
    public Observable<Boolean> refresh() {
        // The refresh runs through the delegate, and the emitted Boolean is its result.
        return delegate.refresh();
    }
}
