/*
 * Restores one cart item from the snapshot taken by buildRetreatParams, with both maps keyed by
 * the item's getTotalPrice(). An item absent from the count map keeps a delta of 0 and is left
 * unchanged. A higher snapshot count raises the item's count and fills in the missing goods from
 * the snapshot list. A lower snapshot count removes trailing TEMP goods and then sets the count
 * from the remaining goods.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.List;
import java.util.Map;

final class TempSelectCountConsumer implements com.annimon.stream.function.Consumer {

    /**
     * Item key -> count recorded in the snapshot.
     */
    private final Map tempCountMap;
    /**
     * Item key -> goods list recorded in the snapshot.
     */
    private final Map tempGoodsMap;

    private TempSelectCountConsumer(Map tempCountMap, Map tempGoodsMap) {
        this.tempCountMap = tempCountMap;
        this.tempGoodsMap = tempGoodsMap;
    }

    public static com.annimon.stream.function.Consumer of(Map tempCountMap, Map tempGoodsMap) {
        return new TempSelectCountConsumer(tempCountMap, tempGoodsMap);
    }

    @Override
    public void accept(Object value) {
        CartItem item = (CartItem) value;
        if (item != null) {
            int realCount = 0;
            int deltaCount = 0;
            if (tempCountMap.containsKey(item.getTotalPrice())) {
                realCount = item.getCount();
                int tempCount = (int) tempCountMap.get(item.getTotalPrice());
                // Positive delta means the snapshot had more than the cart now has; negative means
                // fewer.
                deltaCount = tempCount - realCount;
                // A delta of 0 also writes the count, which leaves it unchanged.
                if (deltaCount >= 0) {
                    item.setCount(tempCount);
                }
            }
            // Goods are added only when the count grew. Example: real 2, snapshot 4, the item
            // holds 2 goods and the snapshot list holds 4, so subList(2, 4) is appended.
            if (tempGoodsMap.containsKey(item.getTotalPrice()) && deltaCount > 0) {
                List<IGoods> tempGoods = (List<IGoods>) tempGoodsMap.get(item.getTotalPrice());
                if (!CollectionUtils.isEmpty(tempGoods)) {
                    if (CollectionUtils.isEmpty(item.getGoods())) {
                        item.setGoods(tempGoods);
                    } else if (tempGoods.size() > item.getGoods().size()) {
                        item.addGoods(tempGoods.subList(item.getGoods().size(), tempGoods.size()));
                    }
                }
            }
            // Example: real 5, snapshot 3 gives delta -2, so up to two trailing goods with TEMP
            // status are removed.
            if (deltaCount < 0) {
                for (int i = 0; i < Math.abs(deltaCount); i++) {
                    List<IGoods> goods = item.getGoods();
                    if (!CollectionUtils.isEmpty(goods)) {
                        IGoods content = goods.get(goods.size() - 1);
                        // Only the last entry is checked on each pass, so a non-TEMP last entry
                        // stops any further removal.
                        if (content != null && GoodsStatusEnum.TEMP == content.getStatus()) {
                            goods.remove(goods.size() - 1);
                        }
                    }
                }
                // The final count is the number of goods left, not the snapshot count. Example: 5
                // goods with one trailing TEMP entry end at 4.
                item.setCount(CollectionUtils.isEmpty(item.getGoods()) ? 0 : item.getGoods().size());
            }
        }
    }
}
