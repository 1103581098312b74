/*
 * Gathers static helpers for the shopping cart. They check for mandatory goods, map a business
 * type to an order business type and build text sections of goods lines. They also merge goods of
 * one union group, read two print flags from the business config, resolve goods image URLs with a
 * default fallback, and fill in discount info for top-level goods from their combo children or
 * side goods. For goods sections, collectUnionGoods groups goods by union group and merges each
 * group through the small function classes; buildSection then writes each goods with
 * appendGoodsLine. The image methods share one IGoodsMenuService, located when the class loads.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfoResult;
import com.sankuai.ng.business.goods.common.enums.GoodsImageType;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuService;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.vo.NameCodePair;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.pad.PadDisplayConfig;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.order.OrderBundle;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShoppingCartHelper {
    private static final String LOG_TAG = "ShoppingCartHelper";

    private ShoppingCartHelper() {
    }

    /**
     * Returns true at the first uuid that GoodsManager resolves to a mandatory goods. Unresolved
     * uuids are skipped, an empty list gives false, and the list must be non-null.
     */
    public static boolean hasMandatoryGoods(List<String> goodsUUIDs)
    {
        for(String uuID : goodsUUIDs){
            IGoods goods = GoodsManager.getInstance().resolveGoods(uuID);
            if(goods != null && goods.isMandatory()){
                return true;
            }
        }
        return false;
    }

    /**
     * DINNER_RESERVATION is mapped to DINNER before the id lookup; any id without a matching
     * OrderBusinessTypeEnum falls back to FAST_FOOD. businessType must be non-null, since getId is
     * called on it.
     */
    public static OrderBusinessTypeEnum toOrderBusinessType(BusinessType businessType) {

        if (businessType == BusinessType.DINNER_RESERVATION) {
            return OrderBusinessTypeEnum.DINNER;
        }

        OrderBusinessTypeEnum orderBusinessTypeEnum = OrderBusinessTypeEnum.getByType(businessType.getId());

        if (orderBusinessTypeEnum == null) {
            return OrderBusinessTypeEnum.FAST_FOOD;
        }

        return orderBusinessTypeEnum;
    }

    /**
     * With the flag off, the same list instance is returned unchanged. With it on, goods are
     * grouped by union group, each group is merged into one goods and null results are dropped; a
     * null list gives an empty list. Example: group A with counts 1 and 2 plus group B with count
     * 1 give two goods, A with count 3 and B with count 1.
     */
    private static List<OrderGoods> collectUnionGoods(List<OrderGoods> goods, boolean mergeSameUnion) {
        if (!mergeSameUnion) {
            return goods;
        }

        return Stream.ofNullable(goods)
                .groupBy(GetUnionGroupFunction.INSTANCE)
                .map(GetMapEntryValueFunction.INSTANCE)
                .map(MergeGoodsFunction.INSTANCE)
                .filterNot(IsNullGoodsPredicate.INSTANCE)
                .toList();
    }

    /**
     * Returns null for an empty list; otherwise the title becomes the name and the goods lines
     * become the code.
     */
    private static NameCodePair buildGoodsSection(String title, List<OrderGoods> goodsList){
        return buildSection(title, goodsList, AppendGoodsFunction.INSTANCE);
    }

    /**
     * Returns null unless the bundle is cancelled; the returned pair has only its name set. The
     * bundle must be non-null.
     */
    private static NameCodePair buildPromotionChange(OrderBundle bundle) {

        if (!bundle.isCancelled()) {
            return null;
        }

        NameCodePair promotionChange = new NameCodePair();
        promotionChange.setName("优惠活动已变化");
        return promotionChange;
    }

    /**
     * A combo goods uses its own name only when its no equals its parentNo; other combo children
     * and ordinary goods get the sku display name.
     */
    static void appendGoodsLine(OrderGoods goods, StringBuilder lineBuilder) {
        //临时菜和套餐主菜取自身名称，其余按sku取名称
        String goodsName = !goods.isIsTemp() && (!goods.isIsCombo() ||
                !StringUtils.contentEquals(goods.getNo(), goods.getParentNo()))
                ? GoodsHelper.getSkuDisplayNameById(goods.getSkuId()) : goods.getName();
        // Weighed goods show their weight and others their count, both through
        // formatThreeDecimals. The unit follows the number with no space, and an empty unit adds
        // nothing.
        String goodsNumText = GoodsHelper.formatThreeDecimals(goods.isWeight ? goods.getWeight() : goods.getCount());
        String unitText = StringUtils.isEmpty(goods.getUnit()) ? "" : goods.getUnit();

        lineBuilder.append(goodsName).append(" ").append(goodsNumText).append(unitText);
    }

    private static <T> NameCodePair buildSection(String title, List<T> itemList,
                                                 final com.annimon.stream.function.BiConsumer<T, StringBuilder> reducer) {
        // An empty or null list yields null, not an empty section.
        if (CollectionUtils.isEmpty(itemList)) {
            return null;
        }

        NameCodePair section = new NameCodePair();
        section.setName(title);
        StringBuilder sectionBuilder = new StringBuilder();

        Iterator<T> iterator = itemList.iterator();
        // The inner loop drains the iterator, so the outer body runs once. Items are joined with
        // an empty separator, so the lines follow each other directly in the code text.
        while (iterator.hasNext()) {
            reducer.accept(iterator.next(), sectionBuilder);
            while (iterator.hasNext()) {
                sectionBuilder.append("");
                reducer.accept(iterator.next(), sectionBuilder);
            }
        }

        section.setCode(sectionBuilder.toString());
        return section;
    }

    /**
     * A null or empty list gives null, and a one-element list returns that same instance.
     * Otherwise a copy of the first goods takes the totals, and the first goods' weigh flag
     * decides for the whole group: weights 0.3 and 0.5 give count 1 and weight 0.8, while counts 2
     * and 3 give count 5.
     */
    static OrderGoods mergeGoods(List<OrderGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return null;
        }

        OrderGoods firstGoods = goodsList.get(0);
        if (goodsList.size() == 1) {
            return firstGoods;
        }

        OrderGoods mergedGoods = new OrderGoods(firstGoods);
        if (firstGoods.isIsWeight()) {
            mergedGoods.setCount(1);
            mergedGoods.setWeight(Stream.of(goodsList)
                    .mapToDouble(GetWeightFunction.INSTANCE)
                    .sum());
        } else {
            mergedGoods.setCount(Stream.of(goodsList)
                    .mapToInt(GetCountFunction.INSTANCE)
                    .sum());
        }

        return mergedGoods;
    }

    static boolean isNullGoods(OrderGoods goods) {
        return goods == null;
    }

    /**
     * 读取业务配置中的开关，未配置时默认false
     */
    public static boolean isTopConfigEnabled() {
        // True only when the default business config and its print option both exist and
        // isPrintMakeOrder is true.
        return getBusinessConfig()
                .map(GetTopConfigFunction.INSTANCE)
                .orElse(false);
    }

    /**
     * 读取业务配置中的开关，未配置时默认false
     */
    public static boolean isSecondConfigEnabled() {
        // True only when the default business config and its print option both exist and
        // isPrintGuestOrder is true.
        return getBusinessConfig()
                .map(GetSecondConfigFunction.INSTANCE)
                .orElse(false);
    }

    /**
     * Empty when there is no default business config or it carries no print option; the two flag
     * readers turn that into false.
     */
    private static Optional<PrintGuestMakeOrderOption> getBusinessConfig() {
        com.sankuai.ng.config.sdk.business.BusinessConfig2 businessConfig = DealDataService.getBusinessConfigService()
                .getDefaultConfig();
        if (businessConfig == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(businessConfig.getPrintGuestMakeOrder());
    }

    /**
     * Looked up once when the class loads; it may be null, which the two image-URL methods check
     * before use.
     */
    private static IGoodsMenuService goodsMenuService = ServiceLocator.getService(IGoodsMenuService.class);

    /**
     * 获取套餐商品的Image
     *
     * @param comboSpu 套餐
     */
    public static String getComboImageUrl(Goods2 comboSpu) {
        // Without the menu service, or when it returns an empty URL, the default image from the
        // pad display config is returned instead.
        if (goodsMenuService == null) {
            LogHelper.info(LOG_TAG,"{method = getComboImageUrl, comboSpu为空，返回兜底default}");
            return ShoppingCartHelper.getDefaultImageUrl();
        }

        GoodsImageType imageType = ShoppingCartHelper.getGoodsImageType();
        String fileUrl = goodsMenuService.getComboImgUrl(comboSpu, imageType);
        LogHelper.debug(LOG_TAG,"{method = getComboImageUrl,fileUrl = }", fileUrl);
        if (StringUtils.isEmpty(fileUrl)) {
            fileUrl = ShoppingCartHelper.getDefaultImageUrl();
        }

        return fileUrl;
    }

    /**
     * 获取商品的图片通用方法
     */
    public static String getGoodsImageUrl(GoodsSpu spu) {
        // Uses the same fallback rules as getComboImageUrl, but for a single goods spu.
        if (goodsMenuService == null) {
            LogHelper.info(LOG_TAG,"{method = getGoodsImageUrl, spu为空，返回兜底default}");
            return ShoppingCartHelper.getDefaultImageUrl();
        }

        GoodsImageType imageType = ShoppingCartHelper.getGoodsImageType();
        String fileUrl = goodsMenuService.getGoodsImgUrl(spu, imageType);
        LogHelper.debug(LOG_TAG,"{method = getGoodsImageUrl,fileUrl = }", fileUrl);
        if (StringUtils.isEmpty(fileUrl)) {
            fileUrl = ShoppingCartHelper.getDefaultImageUrl();
        }

        return fileUrl;
    }

    /**
     * 获取默认图片
     */
    public static String getDefaultImageUrl() {
        // Returns the pad display config's name, or an empty string when no such config exists.
        PadDisplayConfig padDisplay = DealDataService.getPadConfigService().getPadDisplayConfig();
        return padDisplay != null ? padDisplay.getName() : "";
    }

    /**
     * 获取商品图片类型
     */
    public static GoodsImageType getGoodsImageType() {
        // Requires goodsMenuService to be non-null; both image methods call this only after their
        // null check.
        return goodsMenuService.getGoodsImageType();
    }

    /**
     * 补充顶层商品的优惠信息：顶层商品自身没有优惠描述时，取其套餐子菜或加料中第一个有描述的优惠信息
     *
     * @param order 订单
     * @param goodsDiscountInfoResult 商品优惠信息
     */
    public static Map<String, List<GoodsDiscountInfo>> buildDiscountMap(Order order, GoodsDiscountInfoResult goodsDiscountInfoResult) {
        // A null result gives an immutable empty map.
        if (goodsDiscountInfoResult == null) {
            return Collections.emptyMap();
        }
        Map<String, List<GoodsDiscountInfo>> goodsDiscountInfoMap = goodsDiscountInfoResult.getAllDiscountMaps();
        // convertMap is a shallow HashMap copy, so a list taken from it is the same list object
        // held in goodsDiscountInfoMap, and adding to it changes both.
        Map<String, List<GoodsDiscountInfo>> convertMap = new HashMap<>(goodsDiscountInfoMap);
        Set<String> containUuidSet = new HashSet<>();
        for (Map.Entry<String, List<GoodsDiscountInfo>> entry : goodsDiscountInfoMap.entrySet()) {
            IGoods iGoods = order.getGoods(entry.getKey());
            if (iGoods == null) {
                continue;
            }
            // Each discounted goods is traced up to its top goods, so several children of one
            // combo lead to the same top uuid.
            IGoods topGoods = GoodsUtils.getTopGoods(iGoods);
            // 顶层商品自身已有优惠描述或已处理过则跳过
            GoodsDiscountInfo goodsDiscountInfoSelf = goodsDiscountInfoResult.getDiscountGoodsInfoMap().get(topGoods.getUUID());
            // The && binds before the ||. The entry is skipped when the top goods has its own
            // described discount, or when it has already received one; containUuidSet limits each
            // top goods to one added entry.
            if (goodsDiscountInfoSelf != null && !StringUtils.isEmpty(goodsDiscountInfoSelf.getDes()) || containUuidSet.contains(topGoods.getUUID())) {
                continue;
            }
            // 取第一个有描述的优惠信息
            GoodsDiscountInfo goodsDiscountInfo = findDiscountInfo(topGoods, goodsDiscountInfoResult.getDiscountGoodsInfoMap());
            // Example: combo C has no info of its own, and its children X (with a description) and
            // Y both have entries. X's entry adds X's info to C's list and marks C, so Y's entry
            // is skipped.
            if (goodsDiscountInfo != null && !StringUtils.isEmpty(goodsDiscountInfo.getDes())) {
                List<GoodsDiscountInfo> goodsDiscountInfoList;
                if (convertMap.containsKey(topGoods.getUUID())) {
                    goodsDiscountInfoList = convertMap.get(topGoods.getUUID());
                } else {
                    goodsDiscountInfoList = new ArrayList<>();
                }
                goodsDiscountInfoList.add(goodsDiscountInfo);
                convertMap.put(topGoods.getUUID(), goodsDiscountInfoList);
                containUuidSet.add(topGoods.getUUID());
            }
        }
        return convertMap;
    }


    /**
     * Searches depth first: the goods itself, then each combo child in order, then each side
     * goods, returning the first info with a non-empty description. Null goods, an empty map or no
     * match gives null.
     */
    public static GoodsDiscountInfo findDiscountInfo(IGoods iGoods, Map<String, GoodsDiscountInfo> discountGoodsInfoMap) {
        if (iGoods == null || CollectionUtils.isEmpty(discountGoodsInfoMap)) {
            return null;
        }
        String uuid = iGoods.getUUID();
        if (discountGoodsInfoMap.containsKey(uuid) && !StringUtils.isEmpty(discountGoodsInfoMap.get(uuid).getDes())) {
            return discountGoodsInfoMap.get(uuid);
        }
        if (!EmptyUtils.isEmptyObject(iGoods.getComboGoodsList())) {
            for (IGoods goods : iGoods.getComboGoodsList()) {
                GoodsDiscountInfo info = findDiscountInfo(goods, discountGoodsInfoMap);
                if (info != null) {
                    return info;
                }
            }
        }
        if (!EmptyUtils.isEmptyObject(iGoods.getSideGoodsList())) {
            for (IGoods goods : iGoods.getSideGoodsList()) {
                GoodsDiscountInfo info = findDiscountInfo(goods, discountGoodsInfoMap);
                if (info != null) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Flattens one level: each goods is followed by its combo children, which are not expanded
     * further. E.g. [A with a1 and a2, B] gives [A, a1, a2, B]. The list must be non-null.
     */
    public static List<IGoods> expandComboGoods(List<IGoods> goodsList) {
        List<IGoods> expandList = new ArrayList<>();
        for (IGoods iGoods : goodsList) {
            expandList.add(iGoods);
            if (iGoods.isCombo() && iGoods.getComboGoodsList() != null) {
                expandList.addAll(iGoods.getComboGoodsList());
            }
        }
        return expandList;
    }
}
