/*
 * Builds an automatic choice of sub-items for a combo item and checks per-item purchase caps.
 * chooseComboSpecs walks the combo's group configs in order. Fixed groups go straight into a
 * ComboItemChoice builder. Every other group goes through selectComboGroup, which ranks the
 * group's SKUs with partitionSkus and picks them with selectSkusInGroup against live stock. All of
 * these share one ComboGoodsParam that holds the builder and a map from SKU id to the total
 * quantity already claimed, so a SKU picked in one group reduces the stock that later groups see.
 * A group that cannot be filled ends the walk, and its status is returned with the choices made so
 * far.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.business.shoppingcart.sdk.bean.ComboGoodsParam;
import com.sankuai.ng.business.shoppingcart.sdk.bean.ComboGroupParam;
import com.sankuai.ng.business.shoppingcart.sdk.bean.ComboStatusEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.ComboSkuOptionType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 套菜自动选品帮助类
 */
public class ComboGoodsHelper {


    /**
     * 日志Tag
     */
    public static final String TAG = "ComboGoodsHelper";

    /**
     * Private, so the class is used only through its static helpers and cannot be created from
     * outside.
     */
    private ComboGoodsHelper() {
        //工具类
    }

    /**
     * 获取子商品选择数量最大限制（组内）
     */
    public static int getMaxSelectCount(GoodsSkuDetail goodsSkuDetail) {
        // A null detail has no cap, so only the group's remaining count limits the pick in
        // selectSkusInGroup.
        if (goodsSkuDetail == null) {
            return Integer.MAX_VALUE;
        }
        // The status field carries the per-item cap; zero or a negative value means no cap is
        // configured.
        if (goodsSkuDetail.getStatus() <= 0) {
            // 未配置限购时不限制
            return Integer.MAX_VALUE;
        }
        // A configured cap is ignored while the global combo limit switch is off, e.g. status 2
        // with the switch off yields Integer.MAX_VALUE.
        if (!OperateConfigChecks.isComboSkuLimitEnabled()) {
            // 限购开关关闭时不限制
            return Integer.MAX_VALUE;
        }
        // 取status为单菜最大限购数
        return goodsSkuDetail.getStatus();
    }

    /**
     * 该子商品是否达到最大限购
     */
    public static boolean isMaxCountReached(GoodsSkuDetail goodsSkuDetail, int countSelected) {
        // With no cap the threshold is Integer.MAX_VALUE, so ordinary counts return false; with
        // status 3, a count of 3 already returns true.
        return countSelected >= getMaxSelectCount(goodsSkuDetail);
    }

    /**
     * @param goods 需要转成份数模型的商品
     * @return 返回套菜份数表述类
     */
    public static ComboItemChoice buildComboItemChoice(IGoods goods) {
        // Returns null rather than an empty choice when the goods has no sub-items, so callers
        // must handle null.
        if (goods == null || CollectionUtils.isEmpty(goods.getComboGoodsList())) {
            return null;
        }

        ComboItemChoice.Builder builder = new ComboItemChoice.Builder();
        for (IGoods comboGoods : goods.getComboGoodsList()) {
            // Each sub-item becomes one entry built from its SKU id and group id, carrying its
            // count and weight.
            GoodsSpecs key = new GoodsSpecs(comboGoods.getSkuId(), comboGoods.getSkuId(), comboGoods.getGroupId());
            builder.put(key, comboGoods.getCount(), comboGoods.getWeight());
        }
        return builder.build();
    }


    /**
     * 套餐自动选品方案
     *
     * @param comboSpu  套餐商品
     * @param mainCount 套餐份数
     * @return 选品状态及已选择的子商品
     */
    public static ComboSelection chooseComboSpecs(Goods2 comboSpu, int mainCount) {
        // BOM
        ComboItemChoice.Builder builder = ComboItemChoice.builder();
        // 商品是否显示
        ComboStatusEnum status = ComboStatusEnum.SHOW;
        // With no group configs there is nothing to pick, so an empty choice with SHOW is
        // returned.
        if (comboSpu == null || CollectionUtils.isEmpty(comboSpu.getDiscounts())) {
            LogHelper.error(TAG, "comboSpu为null或comboSpu.getComboGroupList()为空，comboSpu："
                + (comboSpu == null ? "null" : comboSpu.getName()));
            return new ComboSelection(status, builder.build());
        }

        // 先选"FIX_COMBO固定菜"（该分组下的商品是必选的），然后再考虑"可选组"的选菜
        // 1、"固定菜"：收集需要购买的固定菜数量
        Map<Long, String> collectedGoodsMap = collectGoodsCounts(comboSpu, mainCount);

        // 初始化一个代表套菜数据和商品数量记录的参数
        ComboGoodsParam comboGoodsParam = new ComboGoodsParam(comboSpu, mainCount);
        // Fixed-dish totals are collected for the whole combo before any group is walked, so
        // optional groups see fixed-dish quantities when they check stock, even those of fixed
        // groups listed after them.
        comboGoodsParam.setCollectedGoodsMap(collectedGoodsMap);
        // The same builder object is shared, so picks made inside selectSkusInGroup land in the
        // choice returned here.
        comboGoodsParam.setChooseSpecMap(builder);

        for (ComboSkuGroupConfig comboSkuGroupConfig : comboSpu.getDiscounts()) {
            // 分组首个商品不存在或未起售，需要手动选菜
            if (CollectionUtils.isEmpty(comboSkuGroupConfig.getSkuList())) {
                continue;
            }
            // Only the first SKU of each group is checked for existence and sellability; a missing
            // or unsellable first SKU stops automatic picking.
            GoodsSpu checkGoods = DealDataService.getInstance().getSpuBySkuId(comboSkuGroupConfig.getSkuList().get(0).getSkuId());
            if (checkGoods == null || !OperateConfigChecks.isGoodsSellable(checkGoods)) {
                LogHelper.error(TAG, "可选分组必选但未起售，需要手动选择");
                // 有可能已经收集到该套餐部分必选菜，此时需要清空
                collectedGoodsMap.clear();
                // Clearing the claimed totals and breaking ends the walk; the current status and
                // whatever the builder already holds are returned below.
                break;
            }

            // 固定菜分组：将固定菜直接选品至套餐中
            if (ComboSkuGroupType.FIX_COMBO == comboSkuGroupConfig.getGroupType()) {
                List<GoodsSkuDetail> skuList = comboSkuGroupConfig.getSkuList();
                if (!CollectionUtils.isEmpty(skuList)) {
                    // 固定菜类型，直接放到套菜列表,不用"+-"按钮
                    for (GoodsSkuDetail goodsSkuDetail : skuList) {
                        long skuId = goodsSkuDetail.getSkuId();
                        // The key uses the combo's created time as its second part, the same key
                        // form selectSkusInGroup builds, so both paths address entries alike.
                        GoodsSpecs goodsSpecs = new GoodsSpecs(skuId, comboSpu.getCreatedTime(), comboSkuGroupConfig.getGroupId());

                        // 固定商品的数量，计重商品按重量记录
                        GoodsSpu spu = DealDataService.getInstance().getSpuBySkuId(skuId);
                        // A SKU whose SPU cannot be found is skipped and does not fail the combo.
                        if (spu != null) {
                            // 固定菜的数量至少为1
                            if (spu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
                                // 计重商品数量必须 >= 0.01
                                builder.put(goodsSpecs, 1, Math.max(0.01, goodsSkuDetail.getWeight()));
                            } else {
                                // A counted fixed dish stores the integer part of its weight as
                                // the count, raised to at least 1, e.g. weight 0.5 gives 1 and
                                // weight 3 gives 3; a weighed dish in the branch above stores
                                // count 1 with its weight floored at 0.01.
                                builder.put(goodsSpecs, Math.max(1, (int) goodsSkuDetail.getWeight()));
                            }
                        }
                    }
                }
            } else {  //可选组类型，需要加作选择  ”+““-”
                // 可选分组选品
                status = selectComboGroup(comboSkuGroupConfig, comboGoodsParam);
                // Any non-SHOW result ends the walk at once and skips the remaining groups;
                // selectComboGroup has already cleared the claimed totals on that path.
                if (ComboStatusEnum.SHOW != status) {
                    // 非SHOW则是不显示
                    return new ComboSelection(status, builder.build());
                }
            }
        }
        // 套菜选品完成
        return new ComboSelection(status, builder.build());
    }

    /**
     * 统计所有套菜中必选的商品（固定菜）以及对应的数量
     */
    private static Map<Long, String> collectGoodsCounts(Goods2 comboSpu, int mainCount) {
        // Values are kept as strings so weighed totals can hold decimals; selectSkusInGroup parses
        // them and rounds up, e.g. "0.5" counts as 1.
        Map<Long, String> goodsCountMap = new HashMap<>();
        for (ComboSkuGroupConfig comboSkuGroupConfig : comboSpu.getDiscounts()) {
            if (ComboSkuGroupType.FIX_COMBO == comboSkuGroupConfig.getGroupType() && !CollectionUtils.isEmpty(comboSkuGroupConfig.getSkuList())) {
                // 只统计固定菜类型的选品
                for (GoodsSkuDetail goodsSkuDetail : comboSkuGroupConfig.getSkuList()) {
                    long skuId = goodsSkuDetail.getSkuId();
                    // 按照必选菜weight属性统计商品数量，有些是计重商品
                    GoodsSpu spu = DealDataService.getInstance().getSpuBySkuId(skuId);
                    // A skipped SKU gets no entry, so later stock checks treat it as having
                    // nothing claimed.
                    if (spu == null) {
                        continue;
                    }
                    if (spu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
                        // Weighed total = mainCount × weight, with the weight floored at 0.01,
                        // e.g. 2 × 0.25 gives "0.5".
                        goodsCountMap.put(skuId, String.valueOf(mainCount * Math.max(0.01, goodsSkuDetail.getWeight())));
                    } else {
                        // Counted total = max(1, integer part of weight) × mainCount, e.g. weight
                        // 2 and 3 combos gives "6"; a SKU listed in two fixed groups keeps only
                        // the last value written.
                        goodsCountMap.put(skuId, String.valueOf(Math.max(1, (int) goodsSkuDetail.getWeight()) * mainCount));
                    }
                }
            }
        }
        return goodsCountMap;
    }


    /**
     * 对可选组里面按照规则选择商品
     *
     * @param comboSkuGroupConfig 可选分组
     * @param comboGoodsParam     套菜数据和商品数量记录
     * @return 选品后的状态
     */
    private static ComboStatusEnum selectComboGroup(ComboSkuGroupConfig comboSkuGroupConfig, ComboGoodsParam comboGoodsParam) {
        // 默认是可以展示
        ComboStatusEnum status = ComboStatusEnum.SHOW;

        // A null or empty group needs no picking and counts as shown.
        if (comboSkuGroupConfig == null || CollectionUtils.isEmpty(comboSkuGroupConfig.getSkuList())) {
            // 这里没有设值, 默认为显示
            return status;
        }

        // 1、可选组参数准备：区间选择取最少数量，否则取固定数量
        int remainSelectCount = comboSkuGroupConfig.getOptionType() == ComboSkuOptionType.INTERVAL_OPTION ?
            comboSkuGroupConfig.getMinCount() : comboSkuGroupConfig.getSortOrder();

        // 无选品情况，直接不用弹框
        if (remainSelectCount == 0) {
            // The required count is minCount for interval groups and getSortOrder() otherwise;
            // when it is zero, the group needs no automatic pick.
            return status;
        }
        // This is the same map object that selectSkusInGroup receives, so clearing it here also
        // discards the totals from fixed dishes and from earlier groups.
        Map<Long, String> collectedGoodsMap = comboGoodsParam.getCollectedGoodsMap();

        // 1.2、将该可选组里面的商品分成两组：可折扣 + 固定赠送，以及组内全部商品
        SkuPartition skuPartition = partitionSkus(comboSkuGroupConfig.getSkuList());
        // Preferred SKUs (discountable, then gifts) are tried first; the full ranked list is the
        // fallback.
        List<GoodsSkuDetail> comboSkuList = skuPartition.getSelectableSkus();
        List<GoodsSkuDetail> allSelectableSkus = skuPartition.getAllSkus();

        // 2、从分组下选择合适数量的商品
        final boolean isCanCheckBox = comboSkuGroupConfig.isCanCheckBox();
        // 分组信息
        ComboGroupParam comboGroupParam = new ComboGroupParam(comboSkuGroupConfig);
        // A multi-choice group first tries the preferred SKUs at one share each, then tops up from
        // the full list, taking several shares per SKU. A single-choice group makes one pass over
        // the full list at one share per SKU.
        if (isCanCheckBox) {
            // 2.1、情况1：”multi“可选组分组：先从可折扣商品+固定赠送商品中选
            if (!CollectionUtils.isEmpty(comboSkuList)) {
                // 设置可选的商品以及需要凑齐的份数
                comboGroupParam.setComboSkuList(comboSkuList);
                comboGroupParam.setRemainSelectCount(remainSelectCount);
                // Passing false takes at most one share per SKU, e.g. a required count of 3 with
                // two preferred SKUs in stock leaves 1 for the top-up.
                SelectResult selectResult = selectSkusInGroup(false, comboGoodsParam, comboGroupParam);
                status = selectResult.getStatus();
                // A discountable SKU short of stock fails the group at once instead of falling
                // back to other SKUs.
                if (ComboStatusEnum.STOCK == selectResult.getStatus()) {
                    // 库存不足, 清空已选择的item
                    collectedGoodsMap.clear();
                    return ComboStatusEnum.STOCK;
                } else {
                    // 没有库存不足，没有已选够数量则继续，否则够了就停
                    remainSelectCount = Math.max(selectResult.getRemainCount(), 0);
                }
            }

            // 2.2、情况2：”multi“可选组分组：未选够时从组内全部商品中补足，仍不够则不能展示
            if (remainSelectCount > 0) {
                // The top-up pass runs over all SKUs again, the preferred ones included, so a
                // preferred SKU can gain extra shares on top of its first pick.
                comboGroupParam.setComboSkuList(allSelectableSkus);
                comboGroupParam.setRemainSelectCount(remainSelectCount);
                SelectResult selectResult = selectSkusInGroup(true, comboGoodsParam, comboGroupParam);
                status = selectResult.getStatus();
                // In top-up mode selectSkusInGroup reports SHOW, so here the group fails when a
                // shortfall remains after the full list.
                if (ComboStatusEnum.STOCK == selectResult.getStatus() || selectResult.getRemainCount() > 0) {
                    // 库存不足 或者 没有选够， 清空已选择的item
                    collectedGoodsMap.clear();
                    return ComboStatusEnum.STOCK;
                }
            }
        } else {
            // 2.3、情况3：”single“可选组分组：从组内全部商品中选，库存不足或没有选够则不能展示
            comboGroupParam.setComboSkuList(allSelectableSkus);
            // A single-choice group passes false, so each SKU gives at most one share and a
            // discountable SKU short of stock fails the group.
            comboGroupParam.setRemainSelectCount(remainSelectCount);
            SelectResult selectResult = selectSkusInGroup(false, comboGoodsParam, comboGroupParam);
            status = selectResult.getStatus();
            if (ComboStatusEnum.STOCK == status || selectResult.getRemainCount() > 0) {
                // 库存不足 或者 没有选够
                collectedGoodsMap.clear();
                return ComboStatusEnum.STOCK;
            }
        }

        // 可以展示
        return status;
    }


    /**
     * 将分组下面的所有菜进行分组，分为"可折扣和固定赠送的商品"+"可折扣、固定赠送、默认可销售及其他商品"
     */
    private static SkuPartition partitionSkus(List<GoodsSkuDetail> allSkus) {
        // 可折扣的商品
        List<GoodsSkuDetail> discountSkus = new ArrayList<>();
        // 固定赠送商品
        List<GoodsSkuDetail> giftSkus = new ArrayList<>();
        // 默认可销售商品
        List<GoodsSkuDetail> defaultSkus = new ArrayList<>();
        // 非默认可销售商品
        List<GoodsSkuDetail> otherSkus = new ArrayList<>();
        // 可选商品
        List<GoodsSkuDetail> selectableSkus = new ArrayList<>();
        // 组内所有菜（包括默认可选）
        List<GoodsSkuDetail> allSelectableSkus = new ArrayList<>();


        // 将分组下的菜分成至少两种（可折扣和固定赠送 + 其他）
        GoodsService service = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
        // Without the goods config service both lists come back empty, so any group with a nonzero
        // required count stays unfilled and selectComboGroup reports STOCK.
        if (service == null) {
            LogHelper.error(TAG, "IGoodsConfigProvider为null");
            // 返回空分组，避免影响
            return new SkuPartition(selectableSkus, allSelectableSkus);
        }

        // Each SKU lands in exactly one bucket, checked in this order, so a SKU that is both
        // discountable and a gift counts as discountable; the default flag comes from live SKU
        // data, not from the group config.
        for (GoodsSkuDetail configSkuDetail : allSkus) {
            // 实时商品信息，确定默认可选还是其他
            GoodsSku newestSkuDetail = service.getSkuByIdentifier(configSkuDetail.getSkuId());
            // 可折扣
            if (configSkuDetail.isDiscountable()) {
                discountSkus.add(configSkuDetail);
            } else if (configSkuDetail.isGift()) { // 固定赠送
                giftSkus.add(configSkuDetail);
            } else if (newestSkuDetail != null && newestSkuDetail.isDefaultSku()) { // 默认可销售商品
                defaultSkus.add(configSkuDetail);
            } else {
                otherSkus.add(configSkuDetail);
            }
        }

        // 1、可折扣和固定赠送作为优先选择的菜
        selectableSkus.addAll(discountSkus);
        // Preferred order: discountable SKUs, then gifts, each in config order.
        selectableSkus.addAll(giftSkus);

        // 2、组内全部商品按优先级排列，作为补菜的可选项目
        allSelectableSkus.addAll(discountSkus);
        allSelectableSkus.addAll(giftSkus);
        allSelectableSkus.addAll(defaultSkus);
        allSelectableSkus.addAll(otherSkus);
        // Full order: discountable, gift, live default, then the rest; selectSkusInGroup walks the
        // list front to back, so earlier buckets are picked first.
        return new SkuPartition(selectableSkus, allSelectableSkus);
    }


    /**
     * 对可选组进行选菜，按照规则选择商品
     *
     * @param isOrderMenuAllowWhenRegularMenuUnable 是否一次为同一商品选多份（补足剩余数量）
     * @param comboGoodsParam                       套菜数据和商品数量记录
     * @param comboGroupParam                       可选的分组
     * @return 是否可以显示, 选择后剩余的数量
     */
    private static SelectResult selectSkusInGroup(boolean isOrderMenuAllowWhenRegularMenuUnable, ComboGoodsParam comboGoodsParam, ComboGroupParam comboGroupParam) {
        // 套餐份数
        int mainCount = comboGoodsParam.getMainCount();
        // 已经选中的商品BOM信息
        ComboItemChoice.Builder chooseSpecMap = comboGoodsParam.getChooseSpecMap();
        // 商品类型和份数的统计
        Map<Long, String> collectedGoodsMap = comboGoodsParam.getCollectedGoodsMap();
        // 可选分组的可选商品
        List<GoodsSkuDetail> comboSkuList = comboGroupParam.getComboSkuList();
        // 当前可选分组
        ComboSkuGroupConfig comboSkuGroupConfig = comboGroupParam.getGroup();
        // 可选商品还可以加的数量
        int remainSelectCount = comboGroupParam.getRemainSelectCount();
        // 分组id
        long comboGroupId = comboSkuGroupConfig.getGroupId();

        // 已选择的所有数据map
        LinkedHashMap<GoodsSpecs, ComboItemChoice.Item> chooseSpecBuild = chooseSpecMap.getSelectedBuild();

        // For each SKU, one share needs mainCount × max(1, integer part of weight) units, and the
        // cap is min(item cap, remaining count). alreadyNum is the claimed total rounded up. Stock
        // is queried for the new total: one share, or cap shares in top-up mode, plus alreadyNum.
        for (GoodsSkuDetail goodsSkuDetail : comboSkuList) {
            //  1、判断是否可以凑齐一份的某个商品
            long skuId = goodsSkuDetail.getSkuId();

            // 一份所需数量 = 子商品数量 * 套餐份数
            int oneNeedCount = mainCount * Math.max(1, (int) goodsSkuDetail.getWeight());

            // 本次最多可选份数（受单菜限购和剩余数量限制）
            int comboGoodsSize = Math.min(getMaxSelectCount(goodsSkuDetail), remainSelectCount);

            // 该商品已收集的数量
            int alreadyNum = collectedGoodsMap.containsKey(Long.valueOf(skuId)) ? (int) Math.ceil(Double.parseDouble(collectedGoodsMap.get(Long.valueOf(skuId)))) : 0;
            // 选中后该商品所需的总数量
            int fixNeedCount = isOrderMenuAllowWhenRegularMenuUnable ?
                (oneNeedCount * comboGoodsSize + alreadyNum) : oneNeedCount + alreadyNum;
            // 判断库存是否够
            StockResult stockResult = DealOperations.getStockOperation().getDefaultStock().queryStock(
                new StockQuery(KtStockType.SKU, skuId, BigDecimal.valueOf(fixNeedCount)));
            // 不限库存时直接选菜
            if (KtGoodsStockTypeEnum.NONE == stockResult.getType() ||
                stockResult.isUnlimited() ||
                stockResult.getAllowOversold()
            ) {
                // Untracked, unlimited or oversellable stock takes the full amount. E.g. mainCount
                // 2, weight 1, remaining 3, no item cap, top-up mode: one share needs 2, the cap
                // is 3, the claimed total becomes 6, the builder count is 3 and the remaining
                // count drops to 0.
                GoodsSpecs goodsSpecs = new GoodsSpecs(skuId, comboGoodsParam.getComboSpu().getCreatedTime(), comboGroupId);
                // 自动选菜数量
                int autoSelectSkuCount = isOrderMenuAllowWhenRegularMenuUnable ?
                    (int) goodsSkuDetail.getWeight() * comboGoodsSize : (int) goodsSkuDetail.getWeight();
                // In top-up mode the count already chosen for this key is added in, so the put
                // carries the combined total.
                if (isOrderMenuAllowWhenRegularMenuUnable && chooseSpecBuild.containsKey(goodsSpecs)) {
                    autoSelectSkuCount += chooseSpecBuild.get(goodsSpecs).count;
                }
                // 不限库存，自动选菜
                chooseSpecMap.put(goodsSpecs, autoSelectSkuCount);
                // 商品数量map
                collectedGoodsMap.put(skuId, String.valueOf(fixNeedCount));

                // 剩余数量
                if (isOrderMenuAllowWhenRegularMenuUnable) {
                    // Top-up mode took cap shares, so the count drops by the cap, e.g. 3 − 3 = 0.
                    remainSelectCount -= comboGoodsSize;
                } else {
                    // 一份一份选，因此这里减去一份
                    remainSelectCount--;
                }
                if (remainSelectCount <= 0) {
                    break;
                }
                // continue skips the limited-stock branch below, which applies only when stock is
                // tracked.
                continue;
            }

            // 2、库存能凑齐至少一份以上
            if (stockResult.getRemainCount().intValue() - alreadyNum >= oneNeedCount) {
                // 剩余库存可以凑齐的份数
                int alreadyComboCount = Math.min(isOrderMenuAllowWhenRegularMenuUnable ? comboGoodsSize : 1,
                    (stockResult.getRemainCount().intValue() - alreadyNum) / oneNeedCount);

                // Shares that stock allows = (stock remaining − alreadyNum) / oneNeedCount with
                // integer division, capped at 1, or at the cap in top-up mode; e.g. stock 5,
                // claimed 0, need 2, cap 3 gives min(3, 2) = 2 shares.
                GoodsSpecs goodsSpecs = new GoodsSpecs(skuId, comboGoodsParam.getComboSpu().getCreatedTime(), comboGroupId);
                // The builder count is the integer part of weight per share, e.g. weight 1 × 2
                // shares = 2; the claimed total becomes shares × oneNeedCount + alreadyNum, e.g. 2
                // × 2 + 0 = 4, and the remaining count drops by 2.
                int autoSelectSkuCount = (int) goodsSkuDetail.getWeight() * alreadyComboCount;
                if (isOrderMenuAllowWhenRegularMenuUnable && chooseSpecBuild.containsKey(goodsSpecs)) {
                    autoSelectSkuCount += chooseSpecBuild.get(goodsSpecs).count;
                }
                chooseSpecMap.put(goodsSpecs, autoSelectSkuCount);

                // 商品数量map
                collectedGoodsMap.put(skuId, String.valueOf(alreadyComboCount * oneNeedCount + alreadyNum));

                // 凑齐的份数继续往下走
                remainSelectCount -= alreadyComboCount;

            } else {
                // 可折扣菜库存不足，需要手动选择
                if (goodsSkuDetail.isDiscountable() && !isOrderMenuAllowWhenRegularMenuUnable) {
                    // Only a discountable SKU in a one-share pass fails the whole group; any other
                    // short SKU is passed over and the next SKU is tried.
                    LogHelper.error(TAG, "分组下必选菜品无法选择，需要手动选择");
                    // Clearing here discards every claimed total, fixed dishes included, before
                    // STOCK goes back through selectComboGroup.
                    collectedGoodsMap.clear();
                    return new SelectResult(ComboStatusEnum.STOCK, remainSelectCount);
                }
            }

            //3、是否需要继续选菜
            if (remainSelectCount <= 0) {
                break;
            }
        }
        // SHOW with a positive remainder means the list ran out before the required count was met;
        // the caller decides whether that fails the group.
        return new SelectResult(ComboStatusEnum.SHOW, remainSelectCount);
    }

    /**
     * Pairs the preferred SKU list with the full ranked list from partitionSkus; both lists are
     * stored as given.
     */
    private static class SkuPartition {
        private List<GoodsSkuDetail> selectableSkus;
        private List<GoodsSkuDetail> allSkus;

        public SkuPartition(List<GoodsSkuDetail> selectableSkus, List<GoodsSkuDetail> allSkus) {
            this.selectableSkus = selectableSkus;
            this.allSkus = allSkus;
        }

        public List<GoodsSkuDetail> getSelectableSkus() {
            return selectableSkus;
        }

        public List<GoodsSkuDetail> getAllSkus() {
            return allSkus;
        }
    }

    /**
     * 选品是否够，库存是否足够
     */
    private static class SelectResult {
        /**
         * STOCK only when a discountable SKU ran short in a one-share pass, otherwise SHOW.
         */
        private ComboStatusEnum status;
        // 没有选够剩余的数量
        private int remainCount;

        public SelectResult(ComboStatusEnum status, int remainCount) {
            this.status = status;
            this.remainCount = remainCount;
        }

        public ComboStatusEnum getStatus() {
            return status;
        }

        public int getRemainCount() {
            return remainCount;
        }
    }

    /**
     * 套菜自动选择
     */
    public static class ComboSelection {
        // 状态
        private ComboStatusEnum status;
        // 已选择
        private ComboItemChoice choice;

        /**
         * The choice can hold partial picks from earlier groups when the status is not SHOW.
         */
        public ComboSelection(ComboStatusEnum status, ComboItemChoice choice) {
            this.status = status;
            this.choice = choice;
        }

        public ComboStatusEnum getStatus() {
            return status;
        }

        public ComboItemChoice getChoice() {
            return choice;
        }
    }

}
