package com.sankuai.ng.business.messagecenter.ui.bean;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 待办消息数变化，标题栏据此更新角标
 */
public class MessageUnreadCountEvent implements BusEvent {

    private final int count;

    public MessageUnreadCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
