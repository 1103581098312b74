/*
 * Background thread that polls for instruction messages and acknowledges them. Each pass first
 * runs a daily cleanup of old acked records, which rebinds the push token first. When logged in,
 * it then loads unacked ids from the database into pendingIds, sends them for ack, waits two
 * seconds and pulls the latest messages. Results come back through onPullResult and onAckResult,
 * possibly on other threads. stopPolling sets the stopped flag and interrupts the sleep to end the
 * loop.
 */
package com.sankuai.ng.common.push.pull;

import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.bean.PollingPullMsg;
import com.sankuai.ng.common.push.bean.PollingResult;
import com.sankuai.ng.common.push.config.PollHandler;
import com.sankuai.ng.common.push.db.ActionMsgService;
import com.sankuai.ng.common.push.handler.MsgDispatcher;
import com.sankuai.ng.common.push.utils.TempTokenUtils;
import com.sankuai.ng.common.push.utils.XPushStatisticsUtils;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 轮训工作线程
 */
public class InstructionsPollingProcessor extends Thread implements AckCallback, PullResultCallback {
    private static final String TAG = "xpush::InstructionsPollingProcessor";
    /**
     * 默认轮训间隔
     */
    private int pollIntervalMillis = 10000;
    /**
     * 两天
     */
    private static final int TWO_DAYS_MILLIS = 1000 * 60 * 60 * 24 * 2;
    /**
     * 2秒
     */
    private static final int LOGIN_CHECK_DELAY_MILLIS = 2000;
    /**
     * 一天
     */
    private static final int ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;

    /**
     * 上次清理数据的时间节点
     */
    private long lastCleanupTime;

    /**
     * 操作指令数据服务
     */
    private ActionMsgService actionMessageService;

    /**
     * 待ack的Id池
     */
    private Set<String> pendingIds;

    /**
     * 标识线程是否停止
     */
    private AtomicBoolean stopped;
    /**
     * 拉单handler
     */
    private PollHandler pollingHandler;

    /**
     * Both collaborators are required. lastCleanupTime starts at construction, so the first
     * cleanup comes a day after start, not at once.
     */
    public InstructionsPollingProcessor(ActionMsgService actionMessageService, PollHandler pollingHandler) {
        if (actionMessageService == null || pollingHandler == null) {
            throw new IllegalArgumentException("actionMessageService or pollingHandler is null");
        }

        this.actionMessageService = actionMessageService;
        this.pollingHandler = pollingHandler;
        stopped = new AtomicBoolean(false);
        // Synchronized because the loop, addAckId and ack callbacks all modify the set, and the
        // default handler delivers callbacks on the RxJava io scheduler.
        pendingIds =  Collections.synchronizedSet(new HashSet<String>());
        lastCleanupTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
        // Only the stopped flag ends the loop; an interrupt alone just cuts the current sleep
        // short.
        while (!stopped.get()) {
            try {
                // 每天清理两天之前的消息
                // 在清理数据之前强制调用一次pushToken 服务端绑定
                if (System.currentTimeMillis() - this.lastCleanupTime > ONE_DAY_MILLIS) {
                    // Fires once more than 86,400,000 ms have passed since lastCleanupTime. Acked
                    // records older than now minus 172,800,000 ms are then deleted.
                    PushManager.getInstance().bindToken();
                    actionMessageService.deleteHasAckBeforeTime(System.currentTimeMillis() - TWO_DAYS_MILLIS);
                    this.lastCleanupTime = System.currentTimeMillis();
                }

                if (PushManager.getInstance().getConfig().getPassportLoginInfo().isLogin()) {
                    //从数据库中取得所有未ACK的操作指令ID, 并放入待ACK列表中
                    addAckIds(actionMessageService.getAllAckIds().second);

                    //ACK待ACK的操作指令
                    ackPendingIds();

                    //等待2秒后再拉取最新消息
                    sleep(LOGIN_CHECK_DELAY_MILLIS);
                    // With the default handler this pull runs synchronously on this thread and
                    // dispatches through onPullResult before the sleep below.
                    pullLatest();
                }
                sleep(computeSleepInterval());

            } catch (InterruptedException e) {
                // Returns only when stopPolling has set the flag; otherwise the loop simply starts
                // its next pass.
                if (stopped.get()) {
                    return;
                }
            } catch (Exception e) {
                // Any other error is logged and followed by a full interval sleep, so a failing
                // pass does not spin.
                PushLog.error(TAG, "[InstructionsPollingProcessor]轮询action列表异常", e);
                try {
                    sleep(computeSleepInterval());
                } catch (InterruptedException ex) {
                    if (stopped.get()) {
                        return;
                    }
                }

            }
        }
    }


    /**
     * 处理拉单结果，心跳触发的拉单结果不更新轮训间隔
     *
     * @param pollingResult 拉单返回msg
     */
    private void dispatchResult(PollingResult pollingResult) {
        if (pollingResult == null) {
            PushLog.fatal(TAG, "dispatchResult apiResponse  fail");
            return;
        }
        // Only results not marked handled change the interval, and values below 3000 are raised.
        // For example, 1500 becomes 3000 while 8000 stays 8000. Unique-id and business-type pulls
        // are marked handled and keep the current interval.
        if (!pollingResult.isHandle()) {
            int interval = pollingResult.getInterval();
            pollIntervalMillis = interval < 3000 ? 3000 : interval;
        }

        List<? extends PollingPullMsg> pollingPullMsgs = pollingResult.getInstructions();
        if (pollingPullMsgs == null || pollingPullMsgs.isEmpty()) {
            PushLog.fatal(TAG, "pollingPullMsgs is empty");
            return;
        }
        PushLog.info(TAG, "轮训消息：" + pollingPullMsgs.size() + ", 消息体::" + pollingResult);
        for (PollingPullMsg msg : pollingPullMsgs) {
            PollingPullMsg pollingMsg = msg;
            // The business type is matched as a string against the black list. Blocked messages
            // are not dispatched; their ids go straight into pendingIds, bypassing the addAckId
            // size guard, so the next pass acks them.
            if (isBusinessTypeAllowed(String.valueOf(pollingMsg.getBusinessType()))) {
                MsgDispatcher.getInstance().enqueueMessage(msg.convert(pollingResult.isHandle()));
            } else {
                //黑名单中的业务类型不分发，放入待ACK列表
                pendingIds.add(String.valueOf(pollingMsg.getUniqueId()));
            }
            // Every message is reported as received, whether dispatched or blocked; its data is
            // turned into a string with toString().
            XPushStatisticsUtils.reportEventGet(pollingMsg.getUniqueId(), pollingMsg.getData().toString(), pollingMsg.getBusinessType());

        }

    }

    /**
     * 业务类型不在拉单黑名单中时允许分发
     */
    private boolean isBusinessTypeAllowed(String type) {
        return !PushManager.getInstance().getConfig().getPullBusinessTypeBlackList().contains(type);
    }

    private int computeSleepInterval() {
        // In temp-token mode the interval is scaled and truncated to int; for example, 10000 with
        // a quotient of 1.5 gives 15000 ms.
        if (TempTokenUtils.isTempTokenEnabled()) {
            return (int) (pollIntervalMillis * PushManager.getInstance().getPollIntervalQuotient());
        } else {
            return pollIntervalMillis;
        }

    }

    /**
     * 停止线程
     */
    public void stopPolling() {
        // compareAndSet only moves the flag from false to true, so repeated calls change nothing
        // more. The interrupt wakes the thread from sleep so it sees the flag at once.
        stopped.compareAndSet(false, true);
        this.interrupt();
    }

    /**
     * 添加操作Id列表到待ack列表中
     */
    public void addAckIds(List<String> ackIds) {
        if (CollectionUtils.allEmpty(ackIds)) {
            return;
        }
        // Over-long lists are cut to a prefix; with a maximum of 100 and 150 ids, subList(0, 99)
        // adds the first 99.
        if (ackIds.size() > PushManager.getInstance().getConfig().getMaxAckListSize()) {
            pendingIds.addAll(ackIds.subList(0, PushManager.getInstance().getConfig().getMaxAckListSize() - 1));
        } else {
            pendingIds.addAll(ackIds);
        }
    }

    /**
     * 添加单个操作Id到待ACK列表中
     */
    public void addAckId(String ackId) {
        // Checks the size before adding, so this method can fill the set to the maximum plus one
        // entry and refuses further ids after that.
        if (pendingIds.size() > PushManager.getInstance().getConfig().getMaxAckListSize()) {  //最大长度保护, 防止OOM
            return;
        }

        pendingIds.add(ackId);
    }

    /**
     * ack所有待ack的ids
     */
    private void ackPendingIds() {
        if (CollectionUtils.allEmpty(pendingIds)) {
            return;
        }
        // Sends a snapshot copy of the set. Ids leave pendingIds only when onAckResult reports
        // success.
        pollingHandler.pullByBusinessTypes(new ArrayList<String>(pendingIds), this);
    }

    /**
     * 从时间0开始拉取最新消息
     */
    private void pullLatest() {
        pollingHandler.pullByAcctId(0L, this);
    }


    /**
     * 根据uniqueId拉单并分发结果
     */
    public void pullWithUnionId(String uniqueId) {
        // The result is marked handled before dispatch, so this pull never changes the poll
        // interval.
        pollingHandler.pullByUniqueId(uniqueId, new PullResultCallback() {
            @Override
            public void onPullResult(PollingResult result) {
                result.setHandle(true);
                dispatchResult(result);
            }
        });
    }

    /**
     * 拉单
     * 通过业务类型拉单
     */
    public PollingResult pullByBusinessType(int businessType) {
        // Returns the handler's result without dispatching it; the default handler blocks and
        // returns null on failure.
        return pollingHandler.fetchPollResult(businessType);
    }

    @Override
    public void onAckResult(List<String> ackIds, boolean isSuccess) {
        // On success the sent ids are marked acked in the database, reported one by one and
        // removed from the pending set. Otherwise nothing is removed and they are retried on the
        // next pass.
        if (isSuccess) {
            PushLog.fatal(TAG, MessageFormat.format("ack messages succeed:{0}", pendingIds));
            actionMessageService.updateAckSucceed(ackIds);
            for (String id : ackIds) {
                XPushStatisticsUtils.reportAck(id);
            }
            //ack成功后从列表中去掉已ack的操作指令Id.
            pendingIds.removeAll(ackIds);
        } else {
            PushLog.fatal(TAG, MessageFormat.format("ack messages failed: {0}", pendingIds));
        }

    }

    @Override
    public void onPullResult(PollingResult pollingResult) {
        dispatchResult(pollingResult);
    }
}
