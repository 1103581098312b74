/*
 * Converts a new common discount detail back into the old member virtual-goods special detail. It
 * reuses the goods special price converter's detail-filling logic but gives it the member-specific
 * detail type.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberVirtualGoodsSpecialDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsSpecialPriceNewToOldDiscounTDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

public class MemberVirtualGoodsSpecialNewToOldDiscounTDetailConverter extends GoodsSpecialPriceNewToOldDiscounTDetailConverter {

    public static final MemberVirtualGoodsSpecialNewToOldDiscounTDetailConverter INSTANCE = new MemberVirtualGoodsSpecialNewToOldDiscounTDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail newDiscountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> keyDiscountNoResultMap) {
        // When the new detail has no actually used discount plan there is nothing to rebuild, so
        // the old detail stored under the same discount number is returned; that is null when the
        // map has no such key.
        if (CollectionUtils.isEmpty(newDiscountDetail.getActualUsedDiscountPlanList())) {
            return keyDiscountNoResultMap.get(newDiscountDetail.getDiscountNo());
        }
        // Otherwise a fresh member detail is filled in by the inherited convertByDetail, which
        // also receives the order and the map.
        return convertByDetail(new MemberVirtualGoodsSpecialDetail(), newDiscountDetail, orderInfo, keyDiscountNoResultMap);
    }
}
