/*
 * Converts a new common discount detail back into an old full-special campaign detail. After the
 * null guards it takes one of two paths. If no plan was actually used, it falls back to the old
 * detail stored in discountDetailMap under the same discount number. Otherwise it builds a fresh
 * detail: common fields are copied, campaign fields come from the promotion and its activity, and
 * the first used plan supplies the preference threshold and the main goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsFullSpecialCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance; no other fields are declared.
     */
    public final static GoodsFullSpecialCampaignNewToOldDetailConverter INSTANCE=new GoodsFullSpecialCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newCommonDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> discountDetailMap) {

        // Null input yields null, and so does a missing promotion just below.
        if (newCommonDiscountDetail==null){
            return null;
        }

        Promotion promotion = newCommonDiscountDetail.getPromotion();
        if(promotion==null){
            return null;
        }

        // Read here, but used only on the path where a plan exists, to resolve that plan's level.
        Preferential promotionPreferential=promotion.getPreferential();

        List<DiscountPlan> actualUsedDiscountPlanList = newCommonDiscountDetail.getActualUsedDiscountPlanList();
        // On this path discountDetailMap must be non-null; Map.get returns null if no old detail
        // is stored under this discount number.
        if(CollectionUtils.isEmpty(actualUsedDiscountPlanList)){
            //没有实际使用的方案时，返回原有的旧优惠详情
            return discountDetailMap.get(newCommonDiscountDetail.getDiscountNo());
        }

        GoodsFullSpecialCampaignDetail oldDetail = new GoodsFullSpecialCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newCommonDiscountDetail,oldDetail);
        // The cast requires the original campaign to be a GoodsFullSpecialCampaign.
        oldDetail.setCampaign((GoodsFullSpecialCampaign)promotion.getOriginalCampaign());
        oldDetail.setCampaignType(newCommonDiscountDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        oldDetail.setCampaignId(newCommonDiscountDetail.getPromotion().getActivity().getId());

        // Only the first used plan is read; any further plans do not affect the result.
        DiscountPlan discountPlan = actualUsedDiscountPlanList.get(0);
        // The plan resolves its level against the preferential's level list, so the preferential
        // must be non-null, and the level found must be non-null for the next line.
        PromotionActionLevel actionLevel = discountPlan.getLevel(promotionPreferential.getLevelList());
        // intValue() truncates the threshold: 2.5 becomes 2. The old-to-new converter later turns
        // this int back into a BigDecimal to look up the level.
        oldDetail.setPreferenceThreshold(actionLevel.getConditionThresholdValue().intValue());

        // The plan's discount goods, not its condition goods, become the old main goods list.
        List<GoodsDetailBean> mainGoodsList = discountPlan.getDiscountGoodsList();
        oldDetail.setMainGoodsList(mainGoodsList);

        return oldDetail;
    }

}
