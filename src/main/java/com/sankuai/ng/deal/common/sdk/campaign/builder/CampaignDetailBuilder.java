/*
 * Turns a campaign match result into a campaign discount detail. Subclasses implement
 * buildCampaignDetail and call fillCampaignInfo to copy the campaign id and type from the shared
 * matchResult. The static and instance helpers support that work: they turn order goods into
 * detail beans sorted by creation time, check gift candidates against allowed SKUs, cap discount
 * counts, and pick gifts per SKU. Gift picking maps goods numbers back to order goods through the
 * order data center's flat goods map.
 */
package com.sankuai.ng.deal.common.sdk.campaign.builder;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 活动策略抽象类
 */
public abstract class CampaignDetailBuilder {

    private CampaignDetailBuilder() {
    }

    protected static final String TAG = "CampaignDetailBuilder";

    /**
     * Read by fillCampaignInfo. The constructor rejects null, but setMatchResult accepts any
     * value, so fillCampaignInfo still checks for null.
     */
    protected AbstractCampaignMatchResult matchResult;

    /**
     * Subclasses must pass a non-null match result; a null one raises IllegalArgumentException.
     */
    public CampaignDetailBuilder(AbstractCampaignMatchResult matchResult) {
        this.matchResult = matchResult;
        if (matchResult == null) {
            throw new IllegalArgumentException("matchResult 参数不能为空");
        }
    }

    public AbstractCampaignMatchResult getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(AbstractCampaignMatchResult matchResult) {
        this.matchResult = matchResult;
    }

    /**
     * 计算
     */
    public abstract AbstractCampaignDetail buildCampaignDetail();

    /**
     * 填充活动数据
     */
    protected void fillCampaignInfo(AbstractCampaignDetail th) {
        // Does nothing when either the target detail or the match result is null, so the detail is
        // left as it was.
        if (th == null || matchResult == null) {
            return;
        }

        th.setCampaignId(matchResult.getCampaignId());
        th.setCampaignType(matchResult.getCampaignType());
        // The discount mode is set to the campaign value here, whatever the campaign type.
        th.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
    }

    /**
     * 计算赠送次数
     */
    protected int calcGiftCount(List<IGoods> handledGoodsItemList, int giftCount) {
        // The result is the total count of the handled goods divided by giftCount, rounded up. For
        // example, 7 goods with giftCount 3 give 7 / 3 = 2 with remainder 1, so 3 times.
        int giftCountTimes = 0;
        int totalGoodsCount = 0;
        for (IGoods item : handledGoodsItemList) {
            totalGoodsCount += item.getCount();
        }
        // With giftCount zero, the division is not done: an error is logged and the total goods
        // count itself is returned.
        if (giftCount == 0) {
            LogHelper.error(TAG, "赠送份数为0");
            giftCountTimes = totalGoodsCount;
        } else {
            // 设置赠送次数
            if (totalGoodsCount % giftCount == 0) {
                giftCountTimes = totalGoodsCount / giftCount;
            } else {
                giftCountTimes = totalGoodsCount / giftCount + 1;
            }
        }
        return giftCountTimes;
    }

    /**
     * 将goodsItem转换成goodsDetail
     */
    protected static List<GoodsDetailBean> buildGoodsDetails(List<IGoods> goodsItemList) {
        // Null or empty input yields an immutable empty list.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsItemList)) {
            return Collections.emptyList();
        }
        // The sort happens in place, so the caller's list is reordered by ascending creation time
        // and the returned beans follow that order.
        sortByCreatedTime(goodsItemList);
        List<GoodsDetailBean> goodsDetailBeanList = new ArrayList<GoodsDetailBean>();
        for (IGoods goods : goodsItemList) {
            goodsDetailBeanList.add(new GoodsDetailBean(goods.getUUID(), goods.getCount()));
        }
        return goodsDetailBeanList;
    }

    protected static GoodsDetailBean findGoodsDetail(List<GoodsDetailBean> goodsDetailBeanList, String goodsNo) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return null;
        }
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            // Returns the first bean whose goods number has the same content as goodsNo. It
            // returns null when the list is empty or nothing matches.
            if (StringUtils.contentEquals(goodsNo, goodsDetailBean.getGoodsNo())) {
                return goodsDetailBean;
            }
        }
        return null;
    }

    /**
     * 商品按照下单时间排序
     */
    private static void sortByCreatedTime(List<IGoods> goodsItemList) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsItemList)) {
            return;
        }
        Collections.sort(goodsItemList, new Comparator<IGoods>() {
            @Override
            public int compare(IGoods o1, IGoods o2) {
                // Long.compare avoids the overflow that subtracting two long times could cause.
                // Collections.sort is stable, so goods with equal times keep their relative order.
                return Long.compare(o1.getCreatedTime(), o2.getCreatedTime());
            }
        });
    }

    /**
     * 校验商品是否在活动商品范围内
     */
    protected boolean validateGoodsInSkus(List<Long> allowedSkuList, List<IGoods> goodsItemList) {
        // An empty SKU list or an empty goods list counts as invalid.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allowedSkuList) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsItemList)) return false;
        // Stops at the first goods that is outside the allowed SKUs, is a combo, or is a weighed
        // item, and logs the failed check together with its name and specs.
        for (IGoods goodsItem : goodsItemList) {
            if (!allowedSkuList.contains(goodsItem.getSkuId())) {
                LogHelper.error(TAG, "活动中不包含选取的商品：" + goodsItem.getName() + goodsItem.getSpecs());
                return false;
            } else if (goodsItem.isCombo()) {
                LogHelper.error(TAG, "赠品不能是套餐：" + goodsItem.getName() + goodsItem.getSpecs());
                return false;
            } else if (goodsItem.isWeight()) {
                LogHelper.error(TAG, "赠品不能是称重菜：" + goodsItem.getName() + goodsItem.getSpecs());
                return false;
            }
        }
        return true;
    }

    protected List<String> getGoodsUuids(List<IGoods> goodsInCampaign) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsInCampaign)) return Collections.emptyList();
        // Like buildGoodsDetails, this reorders the caller's list by creation time before reading
        // the UUIDs.
        sortByCreatedTime(goodsInCampaign);
        List<String> uuids = new ArrayList<>();
        for (IGoods goods :
                goodsInCampaign) {
            uuids.add(goods.getUUID());
        }
        return uuids;
    }

    /**
     * 限制商品数量
     */
    protected List<GoodsDetailBean> limitGoodsByCount(List<GoodsDetailBean> goodsDetails, int toBeDiscountCountPerTime, int times) {
        // Empty input is returned as it is, which may be null.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsDetails)) return goodsDetails;
        List<GoodsDetailBean> limitGoodsDetails = new ArrayList<>();
        int goodsCountTotal = 0;
        // The cap on the total discount count across all returned beans.
        int goodsCountLimit = toBeDiscountCountPerTime * times;

        // Walks the beans in order, copying each with its full count until the cap would be
        // passed, then copies the next one with only the remainder. For example, cap 2 × 3 = 6 and
        // counts 4, 4, 4 give copies of 4 and 2, then the loop stops. Copies carry only the goods
        // number and discount count, so the input beans are left unchanged.
        for (GoodsDetailBean goodsDetail : goodsDetails) {
            if (goodsCountTotal >= goodsCountLimit) {
                break;
            }
            GoodsDetailBean detailBeanCopy;
            if (goodsDetail.getDiscountCount() + goodsCountTotal <= goodsCountLimit) {
                detailBeanCopy = new GoodsDetailBean();
                detailBeanCopy.setGoodsNo(goodsDetail.getGoodsNo());
                detailBeanCopy.setDiscountCount(goodsDetail.getDiscountCount());
            } else {
                detailBeanCopy = new GoodsDetailBean();
                detailBeanCopy.setGoodsNo(goodsDetail.getGoodsNo());
                detailBeanCopy.setDiscountCount(goodsCountLimit - goodsCountTotal);
            }
            limitGoodsDetails.add(detailBeanCopy);
            goodsCountTotal += detailBeanCopy.getDiscountCount();
        }
        return limitGoodsDetails;
    }

    /**
     * 收集活动所需赠品
     */
    protected List<GoodsDetailBean> collectGiftGoods(List<GoodsDetailBean> availableGoodsDetails, int toBeDiscountCountPerTime, int times, List<GoodsDetailBean> goodsInCampaign) {
        // Both lists are grouped by the SKU of the order goods they refer to; beans whose goods
        // are not in the order are dropped.
        Map<Long, List<GoodsDetailBean>> availableDetailBySkuId = groupGoodsBySku(availableGoodsDetails);
        Map<Long, List<GoodsDetailBean>> toBeDiscountDetailBySkuId = groupGoodsBySku(goodsInCampaign);

        List<GoodsDetailBean> giftGoodsDetails = new ArrayList<>();
        if (!CollectionUtils.isEmpty(toBeDiscountDetailBySkuId)) {
            for (Map.Entry<Long, List<GoodsDetailBean>> entry : toBeDiscountDetailBySkuId.entrySet()) {
                if (CollectionUtils.isEmpty(entry.getValue())) {
                    continue;
                }
                // 计算赠品选取次数，需要按照SKU计算
                int giftCount = entry.getValue().size();
                // times1 is the number of in-campaign beans of this SKU divided by times, rounded
                // up. For example, 5 beans with times 2 give 3.
                int times1 = 0;
                if (giftCount % times == 0) {
                    times1 = giftCount / times;
                } else {
                    times1 = giftCount / times + 1;
                }
                // Takes the available beans of the same SKU, capped at toBeDiscountCountPerTime ×
                // times1. A SKU with no available beans gets null from the map, which passes
                // through limitGoodsByCount and is skipped below.
                List<GoodsDetailBean> giftDetailBeans = limitGoodsByCount(availableDetailBySkuId.get(entry.getKey()), toBeDiscountCountPerTime, times1);
                if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(giftDetailBeans)) {
                    giftGoodsDetails.addAll(giftDetailBeans);
                }
            }
        }
        return giftGoodsDetails;
    }

    /**
     * 按照sku分组，用于赠品赠送
     */
    private Map<Long, List<GoodsDetailBean>> groupGoodsBySku(List<GoodsDetailBean> goodsDetails) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsDetails)) {
            return Collections.emptyMap();
        }
        // Goods are resolved through the order data center's flat goods map, keyed by goods
        // number, so the grouping depends on the current order state.
        Map<String, IGoods> orderGoodsMap = OrderDataCenter.getInstance().getFlatGoodsMap();
        Map<Long, List<GoodsDetailBean>> goodsDetailGroupBySku = new HashMap<>();
        for (GoodsDetailBean goodsDetailBean : goodsDetails) {
            IGoods goodsItem = orderGoodsMap.get(goodsDetailBean.getGoodsNo());
            if (goodsItem == null) {
                continue;
            }
            List<GoodsDetailBean> goodsDetailBeans;
            if (goodsDetailGroupBySku.containsKey(goodsItem.getSkuId())) {
                goodsDetailBeans = goodsDetailGroupBySku.get(goodsItem.getSkuId());
            } else {
                goodsDetailBeans = new ArrayList<>();
                goodsDetailGroupBySku.put(goodsItem.getSkuId(), goodsDetailBeans);
            }
            goodsDetailBeans.add(goodsDetailBean);
        }
        // This is a HashMap, so the order of SKU groups is unspecified; inside a group, the input
        // order is kept.
        return goodsDetailGroupBySku;
    }
}
