/*
 * Rebuilds a combo's child goods so they match a ComboItemChoice. The constructor copies the
 * children into a working list, replacing union children with their deputy. rebuildCombo then
 * either builds the default children, when there are none, or runs a fixed pipeline. That pipeline
 * groups the children by specs key, compares each group with its choice, drops the marked goods,
 * builds goods for choices that had no group, and reorders the result. The grouping map, the added
 * list and the removal set are filled by earlier steps and read by later ones, so the steps must
 * keep this order.
 */
package com.sankuai.ng.deal.common.sdk.goods.factory;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.SettingSkuPriceType;
import com.sankuai.ng.deal.data.sdk.OrderSceneInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice.Item;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 套餐子商品重组处理类
 */
public final class ComboGoodsAssembler {

    /**
     * The parent combo: its children are read in the constructor, and its sku id, created time and
     * extras feed every step.
     */
    private final IGoods comboGoods;
    /**
     * 套餐子品列表
     */
    private LinkedList<IGoods> comboGoodsList;

    /**
     * 分组后的套餐子品
     */
    private LinkedHashMap<GoodsSpecs, List<IGoods>> groupedGoods = new LinkedHashMap<>();

    /**
     * 新增的商品
     */
    private ArrayList<Goods> addedGoods = new ArrayList<>();

    /**
     * 需要删减的商品
     */
    private HashSet<IGoods> goodsToRemove = new HashSet<>();


    /**
     * 套餐套餐品可选项
     */
    private final ComboItemChoice comboChoice;

    /**
     * Passed as the exchange/new-sku flag to every builder call made here.
     */
    private final boolean forceNewSku;


    /**
     * Union children are replaced by their deputy, so grouping and counting work on plain goods;
     * the parent is only changed at the end of rebuildCombo or in applyDefaultCombo.
     */
    public ComboGoodsAssembler(IGoods comboGoods, ComboItemChoice choice, boolean forceNewSku) {
        this.comboGoods = comboGoods;
        this.comboChoice = choice;
        this.forceNewSku = forceNewSku;
        this.comboGoodsList = new LinkedList<>();
        for (IGoods item : this.comboGoods.getComboGoodsList()) {
            if (item instanceof UnionGoods) {
                comboGoodsList.add(((UnionGoods) item).getDeputy());
            } else {
                comboGoodsList.add(item);
            }
        }
    }

    /**
     * 重构套餐子品
     */
    public void rebuildCombo() {
        // With no combo or an empty choice, the children are left untouched.
        if (comboGoods == null || ComboItemChoice.verifyEmpty(comboChoice)) {
            return;
        }
        // 第一次创建套餐时执行，读取默认选项
        if (CollectionUtils.isEmpty(comboGoodsList)) {
            // With no existing children there is nothing to reconcile, so the default build is
            // used and the pipeline is skipped.
            applyDefaultCombo();
            return;
        }

        // 对现有套餐子品进行同步，以默认选项为基准，按需新增和删除子品
        groupComboGoods();
        matchChoices();
        // Runs after matchChoices, which is the step that fills goodsToRemove.
        removeMarked();
        addMissingGoods();

        // Runs after the additions, so the new goods are also sorted and get new created times
        // before the list is written back.
        reorderGoods();
        comboGoods.setComboGoodsList(comboGoodsList);
    }

    /**
     * The builder is told whether the apportion type is MANUAL; an empty or null result keeps the
     * combo's current child list.
     */
    private void applyDefaultCombo() {
        List<IGoods> list = GoodsComboBuilder.buildComboGoodsDeprecated(comboGoods, comboChoice,
                forceNewSku, getApportionType() == SettingSkuPriceType.MANUAL);
        if (!CollectionUtils.isEmpty(list)) {
            comboGoods.setComboGoodsList(list);
        }
    }

    /**
     * 对商品进行分组
     */
    private void groupComboGoods() {
        // Goods sharing the key of child sku, combo sku and group id end up in one list, in their
        // order in comboGoodsList; the LinkedHashMap keeps first-seen group order.
        for (IGoods goods : comboGoodsList) {
            GoodsSpecs tab = new GoodsSpecs(goods.getSkuId(), comboGoods.getSkuId(), goods.getGroupId());
            List<IGoods> tabGoods = groupedGoods.get(tab);
            if (tabGoods == null) {
                tabGoods = new ArrayList<>();
                groupedGoods.put(tab, tabGoods);
            }
            tabGoods.add(goods);
        }
    }

    /**
     * 新旧商品匹配
     */
    private void matchChoices() {
        Map<GoodsSpecs, Item> choiceMap = comboChoice.getMap();
        for (Entry<GoodsSpecs, List<IGoods>> entry : groupedGoods.entrySet()) {
            GoodsSpecs tab = entry.getKey();
            List<IGoods> underGoods = entry.getValue();
            Item choice = choiceMap.get(tab);
            // A group whose key has no choice is dropped whole, as is a group whose spu or sku
            // detail cannot be found.
            if (choice == null) {
                goodsToRemove.addAll(underGoods);
            } else {
                GoodsSpu spu = DealDataService.getInstance().getSpuBySkuId(tab.getSkuId());
                GoodsSkuDetail detail = DealDataService.getGoodsConfigQuery().findSkuBySpecs(tab);
                if (spu == null || detail == null) {
                    goodsToRemove.addAll(underGoods);
                } else if (spu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
                    adjustWeightGoods(choice, detail, underGoods);
                } else {
                    adjustCountGoods(choice, detail, underGoods);
                }

            }
        }
    }

    /**
     * 称重商品调整校验
     *
     * @param choice     套餐默认选项
     * @param skuDetail  子品sku详情
     * @param underGoods 现有的子品列表
     */
    private void adjustWeightGoods(Item choice, GoodsSkuDetail skuDetail, List<IGoods> underGoods) {
        // Each weighed goods counts as one entry, whatever its count field; with choice.count 3
        // and one entry, two new goods are built.
        int specGoodsCount = underGoods.size();
        if (specGoodsCount == choice.count) {
            // 商品数量匹配
            return;
        }
        if (specGoodsCount < choice.count) {
            // New entries take the created time of the group's first existing goods.
            long createdTime = underGoods.get(0).getCreatedTime();
            // 新增缺少的商品
            int lackCount = choice.count - specGoodsCount;
            for (int i = 0; i < lackCount; i++) {
                Goods goods = GoodsBuilders.createUnionBuilder(OrderSceneInfo.DEFAULT).
                        withSpecs(choice.specs).
                        setExchangeGoods(forceNewSku).
                        withGoodsType(GoodsTypeEnum.NORMAL).buildGoods();
                // If the builder fails, no more entries are added for this group, and the ones
                // already built are kept.
                if (goods == null) {
                    return;
                }
                goods.setCreatedTime(createdTime);
                // The weight comes from the sku detail but is never below 0.001.
                goods.setWeight(Math.max(0.001, skuDetail.getWeight()));
                goods.setGroupId(choice.specs.getgroupId());
                // 加价字段装载可选品价格
                goods.setComboAddPrice(skuDetail.getStock());
                addedGoods.add(goods);
            }
        } else {
            // 移除多余的商品
            int extraCount = specGoodsCount - choice.count;
            for (int i = 0; i < extraCount; i++) {
                // Surplus entries are taken from the front of the group; with 4 entries and
                // choice.count 1, the first three are marked.
                goodsToRemove.add(underGoods.get(i));
            }
        }
    }

    /**
     * 非称重商品调整校验
     *
     * @param choice     套餐默认选项
     * @param skuDetail  子品sku详情
     * @param underGoods 现有的子品列表
     */
    private void adjustCountGoods(Item choice, GoodsSkuDetail skuDetail, List<IGoods> underGoods) {
        // The surplus is removed from the front of the group, goods by goods. For counts [1,1,3]
        // and choice.count 2, removeCount is 3: the first two goods are removed (currRemove
        // becomes 2), and the third drops to 2.
        int totalCount = 0;
        for (IGoods goods : underGoods) {
            totalCount += goods.getCount();
        }
        if (totalCount == choice.count){
            // 商品数量匹配
            return;
        }
        if (totalCount >= choice.count) {
            // 需要删除的商品
            int removeCount = totalCount - choice.count;
            int currRemove = 0;
            for (int i = 0, end = underGoods.size(); i < end; i++) {
                int goodsCount = underGoods.get(i).getCount();
                // This equality check comes before the >= check, so a goods that exactly covers
                // the remainder is removed rather than left with count 0.
                if (goodsCount == (removeCount - currRemove)) {
                    // 完全移除
                    goodsToRemove.add(underGoods.get(i));
                    return;
                }
                if (goodsCount >= (removeCount - currRemove)) {
                    // 调整商品数量
                    underGoods.get(i).setCount(goodsCount - (removeCount - currRemove));
                    return;
                }
                if (goodsCount < (removeCount - currRemove)) {
                    // 完全移除
                    goodsToRemove.add(underGoods.get(i));
                    currRemove += goodsCount;
                }
            }
        } else {
            // 需要添加的商品
            int addCount = choice.count - totalCount;
            // A shortfall is added to the first goods of the group; counts [2,4] with choice.count
            // 9 become [5,4].
            int newCount = addCount + underGoods.get(0).getCount();
            underGoods.get(0).setCount(newCount);
        }
    }

    /**
     * 删除商品
     */
    private void removeMarked() {
        // Removing from the set as each match is found means each marked object is dropped from
        // the list once.
        Iterator<IGoods> it = comboGoodsList.iterator();
        while (it.hasNext()) {
            IGoods goods = it.next();
            if (goodsToRemove.remove(goods)) {
                it.remove();
            }
        }
    }

    /**
     * 添加新项目
     */
    private void addMissingGoods() {
        // One counter, starting at the combo's created time, is shared by every item built in this
        // loop.
        AtomicLong createdTime = new AtomicLong(comboGoods.getCreatedTime());
        for (Item item : comboChoice.getAll()) {
            // Choices whose key already had a group were handled in matchChoices; only unmatched
            // choices get freshly built goods.
            if (groupedGoods.containsKey(item.specs)) {
                continue;
            }
            Collection<Goods> newGoods = GoodsComboBuilder.buildItemGoodsDeprecated(item, createdTime, forceNewSku,
                    getApportionType() == SettingSkuPriceType.MANUAL, comboGoods.getSkuId());
            if (null != newGoods) {
                addedGoods.addAll(newGoods);
            }
        }
        // The combo's attributes, serving flag and performance status are copied to every new
        // goods before it is inserted.
        GoodsComboBuilder.copyComboAttributes(comboGoods, addedGoods);
        for (IGoods g : addedGoods) {
            g.setServing(comboGoods.isServing());
            g.setPerformanceStatus(comboGoods.getPerformanceStatus());
            // Inserted at the front; reorderGoods sets the final order afterwards.
            comboGoodsList.add(0, g);
        }
    }

    /**
     * 根据规格组分组排序
     */
    private void reorderGoods() {
        // 按默认表排序
        LinkedHashMap<GoodsSpecs, List<IGoods>> groupedCombo = new LinkedHashMap<>();
        // Buckets are seeded in choice order, so the output follows the order of
        // comboChoice.getAll().
        for (Item item : comboChoice.getAll()) {
            groupedCombo.put(item.specs, new LinkedList<>());
        }

        // 按规格归类
        for (IGoods goods : comboGoodsList) {
            GoodsSpecs tab = new GoodsSpecs(goods.getSkuId(), comboGoods.getSkuId(), goods.getGroupId());
            List<IGoods> tabs = groupedCombo.get(tab);
            // A goods whose key was not seeded gets an empty bucket and is not added itself, so it
            // does not appear in the rebuilt list.
            if (tabs == null) {
                groupedCombo.put(tab, new LinkedList<>());
            } else {
                tabs.add(goods);
            }
        }

        // 调整创建时间
        long time = comboGoods.getCreatedTime();
        comboGoodsList.clear();
        for (List<IGoods> list : groupedCombo.values()) {
            for (IGoods goods : list) {
                // Decrementing before each assignment gives the children times just below the
                // combo's; for a combo at 1000, the children get 999, 998 and so on, in output
                // order.
                time--;
                goods.setCreatedTime(time);
                comboGoodsList.add(goods);
            }
        }
    }

    /**
     * Reads the Integer under "comboGoodsApportionType" from the combo's extras; an empty map or a
     * missing key gives UNKNOWN.
     */
    private SettingSkuPriceType getApportionType() {
        Map<String, Object> goodsExtra = comboGoods.getGoodsExtra();
        if (CollectionUtils.isEmpty(goodsExtra)) {
            return SettingSkuPriceType.UNKNOWN;
        }
        return SettingSkuPriceType.getType(goodsExtra.containsKey("comboGoodsApportionType")
                ? (Integer) goodsExtra.get("comboGoodsApportionType") : SettingSkuPriceType.UNKNOWN.getType());
    }
}
