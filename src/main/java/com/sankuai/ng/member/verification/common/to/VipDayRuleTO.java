/*
 * Wraps the list of VIP-day rights returned for the member-day discount; the list stays null until
 * set.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 会员日折扣(C端接口)
 */
@Getter
@Setter
@Data
@ToString
@Keep
public class VipDayRuleTO {

    /**
     * Lombok names the getter getVipDayRightDTOS.
     */
    private List<VipDayRightTO> vipDayRightDTOS;

}
