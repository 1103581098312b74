/*
 * Serializable wrapper for a list of VipDayRightVO entries. The list is stored and returned by
 * reference and is null until set.
 */
package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class VipDayRuleVO implements Serializable {
    private List<VipDayRightVO> vipDayRightDTOS;

    public List<VipDayRightVO> getVipDayRightDTOS() {
        return vipDayRightDTOS;
    }

    public void setVipDayRightDTOS(List<VipDayRightVO> vipDayRightDTOS) {
        this.vipDayRightDTOS = vipDayRightDTOS;
    }
}
