/*
 * Rebuilds an old goods special-price campaign detail from a new common discount detail. If no
 * plan was actually used, convert hands back the old detail stored under the same discount number.
 * Otherwise it creates a GoodsSpecialCampaignDetail and fills it through convertByDetail.
 * Subclasses call convertByDetail with their own detail subtype.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

/**
 * 商品特价和特价 新结构 到老结构的 折扣明细转换器
 *
 */
public class GoodsSpecialPriceNewToOldDiscounTDetailConverter implements INewToOldDiscountDetailConverter {

    /**
     * Shared instance used by callers.
     */
    public static final GoodsSpecialPriceNewToOldDiscounTDetailConverter INSTANCE = new GoodsSpecialPriceNewToOldDiscounTDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> oldDiscountDetailsMap) {
        if (CollectionUtils.isEmpty(newDetail.getActualUsedDiscountPlanList())) {
            // There is nothing new to map, so the old detail stays as it was. The result is null
            // when the map has no entry for this discount number.
            return oldDiscountDetailsMap.get(newDetail.getDiscountNo());
        }
        GoodsSpecialCampaignDetail goodsSpecialCampaignDetail = new GoodsSpecialCampaignDetail();
        return convertByDetail(goodsSpecialCampaignDetail, newDetail, orderInfo, oldDiscountDetailsMap);
    }

    /**
     * Fills the given detail in place and returns it, which lets a subclass pass a subtype. Common
     * properties are copied first, and the campaign fields are then taken from the promotion. The
     * promotion must carry an activity and an original campaign of type GoodsSpecialCampaign, or
     * the cast throws.
     */
    protected AbstractDiscountDetail convertByDetail(GoodsSpecialCampaignDetail goodsSpecialCampaignDetail, CommonDiscountDetail newDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> oldDiscountDetailsMap) {
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(newDetail, goodsSpecialCampaignDetail);
        goodsSpecialCampaignDetail.setCampaign((GoodsSpecialCampaign)newDetail.getPromotion().getOriginalCampaign());
        goodsSpecialCampaignDetail.setCampaignType(newDetail.getPromotion().getActivity().getPromotionSubTypeCode());
        goodsSpecialCampaignDetail.setCampaignId(newDetail.getPromotion().getActivity().getId());
        // The new detail's condition goods become the main goods list of the old detail.
        goodsSpecialCampaignDetail.setMainGoodsList(newDetail.getConditionGoodsDetailList());
        return goodsSpecialCampaignDetail;
    }

}
