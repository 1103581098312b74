/*
 * Declares the goods operations that campaign delegates share, taking cart-item groups and IGoods
 * lists and returning IGoods lists or a CartItem. CampaignDelegate extends it, so every delegate
 * the factory builds carries these operations.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGroup;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Collection;
import java.util.List;

/**
 * 权益商品操作委托接口
 */
public interface CampaignGoodsOperator {

    void applyRetreat(List<? extends CartItemGroup> goodSelectItems,
                      CampaignGoodsRetreatParams retreatParams);

    boolean checkCampaignGoods(ICampaign campaign, List<IGoods> goodsList);

    List<IGoods> restoreGoods(List<IGoods> inDishSetGoodList);

    List<IGoods> retreatCartItems(Collection<? extends CartItemGroup> cartItemGoodsCollection);

    List<IGoods> retreatGoods(List<IGoods> inDishSetGoodList);

    /**
     * Returns the CampaignGoodsRetreatParams type that applyRetreat takes.
     */
    CampaignGoodsRetreatParams buildRetreatParams(long campaignId,
                                                  List<? extends CartItemGroup> goodSelectItems, List<IGoods> inDishSetGoods);

    CartItem buildCartItemFromGoods(Collection<? extends CartItemGroup> collection, long campaignId,
                                    long quantity);
}
