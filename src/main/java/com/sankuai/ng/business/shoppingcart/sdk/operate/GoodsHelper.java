/*
 * Static helpers the shopping cart uses to read and judge order goods (IGoods) against the loaded
 * goods configuration. They build display names with specs, format prices and weights, split
 * counts, decide status-based eligibility (temp, ordered, awaiting confirmation, retreat) and turn
 * goods, their combo children and placed side goods into per-sku quantity maps. Most lookups go
 * through DealDataService.getGoodsConfigQuery() or an IConfigService found by ServiceLocator, so
 * results follow whatever config is loaded at call time. Combo logic walks a Goods2's discount
 * groups (ComboSkuGroupConfig) and their GoodsSkuDetail lists, where SELECT_COMBO marks a
 * selectable group. buildRetreatInfo extends a retreat request to the parent combo when the last
 * remaining child is retreated in full.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.business.goods.common.GoodsQueryService;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule;
import com.sankuai.ng.business.shoppingcart.sdk.bean.RetreatInfo;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsAttributeType;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.consants.enums.GoodsOperateTypeEnum;
import com.sankuai.ng.deal.common.sdk.calculate.PriceCalculator;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigQuery;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.ConfigUtil;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Predicate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Final class of static methods with no mutable state; the only shared field besides the log tag
 * is the DecimalFormat used by formatThreeDecimals.
 */
public final class GoodsHelper {

    private static final String LOG_TAG = "GoodsHelper";

    /**
     * Pattern "#.###" keeps at most three fraction digits and drops trailing zeros, so 1.5 gives
     * "1.5", 2.0 gives "2" and 1.23456 gives "1.235".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.###");

    /**
     * Private constructor so the helper is only used through its static methods.
     */
    private GoodsHelper() {
    }

    /**
     * 格式化商品价格（suggestPrice 为 true）
     */
    public static String getFormattedPrice(IGoods goods) {
        return formatPrice(goods, true);
    }

    /**
     * 格式化商品价格（suggestPrice 为 false）
     */
    public static String getFormattedBasePrice(IGoods goods) {
        return formatPrice(goods, false);
    }

    /**
     * Shared by both public formatters; the flag is only passed through to getPrice, and this
     * method adds the currency symbol formatting via MoneyUtils.
     */
    private static String formatPrice(IGoods goods, boolean suggestPrice) {
        long price = getPrice(goods, suggestPrice);
        return MoneyUtils.formatYuanWithSymbol(price);
    }

    /**
     * 根据 suggestPrice 获取商品价格
     */
    public static long getPrice(IGoods goods, boolean suggestPrice) {
        // The whole price rule, including what suggestPrice changes, lives in
        // PriceCalculator.getGoodsTotalPrice; this is a thin pass-through.
        return PriceCalculator.getGoodsTotalPrice(goods, suggestPrice);
    }

    /**
     * 判断固定套餐
     *
     * @param skuDetail 套餐配置
     * @return 没有可选分组时为固定套餐
     */
    public static boolean isFixedCombo(Goods2 skuDetail) {
        // The two named constants only make the returns readable: a combo is fixed when it has no
        // groups or none of its groups is SELECT_COMBO, e.g. groups [fixed, fixed] give true and
        // [fixed, SELECT_COMBO] give false. A null skuDetail throws NullPointerException.
        final boolean isFixedCombo = true;
        final boolean isSelectCombo = false;

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuDetail.getDiscounts())) {
            return isFixedCombo;
        } else {
            for (ComboSkuGroupConfig group : skuDetail.getDiscounts()) {
                if (ComboSkuGroupType.SELECT_COMBO == group.getGroupType()) {
                    return isSelectCombo;
                }
            }
            return isFixedCombo;
        }
    }

    /**
     * 已下单的称重商品是否待确认
     */
    public static boolean isWeightPendingConfirm(IGoods goods) {
        // Only weighed goods that are already ORDER status can be pending; temp, cancelled or
        // counted goods always give false.
        if (goods.isWeight() && goods.getStatus() == GoodsStatusEnum.ORDER) {
            // getSupplierRValue yields true when the buffet auto-enter-weight setting reads false,
            // with true as the fallback passed to getOrDefault; in that case the goods' own
            // need-confirm flag decides alone.
            if (NullSafeUtils.getOrDefault(GoodsHelper::getSupplierRValue, true)) {
                return goods.isWeightNeedConfirm();
            }
            // 开关关闭时，只有扫码点的称重商品才需要确认
            if (goods.isWeightNeedConfirm() && goods.getOrderOperatorType() == GoodsOperateTypeEnum.C_SCAN.getType()) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static String getConfigName(@Nullable IGoods goods) {
        // Temp goods and combo inner dishes have no config entry to link to, so they get null
        // instead of a name.
        if (goods == null || goods.isTemp() || goods.isInnerDish()) {
            return null;
        }
        // A top-level combo is looked up as a Goods2 by its sku id and returns the alias; any
        // other goods is looked up as a spu by spu id and returns the spu code; a missing config
        // entry gives null.
        if (goods.isCombo()) {
            //套餐主菜，连接的是套餐配置
            Goods2 goodsDetail = DealDataService.getGoodsConfigQuery().getGroupById(goods.getSkuId());
            return goodsDetail != null ? goodsDetail.getAlias() : null;
        } else {
            //普通菜品，连接的goods config
            final GoodsSpu spu = DealDataService.getGoodsConfigQuery().getCategoryByNoOrId(
                    goods.getSpuId());
            return spu != null ? spu.getCode() : null;
        }
    }

    /**
     * 计算套餐子菜及配菜的包装费总额
     */
    public static long getBoxesTotalPrice(IGoods goods) {
        // Sums the box fees of combo children and side goods only; boxes attached directly to the
        // goods itself are not added. A null goods gives 0.
        long totalPrice = 0L;
        if (goods == null) {
            return totalPrice;
        }
        // Merging both lists lets a single loop apply the same skip rules to children and side
        // goods.
        ArrayList<IGoods> finalComboList = new ArrayList<>();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goods.getComboGoodsList())) {
            finalComboList.addAll(goods.getComboGoodsList());
        }
        //配菜也算在内
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goods.getSideGoodsList())) {
            finalComboList.addAll(goods.getSideGoodsList());
        }
        for (IGoods comboGoods : finalComboList) {
            if (comboGoods == null) {
                continue;
            }
            // Children or side goods with count 0 or less contribute nothing even if they carry
            // boxes, and box items with count 0 or less are skipped too; e.g. two children with
            // one box totalling 100 each give 200.
            int count = comboGoods.getCount();
            if (count <= 0) {
                continue;
            }
            if (EmptyUtils.isEmptyObject(comboGoods.getBoxes())) {
                continue;
            }
            for (IGoods boxItem : comboGoods.getBoxes()) {
                if (boxItem == null || boxItem.getCount() <= 0) {
                    continue;
                }
                totalPrice += boxItem.getTotalPrice();
            }
        }
        return totalPrice;
    }

    /**
     * 获取拼名称 + '('+spec+')'
     */
    public static String getNameWithSpecs(IGoods goods) {
        // Null goods give an empty string so callers can concatenate directly.
        if (goods == null) {
            return "";
        }
        String goodsName;
        // A top-level combo shows its name alone; every other goods appends specs in parentheses
        // unless it is weighed, has empty specs or isSingleSpec says its spu has one sku, e.g.
        // "Noodles" with specs "Large" on a two-sku spu gives "Noodles(Large)".
        if (goods.isCombo() && !goods.isInnerDish()) {
            goodsName = goods.getName();
        } else {
            goodsName = goods.getName();
            if (!goods.isWeight()) {
                if (!StringUtils.isEmpty(goods.getSpecs()) && !isSingleSpec(goods)) {
                    goodsName = String.format("%s(%s)", goodsName, goods.getSpecs());
                }
            }
        }
        return goodsName;
    }

    /**
     * Builds a list of at most nine sku display names, each abbreviated to width 40 and ended by a
     * newline, followed by "……" when more than nine ids were given; 12 ids give nine lines plus
     * "……". A null list throws before the try block.
     */
    public static String buildGoodsStockMsgBySkuIds(List<Long> skuIdList) {
        StringBuilder builder = new StringBuilder();
        boolean more = false;
        if (skuIdList.size() > 9) {
            more = true;
        }
        // A failing name lookup is logged and the lines built before it are still returned, along
        // with the "……" suffix when it applies.
        try {
            int min = Math.min(skuIdList.size(), 9);
            for (int i = 0; i < min; i++) {
                final long id = skuIdList.get(i);
                builder.append(StringUtils.abbreviateWidthDefault(GoodsHelper.getSkuDisplayNameById(id), 40, true));
                builder.append("\n");
            }
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "buildGoodsStockMsgWithSkuId error", e);
        }

        if (more) {
            builder.append("……");
        }
        return builder.toString();
    }

    /**
     * Same nine-line layout as buildGoodsStockMsgBySkuIds but reads sku ids from GoodsSkuDetail
     * items and has no try block, so lookup exceptions reach the caller.
     */
    public static String buildGoodsStockMsgByItems(List<GoodsSkuDetail> items) {
        StringBuilder builder = new StringBuilder();
        boolean more = false;
        if (items.size() > 9) {
            more = true;
        }
        int min = Math.min(items.size(), 9);
        for (int i = 0; i < min; i++) {

            builder.append(StringUtils.abbreviateWidthDefault(
                    GoodsHelper.getSkuDisplayNameById(items.get(i).getSkuId()), 40, true));
            builder.append("\n");
        }
        if (more) {
            builder.append("……");
        }
        return builder.toString();
    }

    /**
     * Same nine-line layout again, using getNameWithSpecs for each goods, so each line may also
     * trigger a spu lookup through isSingleSpec.
     */
    public static String buildGoodsStockMsg(List<IGoods> items) {
        StringBuilder builder = new StringBuilder();
        boolean more = false;
        if (items.size() > 9) {
            more = true;
        }
        int min = Math.min(items.size(), 9);
        for (int i = 0; i < min; i++) {

            builder.append(StringUtils.abbreviateWidthDefault(GoodsHelper.getNameWithSpecs(items.get(i))
                    , 40, true));
            builder.append("\n");
        }
        if (more) {
            builder.append("……");
        }
        return builder.toString();
    }

    /**
     * 获取拼名称 + '('+spec+')'   使用指定长度的抽象名称
     *
     * @param namwidth  名称宽度
     * @param specWidth 规格宽度
     * @param goods     商品
     */
    public static String getTruncatedNameWithSpecs(int namwidth, int specWidth, IGoods goods) {
        // Name and specs are abbreviated separately to namwidth and specWidth before combining;
        // null goods give an empty string.
        if (goods == null) {
            return "";
        }

        String goodsName = StringUtils.abbreviateWidthDefault(goods.getName(), namwidth, true);

        if (goods.isWeight()) {
            //称重商品不展示规格名称
            return goodsName;
        }
        // Weighed goods and single-spec goods keep only the abbreviated name; empty specs also
        // leave the name alone.
        if (!StringUtils.isEmpty(goods.getSpecs())) {
            if (isSingleSpec(goods)) {
                return goodsName;
            } else {
                goodsName = String.format("%s(%s)", goodsName,
                        StringUtils.abbreviateWidthDefault(goods.getSpecs(), specWidth, true));
            }

        }
        return goodsName;
    }

    /**
     * 获取拼名称 + '('+spec+')'
     */
    public static String getTruncatedSkuName(int namwidth, int specWidth, GoodsSku goods) {
        // Returns an empty string when the sku is null, the config query is unavailable, the spu
        // cannot be found or the spu has no skus.
        if (goods == null) {
            return "";
        }

        GoodsConfigQuery goodsConfig = DealDataService.getGoodsConfigQuery();
        if (goodsConfig == null) {
            return "";
        }
        // The sku's extra data is used as the spu number or id for the lookup.
        GoodsSpu spu = goodsConfig.getCategoryByNoOrId(
                goods.getExtraData());
        if (spu == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(spu.getSkus())) {
            return "";
        }
        String goodsName = StringUtils.abbreviateWidthDefault(spu.getName(), namwidth, true);

        // A spu with one sku needs no spec label, so only its abbreviated name is returned;
        // otherwise the sku name is appended, e.g. "Rice(Small)".
        if (spu.getSkus().size() == 1) {
            return goodsName;
        }

        goodsName = String.format("%s(%s)", goodsName,
                StringUtils.abbreviateWidthDefault(goods.getName(), specWidth, true));

        return goodsName;
    }

    /**
     * 递归设置打印厨打状态
     *
     * @param goods        商品
     * @param printKitchen 是否打印厨打
     */
    public static void setPrintKitchenRecursive(IGoods goods, boolean printKitchen) {
        // Only temp goods are changed; a non-temp goods returns at once without visiting its
        // children, so an ordered parent stops the recursion for its whole subtree. Each child
        // re-checks its own temp status.
        if (goods == null) {
            return;
        }
        if (isTemp(goods)) {
            goods.setPrintKitchen(printKitchen);
            // Combo children are visited only for combos, while side goods are visited for any
            // temp goods.
            if (goods.isCombo()) {
                List<IGoods> comboGoods = goods.getComboGoodsList();
                if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(comboGoods)) {
                    for (IGoods g : comboGoods) {
                        setPrintKitchenRecursive(g, printKitchen);
                    }
                }
            }
            List<IGoods> sideGoods = goods.getSideGoodsList();
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(sideGoods)) {
                for (IGoods g : sideGoods) {
                    setPrintKitchenRecursive(g, printKitchen);
                }
            }
        }
    }

    /**
     * Rounds the parsed text to three decimals half-up, e.g. "1.2345" gives 1.235; an empty string
     * gives 0.
     */
    public static double parseScaledDouble(String weight) {
        if (StringUtils.isEmpty(weight)) {
            return 0;
        }

        try {
            BigDecimal itemCountSum = new BigDecimal(weight)
                    .setScale(3, BigDecimal.ROUND_HALF_UP);

            return itemCountSum.doubleValue();
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Same three-decimal half-up rounding for a BigDecimal, e.g. 2.0005 gives 2.001; a null
     * argument raises inside the try and yields 0.
     */
    public static double scaleToDouble(BigDecimal weight) {
        try {
            return weight.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * A new DecimalFormat is made per call; "####0.###" keeps at least one integer digit and up to
     * three fraction digits without trailing zeros, so 0.5 gives "0.5" and 3.0 gives "3".
     */
    public static String formatDecimal(double weight) {
        DecimalFormat format = new DecimalFormat("####0.###");
        return format.format(weight);
    }

    /**
     * String.valueOf(double) always shows a fraction and may switch to exponent form, e.g. 2 gives
     * "2.0" and 0.0001 gives "1.0E-4"; a null weight throws NullPointerException.
     */
    public static String toDoubleString(BigDecimal weight) {
        return String.valueOf(weight.doubleValue());
    }

    /**
     * Length is counted in Java chars; names up to 10 chars are returned as is, longer ones keep
     * the first 10 chars plus "…".
     */
    public static String truncateName(String name) {
        if (StringUtils.isEmpty(name)) {
            return "";
        } else if (name.length() <= 10) {
            return name;
        }
        return name.substring(0, 10) + "…";
    }

    /**
     * 判断是否单规格
     */
    public static boolean isSingleSpec(IGoods goods) {
        // Spu lookup by the goods' spu id; a missing spu or an empty sku list counts as single
        // spec, so only a spu with two or more skus returns false.
        GoodsSpu spu = DealDataService.getGoodsConfigQuery().getCategoryByNoOrId(
                goods.getSpuId());
        if (spu == null) {
            return true;
        } else if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(spu.getSkus()) && spu.getSkus().size() != 1) {
            return false;
        }
        return true;
    }

    /**
     * 判断商品是否有属性、做法、多规格
     *
     * @param spu
     * @param checkMulSpec 是否检查多规格
     */
    public static boolean hasSpecOptions(GoodsSpu spu, boolean checkMulSpec) {
        // Side groups or production groups alone are enough to report options; a null spu gives
        // false.
        boolean hasOptions = false;
        if (spu == null) {
            return hasOptions;
        }
        hasOptions = !EmptyUtils.isEmptyObject(spu.getSkuGroups())
                || !EmptyUtils.isEmptyObject(spu.getProductionGroups());
        // Multiple skus are checked only when no groups were found and the caller asked for it,
        // e.g. a spu with three skus and no groups gives true only with checkMulSpec set.
        if ((!hasOptions) && checkMulSpec) {
            if (spu.getSkus() != null) {
                if (spu.getSkus().size() > 1) {
                    hasOptions = true;
                }
            }
        }
        return hasOptions;
    }

    /**
     * 判断商品是否有加料
     */
    public static boolean hasAttributes(IGoods goods) {
        // Uses the config provider's getSpu rather than the config query used elsewhere; true only
        // when the spu has at least one side goods group.
        final GoodsSpu spu = DealDataService.getGoodsConfigProvider().getSpu(
                goods.getSpuId());
        if (spu == null) {
            return false;
        }
        return !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(spu.getSkuGroups());
    }

    /**
     * 判断商品的加料分组是否可用；allowComboTemp 为 true 时要求存在可售或已选的加料商品
     */
    public static boolean isComboSelectionPending(IGoods goods, boolean allowComboTemp) {
        // A missing spu or a spu without side goods groups gives false in both modes.
        GoodsSpu spu = DealDataService.getGoodsConfigProvider().getSpu(goods.getSpuId());
        if (spu == null) {
            return false;
        }
        // Spu ids of side goods already attached to the goods are collected so a side spu that is
        // no longer sellable still counts when it was already chosen.
        List<Long> sideGoodsSpuId = new ArrayList<>();
        if (!EmptyUtils.isEmptyObject(goods.getSideGoodsList())) {
            for (IGoods sideGoods : goods.getSideGoodsList()) {
                sideGoodsSpuId.add(sideGoods.getSpuId());
            }
        }

        final List<SideGoodsGroup> sides = spu.getSkuGroups();

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(sides)) {
            return false;
        }

        // With the flag set, every side spu id above 0 in every group is looked up in the menu
        // repository, and the first one that is sellable or already chosen returns true; a missing
        // repository gives false.
        if (allowComboTemp) {
            GoodsQueryService goodsQueryService =
                    ServiceLocator.getService(IGoodsMenuModule.class).getGoodsRepository();

            if (goodsQueryService == null) {
                return false;
            }

            for (SideGoodsGroup group : sides) {
                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(group.getSideGoodsSpuList())) {
                    continue;
                }
                List<ComboGroup2> sideSpus = group.getSideGoodsSpuList();
                for (ComboGroup2 spuIdObj : sideSpus) {
                    long spuId = spuIdObj.getComboId();
                    if (spuId <= 0) {
                        continue;
                    }
                    GoodsSpu sideSpu = goodsQueryService.getGoodsSpec(spuId);
                    if (sideSpu == null || (!OperateConfigChecks.isGoodsSellable(sideSpu)
                            && !sideGoodsSpuId.contains(sideSpu.getSpuId()))) {
                        continue;
                    }
                    //存在一个可售或已选的加料商品就可以算可用了
                    return true;
                }
            }
            return false;
        } else {
            // sides is non-empty at this point, so this branch returns true whenever the spu has
            // side groups.
            return !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(sides);
        }
    }

    /**
     * 判空
     */
    public static boolean isNotEmpty(List<IGoods> goodsList) {
        return !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList);
    }

    /**
     * Stops at the first TEMP goods; a null or empty list gives false.
     */
    public static boolean hasTempGoods(List<IGoods> goods) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goods)) {
            return false;
        }
        boolean hasTemp = false;
        for (IGoods good : goods) {
            if (good.getStatus() == GoodsStatusEnum.TEMP) {
                hasTemp = true;
                break;
            }
        }
        return hasTemp;
    }

    /**
     * Same name rule as getTruncatedSkuName without abbreviation: the spu name alone for a
     * single-sku spu, else "spu name(sku name)", and an empty string when any lookup fails.
     */
    public static String getSkuDisplayName(GoodsSku goodsSku) {
        if (goodsSku == null) {
            return "";
        }

        GoodsConfigQuery goodsConfig = DealDataService.getGoodsConfigQuery();
        if (goodsConfig == null) {
            return "";
        }
        GoodsSpu spu = goodsConfig.getCategoryByNoOrId(
                goodsSku.getExtraData());
        if (spu == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(spu.getSkus())) {
            return "";
        }
        return spu.getSkus().size() == 1 ? spu.getName()
                : spu.getName() + "(" +
                        goodsSku.getName() + ")";
    }

    /**
     * 获取goods的basename
     *
     * @param skuId
     */
    public static String getGoodsNameBySkuId(long skuId) {
        // The id is first tried as a combo (Goods2) whose name is returned; when no combo matches
        // it falls back to the spec display name, and ids of 0 or less give an empty string.
        if (skuId <= 0) {
            return "";
        }
        GoodsConfigQuery goodsConfig = DealDataService.getGoodsConfigQuery();
        if (goodsConfig == null) {
            return "";
        }
        Goods2 goodsDetail = goodsConfig.getGroupById(skuId);
        if (goodsDetail != null) {
            return goodsDetail.getName();
        }
        return getSkuDisplayNameById(skuId);
    }

    /**
     * 根据id获取规格名称，格式为:菜品名(规格名)
     *
     * @param skuId
     */
    public static String getSkuDisplayNameById(long skuId) {
        if (skuId <= 0) {
            return "";
        }

        GoodsConfigQuery goodsConfig = DealDataService.getGoodsConfigQuery();
        if (goodsConfig == null) {
            return "";
        }

        // A sku id that matches nothing yields a null sku, which getSkuDisplayName turns into an
        // empty string.
        return getSkuDisplayName(goodsConfig.getSkuByIdentifier(skuId));
    }

    /**
     * 规格所属spu的编码
     */
    public static String getSkuCode(IGoods goods, long skuId) {
        // The spu is found through the sku id; an unknown sku gives an empty string.
        GoodsSpu spu = DealDataService.getGoodsConfigQuery().getCategoryBySkuId(skuId);
        return spu == null ? "" : spu.getCode();
    }

    /**
     * Returns the spu's creator text when it is not empty; otherwise the spu's createTime value is
     * used as the key to match among UNIT-type attributes and that attribute's name is returned.
     */
    public static String getSpuUnitName(long skuId) {
        GoodsSpu spu = DealDataService.getGoodsConfigQuery().getCategoryBySkuId(skuId);
        if (spu == null) {
            return "";
        }
        String creator = spu.getCreator();
        if (!StringUtils.isEmpty(creator)) {
            return creator;
        }
        long createTime = spu.getCreateTime();
        Collection<GoodsAttribute> flatGoodsList = DealDataService.getGoodsConfigQuery().getAllAttributes();
        // With no attributes loaded at all, an empty string is returned rather than searching.
        if (EmptyUtils.isEmptyObject(flatGoodsList)) {
            return "";
        }
        // 在单位类属性中按 id 查找名称，找不到时返回 spu 上的值
        return Stream.ofNullable(flatGoodsList)
                .filter(GoodsHelper::isStateAttribute)
                .filter(attr -> isAttributeOfGoods(createTime, attr))
                .map(GoodsAttribute::getAttributeName)
                .findFirst()
                .orElse(creator);
    }

    /**
     * 根据商品uuid列表过滤出对应的商品
     *
     * @param uuids     商品uuid列表
     * @param goodsList 商品列表
     */
    public static List<IGoods> filterGoodsByUuids(List<String> uuids, List<IGoods> goodsList) {
        // Results follow the order of uuids, not of goodsList, so uuids [b, a] over goods [a, b]
        // give [b, a]; a uuid listed twice adds its goods twice. Either input empty gives an empty
        // immutable list.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyList();
        }
        List<IGoods> result = new ArrayList<>();
        for (String uuid : uuids) {
            for (IGoods goods : goodsList) {
                if (StringUtils.contentEquals(uuid, goods.getUUID())) {
                    result.add(goods);
                }
            }
        }
        return result;
    }

    /**
     * True when any goods in the list is retreated; a null or empty list gives false.
     */
    public static boolean anyGoodsMatch(List<IGoods> goodsList) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return false;
        }
        return Stream.ofNullable(goodsList).anyMatch(IGoods::isRetreat);
    }

    /**
     * 根据商品uuid列表获取对应商品的数量
     *
     * @param goodsList 商品列表
     * @param uuids     商品uuid列表
     */
    public static Map<String, Integer> mapUuidToCount(List<IGoods> goodsList, List<String> uuids) {
        // Uuids with no matching goods are left out of the map, and if several goods share a uuid
        // the last one's count wins. Either input empty gives an empty immutable map.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuids) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> uuidToCountMap = new HashMap<>();
        for (String uuid : uuids) {
            for (IGoods goods : goodsList) {
                if (StringUtils.contentEquals(uuid, goods.getUUID())) {
                    uuidToCountMap.put(uuid, goods.getCount());
                }
            }
        }
        return uuidToCountMap;
    }

    /**
     * 平均分配数量
     *
     * @param count 操作数量
     * @param size  总数
     */
    public static int[] distributeEvenly(int count, int size) {
        // Size 0 or less gives null. The average comes from integer division and the remainder is
        // added one at a time from the front, e.g. count 10 over size 3 gives average 3, [3, 3, 3]
        // summing to 9, then the single leftover makes [4, 3, 3].
        if (size <= 0) {
            return null;
        }
        int[] result = new int[size];
        int average = count / size;
        Arrays.fill(result, average);

        // 余数从前往后逐个加一
        int distributed = average * size;
        int i = 0;
        // The remainder is always less than size, so the i < size bound is a guard and the loop
        // ends after adding the remainder.
        while (distributed < count && i < size) {
            result[i]++;
            distributed++;
            i++;
        }

        return result;
    }

    /**
     * Delegates the whole split to GoodsUtils.getRecommendWeightDistributeScheme.
     */
    public static BigDecimal[] getRecommendWeightDistribution(double allWeight, int count) {
        return GoodsUtils.getRecommendWeightDistributeScheme(allWeight, count);
    }

    /**
     * 格式化数字(保留三位小数，不足三位不补0)
     *
     * @param weight
     */
    public static String formatThreeDecimals(double weight) {
        // Uses the shared "#.###" format, e.g. 1.2 gives "1.2" and 1.0 gives "1".
        return DECIMAL_FORMAT.format(weight);
    }

    /**
     * 格式化数字，保留三位小数，不足三位补0
     *
     * @param value
     */
    public static String formatFixedThreeDecimals(double value) {
        // NumberFormat.getInstance() follows the default locale, so the decimal separator can
        // differ by device locale; with three fixed fraction digits and no grouping, 1234.5 gives
        // "1234.500" in an English locale.
        NumberFormat nf = NumberFormat.getInstance();
        //控制保留三位小数
        nf.setMaximumFractionDigits(3);
        nf.setMinimumFractionDigits(3);
        // 不使用分组分隔符
        nf.setGroupingUsed(false);
        String formatValue = nf.format(value);
        return formatValue;
    }

    /**
     * Sums quantities per sku id in insertion order; each weighed goods adds weight × unitCount ×
     * count and any other adds count × unitCount. E.g. unitCount 2 and a child of sku 5 with count
     * 1 plus a placed side good of sku 9 with count 3 give {5: 2, 9: 6}. A null list throws
     * NullPointerException.
     */
    public static Map<Long, Double> accumulateSkuCounts(int unitCount, List<IGoods> goodsList) {
        Map<Long, Double> skuMap = new LinkedHashMap<>();
        for (IGoods g : goodsList) {
            final double orDefaultDouble = NumberUtils
                    .orDefaultDouble(skuMap.get(g.getSkuId()), 0D);
            double size;
            if (g.isWeight()) {
                size = orDefaultDouble + g.getWeight() * unitCount * g.getCount();
            } else {
                size = orDefaultDouble + g.getCount() * unitCount;
            }
            List<IGoods> itemBoxes = g.getSideGoodsPlacedList();

            // The goods' own total is stored before its side goods are added, so a side good with
            // the same sku adds onto it instead of being overwritten.
            skuMap.put(g.getSkuId(), size);
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(itemBoxes)) {
                for (IGoods box : itemBoxes) {
                    final long boxId = box.getSkuId();
                    final double orDefaultDouble1 = NumberUtils
                            .orDefaultDouble(skuMap.get(boxId), 0D);

                    final double boxSize = orDefaultDouble1 + box.getCount() * unitCount;
                    skuMap.put(boxId, boxSize);
                }
            }
        }
        return skuMap;
    }

    /**
     * Maps the skus affected when actCount units of the goods are operated. For a top-level combo,
     * children are scaled by actCount truncated to int (2.5 becomes 2) and then the combo's own
     * sku is set to actCount, replacing any child total with the same sku.
     */
    public static Map<Long, Double> getSkuCountDistribution(IGoods itemGoods, double actCount) {
        Map<Long, Double> skuMap = new LinkedHashMap<>();
        if (itemGoods.isCombo() && !itemGoods.isInnerDish()) {
            skuMap = accumulateSkuCounts((int) actCount, itemGoods.getComboGoodsList());
            skuMap.put(itemGoods.getSkuId(), actCount);
            // The result is copied into a new map by the stream collector, so the returned map is
            // not the LinkedHashMap built above.
            return Stream.ofNullable(skuMap)
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        } else {
            // For non-combo goods and inner dishes, the goods' own sku gets actCount and its
            // placed side goods are added on top.
            skuMap.put(itemGoods.getSkuId(), actCount);
            List<IGoods> itemBoxes = itemGoods.getSideGoodsPlacedList();
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(itemBoxes)) {
                for (IGoods item : itemBoxes) {
                    final long skuId = item.getSkuId();
                    final double orDefaultDouble = NumberUtils
                            .orDefaultDouble(skuMap.get(skuId), 0D);
                    double boxSize;
                    // For a weighed goods the full side count is taken no matter how much weight
                    // is operated.
                    if (itemGoods.isWeight()) {
                        boxSize = item.getCount();
                    } else {
                        //本身是非称重商品，商品与配菜是1比N的关系，所以要根据实际的操作份数，计算配菜的操作份数
                        //例如：操作6份菜品，总共18份配菜，则每份菜品要扣除3份配菜
                        boxSize = (item.getCount() / itemGoods.getCount()) * (int) actCount;
                    }
                    skuMap.put(skuId, orDefaultDouble + boxSize);
                }
            }
        }
        return skuMap;
    }

    public static Map<Long, Double> getSkuCountMap(IGoods itemGoods) {
        // Describes the goods' full quantity: weight for weighed goods, count otherwise.
        final double count = itemGoods.isWeight() ? itemGoods.getWeight() : itemGoods.getCount();
        Map<Long, Double> skuMap = new LinkedHashMap<>();
        // For a top-level combo only the children are accumulated, scaled by the combo's count;
        // unlike getSkuCountDistribution the combo's own sku is not added.
        if (itemGoods.isCombo() && !itemGoods.isInnerDish()) {
            skuMap = accumulateSkuCounts(itemGoods.getCount(), itemGoods.getComboGoodsList());
            return skuMap;
        } else {
            // For other goods the own sku gets the full quantity and each placed side good adds
            // its full count, summed when skus repeat.
            skuMap.put(itemGoods.getSkuId(), count);
            List<IGoods> itemBoxes = itemGoods.getSideGoodsPlacedList();
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(itemBoxes)) {
                for (IGoods item : itemBoxes) {
                    final long skuId = item.getSkuId();
                    final double orDefaultDouble = NumberUtils
                            .orDefaultDouble(skuMap.get(skuId), 0D);
                    double boxSize = 0;
                    boxSize = orDefaultDouble + item.getCount();
                    skuMap.put(skuId, boxSize);
                }
            }
            return skuMap;
        }
    }

    @Deprecated
    public static Map<Long, Double> getSkuCountMapByList(IGoods itemGoods, List<IGoods> goodsList) {
        // Scales the given list by the goods' count through accumulateSkuCounts; it does not read
        // the goods' own children.
        return accumulateSkuCounts(itemGoods.getCount(), goodsList);
    }

    /**
     * 百分比除法计算
     *
     * @param discountPercent 百分比
     * @param skuPrice        价格
     */
    public static int calculatePercent(int discountPercent, long skuPrice) {
        // int × long is done in long, then divided as float and rounded to the nearest int, e.g.
        // 15 percent of 999 is 149.85, which rounds to 150.
        float skuDiscountPrice = discountPercent * skuPrice / 100f;
        int discountAmount = Math.round(skuDiscountPrice);
        return discountAmount;
    }

    /**
     * Status checks compare against GoodsStatusEnum; a null goods throws NullPointerException.
     */
    public static boolean isCancelled(final IGoods goods) {
        return goods.getStatus() == GoodsStatusEnum.CANCEL;
    }

    /**
     * 暂存或已下单的商品为有效商品
     */
    public static boolean isValidGoods(final IGoods goods) {
        // Valid means TEMP or ORDER status; any other status is treated as not valid.
        return isTemp(goods) || isOrdered(goods);
    }

    /**
     * 只有暂存或已下单的有效商品可以改价
     */
    public static boolean isModifyPriceDisabled(final IGoods goods) {
        // Price change is blocked for every goods that isValidGoods rejects.
        return !isValidGoods(goods);
    }

    public static boolean isTemp(final IGoods goods) {
        return goods.getStatus() == GoodsStatusEnum.TEMP;
    }

    public static boolean isOrdered(final IGoods goods) {
        return goods.getStatus() == GoodsStatusEnum.ORDER;
    }

    /**
     * True at the first goods with ORDER status; a null or empty list gives false.
     */
    public static boolean hasOrderedGoods(List<IGoods> goodsList) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return false;
        }
        for (IGoods goods : goodsList) {
            if (goods.getStatus() == GoodsStatusEnum.ORDER) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断商品是否适用会员优惠
     */
    public static boolean hasEffectiveDiscount(IGoods goods) {
        // Finds the discount applied to this goods on the current order from OrderDataCenter; a
        // member campaign type must match for true, and no applied discount gives false.
        OrderDiscount selectedVipOrderDiscount = OrderDiscountHelper2.findUsedDiscount(
                OrderDataCenter.getInstance().getOrder(), goods);

        if (selectedVipOrderDiscount != null) {
            return OrderDiscountUtils.isVipCampaignType(selectedVipOrderDiscount.getDiscountMode(),
                    selectedVipOrderDiscount.getSubModeValue());
        }
        return false;
    }

    /**
     * 判断商品是否适用提点
     */
    public static boolean hasDeductionStaff(IGoods goods) {
        // Inner dishes and null goods never carry commission; otherwise either assigned staff ids
        // or a commission that applies now to the sku is enough.
        boolean hasDeductionStaff = false;
        if (goods == null || goods.isInnerDish()) {
            return hasDeductionStaff;
        }

        hasDeductionStaff = !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goods.getDeductionStaffId()) ||
                GoodsConfigHelper.isCommissionApplicableNow(goods.getSkuId());
        return hasDeductionStaff;
    }

    /**
     * 获取商品单位
     */
    public static String getUnitOrDefault(IGoods goods) {
        // The goods' own unit wins when present; otherwise weighed goods fall back to "斤" and
        // others to "份".
        if (goods == null) {
            return "";
        }
        String unit = goods.getUnit();
        if (!EmptyUtils.isEmptyObject(unit)) {
            return unit;
        }
        return goods.isWeight() ? "斤" : "份";
    }

    /**
     * 获取商品重量单位
     *
     * @return 公斤 or 份
     */
    public static String getWeightOrCountUnit(IGoods goods) {
        // Ignores the goods' unit and chooses only by weighed flag; note it uses "公斤" while
        // getUnitOrDefault falls back to "斤".
        return goods.isWeight() ? "公斤" : "份";
    }

    public static long getUnitId(IGoods goods) {
        if (!goods.isTemp()) {
            GoodsSpu spu = DealDataService.getGoodsConfigQuery().getCategoryByNoOrId(
                    goods.getSpuId());
            if (spu != null) {
                return spu.getValidUntil();
            }

        }

        // Reached for temp goods or when no spu is found; returns the key of the UNIT attribute
        // whose key equals unitId, which is unitId itself when such an attribute exists, else 0.
        final long unitId = goods.getUnitId();
        if (unitId > 0) {
            return Stream.ofNullable(DealDataService.getGoodsConfigQuery().getAllAttributes())
                    .filter(GoodsHelper::isStateAttribute)
                    .filter(attr -> isAttributeOfGoods(unitId, attr))
                    .mapToLong(GoodsAttribute::getAttributeKey)
                    .findFirst()
                    .orElse(0L);

        }
        return 0L;
    }

    /**
     * 获取单位名称
     */
    public static String getUnitName(IGoods goods) {
        // Looks up the name of the UNIT attribute keyed by unitId and falls back to the goods'
        // unit text when none matches or unitId is 0 or less.
        final long unitId = goods.getUnitId();
        final String unitCode = goods.getUnit();
        if (unitId > 0) {
            return Stream.ofNullable(DealDataService.getGoodsConfigQuery().getAllAttributes())
                    .filter(GoodsHelper::isStateAttribute)
                    .filter(attr -> isAttributeOfGoods(unitId, attr))
                    .map(GoodsAttribute::getAttributeName)
                    .findFirst()
                    .orElse(unitCode);
        }
        return unitCode;
    }

    /**
     * 获取商品的最小步进
     *
     * @param itemGoods 商品对象
     */
    public static double getMinStep(@NonNull IGoods itemGoods) {
        if (itemGoods.isCombo()) {
            // For a combo inner dish the sku detail from the goods' specs (sku, spu, group) gives
            // the step, floored at 0.001 for weighed goods and 1 for others; the same floor
            // applies when no detail is found.
            if (itemGoods.isInnerDish()) {
                // 套餐子菜
                GoodsSkuDetail detail = DealDataService.getGoodsConfigQuery()
                        .findSkuBySpecs(new GoodsSpecs(
                                itemGoods.getSkuId(), itemGoods.getSpuId(), itemGoods.getGroupId()));
                return detail != null ? Math.max((double) detail.getWeight(),
                        itemGoods.isWeight() ? 0.001 : 1) : (
                        itemGoods.isWeight() ? 0.001 : 1);
            } else {
                // 套餐主项
                Goods2 detail = DealDataService.getGoodsConfigQuery().getGroupById(itemGoods.getSkuId());
                return detail != null ? Math.max(itemGoods.getCount() > 0 ? detail.getMemberPrice() :
                        detail.getPrice(), 1) : 1;
            }
        } else {
            // 普通菜品
            GoodsSpu goodsSpū = DealDataService.getGoodsConfigQuery().getCategoryByNoOrId(
                    itemGoods.getSpuId());
            if (itemGoods.isWeight()) {
                return goodsSpū != null ? Math.max(goodsSpū.getStartAmount(), 0.001) :
                        0.001;
            } else {
                return goodsSpū != null ? Math.max(itemGoods.getCount() > 0 ? goodsSpū.getIncrementAmount() : goodsSpū.getStartAmount(),
                        1) :
                        1;
            }
        }
    }

    /**
     * 获得商品下的打包盒子
     */
    public static List<IGoods> getBoxGoodsList(IGoods goods) {
        // Collects the goods' own boxes plus the boxes of each combo child; boxes of side goods
        // are not included.
        List<IGoods> boxGoodsList = new ArrayList<>();
        List<IGoods> boxes = goods.getBoxes();
        if (boxes != null) {
            boxGoodsList.addAll(boxes);
        }
        List<IGoods> comboGoodsList = goods.getComboGoodsList();
        if (!CollectionUtils.isEmpty(comboGoodsList)) {
            for (IGoods comboGoods : comboGoodsList) {
                List<IGoods> comboBoxes = comboGoods.getBoxes();
                if (!EmptyUtils.isEmptyObject(comboBoxes)) {
                    boxGoodsList.addAll(comboBoxes);
                }
            }
        }
        return boxGoodsList;
    }

    /**
     * Goods must be in the place-order state before the sub-dish retreat rules apply.
     */
    public static boolean canOperateOrdered(IGoods goods) {
        if (!goods.isPlaceOrderState()) {
            return false;
        }

        return canRetreatSubDish(goods);

    }

    /**
     * 是否能对子菜操作退菜
     */
    public static boolean canRetreatSubDish(IGoods goods) {
        // Checks run in order and the first decisive one wins: any goods that is not an inner dish
        // may be retreated, and a banquet combo sub goods follows the R switch alone.
        if (!goods.isInnerDish()) {
            return true;
        }
        if (GoodsUtils.isBanquetComboSubGoods(goods)) {
            return ConfigUtil.isRSwitchEnabled();
        }

        // For other inner dishes, a missing parent, a retreated parent, a union goods or a parent
        // awaiting confirmation each block the operation and are logged.
        IGoods parentGoods = goods.getEnclosingGoods();
        if (parentGoods == null) {
            LogHelper.error(LOG_TAG, "套餐头为null");
            return false;
        }

        if (parentGoods.isRetreat()) {
            LogHelper.error(LOG_TAG, "套餐头已退菜，套餐子菜不能操作取消退菜");
            return false;
        }

        if (goods instanceof UnionGoods) {
            LogHelper.error(LOG_TAG, "联台本期暂不支持退子菜操作");
            return false;
        }

        if (isAwaitingConfirmation(parentGoods)) {
            LogHelper.error(LOG_TAG, "待确认菜品不支持退菜");
            return false;
        }

        // A combo sub goods is allowed under a temp combo parent, otherwise by the general combo
        // retreat setting; any other inner dish gives false.
        if (GoodsUtils.isComboSubGoods(goods)) {
            if (parentGoods.isTempCombo()) {
                return true;
            }

            return ConfigUtil.isGeneralComboMealWithReturn();
        }

        return false;
    }

    public static double getTotalWeight(IGoods goods) {
        // Non-weighed goods always report 0.
        if (!goods.isWeight()) {
            return 0;
        }

        // 联台菜品，总重量是主商品下所有联台子商品重量之和
        if (goods instanceof UnionGoods && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goods.getUnions())) {
            // Union weights are summed as doubles, then rounded to three decimals half-down, e.g.
            // 0.1 + 0.2 becomes 0.3 and a sum of 1.2345 becomes 1.234.
            double totalWeight = 0.0;
            for (IGoods unionGoods : goods.getUnions()) {
                totalWeight = totalWeight + unionGoods.getWeight();
            }
            return BigDecimal
                    .valueOf(totalWeight)
                    .setScale(3, RoundingMode.HALF_DOWN)
                    .doubleValue();
        }

        return goods.getWeight();
    }

    public static GoodsSkuDetail findComboItem(IGoods itemGoods) {
        // Returns null when the goods config service, the parent goods or the parent's Goods2
        // cannot be found.
        GoodsService configService = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
        if (configService == null) {
            return null;
        }

        IGoods parentGoods = itemGoods.getEnclosingGoods();
        if (parentGoods == null) {
            return null;
        }

        Goods2 parentConfig = configService.getSkuById(parentGoods.getSkuId());
        if (parentConfig == null) {
            return null;
        }

        // All groups' sku lists are flattened and the first entry with the item's sku id is
        // returned; the group id is not compared, so a sku present in two groups matches in the
        // first one.
        return Stream.ofNullable(parentConfig.getDiscounts())
                .flatMap(GoodsHelper::mapComboGroup)
                .filter(sku -> isComboSkuOfGoods(itemGoods, sku))
                .findFirst()
                .orElse(null);
    }

    public static int getComboItemQuantity(IGoods itemGoods) {
        GoodsSkuDetail detail = findComboItem(itemGoods);
        // The detail's weight, truncated to int, is the per-combo quantity; 1 is the default when
        // no detail is found.
        return detail != null ? (int) detail.getWeight() : 1;
    }

    public static boolean allComboChildrenMatch(IGoods goods, Predicate<IGoods> re) {
        if (goods == null) {
            return false;
        }
        // Null goods, a goods without combo children or a null predicate all give false.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goods.getComboGoodsList()) || re == null) {
            return false;
        }
        List<IGoods> children = goods.getComboGoodsList();
        try {
            // Cancelled children are skipped, so a combo whose children are all cancelled gives
            // true; any exception thrown by the predicate makes the result false.
            for(IGoods child: children) {
                if (child.getStatus() == GoodsStatusEnum.CANCEL) {
                    continue;
                }
                if (!re.test(child)) {
                    return false;
                }
            }
            return true;

        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isStruckRecursively(IGoods goods) {
        Predicate<IGoods> rule = new Predicate<IGoods>() {
            @Override
            public boolean test(IGoods goods) throws Exception {
                return goods.isStruck();
            }
        };
        // Inner dishes and plain goods use their own struck flag; a combo is struck when its
        // header is struck or every non-cancelled child is struck, checked one level deep.
        if (goods.isInnerDish()) {
            // Combo subgoods
            return goods.isStruck();
        } else {
            if (goods.isCombo()) {
                // ComboGoods
                if (goods.isStruck()) {
                    return true;
                }
                return allComboChildrenMatch(goods, rule);
            } else {
                return goods.isStruck();
            }
        }
    }

    public static ComboItemChoice buildComboItemChoice(Goods2 goodsDetail) {
        ComboItemChoice.Builder builder = ComboItemChoice.builder();

        // Walks every group's sku list; skus whose spu cannot be found are skipped and groups
        // without skus add nothing.
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsDetail.getDiscounts())) {
            for (ComboSkuGroupConfig group : goodsDetail.getDiscounts()) {
                long groupId = group.getGroupId();
                List<GoodsSkuDetail> skuList = group.getSkuList();

                if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuList)) {
                    for (GoodsSkuDetail sku : skuList) {
                        long skuId = sku.getSkuId();
                        GoodsSpecs specs = new GoodsSpecs(skuId, goodsDetail.getCreatedTime(), groupId);
                        GoodsSpu spu = DealDataService.getGoodsConfigQuery().getCategoryBySkuId(skuId);

                        if (spu == null) {
                            continue;
                        }

                        // 称重商品按 1 份加重量放入，其余按份数放入
                        if (spu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
                            builder.put(specs, 1, Math.max(0.01, sku.getWeight()));
                        } else {
                            builder.put(specs, Math.max(1, (int) sku.getWeight()));
                        }
                    }
                }
            }
        }

        return builder.build();
    }

    public static boolean isComboConfigValid(Goods2 config) {
        // True when the config is not null and at least one of its groups is SELECT_COMBO; a null
        // config or null group list gives false.
        return Stream.ofNullable(config)
                .map(Goods2::getDiscounts)
                .flatMap((List<ComboSkuGroupConfig> groups) -> Stream.ofNullable(groups))
                .anyMatch(GoodsHelper::isComboSkuGroupValid);
    }

    /**
     * A null sku list becomes an empty stream so flatMap in findComboItem can skip the group.
     */
    static Stream<GoodsSkuDetail> mapComboGroup(ComboSkuGroupConfig group) {
        return Stream.ofNullable(group.getSkuList());
    }

    /**
     * Matches on sku id only; spu and group are ignored.
     */
    static boolean isComboSkuOfGoods(IGoods goods, GoodsSkuDetail sku) {
        return sku.getSkuId() == goods.getSkuId();
    }

    // 含可选分组
    static boolean isComboSkuGroupValid(ComboSkuGroupConfig group) {
        return group.getGroupType() == ComboSkuGroupType.SELECT_COMBO;
    }

    // 单位类属性
    static boolean isStateAttribute(GoodsAttribute attr) {
        return attr.getAttributeType() == GoodsAttributeType.UNIT;
    }

    /**
     * Compares the attribute key with the given id; callers pass unit ids or other long values as
     * the key.
     */
    static boolean isAttributeOfGoods(long id, GoodsAttribute attr) {
        return attr.getAttributeKey() == id;
    }

    // 自动录入重量开关关闭
    static Boolean getSupplierRValue() {
        // Inverts the buffet auto-enter-weight setting read through the service chain;
        // isWeightPendingConfirm reads it through NullSafeUtils.getOrDefault with true as the
        // fallback.
        return ServiceLocator.getService(IConfigService.class)
                .getBusinessConfig().getDefaultConfig().getBuffetAutoWeight().buffetAutoEnterWeight() == false;
    }

    public static boolean isComboSelectionLocked(IGoods item) {
        // Only a combo inner dish with a parent can be locked; anything else gives false.
        if (item == null || !item.isCombo() || !item.isInnerDish() || item.getEnclosingGoods() == null) {
            return false;
        }

        IGoods parentGoods = item.getEnclosingGoods();
        long groupId = item.getGroupId();
        long skuId = parentGoods.getSkuId();

        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getGoodsConfig() == null) {
            return false;
        }

        // The parent's Goods2 is read by the parent sku id with version 0; missing config or a
        // config without groups gives false.
        Goods2 parentGoodsDetail = configService.getGoodsConfig().getSkuByIdAndVersion(skuId, 0);
        if (parentGoodsDetail == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(parentGoodsDetail.getDiscounts())) {
            return false;
        }

        ComboSkuGroupConfig currentGroup = findGroupById(groupId, parentGoodsDetail.getDiscounts());
        // isSkuSelected handles a null group itself, so calling it before the null check below is
        // harmless.
        boolean isSelected = isSkuSelected(item.getSkuId(), currentGroup);
        // A locked item lies in a SELECT_COMBO group, its sku entry's discountable flag is false
        // or absent, and every sku in the group shares one update time per hasUniformSourceIds.
        if (currentGroup == null || isSelected || ComboSkuGroupType.SELECT_COMBO != currentGroup.getGroupType()) {
            return false;
        }

        return hasUniformSourceIds(currentGroup);
    }

    public static boolean isSkuSelectable(IGoods item, long skuId) {
        // Items that are not combos or have no parent place no limit, so any sku is selectable.
        if (item == null || !item.isCombo() || item.getEnclosingGoods() == null) {
            return true;
        }

        IGoods parentGoods = item.getEnclosingGoods();
        long groupId = item.getGroupId();
        long parentSkuId = parentGoods.getSkuId();

        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getGoodsConfig() == null) {
            return false;
        }

        Goods2 parentGoodsDetail = configService.getGoodsConfig().getSkuByIdAndVersion(parentSkuId, 0);
        if (parentGoodsDetail == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(parentGoodsDetail.getDiscounts())) {
            return false;
        }

        ComboSkuGroupConfig currentGroup = findGroupById(groupId, parentGoodsDetail.getDiscounts());
        if (currentGroup == null) {
            return false;
        }

        // A checkbox group allows any sku regardless of siblings.
        if (currentGroup.isCanCheckBox()) {
            return true;
        }

        List<IGoods> siblings = parentGoods.getComboGoodsList();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(siblings)) {
            return false;
        }

        // Otherwise the sku is refused if another child of the same parent in the same group
        // already uses it; the item itself is excluded by reference, and an empty sibling list
        // gives false.
        for (IGoods sibling : siblings) {
            if (sibling != item
                    && sibling.getGroupId() == currentGroup.getGroupId()
                    && sibling.getSkuId() == skuId) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the discountable flag of the first entry with the sku id, or false when the group is
     * null, empty or has no such sku.
     */
    private static boolean isSkuSelected(long skuId, ComboSkuGroupConfig group) {
        if (group == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(group.getSkuList())) {
            return false;
        }

        for (GoodsSkuDetail sku : group.getSkuList()) {
            if (sku.getSkuId() == skuId) {
                return sku.isDiscountable();
            }
        }

        return false;
    }

    public static IGoods findComboSiblingBySku(IGoods referenceItem, long skuId) {
        // The reference item must have a parent; a null parent throws NullPointerException.
        IGoods parentGoods = referenceItem.getEnclosingGoods();
        List<IGoods> siblings = parentGoods.getComboGoodsList();

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(siblings)) {
            return null;
        }

        for (IGoods sibling : siblings) {
            // A sibling matches on the reference's spu and group plus the given sku, so the
            // reference item itself is returned when its own sku equals skuId.
            if (sibling.getSpuId() == referenceItem.getSpuId()
                    && sibling.getGroupId() == referenceItem.getGroupId()
                    && sibling.getSkuId() == skuId) {
                return sibling;
            }
        }

        return null;
    }

    /**
     * First group with the id wins; a null or empty list gives null.
     */
    private static ComboSkuGroupConfig findGroupById(long groupId, List<ComboSkuGroupConfig> groups) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(groups)) {
            return null;
        }

        for (ComboSkuGroupConfig group : groups) {
            if (groupId == group.getGroupId()) {
                return group;
            }
        }

        return null;
    }

    /**
     * True when every sku in the group has the same update time, e.g. [5, 5, 5] is uniform and [5,
     * 6] is not; a single sku is uniform and a null or empty group is not.
     */
    private static boolean hasUniformSourceIds(ComboSkuGroupConfig group) {
        if (group == null) {
            return false;
        }

        List<GoodsSkuDetail> skus = group.getSkuList();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skus)) {
            return false;
        }

        long sourceId = -1;
        for (GoodsSkuDetail sku : skus) {
            // A negative first value leaves sourceId below 0, so the next sku seeds it instead,
            // e.g. [-1, 7, 7] is uniform while [-1, 7, 8] is not.
            if (sourceId < 0) {
                sourceId = sku.getUpdateTime();
                continue;
            }

            if (sourceId != sku.getUpdateTime()) {
                return false;
            }
        }

        return true;
    }

    public static boolean isComboSpuValid(Goods2 spu) {
        // A config with no groups is logged and rejected; a null spu throws NullPointerException.
        List<ComboSkuGroupConfig> groups = spu.getDiscounts();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(groups)) {
            LogHelper.error(LOG_TAG, "ComboSpu的GroupList为空" + spu.getName());
            return false;
        }

        // Only SELECT_COMBO groups must be uniform; fixed groups are not checked.
        for (ComboSkuGroupConfig group : groups) {
            if (ComboSkuGroupType.SELECT_COMBO == group.getGroupType()) {
                if (!hasUniformSourceIds(group)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 是否为待确认商品
     *
     * @param goods 商品
     * @return 是：待确认；否：非待确认（已下单或其他）
     */
    public static boolean isAwaitingConfirmation(IGoods goods) {
        // Inner dishes are never awaiting confirmation themselves; top-level goods are when they
        // need confirmation before making and are in ORDER status.
        if (goods == null) {
            return false;
        }

        if (goods.isInnerDish()) {
            return false;
        }

        return goods.needConfirmBeforeMake() && goods.getStatus() == GoodsStatusEnum.ORDER;
    }


    public static RetreatInfo buildRetreatInfo(Map<String, GoodsRetreatCountBean> uuidToRetreatCountBeanMap) {
        // A null or empty request gives null rather than an empty RetreatInfo.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(uuidToRetreatCountBeanMap)) {
            return null;
        }

        // The uuid list and map are copies, so the caller's map is never changed, and parent
        // entries added below are not visited by the loop over the original entries.
        List<String> retreatUuids = new ArrayList<>(uuidToRetreatCountBeanMap.keySet());
        HashMap<String, GoodsRetreatCountBean> uuidToRetreatCountMap = new HashMap<>(uuidToRetreatCountBeanMap);
        GoodsManager goodsManager = GoodsManager.getInstance();

        // 处理退菜信息
        boolean needShowDialog = false;
        for (Map.Entry<String, GoodsRetreatCountBean> entry : uuidToRetreatCountBeanMap.entrySet()) {
            String uuid = entry.getKey();
            IGoods goods = goodsManager.resolveGoods(uuid);

            // Only combo sub goods can pull in their parent; other uuids pass through unchanged.
            if (GoodsUtils.isComboSubGoods(goods)) {
                IGoods enclosingGoods = goods.getEnclosingGoods();
                if (enclosingGoods == null) {
                    LogHelper.error(LOG_TAG, "uuid:" + uuid + " enclosingGoods is null");
                    continue;
                }
                List<IGoods> goodsList = enclosingGoods.getComboGoodsList();

                // 子菜的父项没有子项
                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
                    continue;
                }

                List<IGoods> sameComboGoods = new ArrayList<>();
                // Counts the children not already marked retreated; the child being retreated now
                // is still among them.
                for (IGoods item : goodsList) {
                    if (!item.isRetreat()) {
                        sameComboGoods.add(item);
                    }
                }
                // 只剩一个未退子项时才需要退整份套餐
                if (sameComboGoods.size() != 1) {
                    continue;
                }

                // 判断子菜是否整份退
                IGoods retreatItem = sameComboGoods.get(0);
                int retreatCount = entry.getValue().getCount();
                // The remaining child counts as fully retreated when the requested count equals
                // its count, or when it is weighed, in which case counts are not compared.
                boolean sameCount = retreatItem.getCount() == retreatCount;
                // 称重子项不比较数量
                boolean sameComboChild = retreatItem.isWeight();

                if (!(sameCount || sameComboChild)) {
                    continue;
                }

                // Only when that single remaining child is the one in this entry is the parent
                // added, with a count taken from the entry's combo count for retreating a sub
                // dish, and the dialog flag set. E.g. children A (already retreated) and B (count
                // 2) with a request to retreat 2 of B add the parent.
                if (StringUtils.contentEquals(retreatItem.getUUID(), goods.getUUID())) {
                    needShowDialog = true;
                    retreatUuids.add(enclosingGoods.getUUID());
                    GoodsRetreatCountBean countBean = new GoodsRetreatCountBean(entry.getValue().getComboCountForRetreatSubDish());
                    uuidToRetreatCountMap.put(enclosingGoods.getUUID(), countBean);
                }
            }
        }
        return new RetreatInfo(retreatUuids, uuidToRetreatCountMap, needShowDialog);
    }


    /**
     * 获取套餐库存数据
     */
    public static StockResult getComboStockBean(String stockCode, Goods2 skuDetail, double count) {
        // A combo without groups yields an empty stock result without calling the stock service.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuDetail.getDiscounts())) {
            return StockResult.Companion.empty();
        } else {
            // 套餐类型
            KtStockType stockType;
            // The stock type follows isFixedCombo: fixed when no group is SELECT_COMBO, selectable
            // otherwise; the requested count is passed as a BigDecimal.
            if (GoodsHelper.isFixedCombo(skuDetail)) {
                stockType = KtStockType.FIX_COMBO_STATE;
            } else {
                stockType = KtStockType.SELECTABLE_COMBO_STATE;
            }
            return DealOperations.getStockOperation().getDefaultStock().queryStock(
                    new StockQuery(stockType, skuDetail.getCreatedTime(), BigDecimal.valueOf(count), BigDecimal.ONE)
            );
        }
    }

}
