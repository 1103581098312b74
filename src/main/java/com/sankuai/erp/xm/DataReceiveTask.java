/*
 * Reassembles one large payload sent in slices by a single sender. Slice 0 arrives as a SliceInfo
 * carrying the total length, the slice count and the first chunk, and later SliceData packets
 * carry numbered chunks that are copied into one preallocated buffer at offsets computed from the
 * first slice's length and the common length of the later slices. The task tracks which sequence
 * numbers have arrived and the longest unbroken run from 0, and it finishes once that run covers
 * every slice. Every info packet is acknowledged at once. Data acknowledgements collect in a
 * pending set, which is flushed either after each slice or by a periodic task on the shared timer.
 * start must run before slices are accepted, and stop flushes acks and cancels both timer tasks.
 */
package com.sankuai.erp.xm;

import com.sankuai.erp.xm.listener.ReceiveListener;
import com.sankuai.erp.xm.proto.SessionInfo;
import com.sankuai.erp.xm.proto.SliceData;
import com.sankuai.erp.xm.proto.SliceDataAck;
import com.sankuai.erp.xm.proto.SliceInfo;
import com.sankuai.erp.xm.proto.SliceInfoAck;
import com.sankuai.erp.xm.proto.SliceRequest;
import com.sankuai.erp.xm.utils.MessageUtils;
import com.sankuai.xm.IMCore;
import com.sankuai.xm.login.ImcoreLog;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 负责接收大数据数据。
 */
public class DataReceiveTask {

    /**
     * 分片序号为0。
     */
    private static final short ZERO_SEQ_ID = 0;

    /**
     * 状态，空闲状态。
     */
    private static final int STATE_IDLE = 0;

    /**
     * 状态，已开始。
     */
    private static final int STATE_STARTED = 1;

    /**
     * 接收到INFO信息。
     */
    private static final int STATE_SLICE_INFO_RECEIVED = 2;

    /**
     * 超时。
     */
    private static final int STATE_TIMEOUT = 3;

    /**
     * 完成。
     */
    private static final int STATE_FINISHED = 4;

    /**
     * One static timer thread is shared by every receive task and runs both the timeout checks and
     * the periodic ack tasks, so a slow run here delays the other tasks.
     */
    private static final Timer TIMER = new Timer();

    /**
     * 监听回调。
     */
    private ReceiveListener listener;

    /**
     * 收发信息
     */
    private SliceRequest request;

    /**
     * Taken from the request that opened the transfer and used to key the statistics reported to
     * SendRecvTimer.
     */
    private final String taskId;

    /**
     * A one-element array holding the sender's session, built in the constructor, so that every
     * ack goes back to the sender only.
     */
    private SessionInfo[] sessions;

    private UserInfo userInfo;

    /**
     * 原始数据。
     */
    private byte[] data;

    /**
     * 接收到的字节数量。
     */
    private int receivedBytes;

    /**
     * Refreshed by every info or data packet; TimeoutCheckTask compares it with the receive
     * timeout.
     */
    private volatile long lastActiveTime;

    /**
     * Moves from IDLE to STARTED in start, to SLICE_INFO_RECEIVED on the first info, and then to
     * FINISHED in checkFinish or TIMEOUT in the timer task.
     */
    private volatile int state = STATE_IDLE;

    /**
     * 检测超时的任务。
     */
    private TimeoutCheckTask timeoutCheckTask;

    /**
     * 发送ack。
     */
    private SendAckTask ackTask;

    /**
     * 已经接收到的分片序号。
     */
    private final Set<Short> receivedSeqIds = new HashSet<>();

    /**
     * Sequence numbers received but not yet acknowledged, including duplicates and slices that
     * arrive outside the info-received state; sendPendingAck drains it.
     */
    private final Set<Short> pendingAckSeqIds = new HashSet<>();

    /**
     * max continuous seqId received
     */
    private short maxContinuousSeqId = -1;

    /**
     * 分片总数。
     */
    private short sliceCount;

    /**
     * 第一个分片的大小。
     */
    private int firstSliceLength;

    /**
     * 第一个分片之外的其他分片大小。
     */
    private int sliceLength;

    /**
     * The last code passed to notifyError, reported by stop; 0 means no error was raised.
     */
    private int errorCode;

    /**
     * Builds the reply session from the sender fields of the opening request, so acks need nothing
     * beyond this request.
     */
    public DataReceiveTask(SliceRequest request) {
        this.request = request;
        this.taskId = request.getTaskId();
        SessionInfo info = new SessionInfo();
        info.setAppId(request.getFromAppId());
        info.setUid(request.getFromUid());
        info.setChannel(request.getChannel());
        this.sessions = new SessionInfo[] { info };
        this.userInfo = MessageUtils.getSender(request);

        this.receivedBytes = 0;
        this.errorCode = 0;
    }

    public void setListener(ReceiveListener listener) {
        this.listener = listener;
    }

    public String getTaskId() {
        return taskId;
    }

    public short getMsgType() {
        return request.getMsgType();
    }

    public byte[] getData() {
        return data;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 开枪，启动任务。
     */
    public synchronized void start() {
        // Repeated calls do nothing, so the configured lengths and the timeout task are set up
        // only once.
        if (state != STATE_IDLE) {
            return;
        }

        ImcoreLog.logDebug("DataReceiveTask::start taskId: %s is started.", getTaskId());
        this.state = STATE_STARTED;
        this.lastActiveTime = System.currentTimeMillis();
        // These are defaults only: onSliceInfo replaces firstSliceLength with the real first chunk
        // length, and the first accepted seq 1 slice replaces sliceLength.
        this.firstSliceLength = getConfig().getFirstSliceLength();
        this.sliceLength = getConfig().getSliceLength();
        // Created here but scheduled only when the first info arrives.
        timeoutCheckTask = new TimeoutCheckTask();

        SendRecvTimer.markRecvStart(taskId);
    }

    /**
     * 任务完成，释放资源
     */
    public synchronized void stop() {
        ImcoreLog.logDebug("DataReceiveTask::start taskId: %s is stopped.", getTaskId());
        // Flushes any outstanding acks first, so the sender learns of slices received just before
        // the stop.
        sendPendingAck();

        // Because data is cleared right after, a second stop does not report the receive
        // statistics again.
        if (data != null) {
            SendRecvTimer.finishRecv(taskId, receivedBytes, data.length, errorCode, sessions[0]);
        }
        data = null;

        if (timeoutCheckTask != null) {
            timeoutCheckTask.cancel();
            timeoutCheckTask = null;
        }

        if (ackTask != null) {
            ackTask.cancel();
            ackTask = null;
        }

        // purge drops the cancelled tasks from the shared timer's queue.
        TIMER.purge();;
    }

    /**
     * 处理SliceInfo包。
     */
    public synchronized void onSliceInfo(SliceInfo sliceInfo) {
        lastActiveTime = System.currentTimeMillis();
        // The ack goes out before the state check, so duplicate infos and infos that arrive before
        // start are still acknowledged.
        sendInfoAck();

        if (state != STATE_STARTED && state != STATE_SLICE_INFO_RECEIVED) {
            return;
        }
        state = STATE_SLICE_INFO_RECEIVED;

        ImcoreLog.logDebug("DataReceiveTask::onSliceInfo taskId: %s  slices: %d, length: %d.",
                getTaskId(), sliceInfo.getSliceCount(), sliceInfo.getDataLength());

        // An info counts as a duplicate once slice 0 is marked, which the first accepted info
        // always does below.
        if (maxContinuousSeqId >= 0 || receivedSeqIds.contains(ZERO_SEQ_ID)) {
            // info重复，跳过。
        } else {
            sliceCount = sliceInfo.getSliceCount();
            long checkInterval = getConfig().getCheckInterval();
            ImcoreLog.logDebug("DataReceiveTask::onSliceInfo taskId: %s interval = %d.",
                    getTaskId(), checkInterval);
            // Timeout checks start with the first info, at once and then every checkInterval
            // milliseconds.
            TIMER.scheduleAtFixedRate(timeoutCheckTask, 0, checkInterval);

            // Slice 0 is marked before the payload is validated; with at least one slice this
            // moves maxContinuousSeqId from -1 to 0.
            markReceived(ZERO_SEQ_ID);

            // 初始化data
            int dataLength = sliceInfo.getDataLength();
            // A negative length gives an empty buffer, and the check below then rejects it.
            data = new byte[Math.max(dataLength, 0)];
            byte[] slice = sliceInfo.getData();

            if (dataLength >= 0 && slice != null && slice.length <= data.length) {
                receivedBytes += slice.length;
                System.arraycopy(slice, 0, data, 0, slice.length);
                // Later offsets depend on the real first length. For example, with a first chunk
                // of 1000 bytes and later chunks of 2000, seq 3 lands at 1000 + 2 * 2000 = 5000.
                firstSliceLength = slice.length;

                if (listener != null) {
                    listener.onBegin(getTaskId(), getUserInfo(), getMsgType(), sliceInfo.getDataLength());
                }
            } else {
                ImcoreLog.logError("DataReceiveTask::onSliceInfo taskId: %s data is invalid, len = %d.",
                        getTaskId(), slice == null ? -1 : slice.length);
                notifyError(12008);
            }
        }

        // A transfer with a slice count of 1 finishes right here, because maxContinuousSeqId is 0
        // and 1 == 0 + 1.
        checkFinish();

        SendRecvTimer.recordInfoSend(taskId, sessions[0], sliceInfo);
    }

    /**
     * 处理SliceData包。
     */
    public synchronized void onSliceData(SliceData sliceData) {
        lastActiveTime = System.currentTimeMillis();

        short seqId = sliceData.getSeqId();
        // Added before the state check, so even an ignored slice is acknowledged and the sender
        // stops resending it.
        pendingAckSeqIds.add(seqId);

        // Before the info, or after a finish or timeout, data is not stored and only the pending
        // acks are flushed.
        if (state != STATE_SLICE_INFO_RECEIVED) {
            sendPendingAck();
            return;
        }

        // Any seqId at or below maxContinuousSeqId is already received, so the first test quickly
        // skips old duplicates.
        if (seqId > maxContinuousSeqId && !receivedSeqIds.contains(seqId)) {
            // 重复包不处理
            byte[] slice = sliceData.getData();
            int sliceOffset = getSliceOffset(seqId);

            // Accepts a slice only if its whole chunk fits between its offset and the end of the
            // buffer; anything else is reported as an error without being stored.
            if (slice != null && sliceOffset >= 0 && slice.length <= data.length - sliceOffset) {
                // Until seq 1 has been stored, offsets for later slices use the configured slice
                // length.
                if (seqId == 1) {
                    // 记录除了首片外其他片的长度
                    this.sliceLength = slice.length;
                }

                receivedBytes += slice.length;
                System.arraycopy(slice, 0, data, sliceOffset, slice.length);
                markReceived(sliceData.getSeqId());

                // A positive ack interval starts one periodic ack task on the first accepted
                // slice; otherwise each slice is acknowledged right away.
                if (getConfig().getAckInterval() > 0) {
                    if (ackTask == null) {
                        ackTask = new SendAckTask();
                        TIMER.scheduleAtFixedRate(ackTask, 0, getConfig().getAckInterval());
                    }
                } else {
                    sendPendingAck();
                }

                if (listener != null) {
                    // Percent of bytes received, truncated; for example 2500 of 10000 bytes gives
                    // 25.
                    float progress = receivedBytes * 1f / data.length * 100;
                    listener.onProgress(getTaskId(), getUserInfo(), getMsgType(), (int)progress);
                }
            } else {
                ImcoreLog.logError("DataReceiveTask::onSliceData taskId: %s data is invalid, len = %d.",
                        getTaskId(), slice == null ? -1 : slice.length);
                notifyError(12008);
            }
        }

        checkFinish();

        SendRecvTimer.recordDataSend(taskId, sessions[0], sliceData);
    }

    private TransferConfig getConfig() {
        return LargeDataController.getInstance().getConfig();
    }

    /**
     * 检查是否完成。
     */
    private boolean checkFinish() {
        ImcoreLog.logWarn("DataReceiveTask::checkFinish taskId: %s, mMaxContinuousSeqId = %d.",
                getTaskId(), maxContinuousSeqId);

        // Completion needs an unbroken run 0..sliceCount-1. For example, with 5 slices the run
        // must reach seq 4, since 5 == 4 + 1.
        if (sliceCount == maxContinuousSeqId + 1) {
            // 已收完
            state = STATE_FINISHED;
            ImcoreLog.logDebug("DataReceiveTask::checkFinish taskId: %s is finished.", getTaskId());

            if (listener != null) {
                listener.onEnd(getTaskId(), getUserInfo(), getMsgType(), getData());
            }

            return true;
        }

        return false;
    }

    /**
     * 发送Info的确认。
     */
    private void sendInfoAck() {
        ImcoreLog.logWarn("DataReceiveTask::sendInfoAck taskId: %s, seqId = 0.", getTaskId());
        // The info ack always carries processed = false from this class.
        sendSliceInfoAck(taskId, sessions, false);
    }

    /**
     * The pending set is copied and cleared under the task lock because the ack timer thread calls
     * this too; the network send then works on the copy.
     */
    private void sendPendingAck() {
        synchronized (this) {
            ImcoreLog.logWarn("DataReceiveTask::SendAckTask taskId: %s, seqId = %s.",
                    getTaskId(), pendingAckSeqIds);
            Set<Short> seqIds = null;
            synchronized (this) {
                seqIds = new HashSet<>(pendingAckSeqIds);
                pendingAckSeqIds.clear();
            }

            // Empty snapshots send nothing, so an idle ack timer costs only the log line.
            if (seqIds.size() > 0) {
                sendSliceDataAck(taskId, sessions, seqIds);
            }
        }
    }


    private int getSliceOffset(short sliceSeqId) {
        if (sliceSeqId == ZERO_SEQ_ID) {
            return 0;
        }

        // Slice 0 starts at 0 and slice n starts at firstSliceLength + (n - 1) * sliceLength.
        return firstSliceLength + (sliceSeqId - 1) * sliceLength;
    }

    // 记录某个包收到。
    private void markReceived(short seqId) {
        if (receivedSeqIds.contains(seqId)) {
            return;
        }

        receivedSeqIds.add(seqId);

        // Extends the unbroken run past any slices that arrived early. For example, with a max of
        // 2 and {0,1,2,4} received, marking 3 moves the max to 4. Numbers at or above sliceCount
        // never extend it.
        for (int i = maxContinuousSeqId + 1; i < sliceCount && receivedSeqIds.contains((short)i); ++i) {
            maxContinuousSeqId = (short)i;
        }
    }

    /**
     * Records the code for stop and tells the listener; it does not change the state.
     */
    private void notifyError(int errorCode) {
        this.errorCode = errorCode;
        if (listener != null) {
            listener.onError(getTaskId(), getUserInfo(), getMsgType(), errorCode);
        }
    }

    /**
     * Builds an ack addressed to the given sessions and signed with this client's uid, app id and
     * channel, wrapping a SliceInfoAck in a SliceRequest. It is static, so it can be sent without
     * a task instance.
     */
    static void sendSliceInfoAck(String taskId, SessionInfo[] sessions, boolean processed) {
        SliceRequest request = new SliceRequest();
        request.setFromUid(IMCore.getInstance().getUid());
        request.setFromAppId(IMCore.getInstance().getAppId());
        request.setChannel((byte)LargeDataController.getInstance().getChannel());
        request.setSessions(sessions);
        request.setTaskId(taskId);

        SliceInfoAck ack = new SliceInfoAck();
        ack.setTimestamp(System.currentTimeMillis());
        ack.setProcessed(processed);

        ack.setFromUid(request.getFromUid());
        request.setBody(ack.marshal());
        // Sent with a null task id and message type 1101, the same type the data ack below uses.
        SliceMessenger.sendMessage(null, (short) 1101, request.marshal());
        ImcoreLog.logDebug("DataReceiveTask::sendInfoAck taskId: %s, seqId = 0.", taskId);
    }

    /**
     * Like sendSliceInfoAck, but the body is a SliceDataAck listing the acknowledged sequence
     * numbers.
     */
    static void sendSliceDataAck(String taskId, SessionInfo[] sessions, Set<Short> seqIds) {
        SliceRequest request = new SliceRequest();
        request.setFromUid(IMCore.getInstance().getUid());
        request.setFromAppId(IMCore.getInstance().getAppId());
        request.setChannel((byte)LargeDataController.getInstance().getChannel());
        request.setSessions(sessions);
        request.setTaskId(taskId);

        SliceDataAck ack = new SliceDataAck();
        ack.setFromUid(request.getFromUid());
        ack.setSeqIds(seqIds);
        ack.setTimestamp(System.currentTimeMillis());

        request.setBody(ack.marshal());
        SliceMessenger.sendMessage(null, (short) 1101, request.marshal());
        ImcoreLog.logDebug("DataReceiveTask::sendDataAck taskId: %s, seqId = 0.", taskId);
    }

    /**
     * Runs every check interval from the first info until stop cancels it.
     */
    private class TimeoutCheckTask extends TimerTask {

        @Override
        public void run() {
            // The config is read before taking the task lock; only the state and time check run
            // under it.
            TransferConfig config = getConfig();
            synchronized (DataReceiveTask.this) {
                if (state != STATE_FINISHED
                        && System.currentTimeMillis() - lastActiveTime >= config.getReceiveTimeout()) {
                    state = STATE_TIMEOUT;

                    ImcoreLog.logDebug("DataReceiveTask::TimeoutCheckTask taskId: %s is timeout.", getTaskId());
                    notifyError(12004);
                }
            }
        }
    }

    /**
     * Scheduled only when the ack interval is positive, and flushes the pending acks once per
     * interval.
     */
    private class SendAckTask extends TimerTask {

        @Override
        public void run() {
            sendPendingAck();
        }
    }

}
