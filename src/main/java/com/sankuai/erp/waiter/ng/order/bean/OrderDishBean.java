/*
 * Wraps one dish row for the ordering screen: an OrderGoods, parent and child links that form a
 * dish tree, a group marker, the campaigns that may apply and the discounts that do, plus display
 * state (header, tags, selection, score). cloneObject makes a shallow copy that shares every
 * reference, while cloneCompleted copies through JSON, then restores parent, extra and the
 * campaign and discount lists, and deep-copies children recursively. applySpecialCampaign prices
 * the dish as its own order, matches it against availableCampaigns and stores the first
 * special-price match through addApplyDiscount. addApplyDiscount keeps at most one discount per
 * detail id, and clearApplyDiscount resets the campaign state.
 */
package com.sankuai.erp.waiter.ng.order.bean;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignDiscountConverter;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils2;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 菜品实体类
 */
public class OrderDishBean implements Serializable {

    private static final String TAG = "OrderDishBean";

    private static final int DEFAULT_SCORE = -1;

    /**
     * A null dish together with a non-empty dishGroup marks a group row rather than a real dish.
     */
    public OrderGoods dish;

    // 孩子菜品
    transient public List<OrderDishBean> children;

    // 父亲菜品
    transient public OrderDishBean parent;

    public String dishGroup;

    // 可用的营销活动
    transient public List<AbstractCampaign> availableCampaigns;

    // 营销活动
    transient public List<OrderDiscount> applyDiscounts;

    transient public Object extra;

    //标记是否是营销活动菜品
    public boolean isCampaign;

    //分类头部
    public String headerString;

    //当前分类头部为0-n个菜品提供的活动标签
    public String promotionTags;

    //是否已被选中
    public boolean isSelected = false;

    //分值, 默认为 DEFAULT_SCORE
    public int score = DEFAULT_SCORE;

    /**
     * For example, dishGroup "A" with dish null gives true, but if dish is set the row is not a
     * group even when dishGroup is filled.
     */
    public boolean isGroup() {
       return (!TextUtils.isEmpty(dishGroup) && dish == null);
    }

    /**
     * 浅复制
     * @return 菜品实体类
     */
    public OrderDishBean cloneObject() {
        // Lists, dish and parent are shared with the original, so changing a list through either
        // object shows in both. isSelected is not copied, so the copy starts unselected.
        OrderDishBean orderDishBean = new OrderDishBean();
        orderDishBean.dish = dish;
        orderDishBean.children = children;
        orderDishBean.parent = parent;
        orderDishBean.dishGroup = dishGroup;
        orderDishBean.extra = extra;
        orderDishBean.availableCampaigns = availableCampaigns;
        orderDishBean.applyDiscounts = applyDiscounts;
        orderDishBean.isCampaign = isCampaign;
        orderDishBean.headerString = headerString;
        orderDishBean.promotionTags = promotionTags;
        orderDishBean.score = score;
        return orderDishBean;
    }

    /**
     * 通过JSON序列化复制, 子菜品递归复制
     * @return 实体类OrderDishBean
     */
    public OrderDishBean cloneCompleted() {
        OrderDishBean result = JsonUtils.fromJson(JsonUtils.toJson(this), OrderDishBean.class);
        // Parent is shared rather than copied, so cloning never climbs up the tree.
        result.parent = parent;
        // Uses the original's isGroup; a non-group copy whose JSON form came back without goods
        // gets them rebuilt from the original.
        if (result.dish == null && !isGroup()) {
            result.dish = DishUtils.buildGoods(this);
        }
        if (extra != null) {
            result.extra = extra;
        }
        // The list is new, but it holds the same campaign objects.
        if (availableCampaigns != null) {
            result.availableCampaigns = new ArrayList<>();
            result.availableCampaigns.addAll(availableCampaigns);
        }
        if (applyDiscounts != null) {
            result.applyDiscounts = new ArrayList<>();
            result.applyDiscounts.addAll(applyDiscounts);
        }
        // With null or empty children the JSON copy is returned without rebuilding children.
        if (ListUtils.isEmpty(children)) {
            return result;
        }
        result.children = new ArrayList<>();
        // Each child copy takes its parent from the original child, so it points at the original
        // bean, not at result.
        for (OrderDishBean child : children) {
            result.children.add(child.cloneCompleted());
        }
        return result;
    }

    /**
     * 用 cloneCompleted 复制 OrderDishBeanList
     * @param list 菜品实体列表
     * @return 菜品实体列表ArrayList
     */
    public static ArrayList<OrderDishBean> cloneList(List<OrderDishBean> list) {
        ArrayList<OrderDishBean> result = new ArrayList<>();
        // Null or empty input gives a new empty list, never null.
        if (CollectionUtils2.isEmpty(list)) {
            return result;
        }
        for (OrderDishBean orderDishBean : list) {
            result.add(orderDishBean.cloneCompleted());
        }
        return result;
    }

    /**
     * 匹配并应用菜品特价营销活动
     */
    public void applySpecialCampaign() {
        // Excluded dishes keep their current discounts untouched.
        if (DishUtils.isExcludedFromSpecialCampaign(this)) {
            return;
        }
        // The dish is wrapped in a one-dish order and priced first, so matching runs against the
        // calculated order.
        OrderCalculateResult orderCalculateResult = DishUtils.calculate(DishUtils.buildOrder(this));
        LoganLogger.info(TAG, "算价的结果是：" + JsonUtils.toJson(orderCalculateResult));
        MatchCampaignResult result = DiscountCalculator.getInstance().matchCampaign(orderCalculateResult.getOrder(),
                availableCampaigns, null);
        if (CollectionUtils2.isEmpty(result.getCampaignMatchResultList())) {
            return;
        }
        for (AbstractCampaignMatchResult abstractCampaignMatchResult : result.getCampaignMatchResultList()) {
            // The campaign type is read by serializing the match result to JSON and parsing it.
            int typeId = CampaignUtils2.parseCampaignType(JsonUtils.toJson(abstractCampaignMatchResult));
            if (typeId == CampaignType.GOODS_SPECIAL_PRICE.getValue()) {
                OrderDiscount discount = CampaignDiscountConverter.toOrderDiscount(orderCalculateResult.getOrder(), abstractCampaignMatchResult);
                discount.setTarget(1);
                addApplyDiscount(discount);
                // Only the first special-price match is applied; any later ones are ignored.
                break;
            }
        }
    }

    /**
     * 添加营销活动, 先移除同一活动详情的已有活动
     * @param discount 活动信息
     */
    public void addApplyDiscount(OrderDiscount discount) {
        int initSize = CollectionUtils2.size(applyDiscounts);
        if (applyDiscounts == null) {
            applyDiscounts = new ArrayList<OrderDiscount>();
        } else if (initSize > 0) {
            // Any existing discount with the same detail id is removed first, so reapplying a
            // campaign replaces it instead of duplicating it. For example, ids [5, 7] plus a new 5
            // gives [7, new 5].
            final long detailId = CampaignUtils2.parseDetailId(discount.detail);
            CollectionUtils2.removeMatched(applyDiscounts, new CollectionUtils2.ItemMatcher() {
                @Override
                public boolean compare(Object item) {
                    return isSameDetail(detailId, (OrderDiscount) item);
                }
            });
        }
        applyDiscounts.add(discount);
    }

    /**
     * 检查某个活动是否是TA
     * @param detailId 营销活动详情id
     * @param targetDiscount 营销活动实体类
     * @return 是否是相应的营销活动实体类
     */
    public static final boolean isSameDetail(long detailId, OrderDiscount targetDiscount) {
        // Both sides go through parseDetailId, so discounts match whenever their details parse to
        // the same id.
        return detailId == CampaignUtils2.parseDetailId(targetDiscount.detail);
    }

    /**
     * 清除营销状态
     */
    public void clearApplyDiscount() {
        if (applyDiscounts != null) {
            // The field is dropped rather than emptied, so a shallow copy that shares the list
            // keeps its entries.
            applyDiscounts = null;
        }
        isCampaign = false;
    }

}
