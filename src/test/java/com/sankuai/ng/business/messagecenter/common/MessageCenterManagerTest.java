package com.sankuai.ng.business.messagecenter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sankuai.ng.business.messagecenter.common.model.MessageFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centre as the stock and payment modules post to it in the started app: a message is
 * taken, the same message again is ignored while it is active, and once removed it can come again.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterManagerTest {

    @Test
    public void aMessageIsTakenOnceUntilItIsRemoved() {
        MessageCenterManager center = MessageCenterManager.getInstance();

        assertEquals("stock-outage", center.addMessage(MessageFactory.createStockSyncDisconnectMessage("stock-outage")));
        assertNull(center.addMessage(MessageFactory.createStockSyncDisconnectMessage("stock-outage")));
        center.removeMessage("stock-outage");
        assertEquals("stock-outage", center.addMessage(MessageFactory.createStockSyncDisconnectMessage("stock-outage")));
    }
}
