/*
 * Maps the marketing campaign entries configured for goods into display discount objects. It
 * copies the description, limit text, color and campaign id one to one and keeps the input order.
 */
package com.sankuai.ng.business.goods.model.converter;

import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.goods.common.bean.GoodsDiscountVO;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public final class DiscountConverter {
    private DiscountConverter() {
    }

    public static List<GoodsDiscountVO> convertCampaignInfos(List<ConfigGoodsCampaignInfo> infoList) {
        List<GoodsDiscountVO> discountVOList = new ArrayList<>();
        // A null or empty input yields a new, empty, mutable list rather than null, so callers can
        // iterate over the result or add to it without checks.
        if (EmptyUtils.isEmptyObject(infoList)) {
            return discountVOList;
        }
        for (ConfigGoodsCampaignInfo campaignInfo : infoList) {
            GoodsDiscountVO discountVO = new GoodsDiscountVO();
            discountVO.setTitle(campaignInfo.getDes());
            discountVO.setPurchaseLimitTag(campaignInfo.getLimitStr());
            discountVO.setCampaignColor(campaignInfo.getCampaignColor());
            discountVO.setCampaignId(campaignInfo.getCampaignId());
            discountVOList.add(discountVO);
        }
        return discountVOList;
    }
}
