/*
 * Groups an order's discount entries by DiscountMode in one map, and returns them either for a
 * single mode or as one flat list sorted newest first and optionally filtered. The per-mode
 * getters check only whether the whole map is empty. getDiscountByFilter first flattens the lists
 * of every mode, then sorts by createTime in descending order, and only then keeps the entries
 * whose mode appears in the given list.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class OrderDiscountInfoCollection {

    Map<DiscountMode, List<DiscountInfoEntity>> discountMap;

    public List<DiscountInfoEntity> getCampaignDiscounts() {
        // If the map has entries but no CAMPAIGN key, Map.get returns null rather than an empty
        // list, so callers may receive either one; the other per-mode getters behave the same way.
        return CollectionUtils.isEmpty(discountMap) ? Collections.emptyList() : discountMap.get(DiscountMode.CAMPAIGN);
    }

    public List<DiscountInfoEntity> getCustomDiscounts() {
        return CollectionUtils.isEmpty(discountMap) ? Collections.emptyList() : discountMap.get(DiscountMode.CUSTOM);
    }

    public List<DiscountInfoEntity> getMemberDiscounts() {
        return CollectionUtils.isEmpty(discountMap) ? Collections.emptyList() : discountMap.get(DiscountMode.VIP);
    }

    public List<DiscountInfoEntity> getCouponDiscounts() {
        return CollectionUtils.isEmpty(discountMap) ? Collections.emptyList() : discountMap.get(DiscountMode.COUPON);
    }

    public Map<DiscountMode, List<DiscountInfoEntity>> getDiscountMap() {
        return discountMap;
    }

    public void setDiscountMap(Map<DiscountMode, List<DiscountInfoEntity>> discountMap) {
        this.discountMap = discountMap;
    }

    /**
     * 根据优惠模式过滤优惠信息
     *
     * @param modes 有则返回指定[DiscountMode]的优惠信息集合；没有则返回所有的优惠集合
     */
    public List<DiscountInfoEntity> getDiscountByFilter(List<DiscountMode> modes) {
        // A null map and null per-mode lists are both skipped, so a missing map gives an empty
        // list instead of an exception.
        List<DiscountInfoEntity> discountInfos = Stream.ofNullable(discountMap).flatMap(item -> Stream.ofNullable(item.getValue())).toList();
        if (!CollectionUtils.isEmpty(discountInfos)) {
            Collections.sort(discountInfos, new Comparator<DiscountInfoEntity>() {
                @Override
                public int compare(DiscountInfoEntity left, DiscountInfoEntity right) {
                    // The arguments are swapped so the newest entry comes first: an entry with
                    // createTime 200 is placed before one with 100.
                    return Long.compare(right.getCreateTime(), left.getCreateTime());
                }
            });
        }

        // Null or empty modes means no filtering, so every entry is returned.
        if (CollectionUtils.isEmpty(modes)) {
            return discountInfos;
        } else {
            // The filter keeps the newest-first order set by the sort above, because it only drops
            // entries.
            return Stream.ofNullable(discountInfos).filter(item -> modes.contains(item.getDiscountMode())).toList();
        }

    }
}
