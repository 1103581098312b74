package com.sankuai.ng.common.message;

import com.sankuai.ng.common.message.bean.MessageDetail;
import com.sankuai.ng.common.message.bean.MessageList;
import com.sankuai.ng.common.message.bean.UnReadCountChangedTo;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.handler.UniqueIdMsgHandler;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心接口
 * 注意:未读数变更不是完全可靠的,依赖于push服务,可用于提高灵敏度
 */
public final class MessageManager2 {

    private List<UnReadCountListener> listeners = new ArrayList<>();

    private MessageManager2() {
    }

    public static MessageManager2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 注册Push Handler
     */
    public void registerPushHandler() {
        PushManager.getInstance().registerMsgHandler(MessageConstants.MESSAGE_CHANNEL, new UnReadCountHandler());
    }

    private static final class SingletonHolder {
        private static final MessageManager2 INSTANCE = new MessageManager2();
    }

    /**
     * 添加未读数监听器
     */
    public void addListener(UnReadCountListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    /**
     * 取消 未读数 监听
     */
    public void removeListener(UnReadCountListener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    /**
     * 拉取消息列表
     *
     * @param status 消息状态
     * @param pageNo 当前页码
     * @param pageSize 每页数量
     */
    public MessageList queryMessageList(int status, int pageNo, int pageSize) throws ApiException {
        return queryMessageList(status, pageNo, pageSize, false);
    }

    /**
     * 拉取消息列表
     *
     * @param status 消息状态
     * @param pageNo 当前页码
     * @param pageSize 每页数量
     * @param resContent 是否需要消息内容，true返回消息内容
     */
    public MessageList queryMessageList(int status, int pageNo, int pageSize, boolean resContent)
            throws ApiException {
        return MessageRequests.fetchMessageList(status, pageNo, pageSize, resContent);
    }

    /**
     * 获取消息列表
     *
     * @param status 消息状态
     * @param type 消息类型
     * @param pageNo 当前页码
     * @param pageSize 每页数量
     */
    public MessageList queryMessageListByType(int status, int type, int pageNo, int pageSize)
            throws ApiException {
        return queryMessageListByType(status, type, pageNo, pageSize, false);
    }

    /**
     * 获取消息列表
     *
     * @param status 消息状态
     * @param type 消息类型
     * @param pageNo 当前页码
     * @param pageSize 每页数量
     * @param resContent 是否需要消息内容，true返回消息内容
     */
    public MessageList queryMessageListByType(int status, int type, int pageNo, int pageSize,
            boolean resContent)
            throws ApiException {
        return MessageRequests
                .fetchMessageListByType(status, type, pageNo, pageSize, resContent);
    }

    /**
     * 获取消息列表
     *
     * @param status 消息状态
     * @param type 消息类型
     * @param subType 消息子类型
     * @param pageNo 当前页码
     * @param pageSize 每页数量
     */
    public MessageList queryMessageListByTypeAndSubType(int status, int type, int subType,
            int pageNo, int pageSize) throws ApiException {
        return queryMessageListByTypeAndSubType(status, type, subType, pageNo, pageSize, false);
    }

    /**
     * 获取消息列表
     *
     * @param status 消息状态
     * @param type 消息类型
     * @param subType 消息子类型
     * @param pageNo 当前页码
     * @param pageSize 每页数量
     * @param resContent 是否需要消息内容，true返回消息内容
     */
    public MessageList queryMessageListByTypeAndSubType(int status, int type, int subType,
            int pageNo, int pageSize,
            boolean resContent) throws ApiException {
        return MessageRequests
                .fetchMessageListByTypeAndSubType(status, type, subType, pageNo, pageSize,
                        resContent);
    }

    /**
     * 标识消息已读
     *
     * @param messageIds 消息列表
     */
    public boolean readMessages(List<String> messageIds) throws ApiException {
        return MessageRequests.markMessagesRead(messageIds);
    }

    /**
     * 删除消息
     *
     * @param messageIds 消息Id列表
     */
    public boolean deleteMessages(List<Long> messageIds) throws ApiException {
        return MessageRequests.deleteMessages(messageIds);
    }

    /**
     * 获取指定消息的详细信息
     *
     * @param messageId 消息ID
     * @param appCode 消息所属的appCode
     */
    public MessageDetail getMessageDetail(long messageId, int appCode) throws ApiException {
        MessageDetail messageDetail = MessageRequests.fetchMessageDetail(messageId, appCode);
        //获取消息详情之后,主动异步刷新未读数量
        ThreadPools.newPooledExecutor().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        queryAndNotifyUnreadCount();
                    }
                }
        );
        return messageDetail;
    }

    /**
     * 根据状态获取信息数量
     *
     * @param status 消息状态
     */
    public int getMessageCount(int status) throws ApiException {
        return MessageRequests.fetchMessageCount(status);
    }

    /**
     * 根据状态和标签获取信息数量
     *
     * @param status 消息状态
     * @param labels 消息标签
     */
    public int getMessageCount(int status, List<Integer> labels) throws ApiException {
        return MessageRequests.fetchMessageCount(status, labels);
    }

    //消息数量监听
    private class UnReadCountHandler implements UniqueIdMsgHandler {
        @Override
        public void handleMsg(String body, String uniqueId, String debugTag) {
            PushLog.info("UnReadCountMsgHandler receive msg : " + uniqueId);
            UnReadCountChangedTo tUnReadCountChangedTo = GsonUtils
                    .fromJson(body, UnReadCountChangedTo.class);
            if (tUnReadCountChangedTo == null) {
                PushLog.warn("gson format msg failed : " + uniqueId);
                return;
            }
            notifyListeners(tUnReadCountChangedTo.getUnreadCount(),
                    tUnReadCountChangedTo.isTrusted());
            PushManager.getInstance().setDebugTag(debugTag);
        }

        @Override
        public void handleMsg(String body, String uniqueId) {
            //未使用
        }
    }

    private void notifyListeners(int unReadCount, boolean isTrusted) {
        synchronized (this) {
            for (UnReadCountListener listener : listeners) {
                listener.onUnReadCountChanged(unReadCount, isTrusted);
            }
        }
    }

    //同步拉取未读数量并通知
    private void queryAndNotifyUnreadCount() {
        try {
            notifyListeners(getMessageCount(1), true);
        } catch (ApiException e) {
            PushLog.warn("queryAndNotifyUnreadCount exception :" + e);
        }
    }
}
