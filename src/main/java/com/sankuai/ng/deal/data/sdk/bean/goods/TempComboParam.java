/*
 * Request parameters for a temporary-combo operation on an order: order id and version, goods to
 * exchange, breakage goods, a reason, a print flag, a discount-dish int, and lists of price and
 * name changes. The class has getters but no setters, so values arrive only through the Builder.
 * build() passes the builder's draft to the copy constructor, which copies every field but shares
 * the list objects.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.sankuai.sjst.rms.ls.order.to.GoodsNameModifyTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsPriceModifyTO;

import java.util.ArrayList;
import java.util.List;

public class TempComboParam {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 订单版本号
     */
    private int orderVersion;

    /**
     * The exchange and breakage lists start as empty ArrayLists, while the price and name change
     * lists start as null. A builder call passing null replaces even the empty defaults.
     */
    private List<IGoods> exchangeGoodsList = new ArrayList<>();

    /**
     * Typed to the concrete Goods class rather than IGoods, so only Goods instances fit here.
     */
    private List<Goods> breakageGoods = new ArrayList<>();

    private String reason;

    /**
     * 是否打印厨房小票和退菜小票
     */
    private boolean print;

    private int refundDiscountDish;

    /**
     * 需要改价的商品
     */
    private List<GoodsPriceModifyTO> modifyPriceGoodsList;

    /**
     * 需要改名的商品
     */
    private List<GoodsNameModifyTO> modifyNameGoodsList;

    public TempComboParam() {
    }

    /**
     * Shallow copy: scalars are duplicated, but all four lists are the same objects as in the
     * source, so adding through one instance shows in the other.
     */
    public TempComboParam(TempComboParam tempComboParam) {
        this.orderId = tempComboParam.orderId;
        this.orderVersion = tempComboParam.orderVersion;
        this.exchangeGoodsList = tempComboParam.exchangeGoodsList;
        this.breakageGoods = tempComboParam.breakageGoods;
        this.reason = tempComboParam.reason;
        this.print = tempComboParam.print;
        this.refundDiscountDish = tempComboParam.refundDiscountDish;
        this.modifyPriceGoodsList = tempComboParam.modifyPriceGoodsList;
        this.modifyNameGoodsList = tempComboParam.modifyNameGoodsList;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public List<IGoods> getExchangeGoodsList() {
        return exchangeGoodsList;
    }

    public List<Goods> getBreakageGoods() {
        return breakageGoods;
    }

    public String getReason() {
        return reason;
    }

    public boolean getPrint() {
        return print;
    }

    public int getRefundDiscountDish() {
        return refundDiscountDish;
    }

    public List<GoodsPriceModifyTO> getModifyPriceGoodsList() {
        return modifyPriceGoodsList;
    }

    public List<GoodsNameModifyTO> getModifyNameGoodsList() {
        return modifyNameGoodsList;
    }

    /**
     * Holds one mutable draft; each setter writes into it and returns the builder for chaining.
     */
    public static class Builder {

        private TempComboParam tempComboParam;

        public Builder() {
            tempComboParam = new TempComboParam();
        }

        public Builder orderId(String orderId) {
            tempComboParam.orderId = orderId;
            return this;
        }

        public Builder orderVersion(int orderVersion) {
            tempComboParam.orderVersion = orderVersion;
            return this;
        }

        public Builder exchangeGoodsList(List<IGoods> exchangeGoodsList) {
            tempComboParam.exchangeGoodsList = exchangeGoodsList;
            return this;
        }

        public Builder breakageGoods(List<Goods> breakageGoods) {
            tempComboParam.breakageGoods = breakageGoods;
            return this;
        }

        public Builder reason(String reason) {
            tempComboParam.reason = reason;
            return this;
        }

        public Builder print(boolean print) {
            tempComboParam.print = print;
            return this;
        }

        public Builder refundDiscountDish(int refundDiscountDish){
            tempComboParam.refundDiscountDish = refundDiscountDish;
            return this;
        }

        public Builder modifyPriceGoodsList(List<GoodsPriceModifyTO> modifyPriceGoodsList) {
            tempComboParam.modifyPriceGoodsList = modifyPriceGoodsList;
            return this;
        }

        public Builder modifyNameGoodsList(List<GoodsNameModifyTO> modifyNameGoodsList) {
            tempComboParam.modifyNameGoodsList = modifyNameGoodsList;
            return this;
        }

        /**
         * Returns a fresh copy each time, so later builder calls leave already-built objects
         * unchanged. Two builds from one builder are distinct objects that still share their
         * lists.
         */
        public TempComboParam build() {
            return new TempComboParam(tempComboParam);
        }
    }
}
