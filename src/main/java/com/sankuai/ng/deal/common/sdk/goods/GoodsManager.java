/*
 * Manages the goods of the current order held by the OrderDataCenter singleton. It builds normal
 * goods, combos, side dishes, temp dishes and union goods through the GoodsBuilders family, can
 * pack them and merge them with matching goods, and puts the results into the data center's
 * staged-goods map. Many mutating paths end in clearGoods, which resets the data center, refills
 * strike info and reapplies the order to the normal stock, so derived order data is rebuilt after
 * each change. Pack state flows upward: packing or unpacking a dish goes through countGoods, which
 * recomputes the enclosing combo's pack state from its children. StockManager instances are
 * consulted to drop default side dishes and cook methods that lack stock, and to shift counts when
 * a spec or a side-dish selection changes.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.Stream;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.Sets;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.BoxConfigType;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsPrice2;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.ng.deal.common.sdk.goods.bean.CreateGoodsParam;
import com.sankuai.ng.deal.common.sdk.goods.factory.ComboGoodsAssembler;
import com.sankuai.ng.deal.common.sdk.goods.factory.GoodsAttrBuilder;
import com.sankuai.ng.deal.common.sdk.goods.factory.GoodsBuilders;
import com.sankuai.ng.deal.common.sdk.goods.factory.GoodsNormalBuilder;
import com.sankuai.ng.deal.common.sdk.goods.factory.UnionGoodsBuilder;
import com.sankuai.ng.deal.common.sdk.goods.factory.UnionGoodsBuilder2;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.deal.common.sdk.utils.StockUtils;
import com.sankuai.ng.deal.data.sdk.AppType;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.DealSceneType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsModifyState;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.OrderPackState;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 点单菜品的管理
 */
public final class GoodsManager implements GoodsService {

    /**
     * Option key read by isReportVisibilityEnabled; only the exact value "1" turns on box
     * filtering in filterBoxesByVisibility and isBoxHidden.
     */
    private static final String POS_REPORT_VISIBILITY_CONFIG_KEY = "pos_report_visibility_config";

    private static final String TAG = "GoodsManager";

    /**
     * Captured once in the constructor, while many other methods call
     * OrderDataCenter.getInstance() again, so both paths assume a single data center. Its
     * getGoodsMap() is the staged-goods map that putGoods, listGoods and removeGoods edit. That
     * map is distinct from getAllGoodsMap(), which this class's own getGoodsMap() returns.
     */
    private OrderDataCenter dealData;

    private GoodsManager() {
        this.dealData = OrderDataCenter.getInstance();
    }

    /**
     * Returns the instance held by InstanceHolder, created when that holder class is first
     * initialised.
     */
    public static GoodsManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 根据UUID获取菜品信息
     *
     * @param uuid used to locate the goods
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(String uuid) {
        return dealData.getOrder().getGoods(uuid);
    }

    @Override
    public IGoods findGoods(String uuid) {
        // Differs from resolveGoods(String) only in calling the order's getGoodsNotSearchUnions
        // instead of getGoods.
        return dealData.getOrder().getGoodsNotSearchUnions(uuid);
    }

    /**
     * 根据UUID获取菜品，若为子菜则返回其所属的父菜品
     *
     * @param uuid
     * @return 菜品
     */
    @Override
    public IGoods lookupGoods(String uuid) {
        // The search goes through the order, so a uuid of a dish nested in another goods yields
        // that outer goods from getEnclosingGoods. A top-level goods returns itself, and an
        // unknown uuid returns null.
        IGoods goods = this.resolveGoods(uuid);
        if (goods == null) {
            return null;
        }
        return goods.getEnclosingGoods() != null ? goods.getEnclosingGoods() : goods;
    }

    /**
     * 获取当前暂存菜品总数
     *
     * @return 菜品总数
     */
    @Override
    public int findGoods() {
        // Counts only the staged-goods map, not the whole order; a null map counts as 0.
        Map<String, IGoods> map = dealData.getGoodsMap();
        return map == null ? 0 : map.size();
    }

    /**
     * 获取当前订单此uuid列表对应的菜品
     *
     * @param uuids 菜品uuid
     * @return 菜品列表
     */
    @Override
    public List<IGoods> resolveGoods(List<String> uuids) {
        // Returns an empty list when nothing is staged, even though resolveGoods(String) searches
        // the whole order. Unknown uuids are skipped, and the result keeps the order of the input
        // list.
        if (CollectionUtils.isEmpty(uuids) || findGoods() == 0) {
            return new ArrayList<>(0);
        }
        List<IGoods> goodsList = new ArrayList<>();
        for (String uuid : uuids) {
            IGoods goods = resolveGoods(uuid);
            if (goods == null) {
                continue;
            }
            goodsList.add(goods);
        }
        return goodsList;
    }

    /**
     * 获取当前订单菜品列表（已排序）
     *
     * @return 菜品列表
     */
    @Override
    public List<IGoods> lookupGoods() {
        // Sorts the list returned by getGoodsList in place by the natural ordering of IGoods and
        // returns that same reference. isAutoMergeEnabled calls this, so checking the auto-pack
        // flag also sorts the list.
        List<IGoods> list = this.dealData.getGoodsList();
        Collections.sort(list);
        return list;
    }

    /**
     * 获取当前的临时套餐
     *
     * @return 临时套餐
     */
    @Override
    public IGoods pickGoods() {
        return dealData.getCurrentTempCombo();
    }

    /**
     * 获取菜品列表
     *
     * @return 菜品列表
     */
    @Override
    public List<IGoods> listGoods() {
        return OrderDataCenter.getInstance().getAllGoodsList();
    }

    /**
     * 统计订单中指定订单id的菜品数量
     *
     * @param orderId 订单id
     * @return 菜品数量
     */
    @Override
    public int resolveGoods(long orderId) {
        return this.dealData.countByOrderId(orderId);
    }

    /**
     * 获取当前订单中，指定spuId对应的菜品数量
     *
     * @param spuId 标准商品ID
     * @return 菜品数量
     */
    @Override
    public int findGoods(long spuId) {
        return this.dealData.countByGoods(spuId);
    }

    /**
     * 获取当前订单中，暂存菜品数量
     *
     * @return 菜品数量
     */
    @Override
    public int countGoods() {
        return this.dealData.getTempGoodsCount();
    }

    /**
     * 获取当前订单中，类目所属菜品数量
     *
     * @param categoryId 类目ID
     * @return 菜品数量
     */
    @Override
    public int lookupGoods(long categoryId) {
        return this.dealData.countByCategory(categoryId);
    }

    @Override
    public int pickGoods(long menuItemId) {
        return this.dealData.countByMenuItem(menuItemId);
    }

    @Override
    public int resolveGoods(long poiId, long timeRangeInMs, long itemId) {
        return this.dealData.countInRange(poiId, timeRangeInMs, itemId);
    }

    @Override
    public int resolveGoods(long rangeInCenturies, long recordTimestamp) {
        return dealData.countBetween(rangeInCenturies, recordTimestamp);
    }

    @Override
    public IGoods pickGoods(String uuid) {
        // Deletes through listGoods, which does not refresh derived data. clearGoods then runs so
        // the order and the stock reflect the removal. The result is the deleted goods, or null
        // when the uuid is unknown.
        Logger.debug(TAG, "deleteCampaignGoods with: uuid = [" + uuid + "]");
        IGoods goods = listGoods(uuid);
        clearGoods();
        return goods;
    }

    @Override
    public List<IGoods> findGoods(List<String> uuids) {
        // Batch form of the delete: each uuid goes through listGoods without a refresh and unknown
        // uuids are skipped. A single clearGoods runs after the whole batch instead of once per
        // goods.
        if (CollectionUtils.isEmpty(uuids)) {
            return Collections.emptyList();
        }
        List<IGoods> goodsList = new ArrayList<>();
        for (String uuid : uuids) {
            IGoods goods = listGoods(uuid);
            if (goods == null) {
                continue;
            }
            goodsList.add(goods);
        }
        clearGoods();
        return goodsList;
    }

    /***
     * 菜品操作 1-删除
     *
     * @return 被删除的菜品
     */
    @Override
    public IGoods listGoods(String goodsUuid) {
        // 1. 删除菜品
        IGoods deletedGoods = dealData.getGoodsMap().remove(goodsUuid);

        // 2. 暂存菜品中不存在时，从订单中查找并拆分
        if (deletedGoods == null) {
            // A uuid that is not staged is searched in the order instead, and nothing is then
            // removed from the staged map. A Goods with a non-empty union uuid is passed to the
            // order's splitGoods with its whole count, through resolveGoods(String, Integer).
            deletedGoods = resolveGoods(goodsUuid);
            if (deletedGoods instanceof Goods && !StringUtils.isEmpty(deletedGoods.getUnionUuid())) {
                resolveGoods(goodsUuid, Integer.valueOf(deletedGoods.getCount()));
            }
        }
        if (deletedGoods != null) {
            // Campaign links are removed for every uuid in the deleted goods' getUnionsUUidList.
            // This method never calls clearGoods, so each caller must refresh afterwards, as
            // pickGoods(String) and mergeGoods do.
            dealData.getOrder().deleteGoodsCampaign(deletedGoods.getUnionsUUidList());
        }
        return deletedGoods;
    }

    /**
     * 清空暂存菜品
     */
    @Override
    public void removeGoods() {
        // Empties only the staged map; clearGoods then rebuilds derived order data and stock from
        // what remains.
        dealData.getGoodsMap().clear();
        clearGoods();
    }

    /***
     * 获取一个普通菜品
     *
     * @param spuId
     * @param skuId
     * @param count 菜品份数
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(long spuId, long skuId, int count) {
        return this.resolveGoods(spuId, skuId, count, ChannelCodeType.SHOP);
    }

    /***
     * 获取一个普通菜品
     *
     * @param spuId
     * @param skuId
     * @param count 菜品份数
     * @param channelCodeType
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(long spuId, long skuId, int count, ChannelCodeType channelCodeType) {

        // 2.1. 根据spuId、skuId生成Goods
        IGoods goods = GoodsBuilders.createUnionBuilder(OrderDataCenter.getInstance().buildSceneInfo())
                .setSkuId(skuId)
                .setSpuId(spuId)
                .setCount(count)
                .setExchangeGoods(GoodsManager.isAutoMergeEnabled()).buildGoods();

        // 2.2. 数据加入缓存及统计
        if (goods != null) {
            // When the OrderManager reports isSettled, the built goods is wrapped in a UnionGoods
            // over getOrderIds. The wrapper, not the inner goods, is staged and returned. The
            // builder's exchange flag is fed from isAutoMergeEnabled.
            if (OrderManager.getInstance().isSettled()) {
                UnionGoods unionGoods = new UnionGoods(OrderManager.getInstance().getOrderIds());
                unionGoods.addUnion(goods);
                goods = unionGoods;
            }
            // putGoods stages the goods under its uuid, reports it to monitoring and calls
            // clearGoods.
            this.putGoods(goods);
        }
        return goods;
    }

    /**
     * 获取一个普通菜品
     *
     * @param spuId
     * @param skuId
     * @return 菜品
     */
    @Override
    public IGoods findGoods(long spuId, long skuId) {
        // With count 0.0 the goods is built with count 0, and the count or weight override in the
        // StockManager creator is skipped. Default side dishes are also skipped because the count
        // is not positive. If a merge target exists, autoMergeGoods adds the spu start amount (1
        // when that is 0) instead of 0.
        return this.resolveGoods(spuId, skuId, 0.0, ChannelCodeType.SHOP);
    }

    /***
     * 获取一个普通菜品
     *
     * @param spuId
     * @param skuId
     * @param channelCodeType
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(long spuId, long skuId, ChannelCodeType channelCodeType) {
        return resolveGoods(spuId, skuId, 0.0, channelCodeType);
    }

    @Override
    public IGoods resolveGoods(long spuId, long skuId, double count) {
        // Goes straight to pickGoodsWithGroup with mandatory group 0 and no sub-order id, so the
        // goods is either merged into an existing one or staged.
        return this.pickGoodsWithGroup(spuId, skuId, count, 0L, null, ChannelCodeType.SHOP);
    }

    /***
     * 获取一个普通菜品
     *
     * @param spuId
     * @param skuId
     * @param count 菜品的重量或份数
     * @param channelCodeType
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(long spuId, long skuId, double count, ChannelCodeType channelCodeType) {
        return this.pickGoodsWithGroup(spuId, skuId, count, 0L, null, channelCodeType);
    }

    @Override
    public IGoods resolveGoods(long spuId, long skuId, double count, String subOrderId, long mandatoryGroupId) {
        return this.resolveGoods(spuId, skuId, count, subOrderId, mandatoryGroupId, ChannelCodeType.SHOP);
    }

    /**
     * 获取一个普通菜品
     *
     * @param spuId
     * @param skuId
     * @param count
     * @param subOrderId
     * @param mandatoryGroupId
     * @param channelCodeType
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(long spuId, long skuId, double count, String subOrderId, long mandatoryGroupId, ChannelCodeType channelCodeType) {
        Logger.log(TAG, "pickNormalGoods -> spu = " + spuId + " sku = " + skuId + " count = " + count
                + " , subOrderId = " + subOrderId + " , mandatoryGroupId = " + mandatoryGroupId);
        // pickGoodsWithGroup takes mandatoryGroupId before subOrderId, the reverse of this
        // method's own parameter order.
        IGoods goods = this.pickGoodsWithGroup(spuId, skuId, count, mandatoryGroupId, subOrderId, channelCodeType);
        if (goods == null) {
            return null;
        }
        return goods;
    }

    /**
     * 获取一个普通菜品
     *
     * @param spuId
     * @param skuId
     * @param count  菜品的重量或份数
     * @param merged 是否合菜
     * @param isSave 是否保存
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(long spuId, long skuId, double count, boolean merged, boolean isSave) {
        // Supplies the data center's normal stock as the StockManager for this creation path.
        return this.resolveGoods(spuId, skuId, count, merged, isSave, OrderDataCenter.getInstance().getNormalStock(), ChannelCodeType.SHOP);
    }

    /**
     * 获取一个普通菜品
     *
     * @param spuId
     * @param skuId
     * @param count           菜品的重量或份数
     * @param merged          是否合菜
     * @param isSave          是否保存
     * @param channelCodeType
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(long spuId, long skuId, double count, boolean merged, boolean isSave, ChannelCodeType channelCodeType) {
        return this.resolveGoods(spuId, skuId, count, merged, isSave, OrderDataCenter.getInstance().getNormalStock(), channelCodeType);
    }

    @Override
    public IGoods resolveGoods(long spuId, long skuId, double count, boolean merged, boolean isSave, StockManager stockManager) {
        return resolveGoods(spuId, skuId, count, merged, isSave, ChannelCodeType.SHOP);
    }

    @Override
    public IGoods resolveGoods(long spuId, long skuId, double count, boolean merged, boolean isSave, StockManager stockManager, ChannelCodeType channelCodeType) {
        // Creation goes through the StockManager creator, which builds without staging. The steps
        // then run in order: pack when isAutoMergeEnabled, try a merge if merged is true, and
        // stage only when isSave is true. With merged and isSave both false, the caller gets a
        // detached goods that is not in the order.
        IGoods goods = this.resolveGoods(spuId, skuId, count, stockManager, ChannelCodeType.SHOP);
        if (goods == null) {
            return null;
        }

        if (isAutoMergeEnabled()) {
            findGoods(goods);
        }
        // On a successful merge the freshly built goods is dropped and the existing target is
        // returned, even if isSave is true.
        if (merged) {
            IGoods mergeGoods = this.autoMergeGoods(goods);
            if (mergeGoods != null) {
                Logger.info(TAG, "自动执行合菜:" + mergeGoods.getName());
                return mergeGoods;
            }
        }

        if (isSave) {
            putGoods(goods);
        }
        return goods;
    }

    @Override
    public IGoods resolveGoods(IGoods goods) {
        return resolveGoods(goods, ChannelCodeType.SHOP);
    }

    @Override
    public IGoods resolveGoods(IGoods goods, ChannelCodeType channelCodeType) {
        // The split source id is cleared before the merge lookup. Without a merge, cloneGoods
        // stages a TEMP deep copy and refreshes, so the returned goods is the copy rather than the
        // argument.
        goods.setSplitSourceId(null);
        IGoods mergeGoods = this.autoMergeGoods(goods);
        if (mergeGoods != null) {
            Logger.info(TAG, "自动执行合菜:" + mergeGoods.getName());
            return mergeGoods;
        }
        return cloneGoods(goods);
    }

    @Override
    public List<IGoods> lookupGoods(List<IGoods> goodsList) {
        return this.resolveGoods(goodsList, ChannelCodeType.SHOP);
    }

    @Override
    public List<IGoods> resolveGoods(List<IGoods> goodsList, ChannelCodeType channelCodeType) {
        // Each input goods loses its split source id and is merged when possible. Otherwise
        // requireGoods stages a copy without refreshing, and its result is added as is. That
        // result is null for a count of 0 or less, a weight below 0.001 or a uuid already in the
        // order. One clearGoods covers the whole batch.
        List<IGoods> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return list;
        }
        for (IGoods goods : goodsList) {
            goods.setSplitSourceId(null);
            IGoods mergeGoods = this.autoMergeGoods(goods);
            if (mergeGoods != null) {
                Logger.info(TAG, "自动执行合菜:" + mergeGoods.getName());
                list.add(mergeGoods);
                continue;
            }
            list.add(this.requireGoods(goods));
        }
        clearGoods();
        return list;
    }

    /**
     * 添加一个普通菜品
     *
     * @param spuId
     * @param skuId
     * @param count
     * @param mandatoryGroupId
     * @param subOrderId
     */
    private IGoods pickGoodsWithGroup(long spuId, long skuId, double count, long mandatoryGroupId, String subOrderId, ChannelCodeType channelCodeType) {
        // 1. 创建菜品
        IGoods goods = lookupGoods(spuId, skuId, count, ChannelCodeType.SHOP);
        // Reports that the IGoods build step finished, whether or not the build produced a goods.
        MonitorHelper.newReport()
                .setStepName("ACTION_PICK_GOODS_BUILD_IGOODS")
                .setCategory("构建菜品iGoods")
                .finish();
        if (goods == null) {
            return null;
        }

        // Auto-pack runs before the merge attempt, so a goods that is then merged away has been
        // packed but is discarded.
        if (isAutoMergeEnabled()) {
            findGoods(goods);
            MonitorHelper.newReport()
                    .setStepName("ACTION_PICK_GOODS_PACK")
                    .setCategory("自动打包")
                    .finish();
        }

        // 2. 填充必选分组及子单信息
        goods.setMandatoryGroupId(mandatoryGroupId);
        // A non-empty sub-order id is written onto every entry of getUnions, so each part of a
        // union goods carries it.
        if (!StringUtils.isEmpty(subOrderId)) {
            for (IGoods childGoods : goods.getUnions()) {
                childGoods.setSubOrderId(subOrderId);
            }
        }

        // 3. 自动合菜
        IGoods mergeGoods = this.autoMergeGoods(goods);
        // When a merge target exists it is returned and the new goods is never staged; otherwise
        // the new goods is staged via putGoods.
        if (mergeGoods != null) {
            Logger.info(TAG, "自动执行合菜:" + mergeGoods.getName());
            return mergeGoods;
        }

        putGoods(goods);
        return goods;

    }


    /***
     * 获取一个单品套餐
     *
     * @param count 菜品份数
     * @param comboSpuId 套餐SPUID
     * @param comboItemChoice 可变套餐选项
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice) {
        // Uses the normal stock for the stock checks made on default side dishes and cook methods.
        return this.resolveGoods(count, comboSpuId, comboItemChoice, OrderDataCenter.getInstance().getNormalStock(), ChannelCodeType.SHOP);
    }

    @Override
    public IGoods resolveGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice, ChannelCodeType channelCodeType) {
        return this.resolveGoods(count, comboSpuId, comboItemChoice, OrderDataCenter.getInstance().getNormalStock(), channelCodeType);
    }

    @Override
    public IGoods resolveGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice, StockManager stockManager) {
        return resolveGoods(count, comboSpuId, comboItemChoice, stockManager, ChannelCodeType.SHOP);
    }

    /***
     * 获取一个单品套餐
     *
     * @param count           菜品份数
     * @param comboSpuId      套餐SPUID
     * @param comboItemChoice 可变套餐选项
     * @param stockManager    库存管理器
     * @param channelCodeType
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice, StockManager stockManager, ChannelCodeType channelCodeType) {
        // Packs the arguments into a CreateGoodsParam marked as a combo and delegates to
        // resolveGoods(CreateGoodsParam). That method builds and stock-checks the combo but does
        // not stage it.
        CreateGoodsParam createGoodsParam = new CreateGoodsParam.CreateGoodsBuilder()
                .count(count)
                .comboId(comboSpuId)
                .selected(comboItemChoice)
                .stockManager(stockManager)
                .isCombo(true)
                .channelCodeType(channelCodeType)
                .build();
        return resolveGoods(createGoodsParam);
    }

    /**
     * 获取一个单品套餐
     *
     * @param createGoodsParam 创建套餐的参数
     * @return 套餐 IGoods
     */
    @Override
    public IGoods resolveGoods(CreateGoodsParam createGoodsParam) {
        Logger.debug(TAG, "pick combo selectable dish");
        ComboItemChoice comboItemChoice = createGoodsParam.getSelected();
        boolean isExchangeGoods = createGoodsParam.isExchangeGoods();
        // An empty item choice is accepted only when the exchange-goods flag is set; otherwise no
        // combo is built.
        if (ComboItemChoice.verifyEmpty(comboItemChoice) && !isExchangeGoods) {
            return null;
        }

        boolean isAutoMerge = isAutoMergeEnabled();
        // setExchangeGoods receives the auto-pack flag from isAutoMergeEnabled, while
        // setExchangeGoods2 receives the caller's exchange flag.
        IGoods goods = GoodsBuilders.createGoodsBuilder(OrderDataCenter.getInstance().buildSceneInfo())
                .setComboId(createGoodsParam.getComboId())
                .setComboItemChoice(comboItemChoice)
                .setExchangeGoods(isAutoMerge)
                .setExchangeGoods2(createGoodsParam.isExchangeGoods())
                .setComboSkuMap2(createGoodsParam.getComboSkuMap())
                .buildGoods();
        if (goods == null) {
            Logger.error(TAG, "addComboSelectableGoods fail: comboSpuId = " + createGoodsParam.getComboId());
            return null;
        }
        // The count is set before side dishes are built. buildDefaultSideDishes multiplies counts
        // up each child's getEnclosingGoods chain, so the combo count must already be in place
        // when that chain reaches it.
        goods.setCount(createGoodsParam.getCount());

        if (!EmptyUtils.isEmptyObject(goods.getComboGoodsList())) {
            Map<GoodsSpecs, Integer> lastBuiltSkuMap;
            HashMap<Long, Integer> skuCountPerSpecsMap = new HashMap<>();  // 累计已添加的加料sku数量，用于默认加料库存的判断
            // Children share one running map of side-dish quantities. If two children want the
            // same default side item, the second is checked against stock for the combined
            // quantity.
            for (IGoods childGoods : goods.getComboGoodsList()) {
                if (childGoods == null) {
                    continue;
                }
                lastBuiltSkuMap = buildDefaultSideDishes(childGoods.getSpuId(), childGoods, skuCountPerSpecsMap, createGoodsParam.getStockManager());
                if (EmptyUtils.isEmptyObject(lastBuiltSkuMap)) {
                    continue;
                }
                addSideDishes(childGoods, lastBuiltSkuMap, false);
                // Totals are added only after a child's side dishes are attached, so a child's own
                // selection is not counted twice in its check.
                accumulateSkuCounts(skuCountPerSpecsMap, lastBuiltSkuMap);
            }
        }

        // A combo that is not an inner dish has cook methods trimmed on each child; anything else
        // is trimmed on itself.
        applyStockLimits(goods, createGoodsParam.getStockManager());
        return goods;
    }

    /**
     * Adds each built quantity into the running map keyed by the spec's getSkuId. Example: running
     * {101:2} and built {spec 101:1, spec 202:3} become {101:3, 202:3}. Null or empty input leaves
     * the map unchanged.
     */
    private void accumulateSkuCounts(Map<Long, Integer> skuCountPerSpecsMap, Map<GoodsSpecs, Integer> lastBuiltSkuMap) {
        if (CollectionUtils.isEmpty(lastBuiltSkuMap)) {
            return;
        }
        for (Map.Entry<GoodsSpecs, Integer> entry : lastBuiltSkuMap.entrySet()) {
            int count = entry.getValue();
            Long skuId = entry.getKey().getSkuId();
            if (skuCountPerSpecsMap.containsKey(skuId)) {
                count += skuCountPerSpecsMap.get(skuId);
            }
            skuCountPerSpecsMap.put(skuId, count);
        }
    }

    /***
     * 创建一个普通菜品，不加入订单
     *
     * @param spuId
     * @param skuId
     * @param count 菜品的重量或份数
     * @return 菜品
     */
    @Override
    public IGoods findGoods(long spuId, long skuId, double count) {
        return this.findGoods(spuId, skuId, count, ChannelCodeType.SHOP);
    }

    /***
     * 创建一个普通菜品，不加入订单
     *
     * @param spuId
     * @param skuId
     * @param count           菜品的重量或份数
     * @param channelCodeType
     * @return 菜品
     */
    @Override
    public IGoods findGoods(long spuId, long skuId, double count, ChannelCodeType channelCodeType) {
        // The builder always starts at count 0 and the count argument is applied afterwards. A
        // positive value becomes the weight of a weighed goods, or is truncated to an int count:
        // 2.9 becomes 2. Zero or a negative value leaves the builder's count, and default side
        // dishes then need a positive count.
        IGoods goods = GoodsBuilders.createUnionBuilder(OrderDataCenter.getInstance().buildSceneInfo())
                .setSpuId(spuId)
                .setSkuId(skuId)
                .setCount(0).buildGoods();
        if (goods == null) {
            Logger.error(TAG, "createNormalGoods, not found! spuId = " + spuId + ", skuId = " + skuId);
            return null;
        }

        if (Double.compare(count, 0D) > 0) {
            if (goods.isWeight()) {
                goods.setWeight(count);
            } else {
                goods.setCount((int) count);
            }
        }
        // 添加默认加料
        this.applyDefaultSideDishes(goods, OrderDataCenter.getInstance().getStock());
        return goods;
    }

    /***
     * 创建一个普通菜品，不加入订单
     *
     * @param spuId
     * @param skuId
     * @param count 菜品的重量或份数
     * @return 菜品
     */
    @Nullable
    @Override
    public IGoods lookupGoods(long spuId, long skuId, double count) {
        // Uses getStock(), not the normal stock, as the stock for cook-method checks.
        return this.resolveGoods(spuId, skuId, count, OrderDataCenter.getInstance().getStock(), ChannelCodeType.SHOP);
    }

    /***
     * 创建一个普通菜品，不加入订单
     *
     * @param spuId
     * @param skuId
     * @param count           菜品的重量或份数
     * @param channelCodeType
     * @return 菜品
     */
    @Nullable
    @Override
    public IGoods lookupGoods(long spuId, long skuId, double count, ChannelCodeType channelCodeType) {
        return this.resolveGoods(spuId, skuId, count, OrderDataCenter.getInstance().getStock(), channelCodeType);
    }

    @Override
    public IGoods resolveGoods(long spuId, long skuId, double count, StockManager stockManager) {
        return this.resolveGoods(spuId, skuId, count, stockManager, ChannelCodeType.SHOP);
    }

    /**
     * 创建一个普通菜品，不加入订单
     *
     * @param spuId
     * @param skuId
     * @param count           菜品的重量或份数
     * @param stockManager    库存管理器
     * @param channelCodeType
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(long spuId, long skuId, double count, StockManager stockManager, ChannelCodeType channelCodeType) {
        IGoods goods;
        // When the OrderManager reports isSettled, the goods comes from UnionGoodsBuilder2 seeded
        // with the current order ids. Otherwise the plain union builder is used, as in
        // findGoods(long, long, double, ChannelCodeType).
        if (OrderManager.getInstance().isSettled()) {
            goods = new UnionGoodsBuilder2(OrderDataCenter.getInstance().buildSceneInfo())
                    .withSkuIds(OrderManager.getInstance().getOrderIds())
                    .withSpuId(skuId)
                    .withSkuId(spuId)
                    .withCount(0)
                    .build();
        } else {
            goods = GoodsBuilders.createUnionBuilder(OrderDataCenter.getInstance().buildSceneInfo())
                    .setSpuId(spuId)
                    .setSkuId(skuId)
                    .setCount(0).buildGoods();
        }
        if (goods == null) {
            Logger.error(TAG, "createNormalGoods, not found! spuId = " + spuId + ", skuId = " + skuId);
            return null;
        }

        // Same count application as the plain creator: a weighed goods takes the weight, any other
        // goods takes the truncated count.
        if (Double.compare(count, 0D) > 0) {
            if (goods.isWeight()) {
                goods.setWeight(count);
            } else {
                goods.setCount((int) count);
            }
        }
        // 添加默认加料
        this.applyDefaultSideDishes(goods, OrderDataCenter.getInstance().getStock());

        // Runs after default side dishes are attached. Those dishes were checked against
        // getStock(), while cook methods are checked here against the stockManager argument.
        applyStockLimits(goods, stockManager);
        return goods;
    }

    /**
     * A top-level combo (combo but not an inner dish) is trimmed per child, because its cook
     * methods live on the children.
     */
    private void applyStockLimits(IGoods goods, StockManager stockManager) {
        if (goods.isCombo() && !goods.isInnerDish()) {
            applyComboStockLimits(goods, stockManager);
        } else {
            removeUnavailableCookAttrs(goods, stockManager);
        }
    }

    private void applyComboStockLimits(IGoods comboGoods, StockManager stockManager) {
        List<IGoods> comboGoodsList = comboGoods.getComboGoodsList();
        if (CollectionUtils.isEmpty(comboGoodsList)) {
            return;
        }

        for (IGoods childGoods : comboGoodsList) {
            removeUnavailableCookAttrs(childGoods, stockManager);
        }
    }

    private void removeUnavailableCookAttrs(IGoods goods, StockManager stockManager) {
        List<IGoodsAttr> attrs = goods.getAttrs();
        if (CollectionUtils.isEmpty(attrs)) {
            return;
        }

        // Only COOK-type attributes are examined. Each value is queried as one unit of
        // KtStockType.METHOD and removed from its attribute when the stock is not enough. The loop
        // walks a copy of the values, so removal through removeGoodsAttrValue cannot disturb the
        // iteration.
        for (IGoodsAttr attr : attrs) {
            if (GoodsAttrTypeEnum.COOK == attr.getType()) {
                List<IGoodsAttrValue> values = attr.getValues();
                if (CollectionUtils.isEmpty(values)) {
                    return;
                }
                ArrayList<IGoodsAttrValue> iGoodsAttrValues = new ArrayList<>(values);
                for (IGoodsAttrValue value : iGoodsAttrValues) {
                    if (!stockManager.checkStock(new StockQuery(KtStockType.METHOD, value.getId(), BigDecimal.ONE, BigDecimal.ZERO)).isEnough()) {
                        attr.removeGoodsAttrValue(value.getId());
                    }
                }
            }
        }
    }

    /**
     * No-op for a null goods, a non-positive spu id or a count of 0 or less. A null running map is
     * passed, so this standalone path checks each side item's stock on its own.
     */
    private void applyDefaultSideDishes(IGoods goods, StockManager stockManager) {
        if (goods == null) {
            return;
        }

        long spuId = goods.getSpuId();
        if (spuId <= 0 || goods.getCount() <= 0) {
            return;
        }

        Map<GoodsSpecs, Integer> skuMap = buildDefaultSideDishes(spuId, goods, null, stockManager);
        if (!EmptyUtils.isEmptyObject(skuMap)) {
            addSideDishes(goods, skuMap, false);
        }
    }

    private boolean isSceneSpuEnabled(final DealSceneType sceneType, final long spuId) {
        // Banquet booking and banquet table scenes skip the on-sale check and accept every spu;
        // other scenes defer to GoodsConfigHelper.isSkuOnSale.
        if (sceneType == DealSceneType.BANQUET_BOOKING || sceneType == DealSceneType.BANQUET_TABLE) {
            return true;
        } else {
            return GoodsConfigHelper.isSkuOnSale(spuId);
        }
    }

    /**
     * Oversold stock blocks a default side dish only when the app type is PAD_ANDROID; understock,
     * sold out and stopped-today block it on every app.
     */
    private boolean isStockUnavailable(final GoodsStockTypeEnum gste) {
        // 库存不足、售罄、今日停售的不加入
        return gste == GoodsStockTypeEnum.UNDERSTOCK
                || gste == GoodsStockTypeEnum.SELL_OUT
                || gste == GoodsStockTypeEnum.STOP_SALE_TODAY
                || (gste == GoodsStockTypeEnum.OVERSOLD && DealInitializer.getInstance().getAppType() == AppType.PAD_ANDROID);
    }

    private boolean isSideDishUnavailable(final ComboGroup2 group) {
        // A group qualifies only when it is non-null, marked default-side and has at least one sku
        // item.
        return group == null || !group.isDefaultSide() || EmptyUtils.isEmptyObject(group.getGoodsSkuList());
    }

    /**
     * Walks every side group of the parent spu's config in config order. It takes only the first
     * sku item of each default-side group and skips groups whose combo spu is missing, stopped,
     * disabled for the scene or short on stock. The LinkedHashMap keeps config order in the
     * result. A parent without config or without side groups yields an empty map.
     */
    private Map<GoodsSpecs, Integer> buildDefaultSideDishes(long spuId, IGoods parentGoods, Map<Long, Integer> skuCountPerSpecsMap, StockManager stockManager) {
        int goodsCount = parentGoods.getCount();
        Map<GoodsSpecs, Integer> skuMap = new LinkedHashMap<>();
        ComboSkuSpuItem comboSkuSpuItem;
        GoodsStock stock;
        GoodsSpu comboSpu;
        boolean stockUnavailable;

        GoodsSpu parent = DealDataService.getInstance().getSpuConfig(spuId);

        if (parent != null && !EmptyUtils.isEmptyObject(parent.getSkuGroups())) {
            // Each chosen side item is added with at least one portion: a parent count of 0 gives
            // 1, and a count of 3 gives 3.
            int defaultCount = Math.max(goodsCount, 1);
            StringBuilder builder = new StringBuilder();

            DealSceneType sceneType = OrderDataCenter.getInstance().buildSceneInfo().getSceneType();
            for (SideGoodsGroup parentSpuGroup : parent.getSkuGroups()) {
                if (parentSpuGroup == null || CollectionUtils.isEmpty(parentSpuGroup.getSideGoodsSpuList())) {
                    continue;
                }

                for (ComboGroup2 comboGroup : parentSpuGroup.getSideGoodsSpuList()) {
                    if (isSideDishUnavailable(comboGroup)) {
                        continue;
                    }
                    // Only the first sku item of a default-side group is considered; a null first
                    // item skips the group rather than trying later items.
                    comboSkuSpuItem = comboGroup.getGoodsSkuList().get(0);
                    if (comboSkuSpuItem == null) {
                        continue;
                    }

                    comboSpu = DealDataService.getInstance().getSpuConfig(comboGroup.getComboId());
                    if (comboSpu == null || comboSpu.getSellStatus() == GoodsSellStatusType.STOP_SALE || !isSceneSpuEnabled(sceneType, comboGroup.getComboId())) {
                        continue;
                    }

                    // When the stock manager has no entry for the item, no stock check is made and
                    // the item is added.
                    stock = stockManager.getComboStock(comboSkuSpuItem.getSpuId());
                    if (stock != null) {
                        // 所需数量为各级父菜品份数之积
                        int stockCount = 1;
                        // Example: a side item on a child of count 2 inside a goods of count 3
                        // needs 2 × 3 = 6. If the running map already holds 4 for the same item,
                        // the check is made for 10.
                        IGoods g = parentGoods;
                        while (g != null) {
                            stockCount *= g.getCount();
                            g = g.getEnclosingGoods();
                        }
                        if (!CollectionUtils.isEmpty(skuCountPerSpecsMap) && skuCountPerSpecsMap.containsKey(comboSkuSpuItem.getSpuId())) {
                            stockCount += skuCountPerSpecsMap.get(comboSkuSpuItem.getSpuId());
                        }

                        // The status is computed from remaining quantity, required count, the
                        // stopped-today flag and the oversold allowance, then mapped through
                        // isStockUnavailable.
                        stockUnavailable = isStockUnavailable(StockUtils.stockStatus(stock.getRemainQuantity(), stockCount, stock.isSaleStopToday(), stock.allowOversold(), false));
                        if (stockUnavailable) {
                            continue;
                        }
                    }

                    // The key is built from the side item's spu id, the group's combo id and the
                    // parent group's set id, with defaultCount as the portion count.
                    skuMap.put(new GoodsSpecs(comboSkuSpuItem.getSpuId(), comboGroup.getComboId(), parentSpuGroup.getGroupSetId()), defaultCount);
                    builder.append(comboSpu.getName()).append("x").append(defaultCount).append("；");
                }
            }

            // The monitoring event is sent whenever the parent has side groups, even if no side
            // dish was added and the list in brackets is empty.
            MonitorHelper.reportEvent("DEFAULT_SIDE", "添加默认加料：【" + builder.toString() + "】");
        }
        return skuMap;
    }

    /***
     * 设置菜品为打包状态
     *
     * @param goods
     */
    @Override
    public IGoods findGoods(IGoods goods) {
        // A top-level combo returns directly from packCombo2. Any other goods is packed with its
        // spec boxes, and countGoods then updates an enclosing combo's pack state, returning that
        // combo when it changes.
        if (goods.isCombo() && !goods.isInnerDish()) {
            return this.packCombo2(goods);
        }
        this.packNormal2(goods);
        return this.countGoods(goods);
    }

    /***
     * 取消菜品打包
     *
     * @param goods
     */
    @Override
    public IGoods lookupGoods(IGoods goods) {
        // Clears the pack flag and boxes on the goods and on each combo child. countGoods then
        // recalculates the enclosing combo from its children and returns the combo or the
        // argument.
        goods.setPack(false);
        goods.setBoxes(null);

        List<IGoods> comboGoodsList = goods.getComboGoodsList();

        if (!CollectionUtils.isEmpty(comboGoodsList)) {
            for (IGoods childGoods : comboGoodsList) {
                childGoods.setPack(false);
                childGoods.setBoxes(null);
            }
        }
        return this.countGoods(goods);
    }

    /**
     * 套餐打包，并按配置设置餐盒
     *
     * @param combo
     */
    public IGoods packCombo2(IGoods combo) {
        boolean result = true;

        // The combo and every child are marked packed and each child's boxes are cleared before
        // any box is assigned, so stale child boxes cannot survive a config change.
        combo.setPack(result);
        if (!EmptyUtils.isEmptyObject(combo.getComboGoodsList())) {
            for (IGoods childGoods : combo.getComboGoodsList()) {
                childGoods.setBoxes(null);
                childGoods.setPack(result);
            }
        }

        // With an empty order, packing stops after setting the flags and no box is built.
        if (OrderUtils2.isOrderEmpty(dealData.getOrder())) {
            return combo;
        }

        // A temp combo has no combo config, so every child is packed with its own spec boxes
        // instead.
        if (combo.isTempCombo()) {
            for (IGoods childGoods : combo.getComboGoodsList()) {
                packNormal2(childGoods);
            }
            return combo;
        }
        long skuId = combo.getSkuId();
        Goods2 baseDish2 = DealDataService.getInstance().getComboConfig(skuId);
        if (baseDish2 == null) {
            Logger.error(TAG, "packCombo() 未找到菜品配置[name: %s] + " + combo.getName());
            return combo;
        }
        // CUSTOM config with a positive package fee builds one box priced from the fee and the
        // package count. That box is created with count 1, so it does not scale with the combo
        // count. A hidden box leaves the combo packed but without boxes.
        if (baseDish2.getBoxConfigType() == BoxConfigType.CUSTOM && baseDish2.getPackageFee() > 0) {
            long amount = baseDish2.getPackageFee();
            GoodsPrice2 priceItem = new GoodsPrice2.Builder2().setAmount(amount).setCount(baseDish2.getPackageCount()).build();
            if (isBoxHidden(priceItem)) {
                Logger.error(TAG, "过滤掉了过时的餐盒" + baseDish2.getPackageFee());
                return combo;
            }
            IGoods boxGoods = GoodsNormalBuilder.buildBoxConfigWithSource(priceItem, 1,
                    OrderDataCenter.getInstance().buildSceneInfo(), combo.getChannel());
            if (boxGoods == null) {
                Logger.error(TAG, "未查询到餐盒配置id : box id = " + baseDish2.getPackageFee());
            } else {
                combo.setBoxes(Collections.singletonList(boxGoods));
            }
        } else if (baseDish2.getBoxConfigType() == BoxConfigType.USE_GOOD_SKU) {
            // USE_GOOD_SKU config packs each child with its own spec boxes. Any other config type
            // leaves the combo packed without new boxes.
            for (IGoods childGoods : combo.getComboGoodsList()) {
                packNormal2(childGoods);
            }
        }

        return combo;
    }

    /**
     * 普通菜品打包，并按规格设置餐盒
     *
     * @param goods
     */
    public IGoods packNormal2(IGoods goods) {
        // The pack flag is set before any early return, so a missing sku config, an empty order or
        // no visible box still leaves the goods packed, only without boxes.
        goods.setPack(true);

        if (OrderUtils2.isOrderEmpty(dealData.getOrder())) {
            return goods;
        }

        long skuId = goods.getSkuId();
        GoodsSku sku = DealDataService.getInstance().getSkuConfig(skuId);
        if (sku == null) {
            Logger.error(TAG, "packNormal() 未找到菜品配置[name: " + goods.getName() + "]");
            return goods;
        }

        List<GoodsPrice2> boxList = getSpecBoxes(sku);

        if (CollectionUtils.isEmpty(boxList)) {
            Logger.error(TAG, "packNormal() 未找到餐盒配置[name: " + goods.getName() + ", skuId = " + sku.getSkuId() + "]");
            return goods;
        }

        boxList = filterBoxesByVisibility(boxList);
        if (CollectionUtils.isEmpty(boxList)) {
            Logger.error(TAG, "过滤掉了所有过时的餐盒");
            return goods;
        }

        // Boxes are built for the goods' current count; a later count change needs this or
        // applySpecBoxes to run again.
        List<IGoods> boxes = GoodsNormalBuilder.buildBoxesWithSource(boxList, goods.getCount(),
                OrderDataCenter.getInstance().buildSceneInfo(), goods.getChannel());
        goods.setBoxes(boxes);

        return goods;
    }

    public static List<GoodsPrice2> filterBoxesByVisibility(List<GoodsPrice2> boxList) {
        // With visibility off or an empty input, the same list reference is returned. Otherwise a
        // new list keeps only boxes whose getAmount() passes GoodsConfigHelper.isSkuOnSale.
        if (EmptyUtils.isEmptyObject(boxList) || !isReportVisibilityEnabled()) {
            return boxList;
        }
        return Stream.of(boxList).filter(box -> GoodsConfigHelper.isSkuOnSale(box.getAmount())).toList();
    }

    private boolean isBoxHidden(GoodsPrice2 priceItem) {
        // Reports hidden only when visibility filtering is on and the amount fails
        // GoodsConfigHelper.isSkuOnSale; a null item is never hidden.
        if (priceItem == null || !isReportVisibilityEnabled()) {
            return false;
        }
        boolean hide = !GoodsConfigHelper.isSkuOnSale(priceItem.getAmount());
        return hide;
    }

    /**
     * 根据套餐子菜的打包状态，更新套餐的打包状态
     *
     * @param combo 套餐菜品信息
     * @return 非套餐原样返回；否则返回更新后的套餐
     */
    @Override
    public IGoods countGoods(IGoods combo) {
        // 非套餐直接返回
        if (!combo.isCombo()) {
            // Only combos, or their inner dishes, change here. An inner dish is resolved to its
            // parent through getEnclosingGoods, or through the order by parent uuid when that link
            // is missing. The returned goods is the parent whose state was updated, or the
            // argument when nothing applies.
            return combo;
        }

        // 子菜需向上查找父套餐
        IGoods enclosingCombo = combo;
        if (combo.isInnerDish()) {
            enclosingCombo = combo.getEnclosingGoods();
            if ((enclosingCombo == null)
                    && OrderDataCenter.getInstance().getOrder() != null) {
                enclosingCombo = OrderDataCenter.getInstance().getOrder().getGoods(combo.getParentUUID());
            }
        }
        if (enclosingCombo == null
                || CollectionUtils.isEmpty(enclosingCombo.getComboGoodsList())) {
            return combo;
        }

        long skuId = enclosingCombo.getSkuId();
        // 检查子菜是否都是同一打包状态
        Boolean unionPack = getComboPackState(enclosingCombo);
        // The == checks work because getComboPackState returns either null or a Boolean autoboxed
        // from a primitive, which is always the shared Boolean.TRUE or Boolean.FALSE. For a temp
        // combo, a null result (children disagree) unpacks it and clears its boxes; otherwise the
        // parent takes the children's common state.
        if (enclosingCombo.isTempCombo()) {
            if (unionPack != Boolean.FALSE && unionPack != Boolean.TRUE) {
                if (unionPack == null) {
                    enclosingCombo.setPack(false);
                    enclosingCombo.setBoxes(null);
                    return enclosingCombo;
                }
                return enclosingCombo;
            }
            enclosingCombo.setPack(unionPack);
            return enclosingCombo;
        }
        Goods2 baseDish2 = DealDataService.getInstance().getComboConfig(skuId);
        if (baseDish2 == null) {
            Logger.error(TAG, "updateComboPackState() 未找到菜品配置 name:  + " + enclosingCombo.getName());
            return combo;
        }

        // For CUSTOM config the boxes are cleared only when the state actually flips, so
        // re-packing an already packed combo keeps its box. Mixed children under CUSTOM change
        // nothing and the argument is returned.
        if (baseDish2.getBoxConfigType() == BoxConfigType.CUSTOM
                && (unionPack == Boolean.FALSE || unionPack == Boolean.TRUE)) {
            // 打包状态变化时清空餐盒
            if (enclosingCombo.isPack() != unionPack) {
                enclosingCombo.setBoxes(null);
            }
            enclosingCombo.setPack(unionPack);
            return enclosingCombo;
        } else if (baseDish2.getBoxConfigType() == BoxConfigType.USE_GOOD_SKU) {
            // For USE_GOOD_SKU the parent follows a uniform child state, and mixed children unpack
            // the parent and clear its boxes. Other config types leave the parent untouched.
            if (unionPack == Boolean.FALSE) {
                enclosingCombo.setPack(false);
            } else if (unionPack == Boolean.TRUE) {
                enclosingCombo.setPack(true);
            } else if (unionPack == null) {
                enclosingCombo.setPack(false);
                enclosingCombo.setBoxes(null);
            }
            return enclosingCombo;
        }
        return combo;
    }

    /**
     * 检查套餐子菜的打包状态是否一致
     *
     * @param comboGoods 套餐菜品信息
     * @return 子菜全部打包返回TRUE，全部未打包返回FALSE，不一致返回null
     */
    Boolean getComboPackState(IGoods comboGoods) {
        // An inner dish, a null goods or a combo without children is reported as unpacked.
        if (comboGoods == null || comboGoods.isInnerDish()) {
            return Boolean.FALSE;
        }
        List<IGoods> childGoodsList = comboGoods.getComboGoodsList();
        if (CollectionUtils.isEmpty(childGoodsList)) {// 子商品为空，直接返回不打包
            return Boolean.FALSE;
        }

        int size = childGoodsList.size();
        IGoods item;
        boolean first = false;
        int i = 0;
        for (; i < size; i++) {
            item = childGoodsList.get(i);
            if (item == null) {
                continue;
            }
            if (i == 0) {
                first = item.isPack();
            } else if (item.isPack() != first) {
                break;
            }
        }

        // Null children are skipped, and the loop breaks on the first child whose pack flag
        // differs from the first. Example: [packed, packed, unpacked] breaks at index 2 and yields
        // null; [packed, packed] runs to the end and yields TRUE.
        return i >= size ? first : null;
    }

    /**
     * 根据UUID手动合菜
     *
     * @param goodsUuid
     * @return 合并后的菜品，没有可合并的菜品时返回null
     */
    @Override
    public IGoods countGoods(String goodsUuid) {

        // 1. 获取菜品
        IGoods goods = resolveGoods(goodsUuid);
        if (goods == null) {
            return null;
        }

        // 2. 执行手动合菜
        IGoods mergeGoods = this.mergeGoods(goods);
        String result = mergeGoods != null ? "合并" : "不合并";
        Logger.info(TAG, "手动执行合菜:" + goods.getName() + " " + result);

        return mergeGoods;
    }

    /***
     * 合并重复菜品：累加可合并菜品的份数并删除它们
     *
     * @param oldGoods
     * @return
     */
    private IGoods mergeGoods(@NonNull IGoods oldGoods) {
        // 1. 获取可合并的菜品
        List<IGoods> mergeableGoods = GoodsMergeHelper.getMergeableGoods(oldGoods);

        if (CollectionUtils.isEmpty(mergeableGoods)) {
            return null;
        }

        // 2. 合并菜品份数
        int mergeCount = 0;
        // Example: the kept goods has count 2 and candidates have counts 1 and 3. Both candidates
        // are deleted and the kept goods becomes 2 + 1 + 3 = 6 through resolveGoods(IGoods, int),
        // which also refreshes. Whenever candidates exist the kept goods is returned, even if
        // their counts sum to 0.
        for (IGoods goods : mergeableGoods) {
            mergeCount += goods.getCount();
            listGoods(goods.getUUID());
        }

        if (mergeCount > 0) {
            resolveGoods(oldGoods, mergeCount + oldGoods.getCount());
            oldGoods.setIsMerged(true);

            // 3. 合菜成功，上报成功日志
            Map<String, Object> goodsParams = MonitorHelper.goodsToMap(oldGoods);
            MonitorHelper.newReport()
                    .setStepName("ACTION_MERGE_GOODS_SUCCESS")
                    .setCategory(oldGoods.getName() + "合菜成功")
                    .putMetric("goods", goodsParams)
                    .finish();
        }

        return oldGoods;
    }

    /**
     * 取可合并菜品中创建时间最早的一个作为合并目标，累加份数并删除其余菜品
     *
     * @param mergeableGoods
     * @return
     */
    private IGoods pickMergeTarget(List<IGoods> mergeableGoods) {
        if (EmptyUtils.isEmptyObject(mergeableGoods)) {
            Logger.error(TAG, "可合并菜品列表为空");
            return null;
        }
        int recalculateCount = 0;
        // The earliest created goods becomes the target; the strict < keeps the first one in list
        // order on a tie. Its count becomes the sum of all candidate counts and the others are
        // deleted. Example: created times 500, 300, 300 with counts 1, 2, 4 select the second
        // goods with count 7. The deletes do not refresh; callers refresh through
        // resolveGoods(IGoods, int).
        IGoods latestGoods = mergeableGoods.get(0);
        long minTs = Long.MAX_VALUE;
        for (IGoods goods : mergeableGoods) {
            if (goods.getCreatedTime() < minTs) {
                minTs = goods.getCreatedTime();
                latestGoods = goods;
            }
            recalculateCount += goods.getCount();
        }

        for (IGoods goods : mergeableGoods) {
            if (!StringUtils.contentEquals(goods.getUUID(), latestGoods.getUUID())) {
                listGoods(goods.getUUID());
            } else {
                latestGoods.setCount(recalculateCount);
            }
        }
        return latestGoods;
    }

    private IGoods autoMergeGoods(IGoods oldGoods) {
        // 获取可以合并的菜品
        List<IGoods> mergeableGoods = GoodsMergeHelper.getMergeableGoods(oldGoods);
        // 如果没有，直接返回
        if (CollectionUtils.isEmpty(mergeableGoods)) {
            return null;
        }

        // The flag is 0 only when neither the attr-side-always-show nor the shopping-cart flag
        // option is on.
        int autoFlag = !BusinessConfigHelper.isAttrSideAlwaysShow() && !BusinessConfigHelper.isShoppingCartFlagEnabled() ? 0 : 1;

        GoodsSpu goodsSpu = DealDataService.getInstance().getSpuConfig(oldGoods.getSpuId());

        // Since && binds tighter than ||, a merge proceeds when any one holds. First, the app code
        // is not one of the two listed values. Second, the new goods was never modified and either
        // the flag is 0 or the order is not isSnack3. Third, the spu config has no skus and at
        // most one production group. Otherwise auto-merge is skipped and null is returned.
        if (AppInfo.appCode != 43 && AppInfo.appCode != 44
                || oldGoods.getGoodsModifyState() == GoodsModifyState.NONE && (autoFlag == 0 || !OrderDataCenter.getInstance().isSnack3())
                || goodsSpu != null && goodsSpu.getSkus().size() == 0 && goodsSpu.getProductionGroups().size() <= 1) {
            // 执行合并，并返回合并成功的Goods
            IGoods target = pickMergeTarget(mergeableGoods);
            if (target == null) {
                Logger.error(TAG, "没有可合并的菜品");
                return null;
            }
            // 被选中的target，更改份数

            int count;
            // A new goods with count 0 adds the spu start amount, with 0 read as 1 and the value
            // truncated to an int. Example: target count 3 and start amount 0 give 4; a start
            // amount of 2.5 gives 5. Otherwise the new goods' count is added.
            if (oldGoods.getCount() == 0) {
                double startAmount = Double.compare(goodsSpu.getStartAmount(), 0d)
                        == 0 ? 1 : goodsSpu.getStartAmount();
                count = target.getCount() + (int) startAmount;

            } else {
                count = target.getCount() + oldGoods.getCount();
            }
            resolveGoods(target, count);

            // The target's created time becomes now and it is flagged as merged, after
            // resolveGoods(IGoods, int) has set its count and refreshed.
            target.setCreatedTime(TimeManager2.getInstance().now());
            target.setIsMerged(true);

            // 自动合菜成功，上报成功日志
            Map<String, Object> goodsParams = MonitorHelper.goodsToMap(oldGoods);
            MonitorHelper.newReport()
                    .setStepName("ACTION_MERGE_GOODS_SUCCESS")
                    .setCategory(oldGoods.getName() + "合菜成功")
                    .putMetric("goods", goodsParams)
                    .finish();
            return target;
        } else {
            Logger.debug(TAG, "自动合菜取消-多种做法和规格的不自动合并");
        }

        return null;
    }


    private IGoods mergeComboGoods(IGoods oldGoods) {
        // Combo form of the merge: there is no app or config condition and no start-amount rule,
        // so the new combo's count is always added to the target's as is.
        List<IGoods> mergeableGoods = GoodsMergeHelper.getMergeableGoods(oldGoods);
        // 如果没有，直接返回
        if (CollectionUtils.isEmpty(mergeableGoods)) {
            return null;
        }

        // 执行合并，并返回合并成功的Goods
        IGoods target = pickMergeTarget(mergeableGoods);

        if (target == null) {
            Logger.error(TAG, "没有可合并的菜品");
            return null;
        }
        // 被选中的target，更改份数
        resolveGoods(target, target.getCount() + oldGoods.getCount());

        target.setCreatedTime(TimeManager2.getInstance().now());
        target.setIsMerged(true);

        // 自动合菜成功，上报成功日志
        Map<String, Object> comboParams = MonitorHelper.goodsToMap(oldGoods);
        MonitorHelper.newReport()
                .setStepName("ACTION_MERGE_GOODS_SUCCESS")
                .setCategory(oldGoods.getName() + "合菜成功")
                .putMetric("goods", comboParams)
                .finish();
        return target;
    }

    /***
     * 获取一个单品套餐
     *
     * @param count            菜品份数
     * @param comboSpuId       套餐SPUID
     * @param comboItemChoice  可变套餐选项
     * @param subOrderId
     * @param mandatoryGroupId
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice, String subOrderId, long mandatoryGroupId) {
        return this.resolveGoods(count, comboSpuId, comboItemChoice, subOrderId, mandatoryGroupId, ChannelCodeType.SHOP);
    }

    /***
     * 获取一个单品套餐
     *
     * @param count            菜品份数
     * @param comboSpuId       套餐SPUID
     * @param comboItemChoice  可变套餐选项
     * @param subOrderId
     * @param mandatoryGroupId
     * @param channelCodeType
     * @return 菜品
     */
    @Override
    public IGoods resolveGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice, String subOrderId, long mandatoryGroupId, ChannelCodeType channelCodeType) {
        // A non-positive combo spu id or a missing combo config returns null before anything is
        // built.
        if (comboSpuId <= 0) {
            return null;
        }

        // 1. 校验套餐配置是否存在
        Goods2 productCache = DealDataService.getInstance().getComboConfig(comboSpuId);
        if (productCache == null) {
            Logger.error(TAG, "pickFlexibleComboGoods not found! comboSpuId: " + comboSpuId);
            return null;
        }

        // 2. 创建套餐
        IGoods goods = this.pickComboGoodsWithSub(count, comboSpuId, comboItemChoice, subOrderId, mandatoryGroupId);
        return goods;
    }


    /***
     * 获取一个单品套餐
     *
     * @param count           菜品份数
     * @param comboSpuId      套餐SPUID
     * @param comboItemChoice 可变套餐选项
     * @return 菜品
     */
    @Override
    public IGoods findGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice) {
        // Passes an empty sub-order id and mandatory group 0, so no sub-order id is written on the
        // combo's union parts.
        return this.resolveGoods(count, comboSpuId, comboItemChoice, "", 0L, ChannelCodeType.SHOP);
    }

    /***
     * 获取一个单品套餐
     *
     * @param count           菜品份数
     * @param comboSpuId      套餐SPUID
     * @param comboItemChoice 可变套餐选项
     * @param channelCodeType
     * @return 菜品
     */
    @Override
    public IGoods findGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice, ChannelCodeType channelCodeType) {
        return this.resolveGoods(count, comboSpuId, comboItemChoice, "", 0L, channelCodeType);
    }

    /***
     * 创建一个单品套餐，不加入订单
     *
     * @param count           菜品份数
     * @param comboSpuId      套餐SPUID
     * @param comboItemChoice 可变套餐选项
     * @return 菜品
     */
    @Nullable
    @Override
    public IGoods lookupGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice) {
        // Uses the normal stock for side-dish and cook-method checks.
        return this.findGoods(count, comboSpuId, comboItemChoice, OrderDataCenter.getInstance().getNormalStock(), ChannelCodeType.SHOP);
    }

    /***
     * 创建一个单品套餐，不加入订单
     *
     * @param count           菜品份数
     * @param comboSpuId      套餐SPUID
     * @param comboItemChoice 可变套餐选项
     * @param channelCodeType
     * @return 菜品
     */
    @Nullable
    @Override
    public IGoods lookupGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice, ChannelCodeType channelCodeType) {
        return this.findGoods(count, comboSpuId, comboItemChoice, OrderDataCenter.getInstance().getNormalStock(), channelCodeType);
    }

    /***
     * 创建一个单品套餐，不加入订单
     *
     * @param count           菜品份数
     * @param comboSpuId      套餐SPUID
     * @param comboItemChoice 可变套餐选项
     * @param stockManager    库存管理器
     * @return 菜品
     */
    @Nullable
    @Override
    public IGoods findGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice, StockManager stockManager) {
        return this.findGoods(count, comboSpuId, comboItemChoice, stockManager, ChannelCodeType.SHOP);
    }

    /**
     * 创建一个单品套餐，不加入订单
     *
     * @param count           菜品份数
     * @param comboSpuId      套餐SPUID
     * @param comboItemChoice 可变套餐选项
     * @param stockManager    库存管理器
     * @param channelCodeType
     * @return 菜品
     */
    @Nullable
    @Override
    public IGoods findGoods(int count, long comboSpuId, ComboItemChoice comboItemChoice, StockManager stockManager, ChannelCodeType channelCodeType) {
        CreateGoodsParam createGoodsParam = new CreateGoodsParam.CreateGoodsBuilder()
                .count(count)
                .comboId(comboSpuId)
                .selected(comboItemChoice)
                .stockManager(stockManager)
                .isCombo(true)
                .channelCodeType(channelCodeType)
                .build();
        return findGoods(createGoodsParam);
    }

    /**
     * 创建一个单品套餐，不加入订单
     *
     * @param createGoodsParam 创建套餐的参数
     * @return 套餐 IGoods
     */
    @Override
    public IGoods findGoods(CreateGoodsParam createGoodsParam) {
        Logger.debug(TAG, "pick combo selectable dish");
        ComboItemChoice comboItemChoice = createGoodsParam.getSelected();
        long comboSpuId = createGoodsParam.getComboId();
        int count = createGoodsParam.getCount();
        StockManager stockManager = createGoodsParam.getStockManager();
        ChannelCodeType channelCodeType = createGoodsParam.getChannelCodeType();
        Map<Long, List<GoodsSkuDetail>> comboSkuMap = createGoodsParam.getComboSkuMap();

        // Unlike resolveGoods(CreateGoodsParam), an empty choice always returns null here, with no
        // exemption for exchange goods.
        if (ComboItemChoice.verifyEmpty(comboItemChoice)) {
            return null;
        }

        boolean isAutoMerge = GoodsManager.isAutoMergeEnabled();
        IGoods goods;
        // When the OrderManager reports isSettled, a union combo is built over the current order
        // ids with count 1. Otherwise the normal goods builder is used with the param's combo sku
        // map. Either way the param's count is applied after building.
        if (OrderManager.getInstance().isSettled()) {
            goods = new UnionGoodsBuilder(OrderDataCenter.getInstance().buildSceneInfo())
                    .setUnionItems(OrderManager.getInstance().getOrderIds())
                    .setSkuId(comboSpuId)
                    .setComboItemChoice(comboItemChoice)
                    .setExchangeGoods(isAutoMerge)
                    .setCount(1)
                    .build();
        } else {
            goods = GoodsBuilders.createGoodsBuilder(OrderDataCenter.getInstance().buildSceneInfo())
                    .setComboId(comboSpuId)
                    .setComboItemChoice(comboItemChoice)
                    .setExchangeGoods(isAutoMerge)
                    .setComboSkuMap2(comboSkuMap)
                    .buildGoods();
        }

        if (goods == null) {
            Logger.error(TAG, "addComboSelectableGoods fail: comboSpuId = " + comboSpuId);
            return null;
        }
        goods.setCount(count);

        IGoods childGoods;
        GoodsSpecs comboSpecs;
        List<IGoods> comboGoodsList = goods.getComboGoodsList();
        if (!EmptyUtils.isEmptyObject(comboGoodsList)) {
            Map<GoodsSpecs, Integer> lastBuiltSkuMap;
            boolean excludeSideDish;
            ComboItemChoice.Item selectedItemDetail;
            HashMap<Long, Integer> skuCountPerSpecsMap = new HashMap<>();  // 累计已添加的加料sku数量，用于默认加料库存的判断
            for (IGoods iGoods : comboGoodsList) {
                childGoods = iGoods;
                if (childGoods == null) {
                    continue;
                }
                // The selected item is looked up by the child's sku, the combo spu id and the
                // child's group id, matching how the choice map is keyed.
                comboSpecs = new GoodsSpecs(childGoods.getSkuId(), comboSpuId, childGoods.getGroupId());
                selectedItemDetail = (ComboItemChoice.Item) comboItemChoice.getMap().get(comboSpecs);
                lastBuiltSkuMap = buildDefaultSideDishes(childGoods.getSpuId(), childGoods, skuCountPerSpecsMap, stockManager);
                if (EmptyUtils.isEmptyObject(lastBuiltSkuMap)) {
                    continue;
                }
                addSideDishes(childGoods, lastBuiltSkuMap, false);
                // Side dishes are still added to a child whose selected item excludes side goods,
                // but they are left out of the running totals used by later children's stock
                // checks.
                excludeSideDish = selectedItemDetail != null && selectedItemDetail.mExcludeSideGoods;
                if (!excludeSideDish) {
                    accumulateSkuCounts(skuCountPerSpecsMap, lastBuiltSkuMap);
                }
            }
        }

        MonitorHelper.newReport()
                .setStepName("ACTION_DEAL_COMBO_DEFAULT_SIDE")
                .setCategory("检查菜品配置的默认加料")
                .finish();
        // The combo is returned unstaged; callers such as pickComboGoodsWithSub stage it or merge
        // it.
        applyStockLimits(goods, stockManager);
        return goods;
    }

    @Nullable
    private IGoods mergeComboOrAdd(int count, long comboSpuId, ComboItemChoice comboItemChoice) {
        IGoods comboGoods = lookupGoods(count, comboSpuId, comboItemChoice, ChannelCodeType.SHOP);
        if (comboGoods == null) {
            return null;
        }

        IGoods newComboGoods = this.mergeComboGoods(comboGoods);
        if (newComboGoods != null) {
            Logger.info(TAG, "自动执行合套餐:" + newComboGoods.getName());
            return newComboGoods;
        }
        putGoods(comboGoods);
        return comboGoods;
    }

    @Nullable
    private IGoods pickComboGoodsWithSub(int count, long comboSpuId, ComboItemChoice comboItemChoice, String orderId, long mandatoryGroupId) {
        // Combo counterpart of pickGoodsWithGroup without the auto-pack step. It builds through
        // findGoods(CreateGoodsParam), sets group and sub-order data, then returns a merge target
        // or stages the new combo.
        IGoods comboGoods = lookupGoods(count, comboSpuId, comboItemChoice, ChannelCodeType.SHOP);
        if (comboGoods == null) {
            return null;
        }

        // 填充必选分组及子单信息
        comboGoods.setMandatoryGroupId(mandatoryGroupId);
        if (!StringUtils.isEmpty(orderId)) {
            for (IGoods goods : comboGoods.getUnions()) {
                goods.setSubOrderId(orderId);
            }
        }

        IGoods newComboGoods = this.mergeComboGoods(comboGoods);
        if (newComboGoods != null) {
            Logger.info(TAG, "自动执行合套餐:" + newComboGoods.getName());
            return newComboGoods;
        }
        putGoods(comboGoods);
        return comboGoods;
    }

    /***
     * 选择加料
     *
     * @param uuid     需要添加加料的菜品
     * @param sideDish 加料Map，包括规格和数量
     * @return
     */
    @Nullable
    @Override
    public IGoods resolveGoods(String uuid, Map<GoodsSpecs, Integer> sideDish) {
        Logger.debug(TAG, "pick side dish");

        IGoods goods = resolveGoods(uuid);
        if (goods == null) {
            return null;
        }

        // renew is false, so no stock delta is applied per side item. refreshStock then recomputes
        // the whole stock from the order instead.
        List<IGoods> sideGoods = findGoods(goods, sideDish, false);
        goods.setSideGoodsList(sideGoods);
        goods.setModifyTime(TimeManager2.getInstance().now());

        refreshStock();

        return goods;
    }

    /***
     * 选择加料
     *
     * @param goods    主商品
     * @param sideDish 加料Map，包括规格和数量
     */
    @Nullable
    @Override
    public void resolveGoods(IGoods goods, Map<GoodsSpecs, Integer> sideDish) {
        addSideDishes(goods, sideDish, true);
    }

    /**
     * With isRefresh true, findGoods applies the per-item stock delta and refreshStock then
     * reapplies the order. With false, as in the default-side paths, neither runs.
     */
    public void addSideDishes(IGoods goods, Map<GoodsSpecs, Integer> sideDish, boolean isRefresh) {
        Logger.debug(TAG, "add side dish refresh stock = " + isRefresh);
        if (goods == null) {
            return;
        }

        List<IGoods> sideGoods = findGoods(goods, sideDish, isRefresh);
        goods.setSideGoodsList(sideGoods);
        goods.setModifyTime(TimeManager2.getInstance().now());

        if (isRefresh) {
            refreshStock();
        }
    }

    @NotNull
    @Override
    public IGoods requireGoods() {
        return GoodsBuilders.createComboBuilder(OrderDataCenter.getInstance().buildSceneInfo()).buildGoods();
    }

    @Override
    public IGoods cloneGoods() {
        return GoodsBuilders.createGoodsBuilder(OrderDataCenter.getInstance().buildSceneInfo()).createBanquetComboGoods();
    }

    @Override
    public IGoods defaultGoods() {
        return GoodsBuilders.createGoodsBuilder(OrderDataCenter.getInstance().buildSceneInfo()).createTempComboGoods();
    }

    @Override
    public IGoods emptyGoods() {
        // When the OrderManager reports isSettled, an empty union goods is returned; otherwise an
        // empty temp combo, as defaultGoods returns.
        if (OrderManager.getInstance().isSettled()) {
            return GoodsBuilders.createGoodsBuilder(OrderDataCenter.getInstance().buildSceneInfo()).createUnionGoods();
        } else {
            return GoodsBuilders.createGoodsBuilder(OrderDataCenter.getInstance().buildSceneInfo()).createTempComboGoods();
        }
    }

    /**
     * 把临时菜加入订单
     **/
    @Override
    public IGoods removeGoods(IGoods goods) {
        Logger.debug(TAG, "pick temp dish");

        // Only a non-null goods flagged temp is accepted. Its pack flag follows
        // isAutoMergeEnabled, and when the OrderManager reports isSettled it is wrapped in a
        // UnionGoods whose count is spread evenly by equalDistribute before staging.
        if (goods == null || !goods.isTemp()) {
            return null;
        }

        // 1. 更新修改时间，设置是否默认打包
        goods.setModifyTime(TimeManager2.getInstance().now());
        goods.setPack(isAutoMergeEnabled());

        // 2. 联台时包装为联台菜品并均分
        if (OrderManager.getInstance().isSettled()) {
            UnionGoods unionGoods;

            List<String> currentOrderIdList = OrderManager.getInstance().getOrderIds();
            unionGoods = new UnionGoods(currentOrderIdList);
            unionGoods.addUnion(goods);
            unionGoods.equalDistribute();
            goods = unionGoods;

            MonitorHelper.newReport()
                    .setStepName("ACTION_PICK_TEMP_UNION_GOODS")
                    .setCategory("构建联台菜品")
                    .finish();
        }

        // 3. 放入map
        putGoods(goods);

        return goods;
    }

    /**
     * 修改菜品份数
     **/
    @Nullable
    @Override
    public IGoods resolveGoods(String uuid, int newCount, Map<String, Integer> orderMap) {
        Logger.debug(TAG, "changeGoodsCount() called with: uuid = [" + uuid + "], count = [" + newCount + "]");

        // 1. 获取目标菜品
        IGoods goods = this.resolveGoods(uuid);

        // 2. 重量菜或份数为0的不处理
        if (goods == null || goods.isWeight() || newCount == 0) {
            // Weighed goods and a new count of 0 are rejected with null; resolveGoods(String,
            // double, Map) handles weights.
            return null;
        }

        // 3. 修改goods的count
        goods.getCount();
        goods.setCount(newCount);

        // 4. 修改关联的union数额
        if (!CollectionUtils.isEmpty(orderMap) && goods instanceof UnionGoods) {
            UnionGoods union = (UnionGoods) goods;
            // For a union goods with a non-empty order map, the new count is split across orders
            // by distributeCount. Otherwise only the total changes.
            union.distributeCount(orderMap);
        }

        // 5. 刷新修改时间
        goods.setModifyTime(TimeManager2.getInstance().now());

        // 6. 重置OrderData
        this.clearGoods();

        return goods;
    }

    /**
     * Sets the count, stamps the modify time and refreshes. The merge paths rely on this refresh
     * after their own listGoods deletes.
     */
    private void resolveGoods(IGoods goods, int newCount) {
        goods.setCount(newCount);

        // 刷新修改时间
        goods.setModifyTime(TimeManager2.getInstance().now());

        // 重置OrderData
        this.clearGoods();
    }

    @Nullable
    @Override
    public IGoods resolveGoods(String uuid, double newWeight, Map<String, Double> orderMap) {
        Logger.debug(TAG, "changeGoodsWeight() called with: uuid = [" + uuid + "], count = [" + newWeight + "]");

        // 1. 获取目标菜品
        IGoods goods = this.resolveGoods(uuid);
        if (goods == null) {
            return null;
        }

        // 2. 非重量菜或重量不合法的不处理
        if (!goods.isWeight() || newWeight <= 0) {
            return null;
        }

        // 3. 修改goods的重量
        BigDecimal oldWeight = BigDecimal.valueOf(goods.getWeight());
        goods.setWeight(newWeight);

        // 4. 修改关联的union数额
        if (!CollectionUtils.isEmpty(orderMap) && goods instanceof UnionGoods) {
            UnionGoods union = (UnionGoods) goods;
            union.distributeWeight(orderMap);
        }

        // 5. 刷新修改时间
        goods.setModifyTime(TimeManager2.getInstance().now());

        BigDecimal deltaWeight = BigDecimal.valueOf(newWeight).subtract(oldWeight);

        // 6. 重置OrderData
        this.clearGoods();

        return goods;
    }

    /***
     * 修改菜品的属性
     *
     * @param uuid
     * @param attrs 属性id到属性值id列表的映射
     * @return
     */
    @Nullable
    @Override
    public IGoods findGoods(String uuid, Map<Long, List<Long>> attrs) {
        Logger.debug(TAG, "changeGoodsAttrs() called with: uuid = [" + uuid + "], attrs = [" + attrs + "]");
        // 1. 获取目标菜品
        IGoods goods = this.resolveGoods(uuid);
        if (goods == null) {
            return null;
        }

        findGoods(goods, attrs);
        return goods;
    }

    @Override
    public void findGoods(IGoods goods, Map<Long, List<Long>> attrs) {
        // Replaces the whole attribute list with one rebuilt from the spu config and the given id
        // map. Attributes left out of the map are dropped, and no refresh follows.
        List<IGoodsAttr> goodsAttrs = new GoodsAttrBuilder().setSpuId(goods.getSpuId()).setAttrIdMap(attrs).build();
        goods.setAttrs(goodsAttrs);
        goods.setModifyTime(TimeManager2.getInstance().now());
    }

    @Nullable
    @Override
    public IGoods resolveGoods(String uuid, String comment, boolean isAppend) {
        Logger.debug(TAG, "changeGoodsComment() called with: uuid = [" + uuid + "], comment = [" + comment + "]");

        // 1. 获取目标菜品
        IGoods goods = this.resolveGoods(uuid);
        if (goods == null) {
            return null;
        }

        // 2. 替换或追加
        if (isAppend && !StringUtils.isEmpty(comment) && !StringUtils.isEmpty(goods.getComment())) {
            // Appending merges both comma-separated lists as insertion-ordered sets, dropping
            // duplicates. Example: old "a,b" plus "b,c" gives "a,b,c". When isAppend is set but
            // either side is empty, the comment is simply replaced by the new value.
            Iterable<String> oldComments = Splitter.on(",").split(goods.getComment());
            Iterable<String> newComments = Splitter.on(",").split(comment);
            Sets.SetView<String> result = Sets.union(Sets.newLinkedHashSet(oldComments), Sets.newLinkedHashSet(newComments));
            goods.setComment(Joiner.on(",").join(result));
        } else {
            goods.setComment(comment);
        }

        // 3. 刷新修改时间
        goods.setModifyTime(TimeManager2.getInstance().now());

        return goods;
    }

    @Nullable
    @Override
    public IGoods resolveGoods(String uuid, long innerSkuId) {
        Logger.debug(TAG, "updateDishSpecs() called with: uuid = [" + uuid + "], skuId = [" + innerSkuId + "]");

        // 1. 获取目标菜品
        IGoods goods = this.resolveGoods(uuid);
        if (goods == null) {
            return null;
        }

        this.resolveGoods(goods, innerSkuId);
        return goods;
    }

    @Override
    public void resolveGoods(IGoods goods, long innerSkuId) {
        if (goods == null) {
            return;
        }
        GoodsSpu vSpu = DealDataService.getInstance().getSpuBySkuId(innerSkuId);

        // The new sku must belong to the goods' own spu according to getSpuBySkuId; otherwise, or
        // when no price info is found, the goods is left unchanged.
        if (vSpu == null || goods.getSpuId() != vSpu.getSpuId()) {
            Logger.error(TAG, "即将切换的规格skuId:" + innerSkuId + "和当前菜品spuId:" + goods.getSpuId() + "不匹配");
            return;
        }
        TimedGoods common = GoodsConfigHelper.getSkuPriceInfo(innerSkuId, OrderDataCenter.getInstance().buildSceneInfo());
        if (common == null) {
            return;
        }

        // 1. 记录旧的skuId
        long oldSkuId = goods.getSkuId();
        // 2. 更新菜品规格信息
        GoodsSku skuStock = (GoodsSku) common.goods;
        // The price comes from common.startTime and the member price from common.endTime, as
        // TimedGoods exposes them. The discount number and mandatory group are reset because they
        // belong to the old spec.
        goods.setSkuId(innerSkuId);
        goods.setPrice(common.startTime);
        goods.setMemberPrice(common.endTime);
        goods.setSpecs(skuStock.getName());
        goods.setModifyTime(TimeManager2.getInstance().now());
        goods.setDiscountNo(null);
        goods.setMandatoryGroupId(0L);
        // 已打包的菜品按新规格更新餐盒
        if (goods.isPack()) {
            // A packed goods is re-boxed from the new spec's boxes; unpacked goods keep their
            // state.
            applySpecBoxes(goods, skuStock);
        }
        // 菜品已在订单中时，调整新旧规格的库存
        if (resolveGoods(goods.getUUID()) != null) {
            this.dealData.getOrder().deleteGoodsCampaign(goods.getUUID());
            BigDecimal deltaCount = BigDecimal.valueOf(goods.getCount());
            // Only for goods already in the order, stock moves between specs by the current count.
            // Example: count 3 gives -3 on the old sku and +3 on the new one, then clearGoods
            // refreshes.
            this.dealData.getNormalStock().adjustStock(oldSkuId, BigDecimal.ZERO.subtract(deltaCount));
            this.dealData.getNormalStock().adjustStock(innerSkuId, deltaCount);
            this.clearGoods();
        }
    }

    /*
     * 获取规格对应的餐盒列表
     */
    @NonNull
    public static List<GoodsPrice2> getSpecBoxes(GoodsSku skuStock) {
        // Uses the sku's discount list as the box list. When that list is empty and getStock() is
        // positive, a single box is built with amount getStock() and count (int) getExtraData().
        // The result is never null.
        List<GoodsPrice2> boxList = skuStock.getDiscounts();
        if (CollectionUtils.isEmpty(boxList) && (skuStock.getStock() > 0)) {
            boxList = Collections.singletonList(new GoodsPrice2.Builder2()
                    .setAmount(skuStock.getStock()).setCount((int) skuStock.getExtraData()).build());
        }
        return CollectionUtils.orEmptyList(boxList);
    }

    private static void applySpecBoxes(IGoods goods, GoodsSku skuStock) {
        List<GoodsPrice2> boxList = getSpecBoxes(skuStock);

        // 过滤掉隐藏的餐盒信息（依赖开关）
        boxList = filterBoxesByVisibility(boxList);

        // No visible box or an empty order clears the goods' boxes; otherwise boxes are rebuilt
        // for the goods' current count.
        if (EmptyUtils.isEmptyObject(boxList) || OrderUtils2.isOrderEmpty(OrderDataCenter.getInstance().getOrder())) {
            goods.setBoxes(null);
            return;
        }

        List<IGoods> boxes = GoodsNormalBuilder.buildBoxesWithSource(boxList, goods.getCount(),
                OrderDataCenter.getInstance().buildSceneInfo(), goods.getChannel());
        goods.setBoxes(boxes);
    }

    /**
     * 根据加料数量变化更新库存
     *
     * @param olds
     * @param news
     * @param mul
     */
    private void updateStockDelta(Map<GoodsSpecs, Integer> olds, Map<GoodsSpecs, Integer> news, long mul) {
        // 更新库存
        StockManager stock = dealData.getNormalStock();
        Map<Long, BigDecimal> deltaMap = new HashMap<>();
        // Builds per-sku deltas scaled by mul and applies them in one updateStockCounts call.
        // Example: old {A:2, B:1}, new {A:3, C:2} and mul 2 give A +2, B -2, C +4. Specs present
        // in both maps with equal counts produce a delta of 0.
        for (Map.Entry<GoodsSpecs, Integer> oldEntry : olds.entrySet()) {
            Integer newValue = news.get(oldEntry.getKey());
            if (newValue == null) {// 原来有的现在没有了
                deltaMap.put(oldEntry.getKey().getSkuId(), BigDecimal.valueOf(-oldEntry.getValue() * mul));
            } else {
                deltaMap.put(oldEntry.getKey().getSkuId(), BigDecimal.valueOf((newValue - oldEntry.getValue()) * mul));
            }
        }

        for (Map.Entry<GoodsSpecs, Integer> newEntry : news.entrySet()) {
            Integer oldValue = olds.get(newEntry.getKey());
            if (oldValue == null) {// 原来没有的 现在有了
                deltaMap.put(newEntry.getKey().getSkuId(), BigDecimal.valueOf(newEntry.getValue() * mul));
            }
        }
        stock.updateStockCounts(deltaMap);
    }


    @Override
    public List<IGoods> findGoods(IGoods parentGoods, Map<GoodsSpecs, Integer> items, boolean renew) {
        // Returns a fresh side-dish list meant to replace the parent's whole list; it is empty for
        // a null parent or empty selection. Existing side dishes are grouped by spec so their
        // uuids can be reused and their old counts compared.
        if (CollectionUtils.isEmpty(items) || parentGoods == null) {
            return Collections.emptyList();
        }

        // 旧加料，按规格分组
        Map<GoodsSpecs, List<IGoods>> oldGoods = new LinkedHashMap<>();
        List<IGoods> existingSideGoods = parentGoods.getSideGoodsList();
        if (!EmptyUtils.isEmptyObject(existingSideGoods)) {
            for (IGoods sideGoods : existingSideGoods) {
                if (sideGoods == null) {
                    continue;
                }
                GoodsSpecs specs = new GoodsSpecs(sideGoods.getSkuId(), sideGoods.getSpuId(), sideGoods.getGroupId());
                if (oldGoods.containsKey(specs)) {
                    oldGoods.get(specs).add(sideGoods);
                } else {
                    List<IGoods> oldSideGoods = new ArrayList<>();
                    oldSideGoods.add(sideGoods);
                    oldGoods.put(specs, oldSideGoods);
                }
            }
        }

        // Old counts are summed per spec, so two old entries of the same spec with counts 1 and 2
        // count as 3 in the stock delta.
        HashMap<GoodsSpecs, Integer> mapResults = new HashMap<>();
        for (Map.Entry<GoodsSpecs, List<IGoods>> oldEntry : oldGoods.entrySet()) {
            int oldCount = 0;
            for (IGoods oldSide : oldEntry.getValue()) {
                oldCount += oldSide.getCount();
            }
            mapResults.put(oldEntry.getKey(), oldCount);
        }

        // 新加料
        List<IGoods> sideDishItem = new ArrayList<>();
        // Created times count down from the parent's: the first side dish gets parent - 1, the
        // next parent - 2, so side dishes sort in a fixed order relative to their parent.
        AtomicLong createdAt = new AtomicLong(parentGoods.getCreatedTime());
        for (Map.Entry<GoodsSpecs, Integer> entry : items.entrySet()) {
            GoodsSpecs goodsSpecs = entry.getKey();
            int count = NumberUtils.orDefaultInt(entry.getValue(), 0);

            // Entries with sku id 0 or a count of 0 are skipped and logged. A null count is read
            // as 0.
            if (goodsSpecs.getSkuId() == 0) {
                Logger.error(TAG, "obtainSideDishItem skuId == 0 ");
                continue;
            }
            if (count == 0) {
                Logger.error(TAG, "obtainSideDishItem count == 0 ,seems don't need sideSku:" + goodsSpecs.getSkuId());
                continue;
            }
            IGoods newGoods = GoodsBuilders.createWeightBuilder(OrderDataCenter.getInstance().buildSceneInfo())
                    .withSpecs(goodsSpecs)
                    .setParentUuid(parentGoods.getUUID())
                    .setCount(count)
                    .buildGoods();
            if (newGoods == null) {
                continue;
            }
            // 沿用同规格旧加料的UUID
            List<IGoods> oldSideGoods = oldGoods.get(goodsSpecs);
            if (!EmptyUtils.isEmptyObject(oldSideGoods)) {
                // Reusing the uuid of the first old side dish with the same spec keeps that item's
                // identity across edits.
                newGoods.setUUID(oldSideGoods.get(0).getUUID());
            }
            newGoods.setCreatedTime(createdAt.decrementAndGet());
            // 菜品类型
            newGoods.setType(GoodsTypeEnum.FEEDING);
            newGoods.setCombo(parentGoods.isCombo());
            newGoods.setChannel(parentGoods.getChannel());
            sideDishItem.add(newGoods);
        }

        // With renew, stock moves by the difference between old and new quantities, scaled by
        // StockUtils.comboMultiplier for a side dish inside a combo.
        if (renew) {
            // 套餐内加料需乘上套餐份数
            updateStockDelta(mapResults, items, StockUtils.comboMultiplier(parentGoods));
        }

        return sideDishItem;
    }

    private void collectGoodsUpToCount(List<IGoods> goodsList, int targetCount, List<IGoods> filtered) {
        int accumulated = 0;
        for (IGoods goods : goodsList) {
            filtered.add(goods);
            accumulated += goods.getCount();
            if (accumulated >= targetCount) {
                goods.setCount(goods.getCount() - (accumulated - targetCount));
                break;
            }
        }
    }

    /**
     * 根据规格，创建加料的goods对象
     *
     * @param specs
     * @param packGoods
     * @param idGenerator
     * @param oldGoodsList
     * @param index
     * @return
     */
    private IGoods createSideDishItem(GoodsSpecs specs, IGoods packGoods, AtomicLong idGenerator, List<IGoods> oldGoodsList, int index) {

        IGoods goods = GoodsBuilders.createWeightBuilder(OrderDataCenter.getInstance().buildSceneInfo())
                .withSpecs(specs)
                .setParentUuid(packGoods.getUUID())
                .setCount(index)
                .buildGoods();

        IGoods discountedItem = findDiscountedGoods(oldGoodsList);
        if (discountedItem != null) {
            goods.setUUID(discountedItem.getUUID());
        }

        goods.setCreatedTime(idGenerator.decrementAndGet());
        // 菜品类型
        goods.setType(GoodsTypeEnum.FEEDING);
        goods.setCombo(packGoods.isCombo());
        return goods;
    }

    /**
     * 在加料goods的列表中，找到第一个没有优惠标题的加料goods
     *
     * @param goodsList
     * @return
     */
    private IGoods findDiscountedGoods(List<IGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return null;
        }

        for (IGoods goods : goodsList) {
            IGoods union = !CollectionUtils.isEmpty(goods.getUnions()) ? goods.getUnions().get(0) : goods;
            if (StringUtils.isEmpty(union.getDiscountTitle())) {
                return goods;
            }
        }
        return null;
    }

    private List<IGoods> filterGoodsList(List<IGoods> goodsList) {
        return Stream.of(goodsList)
                .map(goods -> CollectionUtils.isEmpty(goods.getUnions()) ? goods : goods.getUnions().get(0))
                .filter(goods -> !StringUtils.isEmpty(goods.getDiscountTitle()))
                .toList();
    }

    private IGoods findComboChildByUuid(String uuid) {
        Collection<IGoods> goodsList = this.dealData.getGoodsList();

        if (CollectionUtils.isEmpty(goodsList)) {
            return null;
        }

        for (IGoods combo : goodsList) {
            if (CollectionUtils.isEmpty(combo.getComboGoodsList())) {
                continue;
            }
            for (IGoods child : combo.getComboGoodsList()) {
                if (StringUtils.contentEquals(child.getUUID(), uuid)) {
                    return child;
                }
            }
        }
        return null;
    }

    @Override
    public IGoods resolveGoods(String uuid, ComboItemChoice choice) {
        // A blank uuid or empty choice returns null. Otherwise ComboGoodsAssembler rebuilds the
        // combo's children in place from the new choice, told whether the combo is packed and
        // already has boxes. refreshStock then reapplies the order.
        if (StringUtils.isEmpty(uuid) || ComboItemChoice.verifyEmpty(choice)) {
            return null;
        }

        // 1. 获取套餐菜品
        IGoods packGoods = this.resolveGoods(uuid);
        if (packGoods == null) {
            Logger.error(TAG, "当前UUID无法找到菜品信息->" + uuid);
            return null;
        }

        // 2. 按新的选项重建套餐
        boolean packAndBoxes = packGoods.isPack() && !CollectionUtils.isEmpty(packGoods.getBoxes());
        new ComboGoodsAssembler(packGoods, choice, packAndBoxes).rebuildCombo();

        this.refreshStock();
        return packGoods;
    }

    private void putGoods(@NotNull IGoods goods) {
        // Staging goes in order: insert under the goods' uuid, replacing any entry with that uuid,
        // then report, then clearGoods so derived data includes the new goods.
        dealData.getGoodsMap().put(goods.getUUID(), goods);
        reportGoodsAdded(goods);
        clearGoods();
    }

    private static void reportGoodsAdded(IGoods goods) {
        MonitorEvent report = MonitorHelper.newReport()
                .setStepName("ACTION_DEAL_GOODS_ADD2CENTER")
                .putAllMetrics(MonitorHelper.goodsToMap(goods))
                .setCategory("菜品加入订单");
        // The add event carries error code -3010 when GoodsUtils reports an abnormal count or
        // weight; the goods is still staged.
        if (GoodsUtils.isGoodsCountAndWeightAbnormal(goods)) {
            report.setError(ApiException.builder().errorCode(-3010).errorMsg("菜品加购数量异常"));
        }
        report.finish();
    }

    /**
     * 刷新订单数据并同步库存
     */
    @Override
    public void clearGoods() {
        // The reset runs first so refreshStock applies the rebuilt order. Any Throwable from the
        // stock refresh is logged and swallowed, so callers continue even when stock sync fails.
        OrderDataCenter.getInstance().reset();
        OrderDataCenter.getInstance().fillStrikeInfo();

        try {
            refreshStock();
        } catch (Throwable e) {
            Logger.printStackTrace(TAG, e);
        }
    }

    public void refreshStock() {
        // Recomputes the normal stock from the current order with applyOrder.
        OrderDataCenter.getInstance().getNormalStock().applyOrder(OrderDataCenter.getInstance().getOrder());
    }

    @Override
    public void resolveGoods(Collection<String> uuidList) {
        // Stamps the modify time on each uuid found in the full goods map and skips unknown ones;
        // no refresh follows.
        if (CollectionUtils.isEmpty(uuidList)) {
            return;
        }
        Map<String, IGoods> goodsMap = getGoodsMap();
        if (CollectionUtils.isEmpty(goodsMap)) {
            return;
        }
        for (String uuid : uuidList) {
            IGoods goods = goodsMap.get(uuid);
            if (goods == null) {
                continue;
            }
            goods.setModifyTime(TimeManager2.getInstance().now());
        }
    }

    /**
     * 获取当前订单所有菜品，key为uuid
     *
     * @return 菜品Map
     */
    @Override
    public Map<String, IGoods> getGoodsMap() {
        // Returns the data center's map of every goods in the order, not the staged map that
        // dealData.getGoodsMap() exposes.
        return OrderDataCenter.getInstance().getAllGoodsMap();
    }

    /**
     * 拷贝一份菜品作为暂存菜加入订单
     *
     * @return Goods
     */
    @Override
    public IGoods requireGoods(IGoods goods) {
        if (goods == null) {
            return null;
        }

        // 1. 数量为0的不加入
        if (goods.getCount() <= 0) {
            return null;
        }
        // 2. 重量为0的不加入
        if (goods.isWeight() && Double.compare(goods.getWeight(), 0.001) < 0) {
            return null;
        }

        // 3. 判断是否重复
        IGoods oriGoods = resolveGoods(goods.getUUID());
        // A goods whose uuid already resolves in the order is rejected, so the same goods cannot
        // be staged twice. Earlier checks reject a count of 0 or less and a weighed goods below
        // 0.001.
        if (oriGoods != null) {
            Logger.error(TAG, "goods already exit");
            return null;
        }

        // 4. 拷贝一份菜品，状态改为暂存
        boolean isUnionGoods = goods instanceof UnionGoods;
        UnionGoods unionGoods;
        // For a union goods the deputy is deep-copied instead of the wrapper. The copy is marked
        // TEMP and takes the source's total count.
        IGoods clonedGoods = (isUnionGoods ? ((UnionGoods) goods).getDeputy() : goods).deepCopy();
        clonedGoods.setStatus(GoodsStatusEnum.TEMP);
        clonedGoods.setCount(goods.getCount());

        // 5. 联台时包装为联台菜品
        if (OrderManager.getInstance().isSettled()) {
            unionGoods = new UnionGoods(OrderManager.getInstance().getOrderIds());
            unionGoods.addUnion(clonedGoods);
            // When the OrderManager reports isSettled, a copied union goods has its sub-order id
            // cleared, and the source's per-order count or weight split is reapplied to the new
            // wrapper. A non-union source is spread with makeTree instead.
            if (isUnionGoods) {
                clonedGoods.setSubOrderId("");
                if (!unionGoods.isWeight()) {
                    UnionGoods mergeGoods = (UnionGoods) goods;
                    Map<String, Integer> countDetail = mergeGoods.getDistributeCountDetail();
                    unionGoods.distributeCount(countDetail);
                } else {
                    UnionGoods mergeGoods = (UnionGoods) goods;
                    unionGoods.distributeWeight(mergeGoods.getDistributedWeightDetail());
                }
            } else {
                unionGoods.makeTree();
            }
        } else {
            unionGoods = null;
        }

        IGoods targetGoods = unionGoods == null ? clonedGoods : unionGoods;
        // Stages directly and reports without calling clearGoods; cloneGoods and listGoods(List)
        // refresh once afterwards.
        dealData.getGoodsMap().put(targetGoods.getUUID(), targetGoods);
        reportGoodsAdded(targetGoods);

        return targetGoods;
    }

    private void updateChildrenStatus(IGoods parent) {
        updateChildrenStatusList(parent, parent.getComboGoodsList());
        updateChildrenStatusList(parent, parent.getSideGoodsList());
    }

    private void updateChildrenStatusList(IGoods parent, List<IGoods> childrenGoodsList) {
        if (CollectionUtils.isEmpty(childrenGoodsList)) {
            return;
        }
        long parentTime = parent.getCreatedTime();
        int size = childrenGoodsList.size();
        for (int i = size - 1; i >= 0; i--) {
            parentTime++;
            IGoods childGoods = childrenGoodsList.get(i);
            // 状态与父菜品一致
            childGoods.setStatus(parent.getStatus());
            // 时间在父菜品基础上递增
            childGoods.setCreatedTime(parentTime);
            childGoods.setModifyTime(parentTime);
            // 递归处理子菜品
            updateChildrenStatus(childGoods);
        }
    }


    /**
     * 用新菜品替换uuid对应的菜品
     *
     * @param uuid
     * @param newGoods
     * @return
     */
    @Override
    public IGoods resolveGoods(String uuid, IGoods newGoods) {
        // The new goods takes over the uuid and is put into the staged map, replacing any entry
        // there, then derived data is refreshed.
        newGoods.setUUID(uuid);
        newGoods.setModifyTime(TimeManager2.getInstance().now());
        IGoods oldGoods = dealData.getGoodsMap().get(uuid);
        dealData.getGoodsMap().put(uuid, newGoods);
        this.clearGoods();

        return newGoods;
    }

    @Override
    public IGoods resolveGoods(String uuid, Integer orderPart) {
        // Delegates the split of one goods by orderPart to the order.
        return dealData.getOrder().splitGoods(uuid, orderPart);
    }

    @Override
    public List<IGoods> findGoods(String uuid, Integer originalCount) {
        if (StringUtils.isEmpty(uuid)) {
            return Collections.emptyList();
        }

        IGoods originalGoods = this.resolveGoods(uuid);
        if (originalGoods == null) {
            return Collections.emptyList();
        }

        Map<String, List<IGoods>> uuidGoodsListMap;
        try {
            // Asks GoodsUtils to split one goods with the given count. A
            // CloneNotSupportedException or an empty split gives an empty list. Otherwise the list
            // holds the original goods first, followed by the split-off parts.
            Map<String, List<Integer>> countMap = Collections.singletonMap(uuid, Collections.singletonList(originalCount));
            uuidGoodsListMap = GoodsUtils.splitGoodsIntoMultiPart(dealData.getOrder(), countMap);
        } catch (CloneNotSupportedException e) {
            return Collections.emptyList();
        }

        List<IGoods> subGoods = uuidGoodsListMap.get(uuid);
        if (CollectionUtils.isEmpty(subGoods)) {
            return Collections.emptyList();
        }

        List<IGoods> resultList = new ArrayList<>(2);
        resultList.add(originalGoods);
        resultList.addAll(subGoods);
        return resultList;
    }

    @Override
    public List<IGoods> resolveGoods(@NonNull Map<String, Double> uuidWeightMap, @NonNull AtomicBoolean changed) {
        if (CollectionUtils.isEmpty(uuidWeightMap)) {
            return Collections.emptyList();
        }
        ArrayList<IGoods> goodsList = new ArrayList<>();
        HashMap<IGoods, BigDecimal> weightStockDeltaMap = new HashMap<>();
        List<IGoods> removeGoods = new ArrayList<>();
        changed.set(false);
        // Only goods already in the order with TEMP status are changed. A value of 0 or less
        // deletes the goods through listGoods and sets changed; a count goods takes the value
        // truncated, so 3.9 becomes count 3. Unchanged values are left out of the result.
        for (Map.Entry<String, Double> entry : uuidWeightMap.entrySet()) {
            String uuid = entry.getKey();
            double weight = entry.getValue();

            IGoods goods = resolveGoods(uuid);
            if (goods == null || goods.getStatus() != GoodsStatusEnum.TEMP) {
                continue;
            }

            if (Double.compare(weight, 0d) <= 0) {
                IGoods removedItem = listGoods(uuid);
                if (removedItem != null) {
                    changed.set(Boolean.TRUE);
                    goodsList.add(removedItem);
                    removeGoods.add(removedItem);
                }
                continue;
            }
            if (goods.isWeight()) {
                if (Double.compare(goods.getWeight(), weight) != 0) {
                    weightStockDeltaMap.put(goods, BigDecimal.valueOf(weight).subtract(BigDecimal.valueOf(goods.getWeight())));
                    goods.setWeight(weight);
                    goodsList.add(goods);
                }
            } else {
                if (Double.compare(goods.getCount(), weight) != 0) {
                    weightStockDeltaMap.put(goods, BigDecimal.valueOf(weight - goods.getCount()));
                    goods.setCount((int) weight);
                    goodsList.add(goods);
                }
            }
        }

        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyList();
        }

        // One clearGoods covers all updates and deletes, and only when something changed.
        clearGoods();

        return goodsList;
    }

    @Override
    public IGoods cloneGoods(IGoods goods) {
        // Stages a TEMP copy through requireGoods and refreshes only when the copy was accepted.
        IGoods mergeGoods = requireGoods(goods);
        if (mergeGoods != null) {
            clearGoods();
        }
        return mergeGoods;
    }

    @Override
    public List<IGoods> listGoods(List<IGoods> goodsList) {
        // Stages a copy of each accepted goods, skipping rejected ones, then refreshes once if any
        // was staged.
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyList();
        }

        List<IGoods> target = new ArrayList<>();
        for (IGoods goods : goodsList) {
            IGoods copiedGoods = requireGoods(goods);
            if (copiedGoods != null) {
                target.add(copiedGoods);
            }
        }

        if (!CollectionUtils.isEmpty(target)) {
            clearGoods();
        }
        return target;
    }

    public static boolean isAutoMergeEnabled() {
        // The auto-pack flag needs three things together: the keep-pack-all setting, an isSnack3
        // order and every current goods packed. Checking the packed state calls lookupGoods(),
        // which sorts the goods list in place.
        boolean o = DealInitializer.getInstance().isKeepPackAllGoodsState()
                && OrderDataCenter.getInstance().isSnack3()
                && GoodsUtils.getPackState(GoodsManager.getInstance().lookupGoods()) == OrderPackState.ALL_PACK;
        // A manual order always reports true, ignoring every other condition.
        if (OrderDataCenter.getInstance().getOrder().isManualOrder()) {
            return true;
        }

        // When the base condition fails, or the order is empty, the base result is returned
        // without the app-type check.
        if (!o || OrderUtils2.isOrderEmpty(OrderDataCenter.getInstance().getOrder())) {
            return o;
        }

        // 仅POS端保持整单打包状态
        boolean canSwitchPack = DealInitializer.getInstance().getAppType() == AppType.POS_WINDOWS
                || DealInitializer.getInstance().getAppType() == AppType.POS_ANDROID;
        // For a non-empty order the flag also needs a POS_WINDOWS or POS_ANDROID app type.
        o = o && canSwitchPack;
        return o;
    }

    /**
     * Stores the keep-pack-all setting that isAutoMergeEnabled reads first.
     */
    public static void setAutoMergeEnabled(boolean isKeepPackingState) {
        DealInitializer.getInstance().setKeepPackAllGoodsState(isKeepPackingState);
    }

    private static boolean isReportVisibilityEnabled() {
        return "1".equals(DealInitializer.getInstance().getOptConfigValue(POS_REPORT_VISIBILITY_CONFIG_KEY));
    }

    /**
     * The JVM initialises this holder class on first access, so getInstance creates the
     * GoodsManager lazily and only once, even across threads.
     */
    private static class InstanceHolder {
        private static final GoodsManager INSTANCE = new GoodsManager();
    }

}
