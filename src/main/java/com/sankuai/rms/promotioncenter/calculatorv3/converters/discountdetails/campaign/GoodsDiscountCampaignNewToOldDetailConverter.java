/*
 * Rebuilds an old goods-discount campaign detail from a new common discount detail, so code that
 * reads the old model can use it. Shared properties are copied by DiscountDetailUtilsV2. The
 * original campaign, its sub-type code and its id are then taken from the promotion and its
 * activity. The new detail's condition goods become the old main goods list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsDiscountCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance; the converter declares no fields besides this one.
     */
    public static final GoodsDiscountCampaignNewToOldDetailConverter INSTANCE = new GoodsDiscountCampaignNewToOldDetailConverter();


    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newCommonDiscountDetail, OrderInfo orderInfo,
                                          Map<String, AbstractDiscountDetail> discountDetailMap) {
        // Without a promotion there is no campaign to restore, so null is returned; callers must
        // handle a null result.
        if (newCommonDiscountDetail==null || newCommonDiscountDetail.getPromotion()==null){
            return null;
        }
        // If no plan was actually used, null is returned as well and no old detail is built.
        if (CollectionUtils.isEmpty(newCommonDiscountDetail.getActualUsedDiscountPlanList())){
            return null;
        }
        GoodsDiscountCampaignDetail oldGoodsDiscountCampaignDetail = new GoodsDiscountCampaignDetail();
        // Common properties are copied first, before the campaign-specific fields are set below.
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newCommonDiscountDetail, oldGoodsDiscountCampaignDetail);
        // The cast requires the original campaign to be a GoodsDiscountCampaign, and the lines
        // after it read getActivity(), so the activity must be non-null.
        oldGoodsDiscountCampaignDetail.setCampaign((GoodsDiscountCampaign)newCommonDiscountDetail.getPromotion().getOriginalCampaign());
        oldGoodsDiscountCampaignDetail.setCampaignType(newCommonDiscountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        oldGoodsDiscountCampaignDetail.setCampaignId(newCommonDiscountDetail.getPromotion().getActivity().getId());
        // Only the condition goods are carried over, into the main goods list; no separate
        // discount goods list is set on the old detail.
        List<GoodsDetailBean> conditionGoodsDetailList = newCommonDiscountDetail.getConditionGoodsDetailList();
        oldGoodsDiscountCampaignDetail.setMainGoodsList(conditionGoodsDetailList);
        return oldGoodsDiscountCampaignDetail;
    }

}
