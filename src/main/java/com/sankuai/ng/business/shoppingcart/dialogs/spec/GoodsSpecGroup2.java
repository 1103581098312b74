/*
 * Holds the spec dialog's state for one goods item: the sku options, attribute groups from the
 * spu's production groups, price groups from the shop's production groups, and the per-group
 * selection in updateGroup. load must run first, since it fills the shared context that every
 * GoodsSkuSpec, SpecItem and GoodsSpecGroup built here receives and that refreshSelection and
 * refreshFromSpu read. load builds sku options from the spu's skus or a combo's discount group,
 * then the groups; refreshSelection rebuilds updateGroup from the goods' selected attribute ids.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.business.shoppingcart.vo.GoodsPropertyVo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;

/**
 * 菜品规格组
 */
public class GoodsSpecGroup2 implements KeyProvider, SpecGroup<GoodsSkuSpec> {

    private static final String TAG = "GoodsSpecVo";

    /**
     * Maps a group id to the selected item ids in that group; cleared by load and rebuilt by
     * refreshSelection.
     */
    @Getter
    private final UpdateGroup updateGroup = new UpdateGroup();

    /**
     * Shared with every spec and item built here; load sets its goods, group and dirty flag before
     * anything is built.
     */
    final SpecUpdateData context = new SpecUpdateData();

    /**
     * 当前选中的sku id
     */
    private long selectedSkuId;

    @Getter String specKey;
    @Getter GoodsSpu spu;
    /**
     * 是否可调整
     */
    @Getter boolean adjust;

    /**
     * 允许属性设置
     */
    @Getter boolean attrEnabled;

    @Getter boolean priceGroupEnabled;

    /**
     * 具体可选的sku
     */
    List<GoodsSkuSpec> skuSpecs = Collections.emptyList();

    /**
     * 商品属性
     */
    @Getter
    List<GoodsSpecGroup> attrSpecs = Collections.emptyList();

    /**
     * 商品增加价格
     */
    @Getter
    List<GoodsSpecGroup> priceSpecs = Collections.emptyList();

    /**
     * Returned by getLimit; stays null until setAttrCallback is called.
     */
    private SelectionLimit attrCallback;
    /**
     * When true both feature checks return false, so buildGroups leaves attribute and price groups
     * disabled.
     */
    private final boolean skipFeatures;

    public GoodsSpecGroup2() {
        this(false);
    }

    public GoodsSpecGroup2(boolean skipFeatures) {
        this.skipFeatures = skipFeatures;
    }

    @Override
    public List<GoodsSkuSpec> getItems() {
        return skuSpecs;
    }

    @Override
    public SelectionLimit getLimit() {
        return attrCallback;
    }

    public void setAttrCallback(SelectionLimit attrCallback) {
        this.attrCallback = attrCallback;
    }

    public void load(@NonNull IGoods goods, Order order) {
        load(goods, order, false);
    }

    /**
     * 加载商品的规格及属性
     */
    public void load(@NonNull IGoods goods, Order order, boolean combo) {
        long spuId = goods.getSpuId();
        spu = DealDataService.getInstance().getSpuById(spuId);
        context.goods = goods;
        context.group = updateGroup;
        // context is filled before the spu check, so it holds the goods even when the spu is not
        // found and nothing else is built.
        context.dirty = order.isAdjust();
        if (spu == null) {
            return;
        }
        updateGroup.clear();
        specKey = ConfigUtil.getOperationLabel(OperationEnum.OP_SKU_ATTR) + "-" + spu.getName();
        // The same spu id is looked up again; a miss here is logged, unlike the first lookup.
        GoodsSpu goodsSpu = DealDataService.getInstance().getSpuById(spuId);
        if (goodsSpu == null) {
            LogHelper.error(TAG, "not find spu by spuId " + spuId);
            return;
        }
        List<GoodsSku> skus = goodsSpu.getSkus();
        // Sku options appear only for a non-combo spu with more than one sku, or for a combo when
        // combo is true; otherwise skuSpecs is left as it was, empty on a fresh instance.
        if (skus != null && skus.size() > 1 && !goods.isCombo()) {
            buildSkuSpecs(skus);
        }else if(goods.isCombo() && combo) {
            addComboSkus(goods);
        }
        buildGroups(goodsSpu);
    }

    public void setSelectedSkuId(long selectedSkuId) {
        this.selectedSkuId = selectedSkuId;
    }

    public long getSelectedSkuId() {
        return selectedSkuId;
    }

    public void refreshSelection() {
        updateGroup.clear();
        // Needs load to have set context.goods; the selected sku follows the goods' current sku.
        setSelectedSkuId(context.getGoods().getSkuId());

        // With no sku options, attribute groups or price groups, updateGroup stays empty.
        if (CollectionUtils.isEmpty(skuSpecs)
                && CollectionUtils.isEmpty(attrSpecs)
                &&CollectionUtils.isEmpty(priceSpecs)
        ) {
            return;
        }
        Set<Long> selectAttrIds = new HashSet<>(context.getGoods().getSelectAttrIds());
        collectSelectedAttrs(selectAttrIds, attrSpecs);
        collectSelectedAttrs(selectAttrIds, priceSpecs);
    }

    /**
     * Records, per group, the ids of its items found in selectAttrIds, in the group's item order;
     * null groups, null items and groups with no hits are skipped.
     */
    private void collectSelectedAttrs(Set<Long> selectAttrIds, List<GoodsSpecGroup> specGroups) {
        for (GoodsSpecGroup item : specGroups) {
            if (item == null || CollectionUtils.isEmpty(item.getItems())) {
                continue;
            }
            List<Long> selectIds = new ArrayList<>();
            for (SpecItem specItem : item.getItems()) {
                if (specItem == null || !selectAttrIds.contains(specItem.getId())) {
                    continue;
                }
                selectIds.add(specItem.getId());
            }
            if (CollectionUtils.isEmpty(selectIds)) {
                continue;
            }
            // When an earlier attribute or price group already used this group id, its ids are
            // kept and the new ones appended. Example: attribute group 7 picks [1], price group 7
            // picks [3]; updateGroup maps 7 to [1, 3].
            if (updateGroup.containsKey(item.getGroupId())) {
                List<Long> oldSelectIds = updateGroup.get(item.getGroupId());
                List<Long> newSelectIds = new ArrayList<>();
                newSelectIds.addAll(oldSelectIds);
                newSelectIds.addAll(selectIds);
                updateGroup.put(item.getGroupId(), newSelectIds);
                continue;
            }
            updateGroup.put(item.getGroupId(), selectIds);
        }
    }

    /**
     * Rebuilds only the sku options, under the same more-than-one-sku and non-combo rule as load;
     * groups and selection are untouched, and context.goods must already be set.
     */
    public void refreshFromSpu(GoodsSpu spu) {
        if (spu == null) {
            return;
        }
        List<GoodsSku> skus = spu.getSkus();
        if (skus != null && skus.size() > 1 && !context.getGoods().isCombo()) {
            buildSkuSpecs(skus);
        }
    }

    private void buildSkuSpecs(List<GoodsSku> skus) {
        if (CollectionUtils.isEmpty(skus)) {
            return;
        }


        // Each sku becomes a GoodsSkuSpec on the shared context and gets its sku code from
        // GoodsHelper, and specs marked skuMissing are dropped; an empty input returned early
        // above keeps the current list.
        skuSpecs = Stream.of(skus)
                .map(SkuSpecMapper.of(this))
                .map(SkuSpecConfigurer.of(this))
                .filterNot(ValidSkuFilter.getInstance())
                .toList();

    }

    /**
     * Finds, in the config of the enclosing combo's sku, the discount group whose id equals this
     * goods' group id and builds sku options from its skus; the first match wins, and no match,
     * enclosing goods or config leaves skuSpecs unchanged.
     */
    private void addComboSkus(IGoods goods){
        long discountId = goods.getGroupId();
        IGoods enclosingGoods = goods.getEnclosingGoods();
        if ( enclosingGoods == null){
            return;
        }
        long skuId = enclosingGoods.getSkuId();
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        GoodsService goodsService = configService.getGoodsConfig();
        Goods2 comboGoodsConfig = goodsService.getSkuByIdAndVersion(skuId, 0);
        if (comboGoodsConfig != null && !CollectionUtils.isEmpty(comboGoodsConfig.getDiscounts())) {
            for (ComboSkuGroupConfig it : comboGoodsConfig.getDiscounts()) {
                if(it.getGroupId() == discountId){
                    Stream<? extends GoodsSkuDetail> skuStream = Stream.ofNullable(it.getSkuList());
                    // Each sku detail is resolved to its GoodsSku by id through the goods service.
                    Stream<GoodsSku> subSlu = skuStream.map(SkuLookupMapper.of(goodsService));
                    List<GoodsSku> subSluSpec = subSlu.toList();
                    buildSkuSpecs(subSluSpec);
                    return;
                }
            }
        }
    }

    private void buildGroups(GoodsSpu goodsSpu) {
        // Attribute groups come from the spu's own production groups and are built whatever the
        // feature flags say.
        attrSpecs = Stream.ofNullable(goodsSpu.getProductionGroups())
                .map(ProductionGroupMapper3.create(this))
                .toList();

        // Trace: with the attribute feature on, price groups are always built; with it off, they
        // are built only when the price feature is on and the spu has no attribute groups;
        // otherwise both flags go false.
        if (!isAttrFeatureEnabled() && (!isPriceFeatureEnabled() || !CollectionUtils.isEmpty(attrSpecs))){
            attrEnabled = false;
            priceGroupEnabled = false;
        }else {
            // Price groups draw on every production group in the shop config, not only the spu's.
            Collection<GoodsProductionGroup> groups = DealDataService.getGoodsConfigQuery().getAllProductionGroups();

            // Collected from the spu's own production groups; filterProductionGroup leaves out
            // shop items whose change key is in this set.
            Set<Long> groupIds = (Set<Long>) Stream.ofNullable(goodsSpu.getProductionGroups())
                    .flatMap(ProductionGroupConverter.getInstance()).map(ValueExtractor.getInstance()).collect(com.annimon.stream.Collectors.toSet());

            boolean isWeighted = spu.getSpuType() == GoodsSpuType.WEIGH_PRICE;

            priceSpecs = Stream.of(groups).map(GroupFilterFunction.create(this, groupIds, isWeighted))
                    .filterNot(GroupPredicate.getInstance()).toList();
            attrEnabled = true;
            priceGroupEnabled = true;
        }

        // 是否需要调整
        adjust = attrSpecs.size() > 0 || priceSpecs.size() > 0;
    }

    /**
     * The price changes (methods) of one production group.
     */
    static Stream<GoodsPriceChange> convertProductionGroup(GoodsProductionGroup group) {
        return Stream.ofNullable(group.getItems());
    }

    /**
     * One attribute group per production group of the spu. Selection follows the spu's method
     * group mode, and the group's own limits apply when it is multi-select.
     */
    static GoodsSpecGroup mapProductionGroup(GoodsSpecGroup2 dialog, GoodsProductionGroup group) {
        List<SpecItem> items = Stream.ofNullable(group.getItems())
                .map(ProductionGroupSkuMapper.of(dialog))
                .toList();
        // Reads dialog.spu, so it needs a dialog whose spu has been loaded.
        return attachItems(new GoodsSpecGroup(dialog.context, group, dialog.spu.getMaxPurchase(), items,
                group.isSelectType()), items);
    }

    /**
     * A shop-wide production group shown as a price group: the methods the spu already has are
     * left out, and weigh-price goods leave out percent increases. These groups place no count
     * limit.
     */
    static GoodsSpecGroup filterProductionGroup(GoodsSpecGroup2 dialog, Set items, boolean weighted,
                                                GoodsProductionGroup group) {
        // Example: for weighed goods PriceChangeFilter.of(false) removes percent increases; for
        // other goods of(true) removes nothing.
        List<SpecItem> specItems = Stream.ofNullable(group.getItems())
                .filterNot(change -> items.contains(change.getChangeKey()))
                .filterNot(PriceChangeFilter.of(!weighted))
                .map(ProductionGroupMapper2.of(dialog))
                .toList();
        return attachItems(new GoodsSpecGroup(dialog.context, group, dialog.spu.getMaxPurchase(), specItems,
                false), specItems);
    }

    /**
     * Groups without items are not shown.
     */
    static boolean isEmptyGroup(GoodsSpecGroup group) {
        return group == null || CollectionUtils.isEmpty(group.getItems());
    }

    /**
     * Gives each item a back reference to its group and returns the group unchanged.
     */
    private static GoodsSpecGroup attachItems(GoodsSpecGroup group, List<SpecItem> items) {
        for (SpecItem item : items) {
            item.setGroup(group);
        }
        return group;
    }

    /**
     * True only when an spu is loaded and it requires a method.
     */
    public boolean isSpuValid() {
        return spu != null && spu.isMethodRequired();
    }


    public SpecUpdateData getContext() {
        return context;
    }


    /**
     * False without goods; otherwise true when the goods' parent UUID differs from its own UUID.
     */
    public boolean isChildCombo(){
        return context.getGoods() != null && !StringUtils.contentEquals(context.getGoods().getParentUUID(), context.getGoods().getUUID());
    }

    public boolean isComboIncludeMethodChangePrice2(){
        return context.getGoods() != null && context.getGoods().isComboIncludeMethodChangePrice();
    }

    public boolean isComboIncludeSideGoodsPrice2(){
        return context.getGoods() != null && context.getGoods().isComboIncludeSideGoodsPrice();
    }

    public boolean isAttrFeatureEnabled() {
        return BusinessConfigHelper.isMethodDisplayAll() && !skipFeatures;
    }

    public boolean isPriceFeatureEnabled() {
        return BusinessConfigHelper.isMethodDisplayRelative() && !skipFeatures;
    }

    public boolean isWeighPrice(){
        return spu != null && spu.getSpuType() == GoodsSpuType.WEIGH_PRICE;
    }

    @Override
    public int getGroupType() {
        return GoodsGroupType.GOODS_GROUP_SPEC.getType();
    }

    @Override
    public int getItemCount() {
        return skuSpecs.size();
    }

    /**
     * Every instance yields the same key, since getTitle returns a constant.
     */
    @Override
    public long getUniqueKey() {
        return getTitle().hashCode();
    }

    @Override
    public long getGroupKey() {
        return -1;
    }

    /**
     * Lookups are not served by this group: both find methods return null.
     */
    @Override
    public GoodsPropertyVo findItem(long skuId) {
        return null;
    }

    @Override
    public GoodsPropertyVo findItemWithCount(long skuId, int count, boolean isFlag) {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return "规格";
    }
}
