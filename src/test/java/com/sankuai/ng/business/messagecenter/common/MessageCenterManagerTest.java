package com.sankuai.ng.business.messagecenter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sankuai.ng.business.messagecenter.common.model.MessageFactory;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.ui.MessageEventBinder;
import com.sankuai.ng.business.messagecenter.common.ui.UserActionHandler;
import com.sankuai.ng.business.messagecenter.common.utils.BaseMessageWindowHelper;
import com.sankuai.ng.rxbus.BusEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centre as the stock and payment modules post to it in the started app: a message is
 * taken, the same message again is ignored while it is active, and once removed it can come again.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterManagerTest {

    @After
    public void clear() {
        for (String id : new String[]{"stock-outage", "stock-popup", "stock-update"}) {
            MessageCenterManager.getInstance().removeMessage(id);
        }
    }

    @Test
    public void aMessageIsTakenOnceUntilItIsRemoved() {
        MessageCenterManager center = MessageCenterManager.getInstance();

        assertEquals("stock-outage", center.addMessage(MessageFactory.createStockSyncDisconnectMessage("stock-outage")));
        assertNull(center.addMessage(MessageFactory.createStockSyncDisconnectMessage("stock-outage")));
        center.removeMessage("stock-outage");
        assertEquals("stock-outage", center.addMessage(MessageFactory.createStockSyncDisconnectMessage("stock-outage")));
    }

    @Test
    public void aNewMessageIsShownWhenNoDialogIsUp() {
        Window window = registeredWindow();

        MessageCenterManager.getInstance().addMessage(MessageFactory.createStockSyncDisconnectMessage("stock-popup"));

        assertEquals("stock-popup", window.shownId());
    }

    @Test
    public void anUpdateOfTheShownMessageIsShownInItsDialog() {
        Window window = registeredWindow();
        MessageCenterManager.getInstance().addMessage(MessageFactory.createStockSyncDisconnectMessage("stock-update"));

        MessageVO update = MessageFactory.createStockSyncDisconnectMessage("stock-update");
        update.setContent("库存同步已恢复");
        MessageCenterManager.getInstance().updateOrAddMessage(update);

        assertEquals("库存同步已恢复", window.shownContent());
    }

    private static Window registeredWindow() {
        Window window = new Window();
        MessageCenterManager.getInstance().registerUiAndConnect(window, new MessageEventBinder() {
            @Override
            public void subscribeEvent(BusEvent event) {
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }
        }, null, null);
        return window;
    }

    /** The app's message window: one dialog at a time. */
    private static class Window extends BaseMessageWindowHelper {
        MessageVO shown;

        String shownId() {
            return shown == null ? null : shown.getId();
        }

        String shownContent() {
            return shown == null ? null : shown.getContent();
        }

        @Override
        public void showMessageDialog(MessageVO messageVO) {
            shown = messageVO;
        }

        @Override
        public void setUserActionHandler(UserActionHandler userActionHandler) {
        }

        @Override
        public boolean isMessageDialogShowing() {
            return shown != null;
        }

        @Override
        public boolean isMessageTagShowing(String tag) {
            return shown != null && tag.equals(shown.getId());
        }

        @Override
        public void dismissMessageDialog(MessageVO messageVO) {
            shown = null;
        }
    }
}
