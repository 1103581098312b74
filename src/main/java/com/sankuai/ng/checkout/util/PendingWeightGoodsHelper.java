/*
 * Builds the display names of weighed goods whose weight still needs confirming, as one Annimon
 * Stream pipeline. Combo rows are first flattened into their children. Only weighed items flagged
 * for confirmation are kept, and both cancel statuses are dropped. Each remaining item is mapped
 * to its name with specs.
 */
package com.sankuai.ng.checkout.util;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.List;

public final class PendingWeightGoodsHelper {

    private PendingWeightGoodsHelper() {
    }

    /**
     * 收集待确认重量的称重菜品名称，临时套餐和宴会套餐展开为子菜，已取消的菜品不计入
     */
    public static List<String> collectWeightGoodsNames(List<IGoods> orderItems) {
        // A null or empty list yields a new empty list, never null, so callers can read its size
        // directly.
        if (CollectionUtils.isEmpty(orderItems)) {
            return new ArrayList<>(0);
        }

        return Stream.of(orderItems).flatMap(new Function<IGoods, Stream<IGoods>>() {
            @Override
            public Stream<IGoods> apply(IGoods item) {
                // Temp combos and banquet combos contribute only their child goods, never the
                // combo row itself. Children are not flattened again. Example: a banquet combo
                // holding a weighed fish and a soup yields two candidates, the fish and the soup.
                if (item.isTempCombo() || item.getType() == GoodsTypeEnum.BANQUET_COMBO) {
                    return Stream.of(item.getComboGoodsList());
                }
                // Stream.ofNullable turns a null entry in orderItems into an empty stream instead
                // of passing null to the filters.
                return Stream.ofNullable(item);
            }
        }).filter(new Predicate<IGoods>() {
            @Override
            public boolean test(IGoods goods) {
                return goods.isWeight() && goods.isWeightNeedConfirm();
            }
        }).filter(new Predicate<IGoods>() {
            @Override
            public boolean test(IGoods goods) {
                // An item is dropped if it has either cancel status, so goods cancelled one by one
                // and goods cancelled with the order are both left out.
                return goods.getStatus() != GoodsStatusEnum.CANCEL
                        && goods.getStatus() != GoodsStatusEnum.ORDERCANCEL;
            }
        }).map(new Function<IGoods, String>() {
            @Override
            public String apply(IGoods g) {
                return GoodsHelper.getNameWithSpecs(g);
            }
        }).toList();
    }
}
