/*
 * Checks an order against the configured mandatory-dish settings and handles goods ordered beyond
 * them. checkMandatoryGoods gathers the TEMP and ORDER goods of an order or sub order, turns them
 * into a MandatoryCheckParam and runs it through a MandatoryConfigProvider built from the
 * MDSettingTO list in the config service. calcMoreSkuCounts runs only the more-than check, limited
 * to the skus of a combo choice, and sums the extra counts per sku over sub orders.
 * buildMoreDishesMessage turns such a map into a prompt. applyMoreSelection then asks
 * buildSelectParams which cart goods to delete or reduce, and chains removal before amount updates
 * on the shopping cart operation.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.sdk.bean.MandatorySelectMoreParams;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;
import com.sankuai.ng.deal.shoppingcart.sdk.IShoppingCartOperation;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelModeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.center.sdk.goods.IMandatoryConfigProvider;
import com.sankuai.sjst.rms.center.sdk.goods.MandatoryConfigProvider;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CheckResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryCheckParam;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryCaseEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.ModeTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MandatoryUtil {
    private static final String TAG = "MandatoryUtil";
    /**
     * Filled with the goods name, then newCount, oldCount and the extra count from
     * buildMoreDishesMessage, in that order.
     */
    private static final String MORE_MESSAGE_FORMAT = "已有必点菜%1$s %2$d份，现在已点%3$d份，多点%4$d份";

    /**
     * 按订单或子单校验必点菜
     *
     * @return 订单信息不全时返回null
     */
    @Nullable
    public static CheckResult checkMandatoryGoods(Order order, int oldCheckSceneEnum, SubOrder subOrder) {
        CheckResult checkResult = null;
        // Without an order, base or business type the check is skipped and null is returned.
        if (order != null && order.getBase() != null && order.getBase().getBusinessType() != null) {
            // Scene bits become a MandatoryCaseEnum type, or -1 when none of the bits
            // toMandatoryCase tests is set.
            int oldCaseEnum = toMandatoryCase(oldCheckSceneEnum);
            // 获取订单中的商品
            List<IGoods> iGoodsList = collectGoods(order, subOrder, true, null);
            // isCheckFix true keeps combo children of fixed-group goods and no sku filter is
            // applied; the goods are then narrowed by scene and business type.
            iGoodsList = Stream.of(iGoodsList).filter(GoodsBusinessTypeFilter.of(oldCheckSceneEnum, order)).toList();
            // The more-than check runs for every case except checkout validation, while the
            // less-than check always runs.
            MandatoryCheckParam checkParam =buildCheckParam(order, subOrder, oldCaseEnum, oldCaseEnum != MandatoryCaseEnum.CHECKOUT_VALIDATE.getType(), true, iGoodsList);
            List<MDSettingTO> mdSettings = getMandatorySettings();
            // Settings are narrowed by the same scene and order before the provider is built from
            // them.
            mdSettings = Stream.of(mdSettings).filter(SettingFilter.of(oldCheckSceneEnum, order)).toList();
            LogHelper.info(TAG, "checkMandatoryGoodsIsEnough param = -> " + GsonUtils.toJson(checkParam));
            LogHelper.info(TAG, "checkMandatoryGoodsIsEnough settings = -> " + GsonUtils.toJson(mdSettings));
            IMandatoryConfigProvider newMandatoryConfigProvider = MandatoryConfigProvider.newMandatoryConfigProvider(mdSettings);
            checkResult = newMandatoryConfigProvider.checkDishConfig(checkParam);
        }
        return checkResult;
    }

    /**
     * Bits 2 and 4 take precedence over bit 8: a scene of 10 (8 | 2) gives CHECKOUT_VALIDATE, 8
     * gives ORDERING_VALIDATE and 1 gives -1.
     */
    public static int toMandatoryCase(int rmsCheckScene) {
        if ((rmsCheckScene & 4) != 0 || (rmsCheckScene & 2) != 0) {
            return MandatoryCaseEnum.CHECKOUT_VALIDATE.getType();
        } else if ((rmsCheckScene & 8) != 0) {
            return MandatoryCaseEnum.ORDERING_VALIDATE.getType();
        }
        return -1;
    }

    public static String buildMoreDishesMessage(Map<Long, Integer> moreSkuCountMap, ComboItemChoice comboItemChoice, int mainGoodsCount) {
        // Per-sku counts the new combo choice brings, each multiplied by the main goods count.
        Map<Long, Integer> newComboGoodsSkuCountMap = buildComboSkuCounts(comboItemChoice, mainGoodsCount);
        // Per-sku counts already in the combo goods of the order held by OrderDataCenter, not of
        // any order passed in.
        Map<Long, Integer> oldSkuCountMap = GoodsUtils.buildMainGoodsSkuCountMapWithoutWeight(OrderDataCenter.getInstance().getOrder().getFlatComboGoodsMap());

        StringBuilder comboMessage = new StringBuilder("套餐中");
        List<String> messages = Stream.of(moreSkuCountMap.entrySet())
                .filter(NonNullEntryFilter.getInstance())
                .map(o -> {
                    Map.Entry<Long, Integer> entry = (Map.Entry<Long, Integer>) o;
                    long skuId = entry.getKey();
                    int nowTotalCount = entry.getValue();
                    // A sku absent from the order counts as 0 old, and a sku absent from the
                    // choice falls back to mainGoodsCount as its new count.
                    int oldCount = oldSkuCountMap.get(skuId) == null ? 0 : oldSkuCountMap.get(skuId);
                    int newCount = newComboGoodsSkuCountMap.get(skuId) == null ? mainGoodsCount : newComboGoodsSkuCountMap.get(skuId);
                    String goodsName = getGoodsName(skuId);
                    // Skus whose name resolves empty yield an empty string, which the next filter
                    // drops.
                    return StringUtils.isEmpty(goodsName) ? "" : String.format(Locale.getDefault(), MORE_MESSAGE_FORMAT, goodsName, newCount, oldCount, nowTotalCount);
                })
                .filter(NonBlankStringFilter.getInstance())
                .toList();
        // When every entry was dropped, an empty string is returned instead of a prompt holding
        // only its prefix and question.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(messages)) {
            return "";
        }
        for (String s : messages) {
            comboMessage.append(s).append("；\n");
        }
        comboMessage.append("是否删除多点菜品？");
        return comboMessage.toString();
    }

    private static String getGoodsName(long skuId) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // With no config service or goods config the name is empty, so the caller drops that sku's
        // line.
        if (configService == null || configService.getGoodsConfig() == null) {
            return "";
        }
        Goods2 currentGoods2 = configService.getGoodsConfig().getSkuById(skuId);
        // Falls back to GoodsHelper's display name when the goods config has no entry for the sku.
        return currentGoods2 != null ? currentGoods2.getName() : GoodsHelper.getSkuDisplayNameById(skuId);
    }

    private static Map<Long, Integer> buildComboSkuCounts(ComboItemChoice comboItemChoice, int mainGoodsCount) {
        Map<Long, Integer> comboSkuCountMap = new HashMap<>();
        Map<GoodsSpecs, ComboItemChoice.Item> selectedMap = comboItemChoice.getMap();
        // 计算套餐Sku选择数量
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(selectedMap)) {
            return comboSkuCountMap;
        }

        for (Map.Entry<GoodsSpecs, ComboItemChoice.Item> entry : selectedMap.entrySet()) {
            // Entries with a null spec or null item are skipped.
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            long skuId = entry.getKey().getSkuId();
            // 套餐主菜份数*套餐组份数
            int comboBaseCount = entry.getValue().count * mainGoodsCount;
            // Several specs can share one sku, so their products add up: item counts 1 and 2 with
            // mainGoodsCount 3 give 3 + 6 = 9.
            Integer comboOldBase = comboSkuCountMap.get(skuId);
            if (comboOldBase != null) {
                comboBaseCount += comboOldBase;
            }
            comboSkuCountMap.put(skuId, comboBaseCount);
        }
        return comboSkuCountMap;
    }

    /**
     * 计算某个商品多选后的超标菜品sku对应的数量
     *
     * @param itemChoice ,单品选择结果
     * @return key是超标SKU，value是数量；无需检查时返回null
     */
    @Nullable
    public static Map<Long, Integer> calcMoreSkuCounts(Order order, @Nullable ComboItemChoice itemChoice, long skuID) {
        // 没配置开关，不做多点检查
        if (itemChoice == null || !isRedundantDishesEnabled() || order == null || order.isAdjust() || order.getBase() == null || order.getBase().getBusinessType() == null) {
            // Null means no check at all; besides the redundant-dishes switch, a null choice, an
            // adjusted order or a missing base or business type also lead here.
            return null;
        }
        // 单品skuid，可能会有套餐sku列表
        Set<Long> skuIds = collectSkuIds(itemChoice);
        // An empty choice gives null, so skuID is not added and the goods collected below are not
        // limited by sku.
        if (skuIds != null) {
            skuIds.add(skuID);
        }
        // Without sub orders the whole order is checked once and that result, possibly null, is
        // returned as is.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getSubOrders())) {
            return checkMoreSkuCounts(order, null, skuIds);
        }
        // With sub orders each one is checked on its own and extra counts are summed per sku, e.g.
        // 1 in one sub order and 2 in another give 3; this branch returns an empty map rather than
        // null when nothing is over.
        Map<Long, Integer> result = new HashMap<>();
        for (SubOrder subOrder : order.getSubOrders()) {
            Map<Long, Integer> moreMDSkuCountMap = checkMoreSkuCounts(order, subOrder, skuIds);
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(moreMDSkuCountMap)) {
                continue;
            }
            for (Map.Entry<Long, Integer> moreSkuEntry : moreMDSkuCountMap.entrySet()) {
                Integer value = result.get(moreSkuEntry.getKey());
                if (value == null) {
                    result.put(moreSkuEntry.getKey(), moreSkuEntry.getValue());
                } else {
                    result.put(moreSkuEntry.getKey(), moreSkuEntry.getValue() + value);
                }
            }
        }
        return result;
    }

    private static Map<Long, Integer> checkMoreSkuCounts(Order order, SubOrder subOrder, Set<Long> toCheckSkuIds) {
        // isCheckFix false leaves out combo children of fixed-group mandatory goods, and only
        // goods with the given skus are counted.
        List<IGoods> iGoodsList = collectGoods(order, subOrder, false, toCheckSkuIds);
        // Uses the AUTO_ADD_STORE case with only the more-than check enabled.
        MandatoryCheckParam checkParam = buildCheckParam(order, subOrder, MandatoryCaseEnum.AUTO_ADD_STORE.getType(), true, false, iGoodsList);
        // Settings here are narrowed through queryConfig by business type, time and table area
        // rather than by scene.
        List<MDSettingTO> mdSettings = queryMandatoryConfigs(order, subOrder);
        IMandatoryConfigProvider newMandatoryConfigProvider = MandatoryConfigProvider.newMandatoryConfigProvider(mdSettings);
        CheckResult checkResult = newMandatoryConfigProvider.checkDishConfig(checkParam);
        // Extra counts come back only when the more-than check fails; a passing or null result
        // gives null.
        return checkResult != null && !checkResult.checkMorePass ? checkResult.moreMDSkuCountMap : null;
    }

    @Nullable
    private static Set<Long> collectSkuIds(ComboItemChoice itemChoice) {
        Map<GoodsSpecs, ComboItemChoice.Item> selectedMap = itemChoice.getMap();
        // An empty selection gives null rather than an empty set.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(selectedMap)) {
            return null;
        }
        Set<Long> skuIds = new HashSet<>();
        for (GoodsSpecs itemGoodsSpecs : selectedMap.keySet()) {
            skuIds.add(itemGoodsSpecs.getSkuId());
        }
        return skuIds;
    }

    private static boolean isRedundantDishesEnabled() {
        // The switch counts as on only when redundantDishes equals 1; Boolean.FALSE is the default
        // handed to NullSafeUtils.getOrDefault.
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return loadRedundantSetting();
            }

            private Boolean loadRedundantSetting() {
                return ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getPosBusinessSettingConfig()
                        .redundantDishesSetting.redundantDishes == 1;
            }
        }, Boolean.FALSE);
    }

    /**
     * 应用多点选择后的菜品信息，实际上是计算并取消选择多点的菜品，如果无多点菜品，则直接返回成功
     *
     * @param redundant 多点结果
     */
    public static io.reactivex.Observable<CartDiscountState> applyMoreSelection(Map<Long, Integer> redundant) {
        final IShoppingCartOperation actionHandler = DealOperations.getShoppingCartOperation();
        // Without a shopping cart operation the Observable fails with IllegalStateException
        // instead of emitting.
        if (actionHandler == null) {
            return io.reactivex.Observable.error(new IllegalStateException("系统内部异常，请稍后再试"));
        }

        MandatorySelectMoreParams selectMoreParams = buildSelectParams(redundant);
        List<String> toDelete = selectMoreParams.getToDeleteGoods();
        Map<IGoods, BigDecimal> toReduce = selectMoreParams.getChangeCountGoods();
        // This CartDiscountState, filled by buildSelectParams, is what the returned Observable
        // finally emits.
        CartDiscountState result = selectMoreParams.getResult();

        // With nothing to delete or reduce the state is emitted at once; changed may already be
        // false if a non-TEMP goods stopped the selection.
        if (CollectionUtils.isEmpty(toDelete) && CollectionUtils.isEmpty(toReduce)) {
            return io.reactivex.Observable.just(result);
        }

        io.reactivex.Observable<OpResultEvent> chain = null;
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(toDelete)) {
            String[] codes = new String[toDelete.size()];
            toDelete.toArray(codes);
            // Removal comes first in the chain.
            chain = actionHandler.removeGoods(codes);
        }
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(toReduce)) {
            Map<String, Double> changes = new HashMap<>();
            for (Map.Entry<IGoods, BigDecimal> goodsEntry : toReduce.entrySet()) {
                // The value is the goods' new remaining amount, not the amount taken off: a count
                // of 3 with 1 extra is set to 2.
                changes.put(goodsEntry.getKey().getUUID(), goodsEntry.getValue().doubleValue());
            }
            if (chain != null) {
                // After removal, the chain is flatMapped through OperationEventMapper with the
                // handler and these changes.
                chain = chain.flatMap(OperationEventMapper.of(actionHandler, changes));
            } else {
                // With nothing to remove, the amount update starts the chain and its result is
                // mapped by BooleanResultMapper.
                chain = actionHandler.updateGoodsAmounts(changes).map(BooleanResultMapper.instance());
            }
        }

        if (chain != null) {
            // Each emission of the cart operations is mapped through ShoppingCartEventMapper with
            // the prepared state.
            return chain.map(ShoppingCartEventMapper.of(result));
        } else {
            return io.reactivex.Observable.just(result);
        }
    }

    /**
     * 构建多选参数
     *
     * @param redundant 多选策略
     */
    public static MandatorySelectMoreParams buildSelectParams(Map<Long, Integer> redundant) {
        // discountCodes holds the uuids the discount module reports for the current order;
        // compareGoods uses it to rank discounted goods.
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        // 所有参与了活动的商品
        Set<String> discountCodes = discountModuleService.getDiscountCodes(OrderDataCenter.getInstance().getOrder());
        CartDiscountState result = new CartDiscountState();
        // changed starts true and turns false as soon as a non-temporary goods is reached for any
        // sku while an extra count is still left for it.
        result.changed = true;
        // discountPrices sums, per sku, the counts or weights of goods deleted whole; partly
        // reduced goods are not added.
        result.discountPrices = new HashMap<>();

        List<String> toDelete = new ArrayList<>();
        Map<IGoods, BigDecimal> toReduce = new HashMap<>();

        Iterator<Map.Entry<Long, Integer>> iterator = redundant.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, Integer> entry = iterator.next();
            Long skuId = entry.getKey();
            // Entries with a null sku key are skipped.
            if (skuId == null) {
                continue;
            }

            // Goods of this sku in the current cart, sorted so that compareGoods decides which are
            // consumed first.
            List<IGoods> iGoodsList = getGoodsBySku(skuId);
            // Extra amount still to remove for this sku.
            BigDecimal restCount = BigDecimal.valueOf(entry.getValue());
            Collections.sort(iGoodsList, new Comparator<IGoods>() {
                @Override
                public int compare(IGoods o1, IGoods o2) {
                    return compareGoods(o1, o2, discountCodes);
                }
            });

            for (IGoods iGoods : iGoodsList) {
                // Reaching a non-TEMP goods while extra remains clears changed and stops this sku
                // only; choices already made, and later skus, still go ahead.
                if (iGoods.getStatus() != GoodsStatusEnum.TEMP && restCount.compareTo(BigDecimal.ZERO) > 0) {
                    // 当点到一个正式态的商品，那么我们认为处于不能批量应用拆删的状态
                    result.changed = false;
                    break;
                }

                // Weighted goods are measured by weight, all others by count.
                BigDecimal itemCount = BigDecimal.valueOf(iGoods.isWeight() ? iGoods.getWeight() : iGoods.getCount());
                if (restCount.compareTo(BigDecimal.ZERO) <= 0) {
                    // 多点数量已扣完，离开该层循环
                    break;
                } else if (restCount.compareTo(itemCount) < 0) {
                    // 扣除后需要改变数量，而非删除
                    toReduce.put(iGoods, itemCount.subtract(restCount));
                    break;
                } else {
                    // Goods are deleted whole while the extra covers them: with 3 extra and two
                    // goods of count 2, the first is deleted leaving 1, and the second is reduced
                    // to 1.
                    toDelete.add(iGoods.getUUID());

                    BigDecimal priceTotal = result.discountPrices.get(skuId);
                    priceTotal = priceTotal == null ? itemCount : priceTotal.add(itemCount);
                    result.discountPrices.put(skuId, priceTotal);

                    restCount = restCount.subtract(itemCount);
                }
            }
        }

        return new MandatorySelectMoreParams(result, toDelete, toReduce);
    }

    private static List<IGoods> getGoodsBySku(long sku) {
        List<IGoods> iGoodsList = OrderDataCenter.getInstance().getGoodsList();
        // GoodsFilter is applied first, then only goods of this sku are kept.
        return Stream.of(iGoodsList).filter(GoodsFilter.instance()).filter(SkuIdFilter.ofSkuId(sku)).toList();
    }

    private static int compareGoods(IGoods o1, IGoods o2, Set<String> discountCodes) {
        // Null goods sort before all others.
        if (o1 == o2) {
            return 0;
        } else if (o1 == null) {
            return -1;
        } else if (o2 == null) {
            return 1;
        }
        // Tie-breaks apply only between goods of equal status: mandatory goods first, then
        // discounted goods first, and among discounted goods those whose uuid is not in
        // discountCodes first.
        if (EmptyUtils.isEqual(o1.getStatus(), o2.getStatus())) {
            if (o1.isMandatory() && !o2.isMandatory()) {
                return -1;
            }
            if (!o1.isMandatory() && o2.isMandatory()) {
                return 1;
            }
            if (!o1.isDiscount() && o2.isDiscount()) {
                return 1;
            }
            if (o1.isDiscount() && !o2.isDiscount()) {
                return -1;
            }
            if (o1.isDiscount() && o2.isDiscount()) {
                boolean o1InCodes = discountCodes.contains(o1.getUUID());
                boolean o2InCodes = discountCodes.contains(o2.getUUID());
                if (o1InCodes != o2InCodes) {
                    return o1InCodes ? 1 : -1;
                }
            }
        }
        // Otherwise goods sort by ascending status type; equal status with no tie-break gives 0.
        return o1.getStatus().getType() - o2.getStatus().getType();
    }

    private static List<MDSettingTO> queryMandatoryConfigs(Order order, SubOrder subOrder) {
        // No order base gives an empty list, so the provider gets no settings.
        if (order == null || order.getBase() == null) {
            return new ArrayList<>();
        }
        MandatoryQueryOption queryOption = buildQueryOption(order, subOrder);
        List<MDSettingTO> mdSettings = getMandatorySettings();
        IMandatoryConfigProvider newMandatoryConfigProvider = MandatoryConfigProvider.newMandatoryConfigProvider(mdSettings);
        // queryConfig narrows the full settings list using the option from buildQueryOption.
        mdSettings = newMandatoryConfigProvider.queryConfig(queryOption);
        return mdSettings;
    }

    private static List<MDSettingTO> getMandatorySettings() {
        List<MDSettingTO> mdSettings;
        // Any exception along the config lookup is logged and yields an empty settings list.
        try {
            mdSettings = ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getMandatoryDishesConfig()
                    .getMDSettingTOs();
        } catch (Exception e) {
            LogHelper.error(TAG, "read setting fail -> " + e.getMessage());
            mdSettings = new ArrayList<>();
        }
        return mdSettings;
    }

    private static MandatoryCheckParam buildCheckParam(@NonNull Order order, SubOrder subOrder,
                                                       int mandatoryCase, boolean checkMore, boolean checkLess, List<IGoods> iGoodsList) {
        MandatoryCheckParam param = new MandatoryCheckParam();
        // Falls back to DINNER when the order has no business type.
        int businessType = OrderBusinessTypeEnum.DINNER.getType();
        if (order.getBase() != null && order.getBase().getBusinessType() != null) {
            businessType = order.getBase().getBusinessType().getType();
        }
        param.setBusinessType(businessType);
        param.setCheckLess(checkLess);
        param.setCheckMore(checkMore);
        param.setMandatoryCase(mandatoryCase);
        ChannelModeTO channelMode = new ChannelModeTO();
        channelMode.setChannel(1);
        // Snack orders use the direct-order mode, all others the table-order mode.
        channelMode.setMode(order.isSnack() ? ModeTypeEnum.DIRECT_ORDER.getType() : ModeTypeEnum.TABLE_ORDER.getType());
        param.setChannelMode(channelMode);
        // Customer count and table area come from the sub order when one is given; a negative
        // count is clamped to 0.
        int customerCount = subOrder == null ? order.getBase().getCustomerCount() : subOrder.getBase().getCustomerCount();
        param.setCustomerCount(Math.max(customerCount, 0));
        if (subOrder != null) {
            param.setTableAreaId(subOrder.getBase().getTableAreaId());
        } else {
            param.setTableAreaId(order.getBase().getTableAreaId());
        }
        param.setIsOpen(true);
        param.setOrderTimeMillis(TimeManager2.getInstance().now());
        // Sku ids are set only for a non-empty goods list, one entry per serving as built by
        // toSkuIdList.
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(iGoodsList)) {
            param.setSkuIds(toSkuIdList(iGoodsList));
        }
        return param;
    }

    private static List<IGoods> collectGoods(Order order, SubOrder subOrder, boolean isCheckFix, Set<Long> toCheckSkuIds) {
        Map<String, IGoods> goodsMap = order.getGoodsMap();
        List<IGoods> iGoodsList = new ArrayList<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsMap)) {
            return iGoodsList;
        }
        for (IGoods orderGoods : goodsMap.values()) {
            IGoods iGoods = null;
            if (subOrder != null) {
                // For a sub order each goods is cast to UnionGoods and replaced by its part for
                // that sub order; goods with no part there are skipped.
                iGoods = ((UnionGoods) orderGoods).getUnionBySubOrderId(subOrder.getOrderId());
                if (iGoods == null) {
                    continue;
                }
            } else {
                iGoods = orderGoods;
            }
            // Only TEMP and ORDER goods take part; goods in other statuses are dropped together
            // with their combo children.
            if (iGoods.getStatus() == GoodsStatusEnum.TEMP || iGoods.getStatus() == GoodsStatusEnum.ORDER) {
                // A null or empty sku set means no sku filter.
                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(toCheckSkuIds) || toCheckSkuIds.contains(iGoods.getSkuId())) {
                    iGoodsList.add(iGoods);
                }
                // When fixed groups are not checked, the children of a fixed-group mandatory goods
                // are left out, though the goods itself may already have been added.
                if (!isCheckFix && iGoods.isFixGroupMandatory()) {
                    continue;
                }
                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(iGoods.getComboGoodsList())) {
                    continue;
                }
                // Combo children are filtered by their own sku, whether or not their parent passed
                // the filter.
                for (IGoods goods : iGoods.getComboGoodsList()) {
                    if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(toCheckSkuIds) || toCheckSkuIds.contains(goods.getSkuId())) {
                        iGoodsList.add(goods);
                    }
                }
            }
        }
        return iGoodsList;
    }

    private static MandatoryQueryOption buildQueryOption(@NonNull Order order, SubOrder subOrder) {
        MandatoryQueryOption option = new MandatoryQueryOption();
        option.setBusinessType(order.getBase().getBusinessType().getType());
        option.setOrderTimeMills(TimeManager2.getInstance().now());
        if (subOrder != null) {
            option.setTableAreaId(subOrder.getBase().getTableAreaId());
        } else {
            option.setTableAreaId(order.getBase().getTableAreaId());
        }
        option.setNeedFix(true);
        option.setNeedOneOfMulti(false);
        return option;
    }

    private static List<Long> toSkuIdList(Collection<IGoods> iGoodsList) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(iGoodsList)) {
            return Collections.emptyList();
        }
        List<Long> result = new ArrayList<>();
        for (IGoods goods : iGoodsList) {
            // getCount is used for every goods; a count of zero or below adds nothing.
            int count = goods.getCount();
            if (goods.isInnerDish() && goods.getEnclosingGoods() != null) {
                // Inner dishes repeat for each enclosing goods: count 2 inside an enclosing goods
                // of count 3 gives 6 entries.
                count *= goods.getEnclosingGoods().getCount();
            }
            for (int i = 0; i < count; i++) {
                result.add(goods.getSkuId());
            }
        }
        return result;
    }

    private MandatoryUtil() {

    }

}
