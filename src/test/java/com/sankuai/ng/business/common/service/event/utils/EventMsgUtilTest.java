package com.sankuai.ng.business.common.service.event.utils;

import static org.junit.Assert.assertNull;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.MessageData;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import org.junit.Test;

/** Turning a pushed order broadcast into the message the waiter sees. */
public class EventMsgUtilTest {

    // A table-change push (plain open, not a lock) parsed for the server with no member logged in gives no message.
    @Test
    public void tableChangeForServerWithoutMemberGivesNoMessage() {
        MessageData data = new MessageData.Builder()
                .msgType(MessageEnum.ORDER_TABLE_CHANGED.getType())
                .data("{\"messageActionType\":1}")
                .build();
        OpResultEvent event = new OpResultEvent.Builder2().withForceRefresh(true).withPayload(data).build();

        assertNull(EventMsgUtil.parseEventMsgWithFlags(event, true, false));
    }
}
