/*
 * Choices for how many days before a stored item expires to send an SMS, keyed by
 * SwitchStashExpireDayType. The options run from no SMS up to seven days ahead, inserted in that
 * order, so getAllNames lists them ascending.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.SwitchStashExpireDayType;

import java.util.Map;

/**
 * @description: 寄存到期前发送短信的提前天数
 */
public class StashExpireDayOption extends BaseOption{
    @Override
    protected void fillOptions(Map<Integer, String> map) {

        map.put(SwitchStashExpireDayType.NOT_SEND.getType(), "不发短信");
        map.put(SwitchStashExpireDayType.EXPIRE_ONE_DAY.getType(), "提前1天发");
        map.put(SwitchStashExpireDayType.EXPIRE_TWO_DAY.getType(), "提前2天发");
        map.put(SwitchStashExpireDayType.EXPIRE_THREE_DAY.getType(), "提前3天发");
        map.put(SwitchStashExpireDayType.EXPIRE_FOUR_DAY.getType(), "提前4天发");
        map.put(SwitchStashExpireDayType.EXPIRE_FIVE_DAY.getType(), "提前5天发");
        map.put(SwitchStashExpireDayType.EXPIRE_SIX_DAY.getType(), "提前6天发");
        map.put(SwitchStashExpireDayType.EXPIRE_SEVEN_DAY.getType(), "提前7天发");
    }

    /**
     * Unknown codes or names resolve to sending no SMS.
     */
    @Override
    public Integer getDefaultCode() {
        return SwitchStashExpireDayType.NOT_SEND.getType();
    }
}
