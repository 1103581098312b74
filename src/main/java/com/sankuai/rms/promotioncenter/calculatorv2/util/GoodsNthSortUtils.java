/*
 * Sorts a goods list in place for nth-item discounts. Goods are ordered by base price from high to
 * low, then by earlier created time, then by larger actual count.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoodsNthSortUtils {

    /**
     * 排序商品 从大到小，按照价格
     *
     * @param goodsInfoList
     */
    public static void sortGoodsList(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return;
        }
        // Sorts the caller's list in place. The time tie-break needs a non-null createdTime on
        // goods whose base prices are equal.
        Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo o1, GoodsInfo o2) {
                // Arguments are reversed so higher prices come first. For example, base prices 300
                // and 500 sort as 500, 300.
                int packageFeeDiff = Long.compare(o2.getGoodsBasePrice(), o1.getGoodsBasePrice());
                if (packageFeeDiff == 0) {
                    // 时间
                    packageFeeDiff = (o1.getCreatedTime().compareTo(o2.getCreatedTime()));
                }
                if (packageFeeDiff != 0) {
                    return packageFeeDiff;
                }
                // Only reached when price and created time are both equal; the larger actual count
                // then comes first.
                return o2.getActualCount().compareTo(o1.getActualCount());
            }
        });
    }
}
