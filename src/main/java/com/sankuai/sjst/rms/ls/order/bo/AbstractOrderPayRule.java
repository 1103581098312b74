/*
 * Holds the rule attached to an order payment: a subset of order SKUs, a black/white list marker,
 * goods limits and an optional nested child rule. clone builds an independent copy by taking
 * Object's field copy and then replacing both lists and the child rule with fresh copies, so
 * subclasses only copy their own reference fields after calling it. isDeductServiceFee returns
 * false here, and subclasses override it per coupon kind.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId;

/**
 * 订单支付明细规则
 */
@Data
public class AbstractOrderPayRule implements Cloneable {

    /**
     * 优惠券抵现的详细类型
     */
    private int payDetailType;

    /**
     * 订单中的部分菜品
     */
    private List<OrderGoodsSkuId> orderGoodsSkuIds;

    /**
     * 当前订单支付来自于黑名单还是白名单
     */
    private int blackOrWhite;

    /**
     * 子金额支付规则
     */
    private AbstractOrderPayRule childGoodsRule;

    /**
     * 优惠券检验下架
     */
    private int discountGoodsType;

    /**
     * 菜品兑换券实际可使用详细类型
     */
    private int actualCouponDetailType;

    /**
     * 限定的商品信息
     */
    private List<CampaignGoodsLimit> campaignGoosLimitList;

    @Override
    public AbstractOrderPayRule clone() throws CloneNotSupportedException {
        // Object.clone copies every field as is, so the lists and child rule stay shared with this
        // object until they are replaced below.
        AbstractOrderPayRule clone = (AbstractOrderPayRule) super.clone();
        if (this.orderGoodsSkuIds != null) {
            // A new list sized to the source; each element is cloned, so a null element would
            // throw NullPointerException.
            clone.orderGoodsSkuIds = new ArrayList<>(this.orderGoodsSkuIds.size());
            for (OrderGoodsSkuId orderGoodsSkuId : this.orderGoodsSkuIds) {
                clone.orderGoodsSkuIds.add(orderGoodsSkuId.clone());
            }
        }
        if (this.childGoodsRule != null) {
            // Recurses down the child chain, with each level running this same method.
            clone.childGoodsRule = this.childGoodsRule.clone();
        }
        if (this.campaignGoosLimitList != null) {
            // Same copy pattern as the SKU list; a null list stays null in the clone.
            clone.campaignGoosLimitList = new ArrayList<>(this.campaignGoosLimitList.size());
            for (CampaignGoodsLimit campaignGoodsLimit : this.campaignGoosLimitList) {
                clone.campaignGoosLimitList.add(campaignGoodsLimit.clone());
            }
        }

        return clone;
    }


    /**
     * 是否需要扣除手续费:true-扣除手续费，false-不扣除
     */
    public boolean isDeductServiceFee() {
        // Default: no service fee is deducted.
        return false;
    }
}
