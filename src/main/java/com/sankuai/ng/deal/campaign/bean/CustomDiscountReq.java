/*
 * Carries a manual discount request: an order-level or goods-level rate, fixed reduction or gift,
 * always reported as CUSTOM mode. The nested Builder fills one instance. Its build helpers set
 * action PICK and the CustomType, and fill only the value fields that type uses; the others stay
 * zero or null. Goods are grouped: each addDiscountGoods call stores its list as one separate
 * group inside discountGoodsList.
 */
package com.sankuai.ng.deal.campaign.bean;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomDiscountReq extends BaseDiscountReq {
    /**
     * Left at 0 unless set; only the rate-based paths fill it.
     */
    int discountRate;
    String reason;
    CustomType type;
    /**
     * Reduction amount; left at 0 unless a reduce path sets it.
     */
    long reducePrice;
    /**
     * Null until the first non-empty goods list is added, then holds one inner list per
     * addDiscountGoods call.
     */
    List<List<DiscountGoods>> discountGoodsList;

    @Override
    public DiscountMode getDiscountMode() {
        // Fixed whatever the type; the CustomType is reported separately through
        // getSubDiscountType.
        return DiscountMode.CUSTOM;
    }

    @Override
    public int getSubDiscountType() {
        return type.getValue();
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public String getReason() {
        return reason;
    }

    public CustomType getType() {
        return type;
    }

    public long getReducePrice() {
        return reducePrice;
    }

    /**
     * Returns the grouped lists held by the request itself. The result is null when no goods were
     * added.
     */
    public List<List<DiscountGoods>> getGoodsCountList() {
        return discountGoodsList;
    }

    @Override
    public String getActionDes() {
        return super.getActionDes() + type.getTitle();
    }

    @Override
    public String toString() {
        return "CustomDiscountReq{" +
                "discountRate=" + discountRate +
                ", reason='" + reason + '\'' +
                ", type=" + type +
                ", reducePrice=" + reducePrice +
                ", goodsCount=" + discountGoodsList +
                ", action=" + action +
                ", orderId='" + orderId + '\'' +
                ", isNeedSetPlaceState=" + isNeedSetPlaceState +
                '}';
    }

    public static class Builder {
        CustomDiscountReq req;

        public Builder() {
            req = new CustomDiscountReq();
        }

        @Deprecated
        public Builder addGoodsCount(Map<String, Integer> goodsCount) {
            // A null or empty map returns early, so no empty group is created.
            if (CollectionUtils.isEmpty(goodsCount)) {
                return this;
            }
            // Each map entry becomes one DiscountGoods, with the key as goods number and the value
            // as count, and together they form a single group. Example: a map of two entries adds
            // one group of two goods.
            return addDiscountGoods(
                    Stream.ofNullable(goodsCount)
                            .map(goodsCountEntry -> new DiscountGoods.Builder().setGoodsNo(goodsCountEntry.getKey()).setCount(goodsCountEntry.getValue()).build())
                            .toList());
        }

        public Builder addDiscountGoods(List<DiscountGoods> goodsCount) {
            if (CollectionUtils.isEmpty(goodsCount)) {
                return this;
            }
            // Created on first use, so requests without goods keep it null.
            if (req.discountGoodsList == null) {
                req.discountGoodsList = new ArrayList<>();
            }
            // The caller's list is stored as one group. Calling twice yields two groups.
            req.discountGoodsList.add(goodsCount);
            return this;
        }

        public Builder setAction(DiscountReqAction action) {
            req.action = action;
            return this;
        }

        public Builder setOrderId(String orderId) {
            req.orderId = orderId;
            return this;
        }

        public Builder setDiscountRate(int discountRate) {
            req.discountRate = discountRate;
            return this;
        }

        public Builder setReason(String reason) {
            req.reason = reason;
            return this;
        }

        public Builder setType(CustomType type) {
            req.type = type;
            return this;
        }

        public Builder setReducePrice(long reducePrice) {
            req.reducePrice = reducePrice;
            return this;
        }

        public Builder setIsNeedSetPlaceState(boolean isNeedSetPlaceState) {
            req.isNeedSetPlaceState = isNeedSetPlaceState;
            return this;
        }

        public Builder setOrder(Order order) {
            req.order = order;
            return this;
        }

        /**
         * Returns the single instance held by this builder, and the helpers below also end here.
         * Reusing a builder for a second request therefore changes the first.
         */
        public CustomDiscountReq build() {
            return req;
        }
        // 订单自定义折扣
        public CustomDiscountReq buildOrderCustomDiscountReq(String orderId, int discountRate, String reason, boolean isNeedSetPlaceState) {
            // Order-level rate discount: sets rate, reason and place flag, while reducePrice and
            // goods stay unset.
            return setAction(DiscountReqAction.ACTION_PICK)
                    .setOrderId(orderId)
                    .setDiscountRate(discountRate)
                    .setReason(reason)
                    .setIsNeedSetPlaceState(isNeedSetPlaceState)
                    .setType(CustomType.ORDER_CUSTOM)
                    .build();
        }

        // 订单自定义立减
        public CustomDiscountReq buildOrderCustomReduceReq(String orderId, long reducePrice, String reason, boolean isNeedSetPlaceState) {
            // Order-level fixed reduction: the amount goes to reducePrice and discountRate stays
            // 0.
            return setAction(DiscountReqAction.ACTION_PICK)
                    .setOrderId(orderId)
                    .setReason(reason)
                    .setReducePrice(reducePrice)
                    .setIsNeedSetPlaceState(isNeedSetPlaceState)
                    .setType(CustomType.ORDER_REDUCE)
                    .build();
        }

        // 订单赠送
        public CustomDiscountReq buildOrderFreeReq(String orderId, String reason, boolean isNeedSetPlaceState) {
            // Order-level gift: only reason and flags are filled, with no rate, amount or goods.
            return setAction(DiscountReqAction.ACTION_PICK)
                    .setOrderId(orderId)
                    .setReason(reason)
                    .setIsNeedSetPlaceState(isNeedSetPlaceState)
                    .setType(CustomType.ORDER_FREE)
                    .build();
        }
        // 商品自定义折扣
        @Deprecated
        public CustomDiscountReq buildGoodsCustomDiscountReq(String orderId, List<DiscountGoods> discountGoods, int discountRate, String reason, boolean isNeedSetPlaceState) {
            // Goods-level rate discount. An empty goods list adds no group, leaving
            // discountGoodsList null.
            return setAction(DiscountReqAction.ACTION_PICK)
                    .setOrderId(orderId)
                    .setReason(reason)
                    .setDiscountRate(discountRate)
                    .addDiscountGoods(discountGoods)
                    .setType(CustomType.GOODS_CUSTOM)
                    .setIsNeedSetPlaceState(isNeedSetPlaceState)
                    .build();
        }

        //商品自定义立减
        @Deprecated
        public CustomDiscountReq buildGoodsCustomReduceReq(String orderId, List<DiscountGoods> discountGoods, long reducePrice, String reason, boolean isNeedSetPlaceState) {
            // Goods-level fixed reduction, applying reducePrice to the given goods group.
            return setAction(DiscountReqAction.ACTION_PICK)
                    .setOrderId(orderId)
                    .setReason(reason)
                    .setReducePrice(reducePrice)
                    .addDiscountGoods(discountGoods)
                    .setType(CustomType.GOODS_REDUCE)
                    .setIsNeedSetPlaceState(isNeedSetPlaceState)
                    .build();
        }

        // 商品赠送
        public CustomDiscountReq buildGoodsFreeReq(String orderId, List<DiscountGoods> discountGoods, String reason, boolean isNeedSetPlaceState) {
            // Goods-level gift: besides reason and flags, the goods list is its only payload.
            return setAction(DiscountReqAction.ACTION_PICK)
                    .setOrderId(orderId)
                    .setReason(reason)
                    .addDiscountGoods(discountGoods)
                    .setType(CustomType.GOODS_PRESENT)
                    .setIsNeedSetPlaceState(isNeedSetPlaceState)
                    .build();
        }
    }
}
