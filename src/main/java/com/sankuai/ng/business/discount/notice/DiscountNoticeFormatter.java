package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * Turns one ICampaign into display strings: long available and used texts, a short state-dependent
 * notice, a description, and purchase-limit texts with the limit counts behind them. A limit value
 * of 0 means no limit, and buildLimitNotice returns an empty string when both limits are 0.
 */
public interface DiscountNoticeFormatter {

    /**
     * <pre>
     * 获取不同商品数量满足的可用优惠提示标题, 语义: 还未命中优惠，提示可用优惠的标题（例如：满n件可打折）
     * </pre>
     * @param campaign 优惠
     * @return 优惠提示
     */
    String getAvailableNotice(ICampaign campaign);

    /**
     * <pre>
     * 获取不同商品数量已用的优惠提示文案, 语义：选择了优惠，展示已参与/享受优惠文案（例如：满n件已打折）。
     * </pre>
     * @param campaign 优惠
     * @return 优惠提示
     */
    String getUsedNotice(ICampaign campaign);

    /**
     * <pre>
     * 获取优惠提示
     * </pre>
     * @param campaign 优惠
     * @return 优惠提示
     */
    String getNotice(ICampaign campaign);


    /**
     * 获取购买限制提示语
     *
     * @param campaign         优惠
     * @param goodsPrice       商品价格
     * @param level            优惠档位
     * @param goodsCampaignDesc 优惠商品名称
     * @return  限制提示语
     */
    String getPurchaseLimitNotice(ICampaign campaign, long goodsPrice, CampaignLevel level, String goodsCampaignDesc);

    /**
     * 根据限制规则拼接限制提示语
     * <p>
     * 每单限制和商品限制都为0时表示不限制，返回空串。
     *
     * @param orderLimit 每单限制,如果限制不存在请取值0
     * @param skuLimit   商品限制
     * @param goodsCampaignDesc 优惠商品描述
     * @return 限制提示语
     */
    String buildLimitNotice(Integer orderLimit, Integer skuLimit, String goodsCampaignDesc);


    /**
     * 获取可购买限制数量
     *
     * @param campaign         优惠
     * @param goodsPrice       商品价格
     * @param level            优惠档位
     * @param originLimitCount 商品原始限制(未处理前的商品限制)
     * @return 限制数量
     */
    int getGoodsLimitCount(ICampaign campaign, long goodsPrice, CampaignLevel level, int originLimitCount);

    /**
     * 根据优惠计算当前商品的限购
     *
     * @param campaign 优惠
     * @param limit    限制
     * @return 当前商品的限购信息
     */
    Long getLevelLimit(ICampaign campaign, long limit);

    /**
     * 获取优惠描述
     *
     * @param itemCampaign 优惠
     * @return 描述文案
     */
    String getDescription(ICampaign itemCampaign);
}
