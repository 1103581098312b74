/*
 * Holds the editable state of a partial refund. It keeps order identity fields and a list of Goods
 * lines, each with refund counts, amounts and UI selection flags, plus optional nested sub-goods
 * and Extra lines. getCalculateGoodsList returns the lines to calculate with, swapping each set
 * item for its sub-goods. copy makes a deep copy down through sub-goods and extras, so a screen
 * can edit the copy while the source stays unchanged.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Keep
public class OrderChargePartBackVO implements Serializable {
    public String orderId;
    public int orderVersion;
    public String orderNo;
    public long orderBusinessTime;
    public List<Goods> goodsList;

    /**
     * A null goodsList gives a new empty list. Expansion goes one level deep: [S(set item, subs
     * x,y), G] yields [x, y, G], and the set line S itself is dropped.
     */
    public List<Goods> getCalculateGoodsList() {
        if (goodsList == null) {
            return new ArrayList<>();
        }
        return Stream.of(goodsList).flatMap(OrderChargePartBackVO::expandGoods).toList();
    }

    /**
     * Package-private helper for getCalculateGoodsList: set items map to a stream of their
     * sub-goods, and all other goods map to themselves.
     */
    static Stream<Goods> expandGoods(Goods goods) {
        if (goods.isKuaishouGoods) {
            //套餐品展开为子菜
            return Stream.of(goods.subGoods);
        } else {
            return Stream.of(goods);
        }
    }

    /**
     * Copies the scalar fields and builds a new Goods object for each line. When EmptyUtils
     * reports goodsList empty, the copy's goodsList is left null rather than an empty list.
     */
    public OrderChargePartBackVO copy() {
        OrderChargePartBackVO copyVO = new OrderChargePartBackVO();
        copyVO.orderId = orderId;
        copyVO.orderVersion = orderVersion;
        copyVO.orderNo = orderNo;
        copyVO.orderBusinessTime = orderBusinessTime;
        if (!EmptyUtils.isEmptyObject(this.goodsList)) {
            List<OrderChargePartBackVO.Goods> copyGoodsList = new ArrayList();
            for (OrderChargePartBackVO.Goods goods : this.goodsList) {
                copyGoodsList.add(goods.copy());
            }
            copyVO.goodsList = copyGoodsList;
        }
        return copyVO;
    }

    @Keep
    public static class Goods implements Serializable {
        public String name;
        public long skuId;
        public long spuId;
        public String goodsNo;
        public int count;
        public String showCount;
        public double weight;
        public long refundAmountOnUI;// 实物：退款少量减免金额，称重：总退款金额
        public String weightUnit;
        public String flag;
        public boolean isUseMemberPrice; //标识使用会员价
        public int flagBackground;
        public long originPrice; //原价 实价*数量
        public long price; //实价 账单商品中的实价
        public int refundCount;// 实物：退款数量，称重：总退款份数
        public int refundCountOnUI;// 实物：退款数量，称重：是否全部退款
        public long refundAmount;// 实物：退款金额，称重：退款份数（0或1份）
        public boolean isWeight;
        public boolean isCombo;
        public boolean isShowRefundDivider; // 需要展示退款分割线
        public boolean isShowRefundTitle;// 需要展示退款标题
        public boolean isRefund;// 退款中，不可取消（不可选择）
        public boolean isServiceFee;
        public boolean isPercentServiceFee;
        public boolean isChecked;
        public boolean isCheckedOnUI;// UI上是否勾选
        public boolean showExtra;
        public List<OrderChargePartBackVO.Goods> subGoods;// "isKuaishouGoods":true时退口味子菜，套餐子菜
        public boolean isKuaishouGoods;// 代表套餐品
        public List<OrderChargePartBackVO.Extra> extra;

        /**
         * 是否选中
         */
        public boolean isReadyRefund() {
            // Example: an unchecked line with count 3 and refundCount 0 is not ready, and setting
            // refundCount to 1 makes it ready. A percent service fee counts only once refundAmount
            // is above zero.
            return isChecked || refundCount > 0 || (isPercentServiceFee && refundAmount > 0);
        }

        /**
         * 是否已经退完了
         */
        public boolean isAllRefund() {
            // The refundCount > 0 test keeps an empty line from counting as fully refunded: count
            // 2 with refundCount 2 is true, while count 0 with refundCount 0 is false. Any line in
            // refund, any checked line and any percent service fee counts as done.
            return isRefund || isPercentServiceFee || isChecked || (refundCount == count && refundCount > 0);
        }

        /**
         * Built from weight or count, never from the showCount field. Service fees show nothing,
         * and a weighed line with a unit shows weight to at most three decimals plus the unit,
         * e.g. 1.25(kg). Otherwise it shows the count, e.g. 3, which a weighed line without a unit
         * also falls back to.
         */
        public String getShowCount() {
            if (isServiceFee) {
                return "";
            }
            DecimalFormat format = new DecimalFormat("####0.###");
            if (isWeight && !EmptyUtils.isEmptyObject(weightUnit)) {
                return String.format("%s(%s)", format.format(weight), weightUnit);
            }
            return format.format(count);
        }

        /**
         * isOnlyShow, isSelectItem and isCountItem split lines into three exclusive kinds. Lines
         * in refund are only shown, weighed or service-fee lines are picked whole, and all other
         * lines take a refund count.
         */
        public boolean isCountItem() {
            return !isOnlyShow() && !isSelectItem();
        }

        public boolean isSelectItem() {
            return !isOnlyShow() && (isWeight || isServiceFee);
        }

        public boolean isOnlyShow() {
            return isRefund;
        }

        /**
         * Deep copy: every field is copied, and sub-goods and extras are copied recursively. As in
         * the outer copy, a list that EmptyUtils reports empty comes out null.
         */
        public OrderChargePartBackVO.Goods copy() {
            OrderChargePartBackVO.Goods copyGoods1 = new OrderChargePartBackVO.Goods();
            copyGoods1.spuId = this.spuId;
            copyGoods1.skuId = this.skuId;
            copyGoods1.goodsNo = this.goodsNo;
            copyGoods1.name = this.name;
            copyGoods1.count = this.count;
            copyGoods1.showCount = this.showCount;
            copyGoods1.weight = this.weight;
            copyGoods1.refundAmountOnUI = this.refundAmountOnUI;
            copyGoods1.weightUnit = this.weightUnit;
            copyGoods1.flag = this.flag;
            copyGoods1.isUseMemberPrice = this.isUseMemberPrice;
            copyGoods1.flagBackground = this.flagBackground;
            copyGoods1.originPrice = this.originPrice;
            copyGoods1.price = this.price;
            copyGoods1.refundCount = this.refundCount;
            copyGoods1.refundCountOnUI = this.refundCountOnUI;
            copyGoods1.refundAmount = this.refundAmount;
            copyGoods1.isWeight = this.isWeight;
            copyGoods1.isCombo = this.isCombo;
            copyGoods1.isRefund = this.isRefund;
            copyGoods1.isServiceFee = this.isServiceFee;
            copyGoods1.isPercentServiceFee = this.isPercentServiceFee;
            copyGoods1.isChecked = this.isChecked;
            copyGoods1.isCheckedOnUI = this.isCheckedOnUI;
            copyGoods1.showExtra = this.showExtra;
            copyGoods1.isShowRefundDivider = this.isShowRefundDivider;
            copyGoods1.isShowRefundTitle = this.isShowRefundTitle;
            copyGoods1.isKuaishouGoods = this.isKuaishouGoods;
            if (!EmptyUtils.isEmptyObject(this.subGoods)) {
                List<OrderChargePartBackVO.Goods> copySubGoodsList = new ArrayList();
                for (OrderChargePartBackVO.Goods goods : this.subGoods) {
                    copySubGoodsList.add(goods.copy());
                }
                copyGoods1.subGoods = copySubGoodsList;
            }
            if (!EmptyUtils.isEmptyObject(this.extra)) {
                List<OrderChargePartBackVO.Extra> copyExtraList = new ArrayList();
                for (OrderChargePartBackVO.Extra extra : this.extra) {
                    copyExtraList.add(extra.copy());
                }
                copyGoods1.extra = copyExtraList;
            }
            return copyGoods1;
        }
    }

    @Keep
    public static class Extra implements Serializable {
        public String name;
        public String count;
        public String price;
        public boolean isRefund;

        public OrderChargePartBackVO.Extra copy() {
            OrderChargePartBackVO.Extra copyExtra1 = new OrderChargePartBackVO.Extra();
            copyExtra1.name = this.name;
            copyExtra1.count = this.count;
            copyExtra1.price = this.price;
            copyExtra1.isRefund = this.isRefund;
            return copyExtra1;
        }
    }
}
