package com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset;

import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;
import lombok.Data;

/**
 * 积分储值使用参数
 */
@Data
public class MemberAssetApplyParam extends BaseApplyParam {

    /**
     * 积分规则
     */
    private PointRule pointRule;

    /**
     * 会员卡种
     */
    private String vipCardTypeId;

    /**
     * 支付类别
     */
    private int payType;

}
