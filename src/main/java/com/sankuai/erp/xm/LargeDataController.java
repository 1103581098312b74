/*
 * Routes incoming slice messages to per-task workers. Acks for sent data go to the DataSendTask in
 * sendingMap, and slice info and slice data go to the DataReceiveTask in receivingMap, which is
 * created on the first info for a task id. Each handler looks the task up by the request's task id
 * while holding a lock, then runs the task's own handler on TaskExecutor, so the calling thread is
 * not held. Task ids already in receivedSet are answered at once with an ack and never reach a
 * task.
 */
package com.sankuai.erp.xm;

import com.sankuai.erp.xm.proto.SessionInfo;
import com.sankuai.erp.xm.proto.SliceData;
import com.sankuai.erp.xm.proto.SliceDataAck;
import com.sankuai.erp.xm.proto.SliceInfo;
import com.sankuai.erp.xm.proto.SliceInfoAck;
import com.sankuai.erp.xm.proto.SliceRequest;
import com.sankuai.erp.xm.utils.MessageUtils;
import com.sankuai.erp.xm.utils.TaskExecutor;

import java.util.HashSet;
import java.util.Set;

/*
 * 分片消息的控制器。
 * 负责把收到的分片信息、分片数据以及它们的确认分发给对应的发送或接收任务。
 */
public class LargeDataController extends LargeDataListener {

    @Override
    public void onSliceInfoAck(final SliceRequest sendSliceReq, final SliceInfoAck infoAck) {
        final String taskUuid = sendSliceReq.getTaskId();

        final DataSendTask task;

        // Only the map lookup is under lock; the task's handler runs later on the executor without
        // it.
        synchronized (lock) {
            task = sendingMap.get(taskUuid);
        }

        com.sankuai.xm.login.ImcoreLog.logDebug("onSliceInfoAck : taskUuid = " + (task == null ? " null " : task.getTaskId())
                + " , current taskUuid : " + taskUuid
                + " , mSendingMap.size() = " + sendingMap.size()
                + " , sendSliceReq = " + sendSliceReq.toString()
                + " , infoAck = " + infoAck.toString());

        // An ack whose task id is not in sendingMap is dropped without error or reply.
        if (task == null) {
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.onSliceInfoAck(sendSliceReq, infoAck);
            }
        });
    }

    @Override
    public void onSliceDataAck(final SliceRequest sendSliceReq, final SliceDataAck dataAck) {
        final String taskUuid = sendSliceReq.getTaskId();

        final DataSendTask task;

        synchronized (lock) {
            task = sendingMap.get(taskUuid);
        }

        com.sankuai.xm.login.ImcoreLog.logDebug("onSliceDataAck : taskUuid = " + (task == null ? " null " : task.getTaskId())
                + " , current taskUuid : " + taskUuid
                + " , mSendingMap.size() = " + sendingMap.size()
                + " , sendSliceReq = " + sendSliceReq.toString()
                + " , dataAck = " + dataAck.toString());

        if (task == null) {
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.onSliceDataAck(sendSliceReq, dataAck);
            }
        });
    }

    @Override
    public void onSliceInfo(final SliceRequest sliceRequest, final SliceInfo info) {
        final String taskUuid = sliceRequest.getTaskId();

        com.sankuai.xm.login.ImcoreLog.logDebug("LargeDataController::onSliceInfo:: taskId: %s, retry: %s , mReceivedSet.contains(taskUuid) = %s", taskUuid, info.getRetryCount(), receivedSet.contains(taskUuid));

        DataReceiveTask task;

        boolean isStart = false;

        synchronized (receiveLock) {
            // A task id already in receivedSet gets an info ack straight away, passing true, and
            // no task is looked up or created.
            if (receivedSet.contains(taskUuid)) {

                DataReceiveTask.sendSliceInfoAck(taskUuid,
                        new SessionInfo[]{MessageUtils.getSessionInfo(sliceRequest)},
                        true);
                return;
            } else if (resendSet.contains(taskUuid)) {
                com.sankuai.xm.login.ImcoreLog.logDebug("LargeDataController::onSliceInfo:: receive a resend task, taskId: %s, retry: %s", taskUuid, info.getRetryCount());
            }

            // Lookup and insert share receiveLock, so two infos with the same task id racing here
            // yield one DataReceiveTask, and only the thread that inserted it sets isStart.
            task = receivingMap.get(taskUuid);
            if (task == null) {
                task = new DataReceiveTask(sliceRequest);
                task.setListener(listener);
                receivingMap.put(taskUuid, task);
                isStart = true;
            }
        }

        com.sankuai.xm.login.ImcoreLog.logDebug("onSliceInfo : taskUuid = " + task.getTaskId() + " , current taskUuid : " + taskUuid
                + " , mReceivingMap.size() = " + receivingMap.size()
                + " , sendSliceReq = " + sliceRequest.toString()
                + " , info = " + info.toString());


        // start runs outside receiveLock, once per created task, and returns before that task's
        // first onSliceInfo is queued.
        if (isStart) {
            task.start();
        }
        // task is assigned on two paths, so it cannot be captured by the anonymous Runnable; this
        // final copy can.
        final DataReceiveTask receiveTask = task;
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                receiveTask.onSliceInfo(info);
            }
        });
    }

    @Override
    public void onSliceData(final SliceRequest sendSliceReq, final SliceData data) {
        final String taskUuid = sendSliceReq.getTaskId();

        com.sankuai.xm.login.ImcoreLog.logDebug("onSliceData : current taskUuid : " + taskUuid
                + " , mReceivingMap.size() = " + receivingMap.size()
                + " , sendSliceReq = " + sendSliceReq.toString()
                + " , info = " + data.toString());


        final DataReceiveTask task;


        synchronized (receiveLock) {
            // For a task id in receivedSet only this slice's seq id is acked, in a one-element
            // set, e.g. seq 7 gives {7}.
            if (receivedSet.contains(taskUuid)) {

                Set<Short> receivedIndexes = new HashSet<Short>();
                receivedIndexes.add(data.getSeqId());
                DataReceiveTask.sendSliceDataAck(taskUuid, new SessionInfo[]{MessageUtils.getSessionInfo(sendSliceReq)}, receivedIndexes);
                return;
            }
            task = receivingMap.get(taskUuid);
        }


        // Slice data whose task id has no DataReceiveTask yet, because no info created one, is
        // dropped.
        if (task == null) {
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.onSliceData(data);
            }
        });
    }


}
