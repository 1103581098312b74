/*
 * Input for a member shared-relation check: it gathers the order's discounts and payments, a
 * share-group update request, the discounts arising in this share-group round, the unused payments
 * and a card type id. It holds data only, with no logic. With the no-arg constructor every field
 * starts null. The all-args constructor takes the fields in declaration order. Lombok skips
 * accessors that are already written out, so the explicit getters and setters below are the ones
 * in use.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @description: 会员共享关系检测 入参
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CheckSharedRelationParam {

    /**
     *  订单参与的优惠信息
     */
    private List<OrderDiscount> orderDiscountList;

    /**
     * 订单参与的支付信息
     */
    private List<OrderPay> orderPayList;


    /**
     * Share-group update request passed along to the share-group calculation; it is null unless
     * set.
     */
    private UpdateShareGroupParam shareRelationParamRequest;
    /**
     * 共享组活动-本次发生的优惠信息
     * 区分两种：
     * 1、此时未使用优惠，查一下其他终端此次共享会员组营销共享关系结果能否使用本次意图的优惠
     * 2、此时已使用优惠，查一下其他终端此次共享会员组营销共享关系结果是否需要增加支付
     */
    private List<ShareRelationDiscountParam> shareRelationDiscountParamList;

    /**
     * 订单中未使用的支付
     *
     */
    private List<OrderPay> unUsedOrderPayList;

    /**
     * Member card type id for this check, in the same form as in CheckSharedRelationBaseInfo.
     */
    private String vipCardTypeId;

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * param.
     */
    public List<OrderDiscount> getOrderDiscountList() {
        return orderDiscountList;
    }

    /**
     * Stores the reference as given without copying; passing null leaves the field null rather
     * than empty.
     */
    public void setOrderDiscountList(List<OrderDiscount> orderDiscountList) {
        this.orderDiscountList = orderDiscountList;
    }

    public List<OrderPay> getOrderPayList() {
        return orderPayList;
    }

    public void setOrderPayList(List<OrderPay> orderPayList) {
        this.orderPayList = orderPayList;
    }

    public UpdateShareGroupParam getShareRelationParamRequest() {
        return shareRelationParamRequest;
    }

    public void setShareRelationParamRequest(UpdateShareGroupParam shareRelationParamRequest) {
        this.shareRelationParamRequest = shareRelationParamRequest;
    }

    /**
     * Returns the stored list itself, so callers share it with this param.
     */
    public List<ShareRelationDiscountParam> getShareRelationDiscountParamList() {
        return shareRelationDiscountParamList;
    }

    public void setShareRelationDiscountParamList(List<ShareRelationDiscountParam> shareRelationDiscountParamList) {
        this.shareRelationDiscountParamList = shareRelationDiscountParamList;
    }

    /**
     * Returns the stored list, or null if it was never set, so callers need to check for null.
     */
    public List<OrderPay> getUnUsedOrderPayList() {
        return unUsedOrderPayList;
    }

    public void setUnUsedOrderPayList(List<OrderPay> unUsedOrderPayList) {
        this.unUsedOrderPayList = unUsedOrderPayList;
    }

    public String getVipCardTypeId() {
        return vipCardTypeId;
    }

    public void setVipCardTypeId(String vipCardTypeId) {
        this.vipCardTypeId = vipCardTypeId;
    }
}
