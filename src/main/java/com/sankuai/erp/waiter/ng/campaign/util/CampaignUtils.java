package com.sankuai.erp.waiter.ng.campaign.util;

import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 菜品与订单优惠的关系：菜品是否参与优惠/活动、参与的优惠名、数量是否被活动锁定。
 * 一个优惠覆盖的菜是它的条件菜和优惠菜（按菜品号 goods no）；套餐、加料按主菜及其子菜一起看。
 */
public final class CampaignUtils {

    private CampaignUtils() {
    }

    // ------------------------------------------------------------------ 是否参与

    /**
     * 菜品（或其子菜）被某个营销活动覆盖
     */
    public static boolean isCampaignDish(List<OrderDiscount> discounts, OrderDishBean dish) {
        return !matchDiscounts(discounts, dish, true).isEmpty();
    }

    /**
     * 同 {@link #isCampaignDish(List, OrderDishBean)}
     */
    public static boolean isCampaign(List<OrderDiscount> discounts, OrderDishBean dish) {
        return isCampaignDish(discounts, dish);
    }

    /**
     * 菜品（或其子菜）被订单上某个有效优惠覆盖，或它带着的优惠仍在订单上
     */
    public static boolean isDishInDiscounts(List<OrderDiscount> discounts, OrderDishBean dish) {
        if (dish == null || discounts == null || discounts.isEmpty()) {
            return false;
        }
        if (dish.applyDiscounts != null) {
            for (OrderDiscount applied : dish.applyDiscounts) {
                if (applied != null && findByNo(discounts, applied.discountNo) != null) {
                    return true;
                }
            }
        }
        return !matchDiscounts(discounts, dish, false).isEmpty();
    }

    /**
     * 这道菜被订单上某个有效优惠覆盖
     */
    public static boolean isGoodsInDiscounts(List<OrderDiscount> discounts, OrderGoods goods) {
        return goods != null && !matchGoods(discounts, goods.no, false).isEmpty();
    }

    /**
     * 参与营销活动的菜（订单列表里排在普通菜后面）
     */
    public static boolean hasDiscount(List<OrderDiscount> discounts, OrderDishBean dish) {
        return isCampaignDish(discounts, dish);
    }

    /**
     * 菜品数量由活动决定（需要选菜的活动：加价购、买赠、满赠、第 N 份折扣），不能直接改数量
     */
    public static boolean isCountLocked(List<OrderDiscount> discounts, OrderDishBean dish) {
        for (OrderDiscount discount : matchDiscounts(discounts, dish, true)) {
            AbstractDiscountDetail detail = DiscountTransformUtils.transform(discount);
            if (detail == null) {
                continue;
            }
            int type = detail.getSubDiscountTypeOfMode();
            if (type == CampaignType.GOODS_FULL_ADDITION.getValue()
                    || type == CampaignType.GOODS_BUY_FREE.getValue()
                    || type == CampaignType.ORDER_FULL_ADDITION.getValue()
                    || type == CampaignType.ORDER_FULL_FREE.getValue()
                    || type == CampaignType.GOODS_NTH_DISCOUNT.getValue()) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ 名称

    /**
     * 覆盖这道菜的营销活动名
     */
    public static List<String> getPromotionNames(List<OrderDiscount> discounts, OrderGoods goods) {
        return names(goods == null ? new ArrayList<>() : matchGoods(discounts, goods.no, true));
    }

    /**
     * 覆盖这道菜的全部有效优惠名
     */
    public static List<String> getDiscountNames(List<OrderDiscount> discounts, OrderGoods goods) {
        return names(goods == null ? new ArrayList<>() : matchGoods(discounts, goods.no, false));
    }

    /**
     * 菜品可参加的活动名；withApplied 时也列出菜上已用的优惠名
     */
    public static List<String> getCampaignNames(OrderDishBean dish, boolean withApplied) {
        Set<String> result = new LinkedHashSet<>();
        if (dish == null) {
            return new ArrayList<>(result);
        }
        if (dish.availableCampaigns != null) {
            for (AbstractCampaign campaign : dish.availableCampaigns) {
                if (campaign != null && !TextUtils.isEmpty(campaign.getTitle())) {
                    result.add(campaign.getTitle());
                }
            }
        }
        if (withApplied && dish.applyDiscounts != null) {
            result.addAll(names(dish.applyDiscounts));
        }
        return new ArrayList<>(result);
    }

    // ------------------------------------------------------------------ 选菜

    /**
     * 几组活动菜的菜品号，按出现顺序去重
     */
    @SafeVarargs
    public static List<String> collectGoodsNos(List<GoodsDetailBean>... goodsLists) {
        Set<String> result = new LinkedHashSet<>();
        for (List<GoodsDetailBean> goodsList : goodsLists) {
            if (goodsList == null) {
                continue;
            }
            for (GoodsDetailBean goods : goodsList) {
                if (goods != null && !TextUtils.isEmpty(goods.getGoodsNo())) {
                    result.add(goods.getGoodsNo());
                }
            }
        }
        return new ArrayList<>(result);
    }

    /**
     * 选优惠菜的候选菜，每个规格一项，数量为该活动当前选中的份数（没选为 0）：
     * 第 N 份折扣从购物车里参加该活动的菜中选；赠菜、加价购从菜单里该活动的优惠规格中选。
     * 返回的都是副本，改数量不动购物车和菜单；订单上已选的优惠菜沿用订单上的菜品号。
     */
    public static List<OrderDishBean> buildChooseDishes(Order order, DishCart cart, OrderDiscount discount,
                                                        AbstractCampaignDetail campaignDetail,
                                                        AbstractCampaignDetail originalDetail) {
        List<OrderDishBean> result = new ArrayList<>();
        AbstractCampaignDetail ruleDetail = campaignDetail != null && campaignDetail.getCampaignRule() != null ? campaignDetail : originalDetail;
        if (ruleDetail == null || ruleDetail.getCampaignRule() == null) {
            return result;
        }
        AbstractCampaign campaign = ruleDetail.getCampaignRule();
        Map<Long, String> chosenNos = new LinkedHashMap<>();
        Map<Long, Integer> chosen = chosenCounts(order, campaignDetail, chosenNos);
        if (CampaignRuleUtils.isNthDiscountCampaign(ruleDetail.getCampaignType())) {
            Map<Long, OrderDishBean> bySku = new LinkedHashMap<>();
            List<OrderDishBean> cartDishes = cart == null ? null : cart.getDishes();
            if (cartDishes != null) {
                for (OrderDishBean dish : cartDishes) {
                    if (dish == null || dish.dish == null || bySku.containsKey(dish.dish.skuId)
                            || !CampaignUtils2.isSkuMatched(campaign, dish.dish.skuId)) {
                        continue;
                    }
                    bySku.put(dish.dish.skuId, dish.cloneCompleted());
                }
            }
            result.addAll(bySku.values());
        } else {
            Set<Long> skuIds = new LinkedHashSet<>();
            if (campaign.listAllDiscountSkuIdList() != null) {
                skuIds.addAll(campaign.listAllDiscountSkuIdList());
            }
            // 没进过点菜页时菜单还没建：按同步来的门店菜品建
            if (DishMenuManager.getInstance().getCachedDishes().isEmpty()) {
                DishMenuManager.getInstance().setMenu(CacheManager.getInstance().getGoodsConfig());
            }
            for (Long skuId : skuIds) {
                OrderDishBean dish = skuId == null ? null : DishMenuManager.getInstance().createDishBean(skuId);
                if (dish != null && dish.dish != null) {
                    dish.dish.no = chosenNos.containsKey(skuId) ? chosenNos.get(skuId) : dish.dish.no;
                    result.add(dish);
                }
            }
        }
        for (OrderDishBean dish : result) {
            Integer count = chosen.get(dish.dish.skuId);
            dish.dish.count = count == null ? 0 : count;
        }
        return result;
    }

    /**
     * 优惠明细里优惠菜（按菜品号找到订单上的菜）的份数，按规格合计；nos 记下各规格在订单上的菜品号
     */
    private static Map<Long, Integer> chosenCounts(Order order, AbstractCampaignDetail detail, Map<Long, String> nos) {
        Map<Long, Integer> counts = new LinkedHashMap<>();
        if (order == null || order.goods == null || detail == null || detail.getDiscountGoodsNoList() == null) {
            return counts;
        }
        for (String goodsNo : detail.getDiscountGoodsNoList()) {
            for (OrderGoods goods : order.goods) {
                if (goods != null && TextUtils.equals(goods.no, goodsNo)) {
                    Integer previous = counts.get(goods.skuId);
                    counts.put(goods.skuId, (previous == null ? 0 : previous) + Math.max(goods.count, 1));
                    nos.put(goods.skuId, goods.no);
                }
            }
        }
        return counts;
    }

    // ------------------------------------------------------------------ helpers

    /**
     * 覆盖菜品或其子菜的优惠；campaignOnly 时只看营销活动
     */
    private static List<OrderDiscount> matchDiscounts(List<OrderDiscount> discounts, OrderDishBean dish, boolean campaignOnly) {
        List<OrderDiscount> result = new ArrayList<>();
        if (dish == null || dish.dish == null) {
            return result;
        }
        addAllNew(result, matchGoods(discounts, dish.dish.no, campaignOnly));
        if (dish.children != null) {
            for (OrderDishBean child : dish.children) {
                if (child != null && child.dish != null) {
                    addAllNew(result, matchGoods(discounts, child.dish.no, campaignOnly));
                }
            }
        }
        return result;
    }

    private static List<OrderDiscount> matchGoods(List<OrderDiscount> discounts, String goodsNo, boolean campaignOnly) {
        List<OrderDiscount> result = new ArrayList<>();
        if (discounts == null || TextUtils.isEmpty(goodsNo)) {
            return result;
        }
        for (OrderDiscount discount : discounts) {
            if (discount == null || discount.status == DiscountStatusEnum.PLACE_INVALID.getStatus()) {
                continue;
            }
            if (campaignOnly && discount.mode != DiscountMode.CAMPAIGN.getValue()) {
                continue;
            }
            AbstractDiscountDetail detail = DiscountTransformUtils.transform(discount);
            if (detail == null) {
                continue;
            }
            if (contains(detail.getConditionGoodsNoList(), goodsNo) || contains(detail.getDiscountGoodsNoList(), goodsNo)) {
                result.add(discount);
            }
        }
        return result;
    }

    private static boolean contains(List<String> goodsNos, String goodsNo) {
        return goodsNos != null && goodsNos.contains(goodsNo);
    }

    private static void addAllNew(List<OrderDiscount> target, List<OrderDiscount> discounts) {
        for (OrderDiscount discount : discounts) {
            if (!target.contains(discount)) {
                target.add(discount);
            }
        }
    }

    private static OrderDiscount findByNo(List<OrderDiscount> discounts, String discountNo) {
        if (discountNo == null) {
            return null;
        }
        for (OrderDiscount discount : discounts) {
            if (discount != null && discountNo.equals(discount.discountNo)
                    && discount.status != DiscountStatusEnum.PLACE_INVALID.getStatus()) {
                return discount;
            }
        }
        return null;
    }

    private static List<String> names(List<OrderDiscount> discounts) {
        Set<String> result = new LinkedHashSet<>();
        for (OrderDiscount discount : discounts) {
            if (discount == null) {
                continue;
            }
            String name = discount.discountInfo;
            if (TextUtils.isEmpty(name)) {
                AbstractDiscountDetail detail = DiscountTransformUtils.transform(discount);
                name = detail == null ? null : detail.getDiscountName();
            }
            if (!TextUtils.isEmpty(name)) {
                result.add(name);
            }
        }
        return new ArrayList<>(result);
    }
}
