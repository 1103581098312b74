package com.sankuai.erp.waiter.ng.campaign.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.erp.waiter.ng.campaign.data.CampaignItem;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.ng.deal.data.sdk.converter.campaign.CampaignConverterHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storebusiness.AvailableStoreCampaignsTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 营销活动 JSON 的读取：匹配结果的活动类型、优惠详情所属的活动；订单上的活动优惠；优惠选择列表的各项
 */
public final class CampaignUtils2 {

    private static final String KEY_CAMPAIGN_TYPE = "campaignType";
    private static final String KEY_CAMPAIGN_ID = "campaignId";

    private CampaignUtils2() {
    }

    /**
     * 活动匹配结果（JSON）的活动类型，读不出时为 -1
     */
    public static int parseCampaignType(String json) {
        JsonElement value = readField(json, KEY_CAMPAIGN_TYPE);
        return value == null ? -1 : value.getAsInt();
    }

    /**
     * 优惠详情（OrderDiscount.detail 的 JSON）所属的活动 id，读不出时为 -1
     */
    public static long parseDetailId(String detail) {
        JsonElement value = readField(detail, KEY_CAMPAIGN_ID);
        return value == null ? -1 : value.getAsLong();
    }

    /**
     * 门店配置的活动转成计算用的活动规则，空或转换失败时为空列表
     */
    public static List<AbstractCampaign> toCampaigns(List<StoreCampaignTO> campaignTOList) {
        return CampaignConverterHelper.convertCampaigns(campaignTOList);
    }

    /**
     * 门店活动配置（未加载时为 null）中的活动，转成计算用的活动规则
     */
    public static List<AbstractCampaign> parseCampaigns(AvailableStoreCampaignsTO config) {
        return toCampaigns(config == null ? null : config.getCampaignList());
    }

    // ------------------------------------------------------------------ 订单上的活动优惠

    /**
     * 有效的活动优惠
     */
    public static List<OrderDiscount> getCampaignDiscounts(List<OrderDiscount> discounts) {
        List<OrderDiscount> result = new ArrayList<>();
        if (discounts == null) {
            return result;
        }
        for (OrderDiscount discount : discounts) {
            if (discount != null && discount.mode == DiscountMode.CAMPAIGN.getValue()
                    && discount.status != DiscountStatusEnum.PLACE_INVALID.getStatus()) {
                result.add(discount);
            }
        }
        return result;
    }

    public static boolean hasDiscount(Order order) {
        return order != null && !getCampaignDiscounts(order.discounts).isEmpty();
    }

    /**
     * 活动优惠的合计金额（分）
     */
    public static long getDiscountAmount(Order order) {
        long amount = 0;
        if (order != null) {
            for (OrderDiscount discount : getCampaignDiscounts(order.discounts)) {
                amount += discount.discountAmount;
            }
        }
        return amount;
    }

    /**
     * 活动是否作用于该规格（参与或优惠的规格里有它）
     */
    public static boolean isSkuMatched(AbstractCampaign campaign, long skuId) {
        if (campaign == null) {
            return false;
        }
        List<Long> discountSkus = campaign.listAllDiscountSkuIdList();
        List<Long> mainSkus = campaign.listDiscountMainSkuIdList();
        return (discountSkus != null && discountSkus.contains(skuId)) || (mainSkus != null && mainSkus.contains(skuId));
    }

    // ------------------------------------------------------------------ 需要选菜的活动，同 CampaignRuleUtils

    public static boolean isFreeCampaign(int campaignType) {
        return CampaignRuleUtils.isGiftCampaign(campaignType);
    }

    public static int getFreeCount(AbstractCampaignDetail detail) {
        return CampaignRuleUtils.getGiftCount(detail);
    }

    public static boolean isAdditionCampaign(int campaignType) {
        return CampaignRuleUtils.isAdditionCampaign(campaignType);
    }

    public static int getAdditionCount(AbstractCampaignDetail detail) {
        return CampaignRuleUtils.getAdditionCount(detail);
    }

    public static boolean isDiscountCampaign(int campaignType) {
        return CampaignRuleUtils.isNthDiscountCampaign(campaignType);
    }

    public static int getDiscountCount(AbstractCampaignDetail detail) {
        return CampaignRuleUtils.getNthDiscountCount(detail);
    }

    // ------------------------------------------------------------------ 优惠选择列表

    /**
     * 优惠选择列表：订单副本上已用的活动和自定义优惠，加上其余活动在副本上匹配出的优惠（用活动的算价生成）。
     * 已下单的订单在购物车里改时，原订单上已用的活动也列出。各项的状态由 {@link #updateItemStates} 定。
     */
    public static List<CampaignItem> buildCampaignItems(Order sourceOrder, Order editOrder, List<AbstractCampaign> campaigns,
                                                        boolean orderedInCart) {
        List<CampaignItem> items = new ArrayList<>();
        if (editOrder == null) {
            return items;
        }
        Set<Long> listed = new HashSet<>();
        addApplied(items, listed, editOrder.discounts);
        if (orderedInCart && sourceOrder != null) {
            addApplied(items, listed, sourceOrder.discounts);
        }
        if (campaigns == null || campaigns.isEmpty()) {
            return items;
        }
        MatchCampaignResult match = DiscountCalculator.getInstance().matchCampaign(editOrder.deepCopy(), campaigns, new Date());
        if (match == null) {
            return items;
        }
        List<AbstractCampaignMatchResult> results = new ArrayList<>();
        if (match.getCampaignMatchResultList() != null) {
            results.addAll(match.getCampaignMatchResultList());
        }
        if (match.getConflictCampaignList() != null) {
            results.addAll(match.getConflictCampaignList());
        }
        for (AbstractCampaignMatchResult result : results) {
            OrderDiscount discount = CampaignDiscountConverter.toOrderDiscount(editOrder.deepCopy(), result);
            if (discount == null) {
                continue;
            }
            long campaignId = parseDetailId(discount.detail);
            if (campaignId >= 0 && !listed.add(campaignId)) {
                continue;
            }
            items.add(new CampaignItem(discount, CampaignItem.STATE_UNSELECTED));
        }
        return items;
    }

    private static void addApplied(List<CampaignItem> items, Set<Long> listed, List<OrderDiscount> discounts) {
        if (discounts == null) {
            return;
        }
        for (OrderDiscount discount : discounts) {
            if (discount == null || discount.status == DiscountStatusEnum.PLACE_INVALID.getStatus()) {
                continue;
            }
            if (discount.mode != DiscountMode.CAMPAIGN.getValue() && discount.mode != DiscountMode.CUSTOM.getValue()) {
                continue;
            }
            long campaignId = parseDetailId(discount.detail);
            if (campaignId >= 0 && !listed.add(campaignId)) {
                continue;
            }
            items.add(new CampaignItem(discount, CampaignItem.STATE_SELECTED));
        }
    }

    /**
     * 按订单当前的优惠定各项状态：已用在订单上为选中；与订单已有优惠冲突为不可选；其余为未选
     */
    public static void updateItemStates(List<CampaignItem> items, Order order) {
        if (items == null || order == null) {
            return;
        }
        for (CampaignItem item : items) {
            OrderDiscount discount = item.getDiscount();
            if (discount == null) {
                item.setState(CampaignItem.STATE_DISABLED);
            } else if (CampaignRuleUtils.getOriginalDiscount(discount, order) != null) {
                item.setState(CampaignItem.STATE_SELECTED);
            } else if (conflicts(order, discount)) {
                item.setState(CampaignItem.STATE_DISABLED);
            } else {
                item.setState(CampaignItem.STATE_UNSELECTED);
            }
        }
    }

    private static boolean conflicts(Order order, OrderDiscount discount) {
        AbstractDiscountDetail detail = DiscountTransformUtils.transform(discount);
        if (detail == null) {
            return false;
        }
        List<ConflictDiscountDetailInfo> found = DiscountCalculator.getInstance().checkConflict(order.deepCopy(), detail);
        // 赠菜还没选（GOODS_INVALID）不算冲突：在选菜弹窗里选
        return CollectionUtils2.find(found, info -> info.getType() != ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID) != null;
    }

    private static JsonElement readField(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement root = new JsonParser().parse(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement value = object.get(key);
            return value == null || !value.isJsonPrimitive() ? null : value;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
