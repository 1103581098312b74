/*
 * Holds the data for one row in the refund tab list. Most values are stored as display text or
 * plain numbers, and all are read and written through plain getters and setters. Several of these
 * accessors override members of BaseRefundInfoVO. They keep their values in fields declared in
 * this class. The one accessor with logic is getOperators. It builds a default operator set the
 * first time it is read while nothing has been set.
 */
package com.sankuai.ng.business.order.common.data.vo.refund;

import com.sankuai.ng.business.order.common.data.vo.common.OrderNameInfo;
import com.sankuai.ng.business.order.common.data.vo.common.OrderOperatorInfo;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.RefundStatueEnum;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderReprintReq;

import java.util.HashMap;
import java.util.List;

@Keep
public class RefundOrderTabListVO extends BaseRefundInfoVO {

    /**
     * 订单号
     */
    private OrderNameInfo pickupNo;
    /**
     * 原始订单号
     */
    private String originalOrderId;
    /**
     * 退款单号
     */
    private String refundOrderNo;
    /**
     * 退款单id
     */
    private String refundOrderId;
    /**
     * 消费者数量
     */
    private String customCount;
    /**
     * 总退款金额
     */
    private String totalRefund;
    /**
     * 退款方式
     */
    private String refundMethod;
    /**
     * 经手人
     */
    private String cashierName;
    /**
     * 退款状态
     */
    private RefundStatueEnum statue;
    /**
     * 营业日
     */
    private String businessDay;


    /**
     * 退款管理外卖用 展示用文案 退款失败等
     */
    private String showStatue;
    /**
     * 退款管理外卖用 退款状态 value值
     */
    private Integer refundStatusValue;

    /**
     * 退款原因编码，1-商品信息描述错误，2-商品无货，3-订单量大，暂不接单，4-配送员无法取餐、接单，5-顾客催单，6-恶意骚扰顾客
     */
    private Integer refundType;

    /**
     * The Long amounts here and in the next three fields stay null until set. This is unlike
     * totalRefund, which is kept as ready-made text.
     */
    private Long originAmount;

    private Long goodsTotalPrice;

    private Long shippingFee;

    private Long refundedAmount;

    /**
     * Left null until setOperators is called or getOperators fills in the default. toString reads
     * this field directly, so it prints null if getOperators has never run.
     */
    private OrderOperatorInfo operators;

    /**
     * Uses the refund-order item type nested in WmOrderReprintReq. The list is stored and returned
     * as given, with no copy, so callers share the same instance.
     */
    private List<WmOrderReprintReq.RefundOrderInfo> refundOrderInfos;



    /**
     * refundStatusValue sits beside the enum statue, and neither one is derived from the other.
     * Setting one leaves the other unchanged.
     */
    public Integer getRefundStatusValue() {
        return refundStatusValue;
    }

    public void setRefundStatusValue(Integer refundStatusValue) {
        this.refundStatusValue = refundStatusValue;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public Long getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(Long originAmount) {
        this.originAmount = originAmount;
    }

    public Long getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(Long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public Long getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(Long shippingFee) {
        this.shippingFee = shippingFee;
    }

    /**
     * When no operators are set, this creates a new OrderOperatorInfo. Its operationMap holds one
     * entry, key 1 mapped to RETRY_REFUND. The object is stored, so later calls return the same
     * instance. Calling setOperators(null) makes the next read rebuild the default.
     */
    @Override
    public OrderOperatorInfo getOperators() {
        if(operators == null){
            operators = new OrderOperatorInfo();
            operators.operationMap = new HashMap<>();
            operators.operationMap.put(1, OperationEnum.RETRY_REFUND);
        }
        return operators;
    }

    public void setOperators(OrderOperatorInfo operators) {
        this.operators = operators;
    }

    public RefundStatueEnum getStatue() {
        return statue;
    }

    public void setStatue(RefundStatueEnum statue) {
        this.statue = statue;
    }

    public String getShowStatue() {
        return showStatue;
    }

    public void setShowStatue(String showStatue) {
        this.showStatue = showStatue;
    }

    public OrderNameInfo getPickupNo() {
        return pickupNo;
    }

    public void setPickupNo(OrderNameInfo pickupNo) {
        this.pickupNo = pickupNo;
    }

    /**
     * This override and the others below keep their values in this class's own fields. They do not
     * call the BaseRefundInfoVO versions.
     */
    @Override
    public String getRefundOrderId() {
        return refundOrderId;
    }

    @Override
    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public String getCustomCount() {
        return customCount;
    }

    public void setCustomCount(String customCount) {
        this.customCount = customCount;
    }

    public String getTotalRefund() {
        return totalRefund;
    }

    public void setTotalRefund(String totalRefund) {
        this.totalRefund = totalRefund;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    @Override
    public String getBusinessDay() {
        return businessDay;
    }

    @Override
    public void setBusinessDay(String businessDay) {
        this.businessDay = businessDay;
    }

    @Override
    public String getOriginalOrderId() {
        return originalOrderId;
    }

    @Override
    public void setOriginalOrderId(String originalOrderId) {
        this.originalOrderId = originalOrderId;
    }

    @Override
    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    @Override
    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public List<WmOrderReprintReq.RefundOrderInfo> getRefundOrderInfos() {
        return refundOrderInfos;
    }

    public void setRefundOrderInfos(List<WmOrderReprintReq.RefundOrderInfo> refundOrderInfos) {
        this.refundOrderInfos = refundOrderInfos;
    }

    public void setIcon(){

    }

    public Long getRefundedAmount() {
        return refundedAmount;
    }

    public void setRefundedAmount(Long refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    /**
     * Prints every field of this class by its raw field value. No getter is called, so no default
     * operators are created just to print.
     */
    @Override
    public String toString() {
        return "RefundOrderTabListVO{" +
                "pickupNo=" + pickupNo +
                ", originalOrderId='" + originalOrderId + '\'' +
                ", refundOrderNo='" + refundOrderNo + '\'' +
                ", refundOrderId='" + refundOrderId + '\'' +
                ", customCount='" + customCount + '\'' +
                ", totalRefund='" + totalRefund + '\'' +
                ", refundMethod='" + refundMethod + '\'' +
                ", cashierName='" + cashierName + '\'' +
                ", statue=" + statue +
                ", businessDay='" + businessDay + '\'' +
                ", showStatue='" + showStatue + '\'' +
                ", refundStatusValue=" + refundStatusValue +
                ", refundType=" + refundType +
                ", originAmount=" + originAmount +
                ", refundedAmount=" + refundedAmount +
                ", goodsTotalPrice=" + goodsTotalPrice +
                ", shippingFee=" + shippingFee +
                ", operators=" + operators +
                ", refundOrderInfos=" + refundOrderInfos +
                '}';
    }
}
