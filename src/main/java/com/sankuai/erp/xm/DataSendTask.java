/*
 * Sends one byte array to a list of receivers, split into slices. Slice 0 is a SliceInfo that
 * carries the total length, the slice count and the first chunk; the rest are SliceData chunks,
 * each capped at 61440 bytes. retryMemo maps each seqId to the sessions that still owe an ack for
 * it. prepare fills it for every slice and every receiver session, acks remove entries, onError
 * removes failed sessions, and the task finishes when the map is empty. The info goes out first;
 * once no session still owes the info ack, data slices go out in ascending batches, and each data
 * ack triggers the next batch. A periodic RetryTask2 on a shared timer resends after inactivity
 * and fails the remaining sessions once the retry limit is exceeded. stop reports statistics and
 * releases everything.
 */
package com.sankuai.erp.xm;

import com.sankuai.erp.xm.listener.SendListener;
import com.sankuai.erp.xm.proto.SessionInfo;
import com.sankuai.erp.xm.proto.SliceAckInfo;
import com.sankuai.erp.xm.proto.SliceData;
import com.sankuai.erp.xm.proto.SliceDataAck;
import com.sankuai.erp.xm.proto.SliceInfo;
import com.sankuai.erp.xm.proto.SliceInfoAck;
import com.sankuai.erp.xm.proto.SliceRequest;
import com.sankuai.erp.xm.utils.MessageUtils;
import com.sankuai.erp.xm.utils.RetryMemo;
import com.sankuai.xm.IMCore;
import com.sankuai.xm.login.ImcoreLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 负责发送大数据数据。
 */
public class DataSendTask {

    /**
     * 分片序号为0。
     */
    private static final short ZERO_SEQ_ID = 0;

    /**
     * 状态，空闲状态。
     */
    private static final int STATE_IDLE = 0;

    /**
     * 状态，准备发送。
     */
    private static final int STATE_PREPARED = 1;

    /**
     * 状态，正在发SliceInfo。
     */
    private static final int STATE_INFO_SENT = 2;

    /**
     * 状态，正在发送SliceData。
     */
    private static final int STATE_DATA_SENT = 3;

    /**
     * 状态，发送完成。
     */
    private static final int STATE_FINISHED = 4;

    /**
     * 计时器。
     */
    private static final Timer TIMER = new Timer();

    /**
     * 上一次活跃时间。
     */
    private volatile long lastActiveTime;

    /**
     * 重试任务。
     */
    private RetryTask2 retryTask;

    /**
     * 原始数据，每个分片中只持有一部分数据。
     */
    private byte[] data;

    /**
     * 真正的数据长度。
     */
    private int dataLength;

    /**
     * 所有的分片。
     */
    private final Map<Short, DataSlice> slices = new ConcurrentHashMap<>();

    /**
     * 已经发送过但是还没有确认到达的分片。
     */
    private final Set<Short> sentSeqIds = new HashSet<>();

    /**
     * Outstanding (seqId, session) pairs. Its emptiness is the finish condition, and its keys
     * decide which slices sendData still sends.
     */
    private final RetryMemo retryMemo = new RetryMemo();

    /**
     * 接收稳当的会话。即所有目标用户的所有端。
     */
    private final Set<SessionInfo> successSessions = new HashSet<>();

    /**
     * Sessions moved here from successSessions by onError; both sets are passed to the listener's
     * final result.
     */
    private final Set<SessionInfo> failedSessions = new HashSet<>();

    /**
     * 已经确认送达的会话。
     */
    private final Set<SessionInfo> ackedSessions = new HashSet<>();

    /**
     * 状态机，初始为空闲状态。
     */
    private volatile int state = STATE_IDLE;

    /**
     * 接收者。
     */
    private List<UserInfo> receivers;

    /**
     * 监听回调。
     */
    private SendListener listener;

    /**
     * some taskId
     */
    private String taskId;

    /**
     * message type
     */
    private short msgType;

    /**
     * 重试计数
     */
    private AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * 下一个分片序号。
     */
    private short nextSeqId = ZERO_SEQ_ID;

    /**
     * data is read right away for its length, so it must not be null; slices copy from it lazily
     * in buildPacket.
     */
    public DataSendTask(byte[] data, String taskId, short msgType, List<UserInfo> receivers, SendListener listener) {
        this.data = data;
        this.dataLength = data.length;
        this.msgType = msgType;
        this.receivers = receivers;
        this.taskId = taskId;
        this.listener = listener;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Returns 0 after stop, which nulls data.
     */
    public long getDataLength() {
        return data == null ? 0 : data.length;
    }

    /**
     * 发送数据。
     */
    public synchronized void start() {
        // Only an idle task starts, so repeated calls neither re-slice nor resend the info.
        if (state == STATE_IDLE) {
            ImcoreLog.logDebug("DataSendTask::start taskId: %s started.", getTaskId());
            SendRecvTimer.markSendStart(taskId);
            // 0. 分片
            prepare();

            // 1. 发送INFO
            sendInfo(false);
        }
    }

    /**
     * 释放资源。
     */
    public synchronized void stop() {
        ImcoreLog.logDebug("DataSendTask::stop taskId: %s stopped.", getTaskId());
        // data is nulled below, so only the first stop reports the batch statistics.
        if (data != null) {
            SendRecvTimer.finishSendBatch(taskId, data.length, successSessions, failedSessions);
        }
        cancelRetryTask();
        data = null;
        receivers = null;
        listener = null;
        slices.clear();
        retryMemo.clear();
        successSessions.clear();
        failedSessions.clear();
    }

    /**
     * 处理SliceInfo的确认包。
     */
    public void onSliceInfoAck(SliceRequest req, SliceInfoAck ack) {
        if (req == null || ack == null) {
            ImcoreLog.logVerbose("DataSendTask::onSliceInfoAck taskId: %s, req or info ack is null.",
                    getTaskId());
            return;
        }

        // Info acks are accepted in DATA_SENT as well, so a session that acks the info after data
        // has started still counts.
        if (state != STATE_INFO_SENT && state != STATE_DATA_SENT) {
            ImcoreLog.logVerbose("DataSendTask::onSliceInfoAck taskId: %s, current state %d is incorrect.",
                    getTaskId(), state);
            return;
        }

        // A processed ack passes isAll = true, and onSliceAck then hands removeSessions null
        // instead of the seqIds.
        onSliceAck(req, Collections.singleton(ZERO_SEQ_ID), ack.isProcessed());

        SendRecvTimer.recordInfoAckSend(taskId, MessageUtils.getSession(req), ack, req.getBody().length);
        // Data starts only when no session still owes the info ack and something is left to send.
        if (canSendData()) {
            ImcoreLog.logDebug("DataSendTask::onSliceInfoAck start to send data.");
            sendData(false);
        }
    }

    /**
     * 处理SliceData的确认包。
     */
    public void onSliceDataAck(SliceRequest req, SliceDataAck ack) {
        if (req == null || ack == null) {
            ImcoreLog.logVerbose("DataSendTask::onSliceDataAck taskId: %s, req or data ack is null.",
                    getTaskId());
            return;
        }

        // Data acks matter only once data is flowing; in any other state they are dropped.
        if (state != STATE_DATA_SENT) {
            ImcoreLog.logVerbose("DataSendTask::onSliceDataAck taskId: %s, current state %d is incorrect.",
                    getTaskId(), state);
            return;
        }

        onSliceAck(req, ack.getSeqIds(), false);
        SendRecvTimer.recordDataAckSend(taskId, MessageUtils.getSession(req), ack, req.getBody().length);
    }

    private synchronized void onSliceAck(SliceRequest req, Set<Short> seqIds, boolean isAll) {
        if (state == STATE_FINISHED) {
            return;
        }

        lastActiveTime = System.currentTimeMillis();
        // Any ack resets the counter, so the retry limits count consecutive timeouts with no ack.
        retryCount.set(0);
        // 某个或某些SliceData包已经被确认收到
        SessionInfo session = MessageUtils.getSession(req);

        for (Short seqId : seqIds) {
            // Statistics are recorded only for slices that are still marked in flight.
            if (sentSeqIds.contains(seqId)) {
                SendRecvTimer.recordSliceSend(taskId, session, 0, seqId == ZERO_SEQ_ID, slices.get(seqId).info);
            }
        }

        // Acked slices leave the in-flight set even if other sessions still owe them. The next
        // sendData then resends such a slice, but only to the sessions retryMemo still lists for
        // it.
        sentSeqIds.removeAll(seqIds);
        retryMemo.removeSessions(isAll ? null : seqIds, Collections.singleton(session));
        ImcoreLog.logWarn("DataSendTask::onSliceAck taskId: %s, mRetryMemo size %d, seqIds %s.",
                getTaskId(), retryMemo.size(), seqIds);

        // Each session gets one final item result: once it is in ackedSessions, later acks from it
        // produce no more progress or result callbacks.
        if (!ackedSessions.contains(session)) {
            // 该会话尚未全部确认。
            UserInfo info = MessageUtils.getUser(req);

            if (listener != null) {
                listener.onItemProgress(getTaskId(), info, getProgress(session));
            }

            if (!retryMemo.containsSession(session)) {
                // 这个会话所应接收到的所有分片都已确认,该会话发送完毕
                ackedSessions.add(session);

                if (listener != null) {
                    listener.onItemResult(getTaskId(), info, 0);
                }

                SendRecvTimer.finishSend(taskId, session, 0, slices.size(), slices.size(), dataLength);
            }

        }

        // 检查是否完成。
        if (!checkFinish()) {
            // The first data batch after the info is started by onSliceInfoAck through
            // canSendData; after that, every data ack pulls the next batch.
            if (!seqIds.contains(ZERO_SEQ_ID)) {
                // 不是onSliceInfoAck才发数据
                sendData(false);
            }
        } else {
            ImcoreLog.logDebug("DataSendTask::onSliceAck taskId: %s, task is finished.",
                    getTaskId());
            cancelRetryTask();
        }
    }

    /**
     * 检查任务是否完成。
     * @return 如果完成，返回true
     */
    private boolean checkFinish() {

        if (state == STATE_FINISHED) {
            return true;
        }

        if (state == STATE_INFO_SENT || state == STATE_DATA_SENT) {
            // Failed sessions have been removed from retryMemo, so the task can finish with a mix
            // of successful and failed sessions.
            if (retryMemo.isEmpty()) {// 所有包都确认了
                state = STATE_FINISHED;
                ImcoreLog.logDebug("DataSendTask::checkFinish taskId: %s is finished success[%d]/failed[%d].",
                        getTaskId(), successSessions.size(), failedSessions.size());

                if (listener != null) {
                    listener.onResult(getTaskId(), MessageUtils.sessionsToUsers(successSessions),
                            MessageUtils.sessionsToUsers(failedSessions));
                }

                return true;
            }
        }

        return false;
    }

    private void prepare() {
        // 状态校验
        if (state != STATE_IDLE) {
            return;
        }
        state = STATE_PREPARED;

        // Each receiver session becomes a target owed every slice registered below.
        successSessions.addAll(MessageUtils.usersToSessions(receivers));

        // 分片，单个分片不超过61440字节
        final int dataLen = data.length;
        final int configFirstSize = getConfig().getFirstSliceLength();
        // Both configured sizes are capped at 61440, the single-slice limit noted above.
        final int sliceFirstSize = configFirstSize > 61440 ? 61440 : configFirstSize;
        final int configOtherSize = getConfig().getSliceLength();
        final int sliceOtherSize = configOtherSize > 61440 ? 61440 : configOtherSize;
        short seqId = nextSeqId;

        // info分片
        DataSlice slice = new DataSlice();
        SliceInfo info = new SliceInfo();
        info.setRetryCount((byte) 0);
        info.setDataLength(dataLen);
        // seqCount最后再赋值，其值等于最后一个seqId加1。
        slice.info = info;
        slice.offset = 0;
        // For example, 150000 bytes with both sizes at 61440 gives seq 0 = [0, 61440), seq 1 =
        // [61440, 122880) and seq 2 = [122880, 150000) with length 27120, so the slice count is 3.
        slice.length = dataLen > sliceFirstSize ? sliceFirstSize : dataLen;
        slices.put(seqId, slice);
        retryMemo.putSeqIdAndSession(seqId, successSessions);
        nextSeqId = (short) (seqId + 1);

        // data分片, 从1开始
        for (int position = sliceFirstSize; position < dataLen; ) {
            seqId = nextSeqId;

            slice = new DataSlice();
            SliceData sliceData = new SliceData();
            sliceData.setRetryCount((byte) 0);
            sliceData.setSeqId(seqId);
            slice.info = sliceData;
            slice.offset = position;
            slice.length = (position + sliceOtherSize) <= dataLen ? sliceOtherSize : (dataLen - position);
            slices.put(seqId, slice);
            retryMemo.putSeqIdAndSession(seqId, successSessions);
            ++nextSeqId;
            position += sliceOtherSize;
        }

        // nextSeqId is one past the last seqId, so it equals the number of slices.
        info.setSliceCount(nextSeqId);// 当前nextSeqId即为总数量
        lastActiveTime = System.currentTimeMillis();
        ImcoreLog.logDebug("DataSendTask::prepare taskId: %s, data len = %d, receivers size = %d, slices = %d.",
                getTaskId(), dataLen, successSessions.size(), nextSeqId);
    }

    /**
     * 发送SliceInfo。
     */
    private synchronized void sendInfo(boolean isRetry) {
        // 状态校验
        DataSlice info = slices.get(ZERO_SEQ_ID);
        if (info == null) {
            return;
        }

        if (state != STATE_PREPARED && state != STATE_INFO_SENT) {
            return;
        }
        state = STATE_INFO_SENT;

        // The info goes only to sessions still owing its ack, so a retry skips sessions that
        // already answered.
        SessionInfo[] sessions = retryMemo.getSessionBySeqId(ZERO_SEQ_ID);
        if (sessions != null && sessions.length > 0) {
            // A retry bumps the retry count inside the info packet; the first send instead
            // notifies onPreSend and records the batch.
            if (isRetry) {
                byte retry = info.info.getRetryCount();
                info.info.setRetryCount((byte)(retry + 1));
                IMCore.getInstance().markRetry(getTaskId());
            } else {
                if (listener != null) {
                    listener.onPreSend(getTaskId());
                }
                SendRecvTimer.recordSendBatch(taskId, successSessions);
            }

            ImcoreLog.logDebug("DataSendTask::sendInfo taskId: %s, retry %d.", getTaskId(), info.info.getRetryCount());
            info.info.setTimestamp(IMCore.getInstance().getServerClock().toServerTime(System.currentTimeMillis()));
            info.sessions = sessions;
            // Failures are handled inside send, which fails every outstanding session.
            send(ZERO_SEQ_ID, info);
        } else {
            ImcoreLog.logDebug("DataSendTask::sendInfo taskId: %s, sessions is empty.", getTaskId());
        }
    }

    /**
     * 发送SliceData。
     * @param isRetry 是否为重试，如果是重试，需要更新重试次数。
     */
    private synchronized void sendData(boolean isRetry) {
        // 状态校验
        if (slices.isEmpty()) {
            return;
        }

        // Sending data moves the task to DATA_SENT, which the retry task then uses to choose the
        // data timeout.
        if (state != STATE_INFO_SENT && state != STATE_DATA_SENT) {
            return;
        }
        state = STATE_DATA_SENT;

        if (isRetry) {
            IMCore.getInstance().markRetry(getTaskId());
        }

        // 批量发送优化。
        List<Short> seqIdList = new ArrayList<Short>(retryMemo.keySet());
        Collections.sort(seqIdList);
        int batchSize = getConfig().getBatchSize();
        int packCount = 0;

        for (short seqId : seqIdList) {
            // 跳过已经在发送中的分片
            DataSlice data = slices.get(seqId);
            // Slices still in flight are skipped; only the retry task clears that set.
            if (data == null || sentSeqIds.contains(seqId)) {
                continue;
            }

            SessionInfo[] sessions = retryMemo.getSessionBySeqId(seqId);
            if (sessions == null || sessions.length <= 0) {
                ImcoreLog.logVerbose("DataSendTask::sendData taskId: %s, sessions is empty.", getTaskId());
                continue;
            }

            // packCount counts only slices actually eligible, so each call sends at most batchSize
            // new slices. For example, with a batch size of 4 the fifth eligible slice stops the
            // loop; a non-positive batch size means no limit.
            ++packCount;
            if (batchSize > 0 && packCount > batchSize) {
                break;
            }

            if (isRetry) {
                int retry = data.info.getRetryCount() + 1;
                ImcoreLog.logDebug("DataSendTask::sendData taskId: %s, seqId: %d, retry: %d.",
                        getTaskId(), seqId, retry);
                data.info.setRetryCount((byte) retry);
            }

            // Marked before the send, so the slice is not picked again until an ack arrives or a
            // retry clears the set.
            sentSeqIds.add(seqId);
            // 发送
            data.info.setTimestamp(IMCore.getInstance().getServerClock().toServerTime(System.currentTimeMillis()));
            data.sessions = sessions;
            ImcoreLog.logWarn("DataSendTask::sendData taskId: %s, seqId: %d", getTaskId(), seqId);
            int err = send(seqId, data);
            if (err != 0) {
                onError(null, err);
                return;
            }
        }
    }

    /**
     * Sends a slice's packet. Any throwable fails every outstanding session and returns 12008, and
     * a success ensures the retry task is running.
     */
    private int send(int seqId, DataSlice data) {
        try {
            ImcoreLog.logWarn("DataSendTask::send taskId: %s, seqId: %d", getTaskId(), seqId);
            SliceMessenger.sendMessage(getTaskId(), (short) 1101, data.buildPacket());
        } catch (Throwable t) {
            ImcoreLog.logException(t, "DataSendTask::send taskId: %s, msg: %s",
                    getTaskId(), t.getMessage());
            onError(null, 12008);

            return 12008;
        }

        // 发送完成后，延迟check超时
        postRetryTask();
        return 0;
    }

    private int getProgress(SessionInfo session) {
        // Reports 100 when nothing is outstanding or the data is empty.
        if (retryMemo.isEmpty() || getDataLength() == 0) {
            return 100;
        }

        long leftLength = 0;
        for (Short seqId : retryMemo.getSeqIdsBySession(session)) {
            DataSlice slice = slices.get(seqId);
            if (slice == null) {
                continue;
            }

            leftLength += slice.length;
        }

        // For example, 10000 bytes of data with this session still owing slices of 2000 and 500
        // bytes gives 100 - 25 = 75.
        return (int) (100 - (double) leftLength / getDataLength() * 100);
    }

    private synchronized boolean canSendData() {
        // True once no session owes the info ack and at least one slice is still outstanding.
        return !retryMemo.containsKey(ZERO_SEQ_ID) && !retryMemo.isEmpty();
    }

    /**
     * The retry task is created once per run of outstanding work; its first check comes one
     * interval after the first send.
     */
    private void postRetryTask() {
        if (retryTask == null) {
            retryTask = new RetryTask2();
            long interval = getConfig().getCheckInterval();
            ImcoreLog.logDebug("DataSendTask::postRetryTask taskId: %s, interval %d.",
                    getTaskId(), interval);
            TIMER.scheduleAtFixedRate(retryTask, interval, interval);
        }
    }

    private void cancelRetryTask() {
        if (retryTask != null) {
            retryTask.cancel();
            retryTask = null;
        }
        TIMER.purge();
    }

    /**
     * With a seqId, only the sessions owing that slice fail; with null, every session still
     * outstanding fails.
     */
    private synchronized void onError(Short seqId, int err) {
        Set<SessionInfo> sessions = null;
        if (seqId != null) {
            sessions = retryMemo.get(seqId);
        } else {
            sessions = retryMemo.getAllSessions();
        }
        ImcoreLog.logDebug("DataSendTask::onError taskId: %s is timeout, session: %s.",
                getTaskId(), sessions);

        if (sessions != null && sessions.size() > 0) {
            for (SessionInfo session : sessions) {
                // The statistics are finished only on a session's first failure.
                if (!failedSessions.contains(session)) {
                    // enter here only once
                    SendRecvTimer.finishSend(taskId, session, err, slices.size(), slices.size(), dataLength);
                }
                failedSessions.add(session);
                successSessions.remove(session);
                if (listener != null) {
                    listener.onItemResult(getTaskId(), MessageUtils.sessionToUser(session), err);
                }
            }
        }

        // With a seqId, the slice is dropped and the failed sessions are removed from the other
        // slices; with null, the map is cleared, which lets checkFinish end the task.
        if (seqId != null) {
            retryMemo.remove(seqId);
            retryMemo.removeSessions(null, failedSessions);
        } else {
            // 未指定分片，所有分片都认为失败
            retryMemo.clear();
        }

        // 是否成功结束
        checkFinish();
    }

    private TransferConfig getConfig() {
        return LargeDataController.getInstance().getConfig();
    }

    /**
     * Runs every check interval and compares the time since the last ack or send with the timeout
     * for the current phase.
     */
    private class RetryTask2 extends TimerTask {

        @Override
        public void run() {
            long delta = System.currentTimeMillis() - lastActiveTime;
            TransferConfig config = getConfig();

            if (state == STATE_INFO_SENT) {
                if (delta >= config.getInfoRetryTimeout()) {
                    lastActiveTime = System.currentTimeMillis();
                    ImcoreLog.logDebug("DataSendTask::RetryTask::run sendInfo taskId: %s need to retry, delta: %s.",
                            getTaskId(), delta);
                    // For example, with an info retry limit of 3, the fourth timeout fails the
                    // sessions still owing the info ack, and the rest proceed to data.
                    if (retryCount.incrementAndGet() <= config.getInfoMaxRetry()) {
                        sendInfo(true);
                    } else {
                        onError(ZERO_SEQ_ID, 12004);
                        if (canSendData()) {
                            sendData(false);
                        }
                    }
                }
            } else if (state == STATE_DATA_SENT) {
                if (delta >= config.getDataRetryTimeout()) {
                    lastActiveTime = System.currentTimeMillis();
                    synchronized (DataSendTask.this) {
                        // Clearing the in-flight set lets sendData(true) resend every outstanding
                        // slice, within the batch limit.
                        sentSeqIds.clear();
                    }
                    ImcoreLog.logDebug("DataSendTask::RetryTask::run sendData taskId: %s need to retry, delta: %s.",
                            getTaskId(), delta);
                    if (retryCount.incrementAndGet() <= config.getDataMaxRetry()) {
                        sendData(true);
                    } else {
                        // When data retries are exhausted, every remaining session fails and the
                        // task finishes.
                        onError(null, 12004);
                    }
                }
            }
        }
    }

    /**
     * One slice: its packet header, its byte range in the parent data, and the sessions to send it
     * to, which are set before each send.
     */
    public final class DataSlice {
        public SliceAckInfo info;
        public int offset;
        public int length;
        public SessionInfo[] sessions;
        private byte[] sliceData = null;

        byte[] buildPacket() {
            info.reset();
            // The bytes are copied once and the same copy is reused for every retry.
            if (sliceData == null) {
                sliceData = Arrays.copyOfRange(data, offset, offset + length);
            }
            info.setData(sliceData);
            info.setFromUid(IMCore.getInstance().getUid());

            // Wraps the marshalled slice in a SliceRequest that carries this client's app id and
            // uid, the task id, the message type, the channel and the target sessions.
            SliceRequest req = new SliceRequest();
            req.setFromAppId(IMCore.getInstance().getAppId());
            req.setTaskId(taskId);
            req.setMsgType(msgType);
            req.setSessions(sessions);
            req.setChannel((byte) LargeDataController.getInstance().getChannel());
            req.setFromUid(IMCore.getInstance().getUid());
            req.setBody(info.marshal());
            return req.marshal();
        }
    }

}
