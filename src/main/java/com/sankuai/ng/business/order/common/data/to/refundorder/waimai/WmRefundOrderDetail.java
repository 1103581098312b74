/*
 * Groups one refund order: its base record plus lists of refunded goods, refund payments,
 * discounts and operation logs, all stored by reference through plain setters. Two derived getters
 * read across these parts: the goods total comes from the base record, and the discount total is
 * summed from the discount list. Neither value is cached, so each call reflects the current
 * fields.
 */
package com.sankuai.ng.business.order.common.data.to.refundorder.waimai;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.index.client.vo.detail.WmRefundOrderPay;

import java.util.List;

@Keep
public class WmRefundOrderDetail {

    /**
     * 外卖退款单基础数据
     */
    private WmRefundOrderBase refundOrderBase;

    /**
     * 外卖退款单商品数据集合
     */
    private List<WmRefundOrderGoods> refundItemList;
    /**
     * 外卖退款单支付流水
     */
    private List<WmRefundOrderPay> refundPayList;
    /**
     * 退款折扣
     */
    private List<WmRefundOrderDiscount> refundDiscountList;

    /**
     * 操作日志
     */
    private List<WmRefundLog> opLogList;


    public WmRefundOrderBase getRefundOrderBase() {
        return refundOrderBase;
    }

    public void setRefundOrderBase(WmRefundOrderBase refundOrderBase) {
        this.refundOrderBase = refundOrderBase;
    }

    public List<WmRefundOrderGoods> getRefundItemList() {
        return refundItemList;
    }

    public void setRefundItemList(List<WmRefundOrderGoods> refundItemList) {
        this.refundItemList = refundItemList;
    }

    public List<WmRefundOrderPay> getRefundPayList() {
        return refundPayList;
    }

    public void setRefundPayList(List<WmRefundOrderPay> refundPayList) {
        this.refundPayList = refundPayList;
    }

    public List<WmRefundOrderDiscount> getRefundDiscountList() {
        return refundDiscountList;
    }

    public void setRefundDiscountList(List<WmRefundOrderDiscount> refundDiscountList) {
        this.refundDiscountList = refundDiscountList;
    }

    public List<WmRefundLog> getOpLogList() {
        return opLogList;
    }

    public void setOpLogList(List<WmRefundLog> opLogList) {
        this.opLogList = opLogList;
    }

    /**
     * Falls back to 0 when no base record is set, so a missing base cannot be told apart from a
     * zero total.
     */
    public long getGoodsTotalPrice() {
        if(refundOrderBase != null){
            return refundOrderBase.getGoodsTotalPrice();
        }
        return 0;
    }

    public long getTotalDiscountPrice(){
       // Stream.ofNullable turns a null list into an empty stream, so a null or empty list gives
       // 0. Amounts 300 and 200 give 500, and a null element in the list would throw inside the
       // lambda.
       return Stream.ofNullable(refundDiscountList).mapToLong(discount -> discount.getDiscountAmount()).sum();
    }
}
