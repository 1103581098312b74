/*
 * Input to a pay-discount preview: an amount, a campaign type code and JSON rule text.
 * PayDiscountCalculator uses validParam as the gate before it dispatches.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.pay.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;

@Data
public class PayDiscountCalModel {

    /**
     * 实际总价
     */

    private Long originalAmount;

    /**
     * 优惠类型
     */
    private int type;

    /**
     * 优惠计算规则
     */
    private String calculateRule;

    public boolean validParam(){
        if (originalAmount == null || originalAmount <= 0){
            return false;
        }

        // type is a primitive int, so an unset value is 0 and is rejected here.
        if (type <= 0){
            return false;
        }

        if (CampaignType.ORDER_DISCOUNT.getValue() != type && CampaignType.ORDER_FULL_REDUCE.getValue() != type){
            return false;
        }

        // Only emptiness is checked here, and the calculator checks the JSON shape later.
        if (StringUtilV2.isEmpty(calculateRule)){
            return false;
        }

        return true;
    }
}
