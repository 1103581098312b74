/*
 * Chooses the detail parser for a discount from its mode and sub-mode, creating member and coupon
 * parsers directly and delegating campaign and custom cases to CampaignParseFactory and
 * CustomParserFactory.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.CouponDetailParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.IDiscountDetailParser;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.MemberDetailParser;

/**
 * @description: 营销解析器工厂
 */
public final class DiscountParserFactory {
    private DiscountParserFactory(){

    }

    /**
     * Returns null for any mode without a case, and a null discountMode throws
     * NullPointerException from the enum switch; member and coupon branches build a new parser on
     * every call.
     */
    public static IDiscountDetailParser getDiscountDetailParser(DiscountMode discountMode, int subDiscountMode){
        IDiscountDetailParser parser = null;
        switch (discountMode) {
            case VIP:
                // Only the MEMBER_PRICE and DISCOUNT sub-modes take the member parser; any other
                // VIP sub-mode is reread as a CampaignType below.
                MemberDiscountType memberDiscountType = MemberDiscountType.valueOf(subDiscountMode);
                if(memberDiscountType == MemberDiscountType.MEMBER_PRICE || memberDiscountType == MemberDiscountType.DISCOUNT){
                    parser = new MemberDetailParser();
                }else{
                    CampaignType campaignType = CampaignType.valueOf(subDiscountMode);
                    parser = CampaignParseFactory.getDiscountParser(campaignType);
                }
                break;
            case CAMPAIGN:
                CampaignType campaignType = CampaignType.valueOf(subDiscountMode);
                parser = CampaignParseFactory.getDiscountParser(campaignType);
                break;
            case COUPON:
                // The coupon parser does not depend on subDiscountMode.
                parser = new CouponDetailParser();
                break;

            case CUSTOM:
                CustomType customType = CustomType.valueOf(subDiscountMode);
                parser = CustomParserFactory.getCustomParser(customType);
                break;

            default:
        }

        return parser;
    }
}
