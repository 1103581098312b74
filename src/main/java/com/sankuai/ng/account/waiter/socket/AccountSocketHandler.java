/*
 * Connects the account module's handlers to the local-server push channel, one handler for each
 * push message type. registerHandlers maps ten MessageEnum types to new handler instances through
 * LocalServerPushManager.addMessageHandler. Each handler turns its message into a force-off event
 * and passes it to the ForceOffHandler that ForceOffManager keeps for that event's class. The
 * class is a lazily created singleton with a private constructor, so getInstance is the only way
 * to reach it.
 */
package com.sankuai.ng.account.waiter.socket;

import com.sankuai.ng.account.waiter.socket.handler.AllQuotaExpiredHandler;
import com.sankuai.ng.account.waiter.socket.handler.AnnualFeeDueHandler;
import com.sankuai.ng.account.waiter.socket.handler.LogoutPointHandler;
import com.sankuai.ng.account.waiter.socket.handler.LogoutPointReduceHandler;
import com.sankuai.ng.account.waiter.socket.handler.LogoutTimeOutHandler;
import com.sankuai.ng.account.waiter.socket.handler.LsKickOffHandler;
import com.sankuai.ng.account.waiter.socket.handler.NotBuyMainCashierProductHandler;
import com.sankuai.ng.account.waiter.socket.handler.PointKickOffHandler;
import com.sankuai.ng.account.waiter.socket.handler.QuotaNotEnoughHandler;
import com.sankuai.ng.account.waiter.socket.handler.UnbindPointHandler;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

public final class AccountSocketHandler {

    public static final String TAG = "AccountSocketHandle";

    public static AccountSocketHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AccountSocketHandler() {
    }

    private static class SingletonHolder {
        private static final AccountSocketHandler INSTANCE
                = new AccountSocketHandler();
    }

    /**
     * Each call creates new handler instances for all ten types, keyed by the type value each
     * MessageEnum constant returns. The logout, kick-off, unbind and point-reduce handlers below
     * ignore the message payload.
     */
    public void registerHandlers() {
        LocalServerPushManager.addMessageHandler(MessageEnum.LOGOUT_POINT_TIMEOUT.getType(), new LogoutTimeOutHandler());

        LocalServerPushManager.addMessageHandler(MessageEnum.LOGOUT_POINT.getType(), new LogoutPointHandler());

        LocalServerPushManager.addMessageHandler(MessageEnum.LOGOUT_POINT_KICKOFF.getType(), new PointKickOffHandler());

        LocalServerPushManager.addMessageHandler(MessageEnum.LS_KICKOFF.getType(), new LsKickOffHandler());

        LocalServerPushManager.addMessageHandler(MessageEnum.UNBIND_POINT.getType(), new UnbindPointHandler());

        LocalServerPushManager.addMessageHandler(MessageEnum.LOGOUT_POINT_REDUCE.getType(), new LogoutPointReduceHandler());

        // The two quota handlers and the two master-POS handlers pass message.data into the events
        // they build.
        LocalServerPushManager.addMessageHandler(MessageEnum.CONTROL_QUOTA_REMAINDER_EXPIRED.getType(),
                new AllQuotaExpiredHandler());
        LocalServerPushManager.addMessageHandler(MessageEnum.CONTROL_QUOTA_REMAINDER_NOT_ENOUGH.getType(),
                new QuotaNotEnoughHandler());
        LocalServerPushManager.addMessageHandler(MessageEnum.MASTER_POS_EXPIRED.getType(),
                new AnnualFeeDueHandler());
        LocalServerPushManager.addMessageHandler(MessageEnum.MASTER_POS_NO_BUY.getType(),
                new NotBuyMainCashierProductHandler());
    }
}
