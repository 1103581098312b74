/*
 * Routes parsed push messages to business callbacks. Each message waits in a MsgHandleQueue whose
 * single worker calls dispatchMessage one message at a time; that step reads the stored status
 * from ActionMsgService, marks the message processed and records its id for ack with the pull
 * manager. The callbacks themselves run later on PushManager's callback executor. Data messages go
 * to their business type's handler plus the catch-all "-1" handler, notifications go to the one
 * NotifyHandler, and unparseable payloads go to the ErrorHandler.
 */
package com.sankuai.ng.common.push.handler;

import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.bean.PushExtraMessage;
import com.sankuai.ng.common.push.db.ActionMsgService;
import com.sankuai.ng.common.push.db.MsgDao;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MsgDispatcher {

    public static final String BUSINESS_TYPE_ALL = "-1";

    private static final String TAG = "xpush::MsgDispatcher";

    private Map<String, MsgHandler2> handlers = new ConcurrentHashMap<>();

    private ErrorHandler errorHandler;
    private NotifyHandler notifyHandler;
    private MsgHandleQueue msgQueue;
    /**
     * Read from PushManager config once; field initializers run before the constructor body, so
     * this is already set when start() runs.
     */
    private ActionMsgService actionMsgService = PushManager.getInstance().getConfig().getActionMsgService();

    private static volatile MsgDispatcher instance;

    /**
     * Starting the queue in the constructor means the first getInstance() call also launches the
     * dispatch thread.
     */
    private MsgDispatcher() {
        start();
    }

    public static MsgDispatcher getInstance() {
        if (instance == null) {
            synchronized (MsgDispatcher.class) {
                if (instance == null) {
                    instance = new MsgDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * One handler per business type; registering again for the same type replaces the earlier
     * handler.
     */
    public void registerMsgHandler(String businessType, MsgHandler2 handler) {
        handlers.put(businessType, handler);
    }

    public void unregisterMsgHandler(String businessType, MsgHandler2 handler) {
        handlers.remove(businessType);
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setNotifyHandler(NotifyHandler handler) {
        this.notifyHandler = handler;
    }

    private MsgHandler2 getMsgHandler(String businessType) {
        if (handlers == null || handlers.isEmpty()) {
            return null;
        }
        return handlers.get(businessType);
    }

    public void enqueueMessage(PushExtraMessage message) {
        this.msgQueue.enqueue(message);
    }

    public void start() {
        if (msgQueue == null) {
            msgQueue = new MsgHandleQueue();
        }
        msgQueue.start();
    }

    public void stop() {
        msgQueue.stop();
    }

    /**
     * Runs on the queue thread. A switchable handler whose isNeedHandle() is false stops the
     * message here, with no dispatch and no ack; only the handler for the message's own type is
     * checked, not the catch-all one.
     */
    void dispatchMessage(PushExtraMessage message) {
        MsgHandler2 handler = getMsgHandler(message.getBusinessType());
        if (handler instanceof SwitchableMsgHandler && !((SwitchableMsgHandler) handler).isNeedHandle()) {
            PushLog.warn(TAG, "businessType handle closed by user " + message.getBusinessType());
            return;
        }
        // Without message pulling there is no stored state to consult, so the message is
        // dispatched with no status update or ack.
        if (!PushManager.getInstance().getConfig().needPullMessage()) {
            asyncDispatch(message);
            return;
        }

        String ackId = "";
        // 1. 没有保存过直接处理
        if (!actionMsgService.checkExistAndSaved(message.getUniqueId())) {
            asyncDispatch(message);
            actionMsgService.updateProcessed(message.getUniqueId());
            ackId = message.getUniqueId();
            // 2. 抽到的消息没有被处理，需要处理一下。
        } else {
            // Example: a stored message with status 1 is dispatched and moved to 2, while one at 2
            // or 3 is only acked again. Any other status leaves ackId empty, so nothing is acked.
            int status = actionMsgService.getMsgStatus(message.getUniqueId());
            if (status == MsgDao.MsgStatus.STATUS_PENDING) {
                asyncDispatch(message);
                actionMsgService.updateProcessed(message.getUniqueId());
                ackId = message.getUniqueId();
            } else if (status == MsgDao.MsgStatus.STATUS_PROCESSED || status == MsgDao.MsgStatus.STATUS_ACKED) {
                // 已处理或已回执的消息直接ack即可。
                ackId = message.getUniqueId();
            }
        }

        ackMessage(ackId);
    }

    /**
     * Empty ids are skipped, which is how the unmatched-status case above ends without an ack.
     */
    private void ackMessage(String uniqueId) {
        if (StringUtils.isEmpty(uniqueId)) {
            return;
        }
        PushManager.getInstance().getPullManager().addAckId(uniqueId);
    }

    /**
     * Callbacks leave the queue thread, so a slow handler does not hold up status updates for
     * later messages; push types other than 1 and 2 are dropped here.
     */
    private void asyncDispatch(final PushExtraMessage message) {
        // inside another thread execute callback
        PushManager.getInstance().getCallbackExecutor().execute(new Runnable() {
            @Override
            public void run() {
                switch (message.getMsgPushType()) {
                    case 1:
                        dispatchData(message);
                        break;
                    case 2:
                        dispatchNotify(message);
                        break;
                }
            }
        });
    }

    /**
     * Messages already flagged as handled are skipped. A NotifyWithIdHandler also receives the
     * unique id, and exceptions from the handler are logged and swallowed.
     */
    private void dispatchNotify(final PushExtraMessage message) {
        if (message.isHandle()) {
            PushLog.info(TAG, message.getUniqueId() + "dispatchNotifyMsg has been notify");
            return;
        }
        if (notifyHandler != null) {
            try {
                if (notifyHandler instanceof NotifyWithIdHandler) {
                    ((NotifyWithIdHandler) notifyHandler).handleNotifyWithId(message.getTitle(), message.getContent(),
                            message.getUrl(), message.getExtra(), message.getBusinessType(), message.getUniqueId());
                } else {
                    notifyHandler.handleNotify(message.getTitle(), message.getContent(), message.getUrl(), message.getExtra(), message.getBusinessType());
                }
            } catch (Exception e) {
                PushLog.error(TAG, "dispatchNotifyMsg error: ", e);
            }
        } else {
            PushLog.warn(TAG, "not register notifyMsgHandler");
        }
    }

    /**
     * Needs at least one registered handler and a non-empty business type. The handler gets the
     * body's data as a string, and the whole message as JSON for extra.
     */
    private void dispatchData(final PushExtraMessage message) {
        if (message.isHandle()) {
            PushLog.info(TAG, message.getUniqueId() + "dispatchDataMsg has been notify");
            return;
        }
        if (handlers == null || handlers.isEmpty()) {
            PushLog.error(TAG, "dispatchDataMsg::msg handler is empty");
            return;
        }

        // 执行业务回调
        String businessType = message.getBusinessType();
        if (StringUtils.isEmpty(businessType)) {
            PushLog.error(TAG, "dispatchDataMsg::businessType is empty");
            return;
        }
        // Both the type's own handler and the "-1" handler get the message, each in its own try
        // block; for example, type "5" with handlers for "5" and "-1" calls both, and a message of
        // type "-1" reaches that handler twice.
        MsgHandler2 handler = getMsgHandler(businessType);
        MsgHandler2 allHandler = getMsgHandler(BUSINESS_TYPE_ALL);
        if (handler != null) {
            try {
                if (handler instanceof UniqueIdMsgHandler) {
                    ((UniqueIdMsgHandler) handler).handleMsg(message.getData().getBody().getData().toString(), GsonUtils.toJson(message),
                            message.getUniqueId());
                } else {
                    handler.handleMsg(message.getData().getBody().getData().toString(), GsonUtils.toJson(message));
                }
            } catch (Exception e) {
                PushLog.error(TAG, "handler handle msg error: " + e.getMessage());
            }
        } else {
            PushLog.info(TAG, "no msg handler registered for businessType: " + businessType);
        }

        if (allHandler != null) {
            try {
                if (allHandler instanceof UniqueIdMsgHandler) {
                    ((UniqueIdMsgHandler) allHandler).handleMsg(message.getData().getBody().getData().toString(), GsonUtils.toJson(message),
                            message.getUniqueId());
                } else {
                    allHandler.handleMsg(message.getData().getBody().getData().toString(), GsonUtils.toJson(message));
                }
            } catch (Exception e) {
                PushLog.error(TAG, "handler handle all msg error: ", e);
            }
        } else {
            PushLog.info(TAG, "no msg handler registered for businessType: BUSINESS_TYPE_ALL");
        }
    }

    /**
     * The handler field is copied to a local so that the null check and the call use the same
     * reference.
     */
    void dispatchError(final String msg) {
        PushManager.getInstance().getCallbackExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ErrorHandler handler = errorHandler;
                if (handler != null) {
                    try {
                        handler.handleError(msg);
                    } catch (Exception e) {
                        PushLog.error(TAG, "create error handler new instance error: " + e.getMessage());
                    }
                } else {
                    PushLog.warn(TAG, "no error handler registered, msg is: " + msg);
                }
            }
        });
    }

    private static class SingletonHolder {

        private static final MsgDispatcher INSTANCE = new MsgDispatcher();
    }

}
