/*
 * Asks GoodsPropertyRuleManager which cook methods and side dishes of one goods item conflict with
 * the current choices, then marks the option lists in place. checkMutex builds three inputs and
 * passes them to the engine: share-mutex rules from the goods' SPU combos, a one-sku trade
 * snapshot of selected and unselected sides and methods, and a sale context with the client kind
 * and current time. From the result, each method or side item either gets a mutex tag and is
 * disabled, or has its tag cleared and is enabled again. The returned bit mask says which of the
 * two lists had any item change.
 */
package com.sankuai.ng.business.shoppingcart.logic.control;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.GoodsGroup;
import com.sankuai.ng.config.sdk.goods.GoodsSkuInfo;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsStock;
import com.sankuai.ng.deal.common.sdk.utils.ListUtils;
import com.sankuai.ng.deal.data.sdk.AppType;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.GoodsPropertyRuleManager;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.SaleClientEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleContext;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleRuleConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.ShareMutexRule;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.ShareMutexRuleEntity;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.ShareMutexRuleEntityGroup;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeGoodsTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSideSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsMutexDetail;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsSaleResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PropsMutexHelper {

    /**
     * Bit set in checkMutex's result when some method item changed. It is OR-ed with
     * SIDE_MUTEX_FLAG, so 1 means methods only, 2 sides only and 3 both.
     */
    public static final int METHOD_MUTEX_FLAG = 1;

    public static final int SIDE_MUTEX_FLAG = 1 << 1;

    private static final String TAG = "PropsMutexHelper";

    /**
     * Tag text for a disabled option; %s takes the names built by buildMutexDesc.
     */
    private static final String MUTEX_WITH_FORMAT = "该选项与%s互斥";

    /**
     * Fallback tag used when buildMutexDesc yields no names, for example when the mutex ids match
     * none of the goods' own methods or sides.
     */
    private static final String MUTEX_WITH_SELECTED = "该选项与已选选项互斥";

    private static final int MAX_DESC_LENGTH = 100;

    private static final String DESC_SEPARATOR = "、";

    private PropsMutexHelper(){
    }

    /**
     * 检查 菜品属性互斥.
     * 返回 METHOD_MUTEX_FLAG / SIDE_MUTEX_FLAG 的组合
     */
    public static int checkMutex(IGoods goods, List<SideGroup> sides, List<GoodsSpecGroup> methods) {

        // 校验是否存在需要检查互斥的属性
        if (goods == null || (EmptyUtils.isEmptyObject(sides) && EmptyUtils.isEmptyObject(methods))) {
            // There is nothing to check, so no flags are returned and no item is touched.
            return 0;
        }
        // 执行
        GoodsSaleResult result =
                GoodsPropertyRuleManager.getMutexProperties(buildSaleParam(goods), buildTradeGoods(goods, sides, methods),
                        buildSaleContext());
        // A null or failed result is logged and reported as 0, the same value as "no change", and
        // every item keeps its previous tag and state.
        if (result == null || !result.isSuccess()) {
            LogHelper.monitor(TAG, "属性互斥检查失败");
            return 0;
        }

        // Flags are OR-ed in. Methods are processed before sides and both passes always run, so a
        // change in both lists gives 1 | 2 = 3.
        int ret = 0;

        // 调整 method 显示
        if (applyMethodMutex(result, methods, goods)) {
            ret = ret | METHOD_MUTEX_FLAG;
        }

        // 调整 side 显示
        if (applySideMutex(result, sides, goods)) {
            ret = ret | SIDE_MUTEX_FLAG;
        }

        return ret;
    }

    /**
     * Marks every side item against the engine's side mutex map and reports whether any item's
     * signature differs after marking. Groups with no items are skipped.
     */
    private static boolean applySideMutex(GoodsSaleResult result, List<SideGroup> sides, IGoods goods) {
        boolean flag = false;
        if (EmptyUtils.isEmptyObject(sides)) {
            return flag;
        }

        for (SideGroup sideGroup : sides) {
            if (EmptyUtils.isEmptyObject(sideGroup.getItems())) {
                continue;
            }

            for (SideCartItem sideCartItem : sideGroup.getItems()) {
                String prevId = sideCartItem.getSignature();
                applySideMutexToItem(sideCartItem, result.getMutexSideTOMap(), goods);
                // Once a change is seen the comparison is skipped, but marking still runs for the
                // remaining items, so every item is refreshed.
                if (!flag && !EmptyUtils.isEqual(prevId, sideCartItem.getSignature())) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Same as applySideMutex, but for methods, and change is detected by comparing
     * SpecItem.toKey() before and after marking.
     */
    private static boolean applyMethodMutex(GoodsSaleResult result, List<GoodsSpecGroup> methods, IGoods goods) {
        boolean flag = false;

        if (EmptyUtils.isEmptyObject(methods)) {
            return flag;
        }

        for (GoodsSpecGroup methodGroup : methods) {
            if (EmptyUtils.isEmptyObject(methodGroup.getItems())) {
                continue;
            }

            for (SpecItem method : methodGroup.getItems()) {
                String prevId = method.toKey();
                applyMethodMutexToItem(method, result.getMutexMethodTOMap(), goods);
                if (!flag && !EmptyUtils.isEqual(prevId, method.toKey())) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Marks or resets one side item by matching its sku id against the keys of the side mutex map.
     * The first match sets the mutex tag, makes the item not printable and ends the loop. With an
     * empty map or no match, the tag is cleared and the item made printable again, so a mark from
     * an earlier check never lingers.
     */
    private static void applySideMutexToItem(SideCartItem item, Map<TradeSideSkuTO, GoodsMutexDetail> mutexSideMap,
            IGoods goods) {
        if (EmptyUtils.isEmptyObject(mutexSideMap)) {
            item.setTag("");
            item.setPrintable(true);
            return;
        }

        boolean mutex = false;
        for (Map.Entry<TradeSideSkuTO, GoodsMutexDetail> entry : mutexSideMap.entrySet()) {
            TradeSideSkuTO side = entry.getKey();
            // Null keys are skipped. Only the sku id is compared, so a side with the same sku id
            // in several groups matches in every group.
            if (side == null || !EmptyUtils.isEqual(side.getSkuId(), item.getSkuId())) {
                continue;
            }

            String desc = buildMutexDesc(entry.getValue(), goods);
            // An empty description falls back to the generic text; otherwise the names fill
            // MUTEX_WITH_FORMAT using the default locale.
            item.setTag(EmptyUtils.isEmptyObject(desc) ? MUTEX_WITH_SELECTED : String.format(Locale.getDefault(),
                    MUTEX_WITH_FORMAT, desc));
            item.setPrintable(false);
            mutex = true;
            break;
        }

        if (!mutex) {
            item.setTag("");
            item.setPrintable(true);
        }
    }

    /**
     * Works like applySideMutexToItem but matches on method id. A match deactivates the item
     * rather than making it unprintable, and no match clears the tag and reactivates it.
     */
    private static void applyMethodMutexToItem(SpecItem method, Map<TradeMethodTO, GoodsMutexDetail> mutexMethodMap,
            IGoods goods) {
        if (EmptyUtils.isEmptyObject(mutexMethodMap)) {
            method.setTag("");
            method.setActive(true);
            return;
        }

        boolean mutex = false;
        for (Map.Entry<TradeMethodTO, GoodsMutexDetail> entry : mutexMethodMap.entrySet()) {
            TradeMethodTO side = entry.getKey();
            if (side == null || !EmptyUtils.isEqual(side.getMethodId(), method.getId())) {
                continue;
            }

            String desc = buildMutexDesc(entry.getValue(), goods);
            method.setTag(
                    EmptyUtils.isEmptyObject(desc) ? MUTEX_WITH_SELECTED : String.format(Locale.getDefault(),
                            MUTEX_WITH_FORMAT, desc));
            method.setActive(false);
            mutex = true;
            break;
        }

        if (!mutex) {
            method.setTag("");
            method.setActive(true);
        }
    }

    /**
     * 根据返回的互斥详情生成互斥文案.
     */
    private static String buildMutexDesc(GoodsMutexDetail detail, IGoods goods) {
        // A missing detail gives an empty description, which callers replace with
        // MUTEX_WITH_SELECTED.
        if (detail == null) {
            return "";
        }

        StringBuilder mutexDesc = new StringBuilder();
        // Ids come from the detail, but names come from the goods' own cook methods and side
        // goods, so an id with no counterpart on the goods adds no name. Null lists yield empty
        // streams.
        List<Long> mutexMethodIds = Stream.ofNullable(detail.getMutexMethodTOList()).map(TradeMethodIdExtractor.getInstance())
                .toList();
        List<String> mutexMethodNames = Stream.ofNullable(goods.getCookMethods())
                .filter(AttrValueIdInListPredicate.of(mutexMethodIds)).map(AttrValueExtractor.getInstance()).toList();
        List<Long> mutexSideIds = Stream.ofNullable(detail.getMutexSideTOList()).map(TradeSideSkuIdExtractor.getInstance())
                .toList();
        List<String> mutexSideNames = Stream.ofNullable(goods.getSideGoodsList())
                .filter(GoodsSkuIdInListPredicate.of(mutexSideIds)).map(GoodsNameExtractor.getInstance()).toList();

        // Method names come first, then side names, and the separator between the two parts is
        // added only when both are non-empty. For example, method A with sides B and C gives
        // A、B、C.
        mutexDesc.append(ListUtils.join(mutexMethodNames, DESC_SEPARATOR));

        if (!EmptyUtils.isEmptyObject(mutexSideNames) && mutexDesc.length() > 0) {
            mutexDesc.append(DESC_SEPARATOR);
        }

        mutexDesc.append(ListUtils.join(mutexSideNames, DESC_SEPARATOR));

        // 截取长度
        if (mutexDesc.length() > MAX_DESC_LENGTH) {
            // Longer text is cut to 100 characters, then back to the last separator so no name is
            // split, and 等 is appended. For example, if the last separator within the first 100
            // characters is at index 95, the result is the first 95 characters plus 等.
            String sub = mutexDesc.substring(0, MAX_DESC_LENGTH);
            return sub.substring(0, sub.lastIndexOf(DESC_SEPARATOR)) + "等";
        }

        return mutexDesc.toString();
    }

    /**
     * Turns the SPU's combo groups from the config service into share-mutex rules, three levels
     * deep: each combo becomes a rule, each of its sku items an entity group, and each stock entry
     * under that an entity. A missing SPU or an empty combo list gives a param with an empty rule
     * list rather than null. Null item lists also become empty lists.
     */
    private static GoodsSaleParam buildSaleParam(IGoods goods) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        GoodsSpu spu = configService.getGoodsConfig().getSpuById(goods.getSpuId());
        if (spu == null) {
            return GoodsSaleParam.builder().shareMutexRuleList(new ArrayList<>())
                    .build();
        }

        // 关联组信息
        List<GoodsGroup> combos = spu.getCombos();
        if (EmptyUtils.isEmptyObject(combos)) {
            return GoodsSaleParam.builder().shareMutexRuleList(new ArrayList<>())
                    .build();
        }

        // 1. 组信息
        List<ShareMutexRule> shareMutexRuleList = new ArrayList<>();
        for (GoodsGroup combo : combos) {
            ShareMutexRule shareMutexRule = new ShareMutexRule();
            shareMutexRule.setRuleId(combo.getGroupKey());
            shareMutexRule.setRuleName(combo.getGroupName());
            shareMutexRule.setRuleType(combo.getSortIndex());
            // 2. 组实体分组
            List<ShareMutexRuleEntityGroup> ruleEntityGroupList = new ArrayList<>();
            if (!EmptyUtils.isEmptyObject(combo.getItems())) {
                for (GoodsSkuInfo skuGroup : combo.getItems()) {
                    ShareMutexRuleEntityGroup ruleEntityGroup = new ShareMutexRuleEntityGroup();
                    ruleEntityGroup.setGroupId(skuGroup.getStartTime());
                    ruleEntityGroup.setRuleId(skuGroup.getEndTime());
                    ruleEntityGroup.setRuleEntityGroupType(skuGroup.getType());

                    // 3. 组实体
                    List<ShareMutexRuleEntity> ruleEntityList = new ArrayList<>();
                    if (!EmptyUtils.isEmptyObject(skuGroup.getItems())) {
                        for (GoodsStock skuEntity : skuGroup.getItems()) {
                            ShareMutexRuleEntity ruleEntity = new ShareMutexRuleEntity();
                            ruleEntity.setEntityId(skuEntity.getStockAmount());
                            ruleEntity.setEntityType(skuEntity.getLowThreshold());
                            ruleEntity.setGroupId(skuEntity.getStockKey());
                            ruleEntity.setRelationType(skuEntity.getHighThreshold());

                            ruleEntityList.add(ruleEntity);
                        }
                    }
                    ruleEntityGroup.setRuleEntityList(ruleEntityList);
                    ruleEntityGroupList.add(ruleEntityGroup);
                }
            }
            shareMutexRule.setRuleEntityGroupList(ruleEntityGroupList);
            shareMutexRuleList.add(shareMutexRule);
        }

        return GoodsSaleParam.builder().shareMutexRuleList(shareMutexRuleList)
                .build();
    }

    /**
     * Builds the trade snapshot with exactly one sku entry, which carries the goods' spu id, sku
     * id and UUID as goods number. Sides are filled before methods.
     */
    private static TradeGoodsTO buildTradeGoods(IGoods goods, List<SideGroup> sides, List<GoodsSpecGroup> methods) {
        TradeGoodsTO tradeGoods = new TradeGoodsTO();

        List<TradeSkuTO> skuList = new ArrayList<>();
        TradeSkuTO skuTO = new TradeSkuTO();
        skuTO.setSpuId(goods.getSpuId());
        skuTO.setSkuId(goods.getSkuId());
        skuTO.setGoodsNo(goods.getUUID());

        // 1. 配菜信息
        fillTradeSides(goods, sides, skuTO);

        // 2. 做法信息
        fillTradeMethods(goods, methods, skuTO);

        skuList.add(skuTO);
        tradeGoods.setTradeSkuTOList(skuList);

        return tradeGoods;
    }

    /**
     * When method groups are given, each non-null item becomes an entry with its group id. It goes
     * to the selected list if its id is in that group's selected ids, and otherwise to the
     * unselected list, so a group with null selected ids puts all its items in unselected. Without
     * groups, the goods' current cook methods are all sent as selected, with no group id. Both
     * lists are always set, possibly empty.
     */
    private static void fillTradeMethods(IGoods goods, List<GoodsSpecGroup> methods, TradeSkuTO skuTO) {
        // 做法信息
        List<TradeMethodTO> tradeMethods = new ArrayList<>();
        List<TradeMethodTO> unselectedTradeMethods = new ArrayList<>();

        if (!EmptyUtils.isEmptyObject(methods)) {
            for (GoodsSpecGroup methodGroup : methods) {
                if (methodGroup == null || EmptyUtils.isEmptyObject(methodGroup.getItems())) {
                    continue;
                }

                List<Long> selectedIds = methodGroup.getSelectedIds();
                for (SpecItem item : methodGroup.getItems()) {
                    if (item == null) {
                        continue;
                    }

                    TradeMethodTO tradeMethod = new TradeMethodTO();
                    tradeMethod.setMethodId(item.getId());
                    tradeMethod.setGroupId(methodGroup.getGroupId());

                    if (selectedIds != null && selectedIds.contains(tradeMethod.getMethodId())) {
                        tradeMethods.add(tradeMethod);
                    } else {
                        unselectedTradeMethods.add(tradeMethod);
                    }
                }
            }
        } else if (!EmptyUtils.isEmptyObject(goods.getCookMethods())){
            for (IGoodsAttrValue method : goods.getCookMethods()) {
                TradeMethodTO tradeMethod = new TradeMethodTO();
                tradeMethod.setMethodId(method.getId());
                tradeMethods.add(tradeMethod);
            }
        }

        skuTO.setTradeMethodTOList(tradeMethods);
        skuTO.setUnselectedTradeMethodTOList(unselectedTradeMethods);
    }

    /**
     * Sides are split by quantity instead: 0 or less is unselected, while 2, for example, is
     * selected. Without side groups, the goods' own side goods with a count above 0 are sent as
     * selected, and the rest are dropped rather than listed as unselected.
     */
    private static void fillTradeSides(IGoods goods, List<SideGroup> sides, TradeSkuTO skuTO) {
        // 1. 配菜信息
        List<TradeSideSkuTO> tradeSides = new ArrayList<>();
        List<TradeSideSkuTO> unselectedTradeSides = new ArrayList<>();

        if (!EmptyUtils.isEmptyObject(sides)) {
            for (SideGroup sideGroup : sides) {
                if (EmptyUtils.isEmptyObject(sideGroup.getItems())) {
                    continue;
                }
                for (SideCartItem item : sideGroup.getItems()) {
                    if (item == null) {
                        continue;
                    }

                    TradeSideSkuTO tradeSku = new TradeSideSkuTO();
                    tradeSku.setSkuId(item.getSkuId());
                    tradeSku.setSpuId(item.getGoodsId());
                    tradeSku.setTradeCount(item.getQuantity());
                    tradeSku.setGroupId(item.getGroupId());
                    // 选中或未选中
                    if (tradeSku.getTradeCount() <= 0) {
                        unselectedTradeSides.add(tradeSku);
                    } else {
                        tradeSides.add(tradeSku);
                    }
                }
            }
        } else if (!EmptyUtils.isEmptyObject(goods.getSideGoodsList())){
            for (IGoods side : goods.getSideGoodsList()) {
                if (side == null || side.getCount() <= 0) {
                    continue;
                }

                TradeSideSkuTO tradeSku = new TradeSideSkuTO();
                tradeSku.setSkuId(side.getSkuId());
                tradeSku.setSpuId(side.getSpuId());
                tradeSku.setTradeCount(side.getCount());
                tradeSku.setGroupId(side.getGroupId());
                tradeSides.add(tradeSku);
            }
        }

        skuTO.setTradeSideTOList(tradeSides);
        skuTO.setUnselectedTradeSideTOList(unselectedTradeSides);
    }


    /**
     * Maps the app type to the engine's client kind: the assistant and pad apps get their own
     * values and any other type gets POS. The context also carries the current time from
     * TimeManager2 and a new default SaleRuleConfig.
     */
    private static GoodsSaleContext buildSaleContext() {
        AppType appType = DealInitializer.getInstance().getAppType();
        SaleClientEnum saleClientEnum = SaleClientEnum.POS;
        if (appType == AppType.ASSISTANT_ANDROID) {
            saleClientEnum = SaleClientEnum.ASSISTOR_APP;
        } else if (appType == AppType.PAD_ANDROID) {
            saleClientEnum = SaleClientEnum.PAD;
        }
        return GoodsSaleContext.builder().saleClientEnum(saleClientEnum)
                .currentTimeMillis(TimeManager2.getInstance().now())
                .saleRuleConfig(new SaleRuleConfig()).build();
    }

}
