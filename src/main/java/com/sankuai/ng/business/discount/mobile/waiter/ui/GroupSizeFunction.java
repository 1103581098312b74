/*
 * ToIntFunction for annimon Stream that casts each element to CartItemGoods and returns its item
 * count; getItemCount sums these through INSTANCE.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

class GroupSizeFunction implements ToIntFunction {
    public static final GroupSizeFunction INSTANCE = new GroupSizeFunction();

    public GroupSizeFunction() {
    }

    @Override
    public int applyAsInt(Object goodsGroup) {
        return CampaignGoodsAdapter.groupSize((CartItemGoods) goodsGroup);
    }
}
