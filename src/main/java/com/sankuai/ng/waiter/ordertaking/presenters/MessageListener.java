/*
 * A websocket message handler bound to one presenter; each received message goes straight to the
 * presenter's handlePushMessage, which filters it for that order.
 */
package com.sankuai.ng.waiter.ordertaking.presenters;

import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

class MessageListener implements MessageHandler {

    private final OdcOrderPresenter presenter;


    public MessageListener(OdcOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        presenter.handlePushMessage(msg);
    }
}
