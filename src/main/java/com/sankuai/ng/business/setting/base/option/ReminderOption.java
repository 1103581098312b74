/*
 * Reminder style choices keyed by the constants 1 to 3: none, a corner message, or a forced popup.
 * Misses resolve to the corner message.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * @description: 提醒方式
 */
public class ReminderOption extends BaseOption {
    public final static int REMIND_NONE = 1;
    public final static int REMIND_MESSAGE = 2;
    public final static int REMIND_POPUP = 3;

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(REMIND_NONE,"不提醒");
        map.put(REMIND_MESSAGE,"右上角消息提醒");
        map.put(REMIND_POPUP,"强制弹窗提醒");
    }

    @Override
    public Integer getDefaultCode() {
        return REMIND_MESSAGE;
    }
}
