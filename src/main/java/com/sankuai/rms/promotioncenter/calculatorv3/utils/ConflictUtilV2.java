/*
 * Collects the discount details recorded against the given goods from a map keyed by goods number.
 * It drops entries for goods not in the list and keeps only the first detail seen for each
 * discount number. The goods list is reduced to a set of goods numbers through GoodsUtil. The
 * result follows the map's iteration order.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConflictUtilV2 {
    /**
     * 剔除掉错误计入冲突detail的优惠
     */
    public static List<AbstractDiscountDetail> getActualConflictDiscountDetail(
            List<GoodsInfo> goodsInfoList,
            Map<String, List<AbstractDiscountDetail>> adjustmentDiscountDetailMap
    ) {
        // A null or empty map yields a fresh empty list.
        if (CollectionUtils.isEmpty(adjustmentDiscountDetailMap)) {
            return Lists.newArrayList();
        }

        List<AbstractDiscountDetail> abstractDiscountDetailList = Lists.newArrayList();

        Set<String> discountNoSet = Sets.newHashSet();

        Set<String> goodsNoSet = GoodsUtil.getGoodsNoSetFormGoodsInfo(goodsInfoList);

        for (Map.Entry<String, List<AbstractDiscountDetail>> entry : adjustmentDiscountDetailMap.entrySet()) {
            // Map keys are goods numbers. Details filed under goods absent from goodsInfoList are
            // not counted as conflicts.
            if (!goodsNoSet.contains(entry.getKey())) {
                continue;
            }

            for (AbstractDiscountDetail detail : entry.getValue()) {
                // The same discount can appear under several goods, and this set keeps one detail
                // per discount number. For example, discount D filed under goods A and B is
                // returned once, from whichever key the map yields first.
                if (discountNoSet.contains(detail.getDiscountNo())) {
                    continue;
                }

                abstractDiscountDetailList.add(detail);

                discountNoSet.add(detail.getDiscountNo());
            }
        }

        return abstractDiscountDetailList;
    }
}
