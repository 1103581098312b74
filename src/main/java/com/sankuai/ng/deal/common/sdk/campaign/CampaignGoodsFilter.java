/*
 * Default goods rule set: each check reads one flag from a GoodsCampaignItem, and isVoidable
 * combines all seven checks into the one verdict that CampaignGoodsUtils uses. The table-area id
 * set and the menu parameters are captured once, at construction, from the current order and the
 * clock. A long-lived instance therefore keeps judging goods against that moment. Subclasses
 * override single checks to loosen the rule.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.pricing.GoodsSaleFilters;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;

import java.util.Set;

public class CampaignGoodsFilter implements GoodsStateChecker {


    /**
     * Stays null when no order is loaded, which makes isCouponable accept every goods id.
     */
    Set<Long> allowedGoodsIds = null;
    private GoodsMenuParam menuParam = GoodsSaleFilters.buildMenuParam(TimeManager2.getInstance().now());

    public CampaignGoodsFilter() {
        if (OrderDataCenter.getInstance().getOrder() != null) {
            allowedGoodsIds = GoodsConfigHelper.collectSetIds(OrderDataCenter.getInstance().getOrder().getTableAreas());
        }
    }

    /**
     * 是否可使用券
     */
    @Override
    public boolean isCouponable(GoodsCampaignItem goods) {
        return allowedGoodsIds == null || allowedGoodsIds.contains(goods.getGoodsId());
    }

    /**
     * 是否可改价
     */
    @Override
    public boolean isDiscountable(GoodsCampaignItem goods) {
        return !goods.isWeighPrice();
    }

    /**
     * 是否在pos可售
     */
    @Override
    public boolean isSharable(GoodsCampaignItem goods) {
        if (goods == null) {
            return false;
        }
        return (goods.hasSku() ? GoodsConfigHelper.isSpuVisibleInMenu(goods.getSku(), menuParam)
                : GoodsConfigHelper.isVisibleInMenu(goods.getSpu(), menuParam))
                && goods.isAvailable();
    }

    /**
     * 是否可参与限购
     */
    @Override
    public boolean isLimitable(GoodsCampaignItem goods) {
        return !goods.isNoDiscount();
    }

    /**
     * 是否可取消赠菜
     */
    @Override
    public boolean isGiftable(GoodsCampaignItem goods) {
        return !goods.isDiscountable();
    }

    /**
     * 是否可售（时段可售）
     */
    @Override
    public boolean isTimeLimited(GoodsCampaignItem goods) {
        return goods.isOnSale();
    }

    /**
     * 是否可退
     */
    @Override
    public boolean isRefundable(GoodsCampaignItem goods) {
        return goods.hasFixCombo();
    }

    /**
     * 商品是否可作废：依次校验上述各项规则
     */
    @Override
    public boolean isVoidable(GoodsCampaignItem goods) {
        // A null goods counts as voidable, even though isSharable on its own would reject it.
        if (goods == null) {
            return true;
        }
        // Uses & rather than &&, so all six checks run even after one of them returns false.
        boolean state = isDiscountable(goods) & isTimeLimited(goods) & isGiftable(goods) & isLimitable(goods) & isCouponable(goods)
                & isRefundable(goods);
        if (!state) {
            return false;
        }
        // Reached only when the first six checks all passed, so state is true here and the result
        // equals isSharable.
        return isSharable(goods) & state;
    }
}
