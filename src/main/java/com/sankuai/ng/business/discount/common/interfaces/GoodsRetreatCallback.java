/*
 * Callback for a goods discount round: onApplyResult gives per-item results and onComplete ends
 * the round. onRetreat hands back the goods that must return to the cart so staff can edit them.
 */
package com.sankuai.ng.business.discount.common.interfaces;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

public interface GoodsRetreatCallback {

    /**
     * 完整跑完本轮优惠的回调，期间所有操作都在这里的接口中取
     */
    void onComplete();

    /**
     * 营销活动商品方案执行失败，需要退回购物车的商品，店员可以修改商品信息
     *
     * @param params 触发退不回购物车的优惠的数据
     */
    void onRetreat(CampaignGoodsRetreatParams params);

    /**
     * 一件一件的执行的时候，每次执行都会返回结果
     *
     * @param result 本次执行的结果
     */
    void onApplyResult(DiscountApplyResult result);
}
