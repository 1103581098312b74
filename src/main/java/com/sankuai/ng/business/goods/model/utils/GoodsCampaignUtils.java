package com.sankuai.ng.business.goods.model.utils;

import com.sankuai.ng.business.goods.common.bean.GoodsDiscountVO;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品卡片上的活动标签。
 */
public final class GoodsCampaignUtils {

    private GoodsCampaignUtils() {
    }

    /**
     * 菜品的活动标签：先是优惠名称（如“满赠”“3个优惠”），有限购时再加限购标签；每项带优惠的颜色。
     * 不是菜品行或没有优惠时返回空列表。
     */
    public static List<Pair<String, Integer>> getCampaignTags(GoodsItemVO item) {
        List<Pair<String, Integer>> tags = new ArrayList<>();
        if (item == null || item.getGoodsVO() == null) {
            return tags;
        }
        GoodsDiscountVO discount = item.getGoodsVO().getDiscount();
        if (discount == null) {
            return tags;
        }
        if (!StringUtils.isEmpty((CharSequence) discount.getTitle())) {
            tags.add(Pair.of(discount.getTitle(), discount.getCampaignColor()));
        }
        if (discount.hasPurchaseLimited()) {
            tags.add(Pair.of(discount.getPurchaseLimitTag(), discount.getCampaignColor()));
        }
        return tags;
    }
}
