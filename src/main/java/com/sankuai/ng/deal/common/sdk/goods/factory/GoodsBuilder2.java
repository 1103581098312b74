/*
 * Provides the shared base for order line builders, using the self-typed generic so that chained
 * setters return the concrete subclass. It holds the spu, sku and group ids, the count, remark,
 * combo, manual, exchange and channel settings, along with the order scene context given at
 * construction. Subclasses supply self() and build6(), and buildGoods() delegates to build6().
 */
package com.sankuai.ng.deal.common.sdk.goods.factory;

import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.OrderSceneInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigQuery;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import io.reactivex.annotations.NonNull;

import java.util.Map;

/**
 * 行结构构造器
 *
 * @param <T> 子类builder类型
 * @caution 新增子类时，需要实现self方法。
 */
public abstract class GoodsBuilder2<T extends GoodsBuilder2<T>> {
    /**
     * -1 marks that no group was set. withSpecs or setGroupId replace it.
     */
    protected long groupId = -1L;
    protected long spuId = 0L;
    protected long skuId = 0L;

    protected boolean combo = false;
    protected int count;
    protected String remark;
    protected boolean manual;
    protected OrderSceneInfo context;
    /**
     * Read from GoodsManager when each builder is constructed, so a later change to that setting
     * does not affect a builder that already exists.
     */
    protected boolean exchangeGoods = GoodsManager.isAutoMergeEnabled();
    protected String channelCode = "2001";

    protected GoodsBuilder2(@NonNull OrderSceneInfo context) {
        // The context is required because isManual() reads the order from it without a null check.
        this.context = context;
    }

    /**
     * Copies spu, sku and group ids together from the specs, overwriting any values set earlier
     * through the single-id setters. The specs must not be null.
     */
    public T withSpecs(GoodsSpecs specs) {
        this.spuId = specs.getSpuId();
        this.skuId = specs.getSkuId();
        this.groupId = specs.getgroupId();
        return self();
    }

    public T setCount(int count) {
        this.count = count;
        return self();
    }
    public T setCombo(boolean combo) {
        this.combo = combo;
        return self();
    }
    protected GoodsConfigQuery getService() {
        return DealDataService.getGoodsConfigQuery();
    }
    public T setSpuId(long id) {
        this.spuId = id;
        return self();
    }
    public T setSkuId(long id) {
        this.skuId = id;
        return self();
    }
    public T setGroupId(long groupId) {
        this.groupId = groupId;
        return self();
    }

    public T setRemark(String remark) {
        this.remark = remark;
        return self();
    }

    public T setComboSkuMap(Map<GoodsSpecs, Integer> comboSkuMap) {
        return self();
    }

    public T updateRemark(String remark) {
        this.remark = remark;
        return self();
    }

    public T setExchangeGoods(boolean exchangeGoods) {
        this.exchangeGoods = exchangeGoods;
        return self();
    }

    public abstract IGoods build6();

    /**
     * Delegates to the subclass's build6(), so the actual line construction depends entirely on
     * the concrete builder.
     */
    public IGoods buildGoods() {
        return build6();
    }

    /**
     * 获取builder
     *
     * @return
     */
    protected abstract T self();

    /**
     * 采集上下文信息，判定是否为手工订单。
     *
     * @return true：手工订单
     */
    public boolean isManual() {
        // A manual order in the context always wins. The builder's own manual flag matters only
        // when the order is not manual.
        if (context.getOrder().isManualOrder()) {
            return true;
        }
        return manual;
    }

    /**
     * Unlike the other setters it returns nothing, so it cannot be part of a fluent chain.
     */
    public void setManual(boolean manual) {
        this.manual = manual;
    }
    public T setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return self();
    }
}
