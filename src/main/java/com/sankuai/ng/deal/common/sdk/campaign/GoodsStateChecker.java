package com.sankuai.ng.deal.common.sdk.campaign;

/**
 * 商品状态检查器接口
 * 用于检查商品的各种状态和属性
 *
 */
public interface GoodsStateChecker {

    /**
     * 判断商品是否可参与优惠
     * @param goods 商品信息
     * @return 是否可参与优惠
     */
    boolean isDiscountable(GoodsCampaignItem goods);

    /**
     * 判断商品是否可赠送
     * @param goods 商品信息
     * @return 是否可赠送
     */
    boolean isGiftable(GoodsCampaignItem goods);

    /**
     * 判断商品是否可用于优惠券
     * @param goods 商品信息
     * @return 是否可用于优惠券
     */
    boolean isCouponable(GoodsCampaignItem goods);

    /**
     * 判断商品是否可分享
     * @param goods 商品信息
     * @return 是否可分享
     */
    boolean isSharable(GoodsCampaignItem goods);

    /**
     * 判断商品是否受限制
     * @param goods 商品信息
     * @return 是否受限制
     */
    boolean isLimitable(GoodsCampaignItem goods);

    /**
     * 判断商品是否受时间限制
     * @param goods 商品信息
     * @return 是否受时间限制
     */
    boolean isTimeLimited(GoodsCampaignItem goods);

    /**
     * 判断商品是否可以退款
     * @param goods 商品信息
     * @return 是否可以退款
     */
    boolean isRefundable(GoodsCampaignItem goods);

    /**
     * 判断商品是否可作废
     * @param goods 商品信息
     * @return 是否可作废
     */
    boolean isVoidable(GoodsCampaignItem goods);
}
