/*
 * Adds payment discount info per goods number by walking the order's goods-to-coupon-pay map
 * instead of its discounts. Each goods number found in goodsMap gets, or reuses, an entry flagged
 * as used by a payment discount with a fixed color. When its pay list has a non-null first item,
 * it also gets a description and pay number taken from that item. It works on its own and does not
 * use the base goods builder, but shares the same result map shape, so it can run after those
 * builders on one map.
 */
package com.sankuai.ng.business.discount.infobuidler;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.order.DiscountTextFormatter;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayInfoGoodsBuilder implements DiscountInfoBuilder {
    static final String TAG = "PayInfoGoodsBuilder";

    public static final int DISCOUNT_COLOR = -3982531;


    /**
     * 订单信息
     */
    private Order order;

    /**
     * 商品-订单信息key
     */
    private Map<String, IGoods> goodsMap;

    /**
     * 商品优惠信息
     * key 商品no
     */
    private Map<String, GoodsDiscountInfo> goodsDiscountInfoMap;

    /**
     * 构造函数
     *
     * @param order    订单信息
     * @param goodsMap 商品信息key是商品的goodsNo
     */
    public PayInfoGoodsBuilder(Order order, Map<String, IGoods> goodsMap){
        this.order = order;
        this.goodsMap = goodsMap;
        this.goodsDiscountInfoMap = new HashMap<>();
    }

    /**
     * 构造函数
     *
     * @param order                订单信息
     * @param goodsMap             商品信息key是商品的goodsNo
     * @param goodsDiscountInfoMap 商品优惠信息缓存 如果没有传null
     */
    public PayInfoGoodsBuilder(Order order, Map<String, IGoods> goodsMap, Map<String, GoodsDiscountInfo> goodsDiscountInfoMap){
        this.order = order;
        this.goodsMap = goodsMap;
        this.goodsDiscountInfoMap = goodsDiscountInfoMap;
    }
    @Override
    public Map<String, GoodsDiscountInfo> build() {
        // A null map passed to the constructor is replaced here by a new map, so build always
        // returns a map.
        Map<String, GoodsDiscountInfo> goodsDiscountInfoMap = (this.goodsDiscountInfoMap == null)? new HashMap<>():this.goodsDiscountInfoMap;


        if(!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getGoodsCouponPayMap())){
            for(Map.Entry<String, List<AbstractOrderPayDetail>> entry : order.getGoodsCouponPayMap().entrySet()){
                String goodsNo = entry.getKey();
                IGoods orderGoods = goodsMap.get(goodsNo);
                // Pay entries for goods missing from goodsMap are logged and left out of the
                // result.
                if(orderGoods == null){
                    LogHelper.error(TAG, "dealPayDiscountInfo -> can't find goods:"+goodsNo);
                    continue;
                }
                // Reusing an existing entry keeps the discount numbers and flags added by earlier
                // builders.
                GoodsDiscountInfo goodsInfo = goodsDiscountInfoMap.get(goodsNo);
                if(goodsInfo == null){
                    goodsInfo = new GoodsDiscountInfo();
                }

                goodsInfo.setGoodsNo(goodsNo);
                // The payment color and flag are always set, even when the pay list is empty and
                // no description follows.
                goodsInfo.setDiscountColor(DISCOUNT_COLOR);
                goodsInfo.setUseByPayDiscount(true);
                // 支付优惠信息

                if(!CollectionUtils.isEmpty(entry.getValue()) && entry.getValue().get(0) != null){
                    // Only the first pay detail is used, and its text replaces any description
                    // already on the entry.
                    goodsInfo.setDes(DiscountTextFormatter.payDetailName(entry.getValue().get(0), orderGoods));
                    goodsInfo.setPayDiscountNo(entry.getValue().get(0).getPayNo());
                }
                goodsDiscountInfoMap.put(goodsNo, goodsInfo);
            }
        }
        return goodsDiscountInfoMap;

    }
}
