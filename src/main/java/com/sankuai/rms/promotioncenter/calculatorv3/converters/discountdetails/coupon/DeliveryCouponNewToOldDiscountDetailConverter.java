/*
 * Turns a computed delivery-coupon CommonDiscountDetail back into a CouponDetail whose discount
 * sits on additional fees rather than on goods. After the shared property copy, the goods discount
 * amounts are cleared and the original coupon is attached. Then the first used plan's discount
 * goods are converted into discounted additional fee entries.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.AdditionalFeeUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.util.Map;

/**
 * 描述：配送券转换
 */
public class DeliveryCouponNewToOldDiscountDetailConverter implements INewToOldDiscountDetailConverter {
    /**
     * Shared instance. The class keeps no state.
     */
    public static final DeliveryCouponNewToOldDiscountDetailConverter INSTANCE = new DeliveryCouponNewToOldDiscountDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail commonDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> calculatedCampaignDetailMap) {
        CouponDetail abstractDiscountDetail = new CouponDetail();
        // The copy runs before the goods-amount reset, so the empty list set below replaces
        // whatever the copy wrote.
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(commonDiscountDetail,abstractDiscountDetail);

        // 优惠记在附加费上，商品优惠金额置空
        abstractDiscountDetail.setGoodsDiscountAmount(Lists.newArrayList());
        abstractDiscountDetail.setCouponInfo(commonDiscountDetail.getPromotion().getOriginalCoupon());
        // Only the first used plan is read. Its discount goods are the entries that
        // DeliveryCouponOldToNewDiscountDetailConverter builds from the fee list, and here they
        // are turned back into fees.
        abstractDiscountDetail.setDiscountAdditionalFeeList(AdditionalFeeUtilsV2.convert(commonDiscountDetail.getActualUsedDiscountPlanList().get(0).getDiscountGoodsList()));
        return abstractDiscountDetail;
    }
}
