/*
 * Indexes order goods lines and discounts into string-keyed HashMaps. Each public builder passes
 * its list and a key-reading extractor to one shared indexing routine.
 */
package com.sankuai.sjst.rms.order.calculator.campaign;

import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderGoodsHelper {

    /**
     * Keys each goods line by getNo(). A later line with the same number replaces an earlier one.
     */
    public static Map<String, OrderGoods> buildOrderGoodsMap(List<OrderGoods> orderGoodsList){
        return indexWithKey(orderGoodsList, new OrderNoExtractor<OrderGoods>() {
            @Override
            public String extract(OrderGoods k) {
                return k.getNo();
            }
        });
    }

    /**
     * 优惠单的订单号和Obj映射关系
     *
     * @param discountList
     * @return map
     */
    public static Map<String, OrderDiscount> buildDiscountMap(List<OrderDiscount> discountList) {
        return indexWithKey(discountList, new OrderNoExtractor<OrderDiscount>() {
            @Override
            public String extract(OrderDiscount k) {
                return k.getDiscountNo();
            }
        });
    }

    /**
     * 提取no的接口
     * @param <T>
     */
    private interface OrderNoExtractor<T> {
        String extract(T k);
    }

    private static <T> Map<String, T> indexWithKey(List<T> list, OrderNoExtractor<T> orderNoExtractor){
        Map<String, T> map = new HashMap<>();
        // An empty list yields a new empty map rather than null.
        if(CollectionUtils.isEmpty(list)){
            return map;
        }

        list.forEach(discount -> {
            // HashMap.put overwrites on a repeated key, so the last element wins: two discounts
            // both numbered X leave only the second in the map.
            map.put(orderNoExtractor.extract(discount),discount);
        });
        return map;
    }
}
