/*
 * Builds the cart summary from an Order in one pass through of(): the item count, goods amounts,
 * comment, custom discount text, and whether the clear action is enabled.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.Collection;

public class SummaryPriceVO {

    public static SummaryPriceVO of(Order order) {
        SummaryPriceVO vo = new SummaryPriceVO();
        Collection<IGoods> goodsList = order.getGoodsMap().values();
        // Inner dishes and cancelled goods are skipped, and a weighed goods counts as 1 whatever
        // its weight: two plates of one dish plus one weighed item give a count of 3.
        vo.count = Stream.ofNullable(goodsList).filter((IGoods g) -> !g.isInnerDish())
                .filter((IGoods g) -> g.getStatus() != GoodsStatusEnum.CANCEL && g.getStatus() != GoodsStatusEnum.ORDERCANCEL)
                .mapToInt((IGoods g) -> g.isWeight() ? 1 : g.getCount())
                .sum();
        // Clear is enabled as soon as any goods, inner dishes included, is still in TEMP status.
        vo.isClearEnabled = Stream.ofNullable(goodsList).map(g -> g.getStatus())
                .anyMatch(gseStatus -> gseStatus == GoodsStatusEnum.TEMP);
        vo.price = order.getBase().getGoodsAmount();
        vo.actualPrice = order.getBase().getGoodsActualTotalPrice();
        vo.orderComment = order.getBase().getComment();
        vo.orderDiscountDes = OrderHelper.getCustomDiscountText(order);
        return vo;
    }

    public String orderComment;
    public long price;
    public long actualPrice;
    public long count;

    public String orderDiscountDes;

    public boolean isClearEnabled;
}
