/*
 * Marks the goods that a discount applies to. It keeps the base build, description and skip rules
 * and adds one more skip rule: the detail's discount goods number list must be non-empty. Goods
 * are drawn from the detail's discount goods list, and one fixed color is used, the same value as
 * the result goods builder.
 */
package com.sankuai.ng.business.discount.infobuidler;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 描述：产生优惠的商品
 */
public class DiscountGoodsInfoBuilder extends GoodsDiscountInfoBuilder {

    /**
     * 构造函数
     *
     * @param order    订单信息
     * @param goodsMap 商品信息 key为商品ID
     */
    public DiscountGoodsInfoBuilder(Order order, Map<String, IGoods> goodsMap) {
        super(order, goodsMap);
    }

    /**
     * 构造函数
     *
     * @param order                订单信息
     * @param goodsMap             商品信息 key为商品ID
     * @param goodsDiscountInfoMap 商品优惠信息 key为商品ID
     */
    public DiscountGoodsInfoBuilder(Order order, Map<String, IGoods> goodsMap, Map<String, GoodsDiscountInfo> goodsDiscountInfoMap) {
        super(order, goodsMap, goodsDiscountInfoMap);
    }

    @Override
    public Map<String, GoodsDiscountInfo> build() {
        // Only forwards to the base build; behaviour is unchanged.
        return super.build();
    }

    @Override
    protected boolean shouldSkip(OrderDiscount discount) {
        // The base check returns true for a null discount or detail, and the short-circuit means
        // getDetail is only read here when it is non-null.
        return super.shouldSkip(discount)
                || CollectionUtils.isEmpty(discount.getDetail().getDiscountGoodsNoList());
    }

    @Override
    public List<GoodsDetailBean> getGoodsDetails(OrderDiscount discount) {
        if(discount == null || discount.getDetail() == null){
            return Collections.emptyList();
        }
        return discount.getDetail().getDiscountGoodsDetailList();
    }

    @Override
    protected int getDiscountColor(AbstractDiscountDetail detail) {
        // Constant color; the detail is not consulted.
        return -1423872;
    }
}
