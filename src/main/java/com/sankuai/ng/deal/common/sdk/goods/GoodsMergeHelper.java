/*
 * Finds goods in the current order that a given goods can merge with. findMergeableGoods first
 * rejects the whole order through isMergeBlocked (business combined-display switch or union
 * order), then the goods itself through isNotMergeable. It then picks the rule from
 * BusinessConfigHelper.getDishMergeRule: MERGE_SAME scans every order goods, and any other rule
 * compares only with the neighbour from getMinGoodsWithout. A null result means merging was
 * cancelled; a list, possibly empty, holds the candidates, and the preparation is reported through
 * MonitorHelper.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.DishMergeRuleEnum;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignGoodsUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GoodsMergeHelper {
    private static final String TAG = "GoodsMergeHelper";

    private GoodsMergeHelper() {
    }

    /**
     * Only goods still in TEMP status can merge. Temp, weighed, discounted or split goods never
     * merge, nor goods with an unmergeable discount or a coupon payment in the current order.
     */
    static boolean isNotMergeable(@NonNull IGoods goods) {
        if (goods.getStatus() != GoodsStatusEnum.TEMP) {
            return true;
        }
        boolean canNotMerge = goods.isTemp() || goods.isWeight() || goods.isDiscount() || goods.isBeenSplit();
        if (canNotMerge) {
            return true;
        }
        boolean hasUnmergeableDiscount = CampaignGoodsUtils.hasUnmergeableDiscount(OrderDataCenter.getInstance().getOrder(), goods);
        // The |= form always evaluates hasCouponPay as well, and either check alone makes the
        // goods unmergeable.
        hasUnmergeableDiscount |= CampaignGoodsUtils.hasCouponPay(OrderDataCenter.getInstance().getOrder(), goods);
        return hasUnmergeableDiscount;
    }

    static boolean isMergeBlocked(boolean ignoreBusinessFlag) {
        // The combined-display switch is consulted only when ignoreBusinessFlag is false; a union
        // order blocks merging regardless.
        boolean businessDisabled = !ignoreBusinessFlag && BusinessConfigHelper.isBusinessCheckDisabled();
        if (businessDisabled || OrderDataCenter.getInstance().getOrder().isUnionOrder()) {
            return true;
        }
        return false;
    }

    public static List<IGoods> getMergeableGoods(IGoods goods) {
        // Honours the business switch by passing false.
        return findMergeableGoods(goods, false);
    }

    @Nullable
    public static List<IGoods> findMergeableGoods(IGoods goods, boolean ignoreBusinessFlag) {
        // Created up front but returned only after all three gates pass; each gate failure returns
        // null instead.
        List<IGoods> mergeableGoodsList = new ArrayList<>();
        if (goods == null) {
            LogHelper.debug(TAG, "合菜取消-参数异常");
            return null;
        }
        if (isMergeBlocked(ignoreBusinessFlag)) {
            LogHelper.debug(TAG, "合菜取消-订单不符合合菜逻辑");
            return null;
        }
        if (isNotMergeable(goods)) {
            LogHelper.debug(TAG, "合菜取消-菜品不符合合菜逻辑");
            return null;
        }
        if (BusinessConfigHelper.getDishMergeRule() == DishMergeRuleEnum.MERGE_SAME) {
            // Skips null entries, the goods itself (same UUID) and unmergeable goods, and keeps
            // every remaining goods that GoodsUtils.isSimilar matches. For example, an order of
            // self, similar h and dissimilar k yields [h].
            for (IGoods tempGoods : OrderDataCenter.getInstance().getGoodsList()) {
                if (tempGoods == null) {
                    continue;
                }
                if (StringUtils.contentEquals(goods.getUUID(), tempGoods.getUUID())) {
                    continue;
                }
                if (isNotMergeable(tempGoods)) {
                    continue;
                }
                if (GoodsUtils.isSimilar(tempGoods, goods)) {
                    mergeableGoodsList.add(tempGoods);
                }
            }
            if (CollectionUtils.isEmpty(mergeableGoodsList)) {
                LogHelper.info(TAG, "合菜取消-菜品为null或不符合合菜逻辑或比较合菜不符合");
            } else {
                // Each candidate is converted with MonitorHelper.goodsToMap and sent as the
                // mergedList extra of one ACTION_MERGE_GOODS report.
                List<Map> mergeableList = new ArrayList<>();
                for (IGoods mergeableGoods : mergeableGoodsList) {
                    Map goodsData = MonitorHelper.goodsToMap(mergeableGoods);
                    mergeableList.add(goodsData);
                }
                MonitorHelper.newReport()
                        .action("ACTION_MERGE_GOODS")
                        .desc("准备合菜")
                        .extra("mergedList", mergeableList)
                        .report();

            }
            return mergeableGoodsList;
        } else {
            // Any rule but MERGE_SAME, including the MERGE_NEIGHBOR fallback, compares only
            // against this one goods. If it is missing or unmergeable, merging is cancelled with
            // null.
            IGoods lastGoods = OrderDataCenter.getInstance().getMinGoodsWithout(goods);
            if (lastGoods == null || isNotMergeable(lastGoods)) {
                LogHelper.debug(TAG, "合菜取消-最后添加的菜品为null或不符合合菜逻辑");
                return null;
            }
            // A similar neighbour becomes the only entry. Otherwise the list stays empty and the
            // neighbour alone is reported under mergedGoods.
            if (GoodsUtils.isSimilar(lastGoods, goods)) {
                mergeableGoodsList.add(lastGoods);
            } else {
                Map goodsData = MonitorHelper.goodsToMap(lastGoods);
                MonitorHelper.newReport()
                        .action("ACTION_MERGE_GOODS")
                        .desc("准备合菜")
                        .extra("mergedGoods", goodsData)
                        .report();
            }
            return mergeableGoodsList;
        }
    }
}
