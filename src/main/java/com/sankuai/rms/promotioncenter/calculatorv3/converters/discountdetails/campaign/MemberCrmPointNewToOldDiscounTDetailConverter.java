/*
 * Rebuilds an old member point detail from a new common discount detail by reusing the goods
 * special-price conversion. With no used plan it returns the old detail stored under the discount
 * number. Otherwise it fills a new MemberCrmPointDetail through convertByDetail, so the
 * promotion's original campaign must still cast to GoodsSpecialCampaign.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberCrmPointDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

/**
 * 会员积分 新结构 到老结构的 折扣明细转换器
 *
 */
public class MemberCrmPointNewToOldDiscounTDetailConverter extends GoodsSpecialPriceNewToOldDiscounTDetailConverter {

    /**
     * Shared instance used by callers, separate from the parent's instance.
     */
    public static final MemberCrmPointNewToOldDiscounTDetailConverter INSTANCE = new MemberCrmPointNewToOldDiscounTDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> oldDiscountDetailsMap) {
        if (CollectionUtils.isEmpty(newDetail.getActualUsedDiscountPlanList())) {
            return oldDiscountDetailsMap.get(newDetail.getDiscountNo());
        }
        MemberCrmPointDetail memberCrmPointDetail = new MemberCrmPointDetail();
        return convertByDetail(memberCrmPointDetail,newDetail,orderInfo,oldDiscountDetailsMap);
    }

}
