/*
 * Receives websocket messages and passes each one to KtCfnEventManager.dispatchMessage, together
 * with the handler set given at construction.
 */
package com.sankuai.ng.kmp.business.callnumber.event;

import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.kmp.business.callnumber.ws.KtCfnSocketMessageHandlers;

class CallNumberMessageListener implements MessageHandler {
   private final KtCfnSocketMessageHandlers handlers;

   public CallNumberMessageListener(KtCfnSocketMessageHandlers handlers) {
      this.handlers = handlers;
   }

   @Override
   public void handleMessage(Message message) {
      // The listener keeps no state of its own beyond the handler set, which is the same for every
      // message.
      KtCfnEventManager.dispatchMessage(this.handlers, message);
   }
}
