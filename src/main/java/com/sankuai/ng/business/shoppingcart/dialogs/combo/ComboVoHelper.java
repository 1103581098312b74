/*
 * Builds and edits the in-dialog model of a combo dish: groups of candidate sub-items taken from
 * the combo's group configs, plus a temporary main goods whose combo goods list holds what the
 * user has picked. The constructor builds the template groups and, when an existing goods is being
 * edited, attaches its ordered sub-goods. It then either copies that goods or creates a
 * placeholder whose default picks come from a stock-driven selection. Every pick, removal and
 * count change is booked against a private duplicate of the default StockManager, while the
 * default-choice checks query the default stock directly. Each getComboGroups call returns fresh
 * copies of the template groups bound to the temp main goods' current sub-goods. So edits to the
 * templates, such as updateGroupInfo, replaceComboItems and setAllItemsSelectable, show up on the
 * next call.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.sankuai.ng.business.shoppingcart.sdk.operate.ComboGoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateConfigChecks;
import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpecValue;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.SettingSkuPriceType;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.goods.bean.CreateGoodsParam;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.StockRefreshListener;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ComboVoHelper {
    private static final String TAG = "ComboVoHelper";
    /**
     * Read only by expandWeightGoods; while false, a weighed item with several picked goods stays
     * a single row.
     */
    private static final boolean SPLIT_WEIGH_GOODS = false;
    /**
     * The goods passed in for editing; null when a new combo is being built.
     */
    private IGoods mainGoods;
    // 套餐商品信息
    Goods2 comboSpu;

    /**
     * Template groups: getComboGroupsForGoods only shows copies, while updateGroupInfo,
     * replaceComboItems and setAllItemsSelectable change these objects directly.
     */
    private List<ComboGroup2> comboGroups;

    // 套餐菜品
    private IGoods tempMainGoods;

    /**
     * Combo portion count used to scale sub-item stock figures; set by copyTempMainGoods,
     * createTempMainGoods and updateMainCount.
     */
    private int tempCount;
    /**
     * Requested portion count; createTempMainGoods treats 0 or less as "use the minimum quantity".
     */
    private int mainCount;
    // 开启选择套餐模式
    private boolean exchangeMode;

    /**
     * Working stock copy: all deductions and restores in this class go here, while canSelectItem
     * and buildSnapshot query the default stock itself.
     */
    StockManager stockManager = DealOperations.getStockOperation().getDefaultStock().duplicate();

    public ComboVoHelper(){
    }

    /**
     * Order matters: comboSpu must be set before attachGoodsToGroups reads its price type, and
     * comboGroups must exist before createTempMainGoods refreshes stock and picks defaults from
     * them.
     */
    public ComboVoHelper(TimedGoods<Goods2> comboSpu, IGoods mainGoods, boolean exchangeMode, int mainCount) {
        this.comboSpu = comboSpu.goods;
        comboGroups = buildComboGroups(comboSpu);

        this.mainGoods = mainGoods;
        if (mainGoods != null) {
            comboGroups = attachGoodsToGroups(mainGoods.getComboGoodsList(), comboGroups);
        }

        this.mainCount = mainCount;
        // A new combo gets a placeholder with default picks; an edited one gets a copy of its
        // first union entry with the edited count.
        this.tempMainGoods = mainGoods == null ? createTempMainGoods(comboSpu, comboGroups, this.mainCount) : copyTempMainGoods(mainGoods);

        this.exchangeMode = exchangeMode;
    }

    public ComboVoHelper(TimedGoods<Goods2> comboSpu, IGoods mainGoods, int mainCount) {
        this(comboSpu, mainGoods, false, mainCount);
    }

    public StockManager getStockManager() {
        return stockManager;
    }

    public IGoods getTempMainGoods2() {
        return this.tempMainGoods;
    }

    /**
     * The old working copy is refreshed and dropped, and a new duplicate with the listener
     * registered for goods settings takes its place. Only while the dialog stays open is the temp
     * main goods passed to removeGoods on the new copy; on close the new copy is left as
     * duplicated.
     */
    public void resetStockManager(boolean isCloseDialog, StockRefreshListener stockRefreshListener) {
        this.stockManager.refresh();
        this.stockManager = DealOperations.getStockOperation().getDefaultStock().duplicate();
        this.stockManager.addRefreshListener(stockRefreshListener, KtStockSettingType.GOODS);

        if (!isCloseDialog && this.tempMainGoods != null) {
            this.stockManager.removeGoods(tempMainGoods);
        }

    }

    /**
     * Also sets tempCount as a side effect, so stock scaling follows the edited goods' count.
     * Expects getUnions() to have at least one entry; the count is then set on the copy of the
     * first one.
     */
    public IGoods copyTempMainGoods(IGoods mainGoods) {
        if (mainGoods == null) {
            return null;
        }
        // 菜品数量赋值
        this.tempCount = mainGoods.getCount();

        IGoods unionGoods = mainGoods.getUnions().get(0);
        IGoods tempGoods = unionGoods.deepCopy();
        tempGoods.setCount(this.tempCount);
        return tempGoods;
    }


    /**
     * For each configured group, keeps only SKUs whose SPU still exists and is sellable, marking
     * an item as weighed when its SPU type is WEIGH_PRICE. Groups left with no items are logged
     * and dropped, so three configured groups with one fully stopped give two groups. Null input
     * or goods gives an empty list.
     */
    private List<ComboGroup2> buildComboGroups(TimedGoods<Goods2> comboSpu) {
        if (comboSpu == null || comboSpu.goods == null) {
            return Collections.emptyList();
        }

        List<ComboGroup2> groups = new ArrayList<>();

        for (ComboSkuGroupConfig groupConfig : comboSpu.goods.getDiscounts()) {
            ComboGroup2 group = new ComboGroup2(groupConfig);

            List<ComboItem> items = new ArrayList<>();
            for (GoodsSkuDetail comboSku : groupConfig.getSkuList()) {

                GoodsSpu goodsSpu = DealDataService.getGoodsDataService().getSpuBySkuId(comboSku.getSkuId());
                if (goodsSpu == null || !OperateConfigChecks.isGoodsSellable(goodsSpu)) continue;

                ComboItem item = new ComboItem(group, comboSku, goodsSpu.getCreator(), goodsSpu.getSpuType() == GoodsSpuType.WEIGH_PRICE);
                item.resetAmounts();
                items.add(item);
            }
            if (items.isEmpty()) {
                LogHelper.error(TAG, "分组\"", group.getDisplayName(), "\"所有子菜已停售或配置丢失，该分组不展示");
            } else {
                group.setItems(items);
                groups.add(group);
            }
        }

        return groups;
    }

    public List<ComboGroup2> attachGoodsToGroups(List<IGoods> goodsList, List<ComboGroup2> comboGroups) {

        // Either list empty means there is nothing to merge, so the groups come back as they are.
        if (CollectionUtils.isEmpty(comboGroups) || CollectionUtils.isEmpty(goodsList)) {
            LogHelper.error(TAG, "套餐再次编辑时数据缺失");
            return comboGroups;
        }
        // Only when manual pricing is set does buildGoodsSku carry the ordered goods' price into
        // fixed-group items.
        boolean manualPrice = SettingSkuPriceType.MANUAL == this.comboSpu.getSettingSkuPriceType();
        Map<Long, List<IGoods>> goodsGroupMap = this.groupGoodsById(goodsList);

        List<ComboGroup2> finalComboGroups = new ArrayList<>();
        for (ComboGroup2 groupVo : comboGroups) {
            // 分组下没有已点菜品时保持原分组
            if (!goodsGroupMap.containsKey(groupVo.getGroupId())) {
                finalComboGroups.add(groupVo);
                continue;
            }

            // This is the group's own list, so the additions and removals below change the group
            // in place before setItems stores it again.
            List<ComboItem> comboItems = groupVo.getItems();
            List<ComboItem> groupItems = this.buildGroupItems(goodsGroupMap, groupVo, manualPrice);
            if (!CollectionUtils.isEmpty(groupItems)) {
                comboItems.addAll(groupItems);
            }
            this.syncFixComboItems(goodsGroupMap, groupVo, comboItems);
            groupVo.setItems(comboItems);
            finalComboGroups.add(groupVo);
        }
        return finalComboGroups;
    }

    /**
     * Buckets goods by group id, keeping each bucket in list order; two goods of group 7 and one
     * of group 9 give {7:[a,b], 9:[c]}.
     */
    private Map<Long, List<IGoods>> groupGoodsById(List<IGoods> goodsList) {
        Map<Long, List<IGoods>> goodsGroupMap = new HashMap<>();
        for (IGoods goods : goodsList) {
            if (goodsGroupMap.containsKey(goods.getGroupId())) {
                goodsGroupMap.get(goods.getGroupId()).add(goods);
            } else {
                List<IGoods> tempList = new ArrayList<>();
                tempList.add(goods);
                goodsGroupMap.put(goods.getGroupId(), tempList);
            }
        }
        return goodsGroupMap;
    }

    /**
     * Creates items for ordered goods whose SKU is no longer among the group's configured items,
     * such as a sub-dish swapped in earlier. Several ordered goods of the same SKU yield one item,
     * because itemGoodsList records SKUs already handled. Goods whose SPU is gone are logged and
     * skipped.
     */
    private List<ComboItem> buildGroupItems(Map<Long, List<IGoods>> goodsGroupMap, ComboGroup2 groupVo, boolean manualPrice) {
        long groupId = groupVo.getGroupId();
        boolean isFix = ComboSkuGroupType.FIX_COMBO == groupVo.getType();

        List<ComboItem> comboItems = new ArrayList<>();
        List<IGoods> goodsList = goodsGroupMap.get(groupId);
        List<ComboItem> skuItems = groupVo.getItems();
        List<Long> skuIdList = new ArrayList<>();
        for (ComboItem comboItem : skuItems) {
            skuIdList.add(comboItem.getSkuId());
        }
        List<Long> itemGoodsList = new ArrayList<>();
        for (IGoods goods : goodsList) {
            if (!skuIdList.contains(goods.getSkuId()) &&  !itemGoodsList.contains(goods.getSkuId())) {
                GoodsSkuDetail comboSku = this.buildGoodsSku(goods, isFix, manualPrice);

                GoodsSpu goodsSpu = DealDataService.getGoodsDataService().getSpuBySkuId(goods.getSkuId());
                if (goodsSpu == null) {
                    LogHelper.error(TAG, "goodsSpu is null,goodSkuId = " + goods.getSkuId());
                    continue;
                }
                // The timed sku must exist for every ordered sku here.
                ComboItem item = new ComboItem(groupVo, comboSku, goodsSpu.getCreator(), goodsSpu.getSpuType() == GoodsSpuType.WEIGH_PRICE);
                item.resetAmounts();
                TimedGoods<GoodsSku> timedGoods = DealOperations.getShoppingCartOperation().getTimedSku(comboSku.getSkuId());
                // The timed SKU's start time becomes the item's sort sequence.
                item.setSequence(timedGoods.startTime);

                item.setDisplayPrice(GoodsHelper.getPrice(goods, false));
                if(timedGoods.goods != null){
                    // A SKU name is shown as label only when its SPU has more than one SKU; a
                    // single-SKU SPU gets an empty label.
                    String label = goodsSpu.getSkus() != null && goodsSpu.getSkus().size() > 1 ? timedGoods.goods.getName() : "";
                    item.setLabel(label);
                }
                // Locked marks these added items; queryGoodsForItem passes this flag on as the
                // exchange-goods option.
                item.setLocked(true);
                comboItems.add(item);
                itemGoodsList.add(goods.getSkuId());
            }
        }
        return comboItems;
    }

    /**
     * Runs for fixed groups only: each item must match an ordered goods by SKU or it is removed,
     * and matched items take their state from that goods. The loop runs backwards so index removal
     * does not skip the next item. With two goods of one SKU, the later one in the list wins.
     */
    private void syncFixComboItems(Map<Long, List<IGoods>> goodsGroupMap, ComboGroup2 groupVo, List<ComboItem> comboItems) {
        if (ComboSkuGroupType.FIX_COMBO != groupVo.getType()) {
            return;
        }

        List<IGoods> goodsList = goodsGroupMap.get(groupVo.getGroupId());

        Map<Long, IGoods> goodsMap = new HashMap<>();
        for (IGoods goods : goodsList) {
            goodsMap.put(goods.getSkuId(), goods);
        }

        for (int i = comboItems.size() - 1; i >= 0; i--) {
            ComboItem item = comboItems.get(i);
            IGoods goods = goodsMap.get(item.getSkuId());
            if (goods == null) {
                comboItems.remove(i);
            } else {
                item.syncWithGoods(goods);
            }
        }
    }

    /**
     * Puts ordered-goods values into the sku builder's slots: weight and price take the goods
     * count for fixed groups and 1.0 otherwise, and the create-time slot takes the goods price
     * only for manual-priced fixed groups, else -1. Spec values come from the SPU's promotions, or
     * an empty list when the SPU is missing.
     */
    public GoodsSkuDetail buildGoodsSku(IGoods goods, boolean isFix, boolean manualPrice) {
        GoodsSkuDetail.Builder2 builder = new GoodsSkuDetail.Builder2();

        GoodsSpu goodsSpu = DealDataService.getGoodsDataService().getSpuBySkuId(goods.getSkuId());
        List<GoodsSpecValue> specValues = new ArrayList<>();
        if(goodsSpu == null) {
            LogHelper.error(TAG, "goodsSpu is null,goodSkuId = " + goods.getSkuId());
        } else {
            specValues = goodsSpu.getPromotions();
        }


        return builder.setSkuId(goods.getSkuId())
                .setDiscountable(false)
                .setGift(false)
                .setStock(0L)
                .setWeight(isFix ? goods.getCount() : 1.0)
                .setPrice(isFix ? goods.getCount() : 1.0)
                .setCreateTime(manualPrice && isFix ? goods.getPrice() : -1L)
                .setUpdateTime(goods.getSpuId())
                .setRemark(goods.getSpuName())
                .setCategoryId(goods.getDefaultPrice())
                .setBrandId(0L)
                .setSpecValues(specValues)
                .build();
    }

    private IGoods createTempMainGoods(TimedGoods<Goods2> goods2, List<ComboGroup2> comboGroups, int count) {
        // The minimum quantity is multiplied by the number of sub-orders when orders are merged,
        // so a minimum of 1 with 3 sub-orders gives 3.
        int defaultCount = (int) GoodsConfigHelper.getSpuMinQuantity(goods2.goods);
        if(DealOperations.getOrderOperation().isMergeEnabled()){
        //判断是否拆单分摊
            defaultCount = defaultCount* DealOperations.getOrderOperation().getOrderSnapshot().getSubOrderIds().size();
        }
        // An explicit positive count wins over the computed default.
        this.tempCount = count <= 0 ? defaultCount : count;

        // Must run after tempCount is set, since item stock status is computed from it.
        this.refreshStockStatus(comboGroups);

        // 创建一个菜品占位
        ComboItemChoice comboItemChoice = this.buildComboItemChoice(comboGroups, this.tempCount, true);

        // With no stock-backed pick, every item is passed as a choice just so the goods can be
        // created, and its combo list is then emptied so nothing shows as picked.
        boolean noChoice = false;
        if(CollectionUtils.isEmpty(comboItemChoice.getMap())){
           // 按库存无法选品时，按照默认模式
            comboItemChoice = this.buildComboChoice(comboGroups, false);
            noChoice = true;
        }

        IGoods goods = DealOperations.getShoppingCartOperation().createTempComboGoods(this.tempCount, goods2.goods.getCreatedTime(), comboItemChoice);
        if (goods == null) {
            LogHelper.error(TAG, "createTempMainGoods:获取的菜品为null");
            return goods;
        }
        if(noChoice){
            goods.setComboGoodsList(new ArrayList<>());
        }
        // The whole placeholder count is deducted from the working stock copy; updateMainCount
        // later books only the difference.
        this.stockManager.removeGoodsCount(goods, BigDecimal.valueOf(goods.getCount()));

        return goods;
    }

    public Goods2 getComboSpu() {
        return comboSpu;
    }

    public void setComboSpu(Goods2 comboSpu) {
        this.comboSpu = comboSpu;
    }

    /**
     * With isReset false every item of every group becomes a choice with its display count. With
     * isReset true only items passing checkItemSelectable with gifts allowed and
     * isSelectComboValid are kept.
     */
    public ComboItemChoice buildComboChoice(List<ComboGroup2> comboGroups, boolean isReset) {
        ComboItemChoice choice = com.annimon.stream.Stream.of(comboGroups)
                .flatMap(ComboVoHelper::getGroupItems)
                .filter(item -> matchesFlag(this, isReset, item))
                .filter(item -> matchesInverseFlag(this, isReset, item))
                .collect(ComboItemChoice::builder, (builder, item) -> buildChoice(this, builder, item))
                .build();
        return choice;
    }

    static com.annimon.stream.Stream<ComboItem> getGroupItems(ComboGroup2 group) {
        return com.annimon.stream.Stream.of(group.getItems());
    }

    static boolean matchesFlag(ComboVoHelper chooser, boolean isReset, ComboItem item) {
        return !isReset || chooser.checkItemSelectable(item, true);
    }

    static boolean matchesInverseFlag(ComboVoHelper chooser, boolean isReset, ComboItem item) {
        return !isReset || chooser.isSelectComboValid(item);
    }

    /**
     * Weighed items also carry their unit amount so the created goods gets a weight.
     */
    static void buildChoice(ComboVoHelper chooser, ComboItemChoice.Builder builder, ComboItem item) {
        GoodsSpecs specs = new GoodsSpecs(item.getConfig().getSkuId(), chooser.comboSpu.getCreatedTime(), item.getGroupId());
        if (item.isWeighed()) {
            builder.put(specs, item.getDisplayCount(), item.getUnitAmountDouble());
        } else {
            builder.put(specs, item.getDisplayCount());
        }
    }

    /**
     * 根据库存来选品
     * @param isReset 重置
     */
    public ComboItemChoice buildComboItemChoice(List<ComboGroup2> comboGroups, int comboCount, boolean isReset){
        ComboItemChoice.Builder choiceBuilder = ComboItemChoice.builder();
        // 使用占位，计算各个菜品总库存
        Map<Long, BigDecimal> skuPriceMap =
                this.calcGroupStockMap(comboGroups, comboCount);

        for (ComboGroup2 group : comboGroups) {
            List<ComboItem> items = group.getItems();
            if (CollectionUtils.isEmpty(items)) {
                continue;
            }

            long groupId = group.getGroupId();
            if (ComboSkuGroupType.FIX_COMBO == group.getType()) {
                for (ComboItem item : items) {
                    if (item.isPinned()) {
                        this.putChoice(item, choiceBuilder, groupId, 1);
                    }
                }
            } else {
                this.putGroupChoices(choiceBuilder, skuPriceMap, comboCount, group, isReset);
            }
        }
        return choiceBuilder.build();
    }

    /**
     * Only select-combo items that are gift or discountable and still have no goods are tested;
     * they pass unless their stock status says shortage. Everything else passes.
     */
    private boolean isSelectComboValid(ComboItem item) {
        if (item.getGroupType() == ComboSkuGroupType.SELECT_COMBO) {
            GoodsSkuDetail sku = item.getConfig();
            if (sku != null && (sku.isGift() || sku.isDiscountable()) && item.getFirstGoods() == null) {
                return item.getStockStatus() == null || !item.getStockStatus().isShortage();
            }
        }
        return true;
    }

    /**
     * 计算各个菜品总库存
     *
     * @param comboCount  套餐份数
     * @return 各菜品的占位库存
     */
    private Map<Long, BigDecimal> calcGroupStockMap(List<ComboGroup2> comboGroups, int comboCount) {
        Map<Long, BigDecimal> stockQuantityMap = new HashMap<>();

        for (ComboGroup2 group : comboGroups) {
            List<ComboItem> goodsList = group.getItems();
            if (CollectionUtils.isEmpty(goodsList)) {
                continue;
            }

            for (ComboItem item : goodsList) {
                GoodsSkuDetail sku = item.getConfig();
                if (!this.checkItemSelectable(item, false)) {
                    continue;
                }
                // 判断库存
                if (!canSelectItem(item, comboCount, stockQuantityMap)) continue;

                // 子菜数量计算
                this.addStockUsage(item, stockQuantityMap, sku.getSkuId(), comboCount);

                item.setPinned(true);
            }
        }
        return stockQuantityMap;
    }

    /**
     * 判断当前是否可选
     */
    private boolean canSelectItem(ComboItem comboItem, int comboCount, Map<Long, BigDecimal> stockQuantityMap) {
        // 这两类应用不做库存校验
        if (AppInfo.appType == 58 ||
                AppInfo.appType == 45) {
            return true;
        }
        long skuId = comboItem.getSkuId();
        // 比例称重
        BigDecimal weight = comboItem.isWeighed() ? comboItem.getUnitAmount().multiply(BigDecimal.valueOf(comboCount)) : BigDecimal.valueOf((long) comboCount * comboItem.getDisplayCount());
        // 加上已经占用的菜品库存
        BigDecimal skuStockCount = weight.add(stockQuantityMap.containsKey(skuId) ? stockQuantityMap.get(skuId) : BigDecimal.ZERO);

        StockResult stockResult =
                DealOperations.getStockOperation().getDefaultStock().checkStock(new StockQuery(KtStockType.SKU, skuId, skuStockCount));

        if (KtGoodsStockTypeEnum.NONE != stockResult.getType()) {
            // 库存不足
            if (!stockResult.isEnough() && !stockResult.isUnlimited()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 填充占位库存数量
     */
    private void addStockUsage(ComboItem comboItem, Map<Long, BigDecimal> stockQuantityMap, long skuId, int comboCount) {
        BigDecimal skuUsage = stockQuantityMap.containsKey(skuId) ? stockQuantityMap.get(skuId) : BigDecimal.ZERO;

        if(comboItem.isWeighed()){
            stockQuantityMap.put(skuId, BigDecimal.valueOf(comboItem.getUnitAmountDouble()).multiply(BigDecimal.valueOf(comboCount)).add(skuUsage));
        }else{
            stockQuantityMap.put(skuId, BigDecimal.valueOf((long) comboCount * comboItem.getDisplayCount()).add(skuUsage));
        }

    }

    /**
     * Per-group default picks based on the group snapshot. When the snapshot stays within the
     * group limit, discountable pinned items get their counted share plus one and items with a
     * count are pinned at that count. Otherwise only fixed-or-required pinned items and counted
     * gift items are taken once. In both branches the remaining items are unpinned and, when not
     * resetting, still listed as unselected entries.
     */
    private void putGroupChoices(ComboItemChoice.Builder choiceBuilder,
                                 Map<Long, BigDecimal> skuPriceMap, int comboCount, ComboGroup2 group,
                                 boolean isReset) {

        List<ComboItem> goodsList = group.getItems();
        if (CollectionUtils.isEmpty(goodsList)) return;

        long groupId = group.getGroupId();
        ComboSnapshot snapshot = buildSnapshot(skuPriceMap, goodsList, comboCount, group);
        boolean flag = snapshot.isLimited();
        Map<Long, Integer> skuPickedMap = snapshot.getSelectedCounts() == null ? new HashMap<>() : snapshot.getSelectedCounts();
        // When the snapshot is out of bounds this is the copy taken before it ran, so the
        // addStockUsage call below updates that copy and not the caller's map.
        Map<Long, BigDecimal> skuStockMap = snapshot.getPrices();
        if (flag) {
            for (ComboItem item : goodsList) {
                long skuId = item.getSkuId();
                if (item.getConfig().isDiscountable() && item.isPinned()) {
                    this.putChoice(item, choiceBuilder, groupId, skuPickedMap.containsKey(skuId) ? skuPickedMap.get(skuId) + 1 : 1);
                } else {
                    if (skuPickedMap.containsKey(skuId)) {
                        item.setPinned(true);
                        this.putChoice(item, choiceBuilder, groupId, skuPickedMap.get(skuId));
                    } else {
                        item.setPinned(false);
                        if(!isReset){
                            this.putChoiceWithFlag(item, choiceBuilder, groupId, 1, false);
                        }
                    }
                }
            }
        } else {
            for (ComboItem item : goodsList) {
                long skuId = item.getSkuId();

                if (item.isFixOrRequired() && item.isPinned()) {
                    this.putChoice(item, choiceBuilder, groupId, 1);
                } else if (item.getConfig().isGift() && skuPickedMap.containsKey(skuId)) {
                    item.setPinned(true);
                    this.addStockUsage(item, skuStockMap, skuId, comboCount);
                    this.putChoice(item, choiceBuilder, groupId, 1);
                } else {
                    item.setPinned(false);
                    if(!isReset){
                        this.putChoiceWithFlag(item, choiceBuilder, groupId, 1, false);
                    }
                }
            }
        }
    }

    /**
     * Simulates filling the group within maxCount minus already locked discountable items,
     * checking default stock per SKU. Each eligible item asks for min(remaining slots, or 1 when
     * none are left, single-SKU max) portions. For example maxCount 3, repeats allowed, SKU max 5,
     * one portion of display count 1: the first item takes 3 and leaves 0, the next still asks 1
     * and drives remain to -1, so the group is out of bounds. Puts go straight into the caller's
     * map; copyMap is what is reported back when out of bounds.
     */
    private ComboSnapshot buildSnapshot(Map<Long, BigDecimal> skuPriceMap, List<ComboItem> goodsList, int comboCount, ComboGroup2 group) {
        Map<Long, BigDecimal> initMap = skuPriceMap;
        // 保留未修改的副本，超出限制时返回
        Map<Long, BigDecimal> copyMap = new HashMap<>(skuPriceMap);
        Map<Long, Integer> countMap = new HashMap<>();
        // 赠菜
        List<ComboItem> fixGoodsList = new ArrayList<>();
        // 已经锁定的可优惠菜品
        List<ComboItem> lockedItems = new ArrayList<>();
        int maxCount = group.getMaxCount();
        // 是否开启单品允许多选
        boolean isAllowRepeat = group.isAllowRepeat();

        for (ComboItem item : goodsList) {
            if (item.getConfig().isGift()) {
                fixGoodsList.add(item);
            }
            if (item.getConfig().isDiscountable() && item.isPinned()) {
                lockedItems.add(item);
            }
        }

        // 剩余可选数量
        int remain = maxCount - lockedItems.size();
        // 是否未超出限制，true=未超出
        boolean inBounds = true;
        // 最后处理的菜品是否还能再加一份
        boolean pinned = false;

        for (ComboItem item : goodsList) {
            int skuSelectMaxCount = ComboGoodsHelper.getMaxSelectCount(item.getConfig());

            // Items are counted when the group allows repeats and the SKU's max is not 1, or when
            // the item is neither fixed nor required.
            if (((isAllowRepeat && skuSelectMaxCount != 1)) || !item.isFixOrRequired()) {
                long skuId = item.getSkuId();

                BigDecimal skuCount = item.isWeighed() ? item.getUnitAmount().multiply(BigDecimal.valueOf(comboCount)) : BigDecimal.valueOf((long) comboCount * item.getDisplayCount());
                boolean containsKey = skuPriceMap.containsKey(skuId);
                BigDecimal oldCount = containsKey ? skuPriceMap.get(skuId) : BigDecimal.ZERO;

                // singleGoodsMax 单品允许使用数量
                int singleGoodsMax = skuSelectMaxCount - (containsKey ? skuCount.intValue() : 0);

                // 限制 添加的数量 =  min(当前剩余数量, 单品允许使用最大数量)
                BigDecimal countForGoods = BigDecimal.valueOf(Math.min(remain > 0 ? remain : 1, singleGoodsMax));
                BigDecimal goodsStock = isAllowRepeat ? countForGoods.multiply(skuCount).add(oldCount) : skuCount.add(oldCount);
                StockResult checkResult = DealOperations.getStockOperation().getDefaultStock().checkStock(new StockQuery(KtStockType.SKU, skuId, goodsStock));

                // On a shortage, the item still gets floor((remaining − reserved) / per-combo use)
                // portions if at least one fits. With 5 remaining, 1 reserved and 2 per combo that
                // is 2. If not even one fits, nothing is recorded for it.
                if (KtGoodsStockTypeEnum.NONE != checkResult.getType() && !checkResult.isEnough() && !checkResult.isUnlimited()) {
                    // 库存不足时，按剩余库存计算可选份数
                    if (checkResult.getRemaining().subtract(oldCount).subtract(skuCount).compareTo(BigDecimal.ZERO) >= 0) {
                        int count = checkResult.getRemaining().subtract(oldCount).divide(skuCount, RoundingMode.FLOOR).intValue();
                        countMap.put(skuId, count);
                        skuPriceMap.put(skuId, BigDecimal.valueOf(count).multiply(skuCount).add(oldCount));
                        remain -= count;
                        pinned = false;
                    }
                } else {
                    // pinned notes whether this last counted item could take one more portion
                    // within its cap and stock; it is cleared by a shortage branch and left
                    // untouched by skipped items.
                    int count = countForGoods.intValue();
                    // 判断能否再增加一份
                    pinned = count + 1 <= singleGoodsMax &&
                            isAllowRepeat &&
                            (KtGoodsStockTypeEnum.NONE == checkResult.getType() || checkResult.isUnlimited() || (checkResult.getRemaining() != null && checkResult.getRemaining().compareTo(BigDecimal.valueOf(count + 1).multiply(skuCount)) >= 0));
                    countMap.put(skuId, count > 0 && isAllowRepeat ? count : 1);
                    skuPriceMap.put(skuId, goodsStock);

                    if (count > 0) {
                        if (isAllowRepeat) {
                            // 单品可重复选择时
                            remain -= count;
                        } else {
                            remain--;
                        }
                    } else {
                        // A zero portion count means no slot fits, which marks the group out of
                        // bounds through the check below.
                        remain = -1;
                    }
                }

                if ((remain < 0) && inBounds) {
                    inBounds = false;
                }
            }
        }
        // A group that fits exactly but whose last item could still grow, with more than one SKU
        // counted, is also treated as out of bounds.
        if (inBounds && pinned && countMap.size() > 1) {
            inBounds = false;
        }

        return new ComboSnapshot.ComboSnapshotBuilder()
                .setLimited(inBounds)
                .setPrices(!inBounds ? copyMap : initMap)
                .setSelectedItems(fixGoodsList)
                .setOtherItems(lockedItems)
                .setSelectedCounts(countMap)
                .build();
    }

    private void putChoice(ComboItem item, ComboItemChoice.Builder builder, long groupId, int count) {
        this.putChoiceWithFlag(item, builder, groupId, count, true);
    }

    /**
     * Weighed items scale both portion count and amount by count; the last builder argument is the
     * inverse of flag, so putChoice passes false and the unselected entries in putGroupChoices
     * pass true. A null item or builder adds nothing.
     */
    private void putChoiceWithFlag(ComboItem item, ComboItemChoice.Builder builder, long groupId, int count, boolean flag) {
        if (item == null || builder == null) {
            return;
        }

        GoodsSpecs goodsSpecs = new GoodsSpecs(item.getSkuId(), comboSpu.getCreatedTime(), groupId);

        if (item.isWeighed()) {
            builder.put(goodsSpecs, item.getDisplayCount() * count, count * item.getUnitAmountDouble(), !flag);
        } else {
            builder.put(goodsSpecs, count * item.getDisplayCount(), !flag);
        }
    }

    // 校验 ComboItemVo 是否有效
    private boolean checkItemSelectable(ComboItem comboItem, boolean gift) {
        GoodsSkuDetail skuDetail = comboItem.getConfig();

        GoodsSpu goodsDetail = DealDataService.getGoodsDataService().getSpuBySkuId(skuDetail.getSkuId());

        if (goodsDetail == null || !OperateConfigChecks.isGoodsSellable(goodsDetail)) {
            return false;
        }

        boolean selectable = comboItem.getGroupType() == ComboSkuGroupType.FIX_COMBO ? true : skuDetail.isDiscountable();
        if (gift) {
            selectable = selectable || skuDetail.isGift();
        }

        return selectable;
    }

    /**
     * Works on copies of the templates: stock status is refreshed first, then the given goods'
     * sub-goods are bound, and the result is logged. With no template groups the empty list itself
     * is returned.
     */
    public List<ComboGroup2> getComboGroupsForGoods(IGoods mainGoods, boolean exchangeMode) {
        if (CollectionUtils.isEmpty(this.comboGroups)) {
            LogHelper.error(TAG, "把创建的模版子菜attach到item上面,数据错误");
            return comboGroups;
        }

        List<ComboGroup2> showGroups = this.copyComboGroups();

        // 刷新菜品的库存状态
        this.refreshStockStatus(showGroups);

        this.bindGoodsToGroupList(showGroups, mainGoods);

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("套餐VO数据，List<ComboGroupVo>=");
        if (showGroups != null && !showGroups.isEmpty()) {
            for (int i = 0; i < showGroups.size(); i++) {
                logBuilder.append("\n").append(i).append(".").append(showGroups.get(i).toString());
            }
        } else {
            logBuilder.append("showGroups==null");
        }
        LogHelper.info("Combo-Case", logBuilder.toString());

        return showGroups;
    }

    /**
     * Every item in every group is passed to an ItemQuantityConsumer built with this helper and
     * the current tempCount.
     */
    private void refreshStockStatus(List<ComboGroup2> groups) {
        LogHelper.info(TAG, "更新菜品的库存状态，用来更新按钮是否可以点击");
        int comboQuantity = this.tempCount;
        com.annimon.stream.Stream.of(groups)
                .flatMap(group -> com.annimon.stream.Stream.of(group.getItems()))
                .forEach(ItemQuantityConsumer.of(this, comboQuantity));
    }

    /**
     * Queries the working stock copy for display count × portions, e.g. 2 × 3 = 6. Unit amount
     * comes from the item only when it is fixed or required and is 1 otherwise, and the result is
     * stored as the item's stock status.
     */
    static void applyIndex(ComboVoHelper chooser, int comboQuantity, ComboItem item) {
        BigDecimal count = new BigDecimal(item.getDisplayCount() * comboQuantity);
        BigDecimal unitAmount = item.isFixOrRequired() ? item.getUnitAmount() : BigDecimal.ONE;
        item.setStockStatus(GoodsStockUtil.buildStockResult(
                chooser.stockManager.queryStock(new StockQuery(KtStockType.SKU, item.getSkuId(), count, unitAmount)),
                item.getPortionLabel()));
    }


    /**
     * Changes the template groups, so the new name and required flag appear from the next
     * getComboGroups call on.
     */
    public void updateGroupInfo(ComboGroup2 group, boolean required, String name) {
        for (ComboGroup2 cg : comboGroups) {
            if (cg.getGroupId() == group.getGroupId()) {
                cg.setRequired(required);
                cg.setName(name);
            }
        }
    }


    private List<ComboGroup2> copyComboGroups() {
        List<ComboGroup2> copies = new ArrayList<>();
        for (ComboGroup2 group : this.comboGroups) {
            copies.add(ComboGroup2.copy(group));
        }
        return copies;
    }

    // 填充商品
    private void bindGoodsToGroupList(List<ComboGroup2> groupList, IGoods mainGoods) {
        if (mainGoods == null) {
            return;
        }

        Map<GoodsSpecs, List<IGoods>> goodsGroupMap = this.groupComboGoods(mainGoods);
        this.bindGoodsToGroups(goodsGroupMap, groupList);
        this.fillGroupItems(groupList);
    }

    /**
     * Items with zero or one goods are kept as they are; items with more are replaced by the rows
     * expandWeightGoods or expandSingleGoods return.
     */
    private void fillGroupItems(List<ComboGroup2> groupVos) {
        List<ComboItem> tempComboItems;

        for (ComboGroup2 groupVo : groupVos) {
            tempComboItems = new ArrayList<>();
            List<ComboItem> comboItemVos = groupVo.getItems();
            for (ComboItem itemVo : comboItemVos) {
                if (this.hasMultipleGoods(itemVo)) {
                    tempComboItems.addAll(itemVo.isWeighed() ? this.expandWeightGoods(itemVo) : this.expandSingleGoods(itemVo));
                } else {
                    tempComboItems.add(itemVo);
                }
            }
            groupVo.setItems(tempComboItems);
        }
    }

    private boolean hasMultipleGoods(ComboItem itemVo) {
        if (itemVo == null) {
            return false;
        }
        return !CollectionUtils.isEmpty(itemVo.getSelectedGoods()) && itemVo.getSelectedGoods().size() != 1;
    }

    /**
     * Returns one copy of the item per selected goods with that goods added, so three goods give
     * three rows.
     */
    private List<ComboItem> expandSingleGoods(ComboItem itemVo) {
        List<ComboItem> itemVos = new ArrayList<>();
        for (IGoods goods : itemVo.getSelectedGoods()) {
            ComboItem item = itemVo.copy();
            item.addGoods(goods);
            itemVos.add(item);
        }
        return itemVos;
    }

    /**
     * While SPLIT_WEIGH_GOODS is false the original item is returned as the only row and the copy
     * made above goes unused.
     */
    private List<ComboItem> expandWeightGoods(ComboItem itemVo) {
        List<ComboItem> itemVos = new ArrayList<>();

        ComboItem item = itemVo.copy();

        // 配置开启时，每个已选称重商品拆成单独的子菜
        // The business config served here has no such setting, so it reads as off.
        if (SPLIT_WEIGH_GOODS) {
            for (IGoods goods : itemVo.getSelectedGoods()) {
                item.addGoods(goods);
                itemVos.add(item);
                item = itemVo.copy();
            }
        } else {
            itemVos.add(itemVo);
        }

        return itemVos;
    }

    /**
     * Each item is copied and pointed at its group, then gets the goods stored under its key, or
     * null when none were found. Each group also gets a new holder. The key's middle part is
     * comboSpu.getCreatedTime(), so it finds goods only where that equals the main goods'
     * getSkuId() used by groupComboGoods.
     */
    private void bindGoodsToGroups(Map<GoodsSpecs, List<IGoods>> goodsGroupMap,
                                   List<ComboGroup2> groupVos) {
        for (ComboGroup2 groupVo : groupVos) {
            List<ComboItem> tempItems = new ArrayList<>();
            for (ComboItem itemVo : groupVo.getItems()) {
                List<IGoods> tempGoods = goodsGroupMap.get(
                        new GoodsSpecs(itemVo.getSkuId(),  comboSpu.getCreatedTime(),itemVo.getGroupId()));
                ComboItem tempItem = itemVo.copy();
                tempItem.setGroup(groupVo);
                tempItem.setSelectedGoods(tempGoods);
                tempItems.add(tempItem);
            }
            groupVo.setItems(tempItems);

            groupVo.setHolder(new ComboGroupHolder(groupVo));
        }
    }

    /**
     * Sorts the main goods' own combo list in place by created time, ascending, so each key's
     * goods end up oldest first. removeLastGoods relies on that order when it takes the last one
     * as the newest.
     */
    private Map<GoodsSpecs, List<IGoods>> groupComboGoods(IGoods goods) {
        Map<GoodsSpecs, List<IGoods>> goodsGroupMap = new HashMap<>();

        Collections.sort(goods.getComboGoodsList(), new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareGoods((IGoods) o1, (IGoods) o2);
            }

            public int compareGoods(IGoods good1, IGoods good2) {
                return Long.compare(good1.getCreatedTime(), good2.getCreatedTime());
            }
        });

        for (IGoods tempGoods : goods.getComboGoodsList()) {
            // Keyed by sub-goods SKU, main goods SKU and group, so one SKU picked in two groups
            // stays apart.
            GoodsSpecs key = new GoodsSpecs(tempGoods.getSkuId(), goods.getSkuId(), tempGoods.getGroupId());

            List<IGoods> tempList = goodsGroupMap.get(key);
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            tempList.add(tempGoods);
            goodsGroupMap.put(key, tempList);
        }
        return goodsGroupMap;
    }

    // 通过组 id 寻找组
    private ComboGroup2 findGroupById(List<ComboGroup2> groupVos, long uid) {
        return com.annimon.stream.Stream.ofNullable(groupVos)
                .filter(group -> isGroupIdMatch(uid, group))
                .findFirst()
                .orElse(null);
    }

    static boolean isGroupIdMatch(long groupId, ComboGroup2 group) {
        return group.getGroupId() == groupId;
    }

    /**
     * Rebuilt on every call from the templates and the current temp main goods, so callers hold a
     * snapshot rather than live objects.
     */
    public List<ComboGroup2> getComboGroups() {
        return this.getComboGroupsForGoods(this.tempMainGoods, this.exchangeMode);
    }

    /**
     * The picked goods is first passed to removeGoods on the working stock copy. A non-weighed
     * goods similar to the item's first goods is merged into it, so a first goods of count 2 plus
     * a pick of 1 becomes 3 and the pick itself is not stored. Any other pick, and every weighed
     * pick, is stored as its own entry.
     */
    public boolean addSideGoods(IGoods tempPickGoods, ComboItem itemVo) {
        if (itemVo == null ||
                tempPickGoods == null) {
            return false;
        }
        // 释放临时商品库存
        this.stockManager.removeGoods(tempPickGoods);

        if (CollectionUtils.isEmpty(itemVo.getSelectedGoods())) {
            this.addGoodsToItem(itemVo, tempPickGoods);
            return true;
        }
        if (!tempPickGoods.isWeight()) {
            // 获取当前菜品
            IGoods firstGoods = itemVo.getFirstGoods();

            if (GoodsUtils.isSimilar(tempPickGoods, firstGoods)) {
                int preCount = firstGoods.getCount();
                firstGoods.setCount(tempPickGoods.getCount() + preCount);
                LogHelper.info("Combo-Case", "菜品=" + (itemVo.getFirstGoods() == null ? itemVo.getFormattedPrice() : itemVo.getFirstGoods().getUUID()) + ",增加商品的数量，preCount=" + preCount + ",tempPickGoods=" + tempPickGoods.getCount());
            } else {
                // 保存菜品
                this.addGoodsToItem(itemVo, tempPickGoods);
            }
        } else {
            // 保存菜品
            this.addGoodsToItem(itemVo, tempPickGoods);
        }
        return true;
    }

    /**
     * Takes the item's last, newest goods off. Weighed goods are removed whole and their stock
     * restored. Otherwise the count drops by the display count, and the goods is removed and
     * restored once it reaches 0 or less. With count 3, display count 1 and tempCount 2 the count
     * becomes 2 and removeGoodsCount gets −2.
     */
    public boolean removeLastGoods(ComboItem itemVo) {
        if (this.tempMainGoods == null ||
                CollectionUtils.isEmpty(itemVo.getSelectedGoods())) {
            LogHelper.error(TAG, "mTempMainGoods为null或itemVo.getGoodsList()为空");
            return false;
        }

        IGoods lastGoods = itemVo.getSelectedGoods().get(itemVo.getSelectedGoods().size() - 1);
        List<IGoods> subGoodsList = this.tempMainGoods.getComboGoodsList();

        if (itemVo.isWeighed()) {
            itemVo.getSelectedGoods().remove(lastGoods);
            subGoodsList.remove(lastGoods);
            this.stockManager.restoreGoods(lastGoods);
        } else {
            int currCount = lastGoods.getCount();
            int newCount = currCount - itemVo.getDisplayCount();
            if (newCount <= 0) {
                itemVo.getSelectedGoods().remove(lastGoods);
                subGoodsList.remove(lastGoods);

                this.stockManager.restoreGoods(lastGoods);
            } else {
                lastGoods.setCount(newCount);

                this.stockManager.removeGoodsCount(lastGoods, BigDecimal.valueOf(-itemVo.getDisplayCount()).multiply(BigDecimal.valueOf(this.tempCount)));
            }
        }

        // Writes the edited list back onto the temp main goods.
        this.tempMainGoods.setComboGoodsList(subGoodsList);

        return true;
    }

    /**
     * Uses the first union entry of the new goods. For each selected goods, old side goods are
     * released from the working stock copy before the new side goods and attributes are set. A
     * fresh deepCopy is made per goods so each one gets its own side goods list, which is then
     * booked with updateGoods.
     */
    public boolean replaceSideGoods(ComboItem itemVo, IGoods newSideGoods) {
        if (CollectionUtils.isEmpty(itemVo.getSelectedGoods()) || newSideGoods == null) {
            return false;
        }

        IGoods pickGoods = newSideGoods.getUnions().get(0);
        for (IGoods goods : itemVo.getSelectedGoods()) {
            List<IGoods> sides = goods.getSideGoodsList();
            if (!CollectionUtils.isEmpty(sides)) {
                this.stockManager.removeGoodsList(sides);
            }

            IGoods deepCopy = pickGoods.deepCopy();
            goods.setSideGoodsList(deepCopy.getSideGoodsList());
            goods.setAttrs(deepCopy.getAttrs());

            if (!CollectionUtils.isEmpty(deepCopy.getSideGoodsList())) {
                this.stockManager.updateGoods(deepCopy.getSideGoodsList());
            }
        }

        return true;
    }

    /**
     * The item's locked flag is passed on as the exchange-goods option; the first created
     * sub-goods is returned.
     */
    public IGoods queryGoodsForItem(ComboItem itemVo) throws ApiException {
        List<ComboItem> itemVos = new ArrayList<>();
        itemVos.add(itemVo);
        return this.queryGoodsForItems(itemVos, itemVo.isLocked()).get(0);
    }

    /**
     * Builds goods for the given items at the temp main goods' count, with stock checked against
     * the working copy. All SKUs are filed under the first item's group id, so the list must be
     * non-empty and come from one group. A missing main goods or an empty result throws
     * ApiException with a message for the user.
     */
    public List<IGoods> queryGoodsForItems(List<ComboItem> itemVos, boolean isExchangeGoods) throws ApiException {
        ComboItemChoice.Builder choiceBuilder = new ComboItemChoice.Builder();
        if (this.tempMainGoods == null) {
            throw new ApiException().errorMsg("请检查当前套餐的主菜或其子菜是否被删除");
        }
        int comboCount = this.tempMainGoods.getCount();
        List<GoodsSkuDetail> skuList = new ArrayList<>();
        long groupId = itemVos.get(0).getGroupId();

        for (ComboItem itemVo : itemVos) {
            GoodsSpecs specs = new GoodsSpecs(itemVo.getConfig().getSkuId(), comboSpu.getCreatedTime(), itemVo.getGroupId());

            if (itemVo.isWeighed()) {
                choiceBuilder.put(specs, itemVo.getDisplayCount(), itemVo.getUnitAmountDouble());
            } else {
                choiceBuilder.put(specs, itemVo.getDisplayCount());
            }
            skuList.add(itemVo.getConfig());
        }
        Map<Long, List<GoodsSkuDetail>> skuMap = new HashMap<>();
        skuMap.put(groupId, skuList);

        CreateGoodsParam param = new CreateGoodsParam.CreateGoodsBuilder()
                .count(comboCount)
                .comboId(this.tempMainGoods.getSkuId())
                .selected(choiceBuilder.build())
                .stockManager(this.stockManager)
                .isCombo(true)
                .isExchangeGoods(isExchangeGoods)
                .comboSkuMap(skuMap)
                .build();

        IGoods queriedGoods = DealOperations.getShoppingCartOperation().createGoods(param);

        if (queriedGoods == null || CollectionUtils.isEmpty(queriedGoods.getComboGoodsList())) {
            throw new ApiException().errorMsg("请检查当前套餐的主菜或其子菜是否被删除");
        }

        releasePackGoods(this.tempMainGoods, queriedGoods);

        return queriedGoods.getComboGoodsList();
    }


    /**
     * Only when the old main goods is a pack is the new goods passed to GoodsManager.findGoods.
     */
    private void releasePackGoods(IGoods oldGoods, IGoods newGoods) {
        if (oldGoods == null || newGoods == null) {
            return;
        }
        if (oldGoods.isPack()) {
            GoodsManager.getInstance().findGoods(newGoods);
        }
    }

    /**
     * Wraps deep copies of the item's selected goods in a UnionGoods with one random UUID each,
     * enclosed by the temp main goods. It returns null when nothing is selected.
     */
    public IGoods buildTemplateGoods(ComboItem itemVo) {
        if (CollectionUtils.isEmpty(itemVo.getSelectedGoods())) {
            LogHelper.error(TAG, "没有选商品时候-->请使用getTemplateVOGoods");
            return null;
        }

        List<String> uuids = new ArrayList<>();
        List<IGoods> goodsList = new ArrayList<>();
        for (IGoods g : itemVo.getSelectedGoods()) {
            uuids.add(UUID.randomUUID().toString());
            goodsList.add(g.deepCopy());
        }

        UnionGoods templateGoods = new UnionGoods(uuids);
        templateGoods.addUnions(goodsList);
        templateGoods.setEnclosingGoods(this.tempMainGoods);
        templateGoods.makeTree();

        return templateGoods;
    }

    /**
     * First group whose selected total is below its max, or null when all are full or the list is
     * null.
     */
    public ComboGroup2 findFirstNotFull(List<ComboGroup2> groupVos) {
        return com.annimon.stream.Stream.ofNullable(groupVos)
                .filter(ComboVoHelper::isGroupSelectable)
                .findFirst()
                .orElse(null);
    }

    /**
     * First group that has more selected than its minimum, or null.
     */
    public ComboGroup2 findFirstOverfull(List<ComboGroup2> groupVos) {
        return com.annimon.stream.Stream.ofNullable(groupVos)
                .filter(ComboVoHelper::isGroupOptional)
                .findFirst()
                .orElse(null);
    }

    // 分组未选满
    static boolean isGroupSelectable(ComboGroup2 group) {
        return group.getSelectedTotal() < group.getMaxCount();
    }

    // 分组已选超过最少数
    static boolean isGroupOptional(ComboGroup2 group) {
        return group.getSelectedTotal() > group.getMinCount();
    }

    /**
     * For each item holding goods, the goods are released from the working stock copy and removed
     * from the temp main goods' combo list; nothing happens without a temp main goods.
     */
    public void clearGroupSelect(ComboGroup2 group) {
        if (this.getTempMainGoods2() == null) {
            LogHelper.error(TAG, "clearGroupSelect: getTempMainGoods() is null");
            return;
        }
        com.annimon.stream.Stream.ofNullable(group.getItems())
                .filter(ComboVoHelper::isItemEligible)
                .forEach(item -> applyItem(this, item));
    }

    static boolean isItemEligible(ComboItem item) {
        return !CollectionUtils.isEmpty(item.getSelectedGoods());
    }

    static void applyItem(ComboVoHelper chooser, ComboItem item) {
        if (!CollectionUtils.isEmpty(item.getSelectedGoods())) {
            chooser.stockManager.removeGoodsList(item.getSelectedGoods());
        }
        chooser.getTempMainGoods2().getComboGoodsList().removeAll(item.getSelectedGoods());
    }

    // 按 skuId 从列表中移除子菜
    private void removeComboItem(List<ComboItem> items, ComboItem item) {
        if (CollectionUtils.isEmpty(items) || item == null) {
            return;
        }

        for (Iterator<ComboItem> it = items.iterator(); it.hasNext(); ) {
            ComboItem t = it.next();
            if (t.getSkuId() == item.getSkuId()) {
                it.remove();
                break;
            }
        }
    }

    /**
     * Swaps an item, or adds to a group, in the template group with the same id, and returns the
     * new locked items for the given SKUs. With an item, a partial replacement keeps the item at a
     * reduced count and a full one removes it. A failed goods query shows a toast and returns an
     * empty list. Only the first matching group is handled; with no match the list is empty.
     */
    public List<ComboItem> replaceComboItems(ComboItem itemVo, ComboGroup2 groupVo,
                                             int replaceCount, List<GoodsSku> goodsSkuList) {
        List<ComboItem> newComboItems = new ArrayList<>();

        if (CollectionUtils.isEmpty(goodsSkuList) || (itemVo == null && groupVo == null)) {
            LogHelper.error(TAG,
                    "换套餐外菜品信息缺失，换入菜品信息为空：" + CollectionUtils.isEmpty(goodsSkuList) + "" +
                            "comboItemvo为空：" + (itemVo == null) + "ComboGroupVo为空：" + (groupVo == null));

            return newComboItems;
        }

        ComboGroup2 sourceGroup = groupVo == null ? itemVo.getGroup() : groupVo;

        for (ComboGroup2 group : this.comboGroups) {
            if (group.getGroupId() != sourceGroup.getGroupId()) {
                continue;
            }

            List<ComboItem> existComboItems = group.getItems();

            if (itemVo != null) {
                IGoods lastGoods = null;
                boolean selectMode = itemVo.getSelectedCount() != 0;
                try {
                    // In select mode the last picked goods is reduced or removed; otherwise a
                    // goods is created for the item so its count can be set.
                    lastGoods = selectMode ?
                            itemVo.getSelectedGoods().get(itemVo.getSelectedGoods().size() - 1) :
                            this.queryGoodsForItem(itemVo);
                } catch (ApiException e) {
                    ToastUtils.show("当前套餐或子菜已被删除");
                    LogHelper.logError(TAG, e);
                    return newComboItems;
                }

                List<IGoods> goodsList = this.tempMainGoods.getComboGoodsList();

                // A full swap happens when replaceCount equals either the selected count or the
                // unit amount's integer part, e.g. 2 selected with replaceCount 2.
                boolean skuAllReplace = !(itemVo.getSelectedCount() != replaceCount && itemVo.getUnitAmount().intValue() != replaceCount);
                if (skuAllReplace) {
                    this.removeComboItem(existComboItems, itemVo);
                    if (selectMode) {
                        goodsList.remove(lastGoods);

                        this.stockManager.restoreGoods(lastGoods);
                    }
                } else {
                    // Partial swap: with 3 selected and replaceCount 1 the goods keeps 2.
                    // Fixed-group items are synced to it, and stock gets back 1 × tempCount in
                    // select mode, while a freshly queried goods is attached through addSideGoods.
                    int currCount = selectMode ?
                            itemVo.getSelectedCount() :
                            itemVo.getUnitAmount().intValue();
                    int newCount = currCount - replaceCount;
                    lastGoods.setCount(newCount);

                    if (itemVo.getGroup().getType() == ComboSkuGroupType.FIX_COMBO) {
                        for (ComboItem item : existComboItems) {
                            if (item.getSkuId() == itemVo.getSkuId()) {
                                item.syncWithGoods(lastGoods);
                            }
                        }
                        itemVo.syncWithGoods(lastGoods);
                    }

                    if (selectMode) {
                        this.stockManager.removeGoodsCount(lastGoods, BigDecimal.valueOf(-replaceCount).multiply(BigDecimal.valueOf(this.tempCount)));
                    } else {
                        this.addSideGoods(lastGoods, itemVo);
                    }
                }
            }

            for (GoodsSku comboSku : goodsSkuList) {
                GoodsSkuDetail tempComboSku = this.buildSkuFromItem(comboSku, itemVo, replaceCount);

                GoodsSpu goodsSpu = DealDataService.getGoodsDataService().getSpuBySkuId(comboSku.getSkuId());
                ComboItem newItem = new ComboItem(group, tempComboSku, goodsSpu.getCreator(), goodsSpu.getSpuType() == GoodsSpuType.WEIGH_PRICE);
                newItem.resetAmounts();

                newItem.setLocked(true);
                // Items swapped into fixed groups carry manual pricing.
                newItem.setManualPrice(ComboSkuGroupType.FIX_COMBO == group.getType());
                newComboItems.add(newItem);
            }
            existComboItems.addAll(newComboItems);
            break;
        }

        return newComboItems;
    }

    /**
     * Fills the same builder slots buildGoodsSku uses: weight and price get resetCount, the
     * create-time slot keeps the replaced item's config value or −1 without an item, and extraData
     * and minQuota go into setUpdateTime and setCategoryId.
     */
    private GoodsSkuDetail buildSkuFromItem(GoodsSku goodsSku, ComboItem itemVo, int resetCount) {
        long skuId = goodsSku.getSkuId();
        long categoryId = goodsSku.getExtraData();
        long vipPrice = goodsSku.getMinQuota();
        GoodsSpu goodsSpu = DealDataService.getGoodsDataService().getSpuBySkuId(skuId);
        String spuName = goodsSpu.getName();
        List<GoodsSpecValue> specValues = goodsSpu.getPromotions();

        return new GoodsSkuDetail.Builder2().
                setSkuId(skuId).
                setDiscountable(false).
                setGift(false).
                setStock(0L).
                setWeight(resetCount).
                setPrice(resetCount).
                setCreateTime(itemVo == null ? -1L : itemVo.getConfig().getCreateTime()).
                setUpdateTime(categoryId).
                setRemark(spuName).
                setCategoryId(vipPrice).
                setBrandId(0L).
                setSpecValues(specValues).
                build();
    }

    /**
     * Fixed groups only switch manual pricing on their items. Other groups become ordered with a
     * new holder when the mode is on, or unordered with no holder when it is off, and are only
     * touched when their state differs from the mode.
     */
    public void setAllItemsSelectable(boolean exchangeMode) {
        for (ComboGroup2 groupVo : this.comboGroups) {
            List<ComboItem> itemVos = groupVo.getItems();
            if (ComboSkuGroupType.FIX_COMBO == groupVo.getType()) {
                for (ComboItem itemVo : itemVos) {
                    itemVo.setManualPrice(exchangeMode);
                }
                continue;
            }

            if (!exchangeMode && groupVo.isOrdered()) {
                groupVo.setOrdered(false);
                groupVo.setHolder(null);
            } else if (exchangeMode && !groupVo.isOrdered()) {
                groupVo.setOrdered(true);
                groupVo.setHolder(new ComboGroupHolder(groupVo));
            }
        }
    }

    public void updateMainCount(int value) {
        // Counts below 1 or a missing main goods or stock copy are logged and ignored, and an
        // unchanged count returns early.
        if (value < 1 || this.tempMainGoods == null || this.stockManager == null) {
            LogHelper.error(TAG, "updateMainCount error value is:" + value + "mComboSpu is," + (this.comboSpu == null));
            return;
        } else if (this.tempMainGoods.getCount() == value) {
            LogHelper.info(TAG, "updateMainCount value equal to current count, return");
            return;
        }

        int preCount = this.tempMainGoods.getCount();
        // Stock is checked for the full new count but only the difference is booked: 2 → 5 books
        // 3, and 5 → 2 books −3.
        BigDecimal increment = BigDecimal.valueOf(value - preCount);
        StockResult result = this.stockManager.checkGoodsStock(this.tempMainGoods, BigDecimal.valueOf(value));

        if (!result.isEnough()) {
            ToastUtils.show("可售量不足");
            LogHelper.info(TAG, "更新菜品主菜数量：可售量不足", this.tempMainGoods.getSkuId(), preCount);
            return;
        }
        this.tempCount = value;

        this.tempMainGoods.setCount(value);
        this.stockManager.removeGoodsCount(this.tempMainGoods, increment);
    }

    /**
     * Joins the SKU display names with commas, drops the trailing one, and shows them with the
     * shortage text; an empty or null list shows nothing.
     */
    private void showInsufficientStock(List<Long> failedSkuIds) {
        if (CollectionUtils.isEmpty(failedSkuIds)) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        for (Long skuId : failedSkuIds) {
            builder.append(GoodsHelper.getSkuDisplayNameById(skuId));
            builder.append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }

        ToastUtils.show(builder.append("可售数量不足").toString());
    }

    /**
     * Uses the working stock copy and lists the short SKUs before returning false.
     */
    public boolean checkStockAvailable(IGoods goods) {
        StockResult result = this.stockManager.getGoodsStock(goods);
        if (!result.isEnough()) {
            this.showInsufficientStock(result.getSkuIds());
            return false;
        }
        return true;
    }

    // 添加子菜
    private void addGoodsToItem(ComboItem itemVo, IGoods tempPickGoods) {
        if (this.tempMainGoods == null || tempPickGoods == null) {
            LogHelper.error(TAG, "mTempMainGoods或tempPickGoods为null");
            return;
        } else {
            LogHelper.info("Combo-Case", "添加子菜,菜品=" + tempPickGoods.getUUID());
        }
        // A similar goods gets the first goods' created time plus the number already selected,
        // e.g. 1000 + 2 = 1002, so creation-time sorting in groupComboGoods keeps it after them.
        if (!CollectionUtils.isEmpty(itemVo.getSelectedGoods()) && GoodsUtils.isSimilar(itemVo.getFirstGoods(), tempPickGoods)) {
            tempPickGoods.setCreatedTime(itemVo.getFirstGoods().getCreatedTime() + itemVo.getSelectedGoods().size());
        }
        itemVo.addGoods(tempPickGoods);
        List<IGoods> subGoodsList = this.tempMainGoods.getComboGoodsList();
        subGoodsList.addAll(tempPickGoods.getUnions());

        this.tempMainGoods.setComboGoodsList(subGoodsList);
    }

}
