package com.sankuai.ng.deal.common.sdk.message.handler;

import com.sankuai.ng.common.websocket.Message;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Order broadcasts as the message bridge hands them to the order handler.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHandlerTest {

    // An order broadcast with no payload threw a NullPointerException on the socket's thread.
    @Test
    public void anOrderBroadcastWithoutDataIsDropped() {
        Message message = new Message();
        message.msgType = MessageEnum.ORDER_PLACE.getType();
        message.data = "";

        new MessageHandler(false).handleMessage(message);
    }
}
