package com.sankuai.erp.xm;

import com.sankuai.erp.xm.proto.SessionInfo;
import com.sankuai.erp.xm.proto.SliceAckInfo;
import com.sankuai.erp.xm.proto.SliceData;
import com.sankuai.erp.xm.proto.SliceDataAck;
import com.sankuai.erp.xm.proto.SliceInfo;
import com.sankuai.erp.xm.proto.SliceInfoAck;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 收发耗时记录器<br>
 * 记录收发过程中各个事件发生的时间点。
 */
public final class SendRecvTimer
{
    /**
     * 记录发送或接受任务开始时间的映射表
     */
    private static final Map<String, Long> mStartTimes = new HashMap<String, Long>();

    /**
     * Utility class
     */
    private SendRecvTimer()
    {

    }

    /**
     * 记录分片实际发送时间信息
     *
     * @param sliceTaskId 任务 ID
     * @param sessionInfo 会话信息
     * @param slicePacks  总分片数
     * @param reSend      该重发为真时，为重传，否则为首传
     * @param sliceAck    包含实际接受时间和分片号等信息
     * @return void
     */
    public static void recordSliceSend(String sliceTaskId, SessionInfo sessionInfo, int slicePacks,
                                boolean reSend, SliceAckInfo sliceAck)
    {
        traceSlice(sliceTaskId, sessionInfo, slicePacks, 1, !reSend ? 1 : 0, sliceAck.getSliceIndex(),
                sliceAck.getTimestamp(), sliceAck.getData().length);
    }

    /**
     * 记录分片数据信息发送时间
     *
     * @param sliceTaskId 任务 ID
     * @param sessionInfo 会话信息
     * @param sliceInfo   分片基本信息
     * @return void
     */
    public static void recordInfoSend(String sliceTaskId, SessionInfo sessionInfo, SliceInfo sliceInfo)
    {
        traceSlice(sliceTaskId, sessionInfo, 0, 0, 0, sliceInfo.getRetryCount(),
                sliceInfo.getTimestamp(), sliceInfo.getData().length);
    }

    /**
     * 记录分片实际数据信息发送时间
     *
     * @param sliceTaskId 任务 ID
     * @param sessionInfo 会话信息
     * @param sliceData   分片数据
     * @return void
     */
    public static void recordDataSend(String sliceTaskId, SessionInfo sessionInfo, SliceData sliceData)
    {
        traceSlice(sliceTaskId, sessionInfo, 0, 0, 1, sliceData.getSliceIndex(),
                sliceData.getTimestamp(), sliceData.getData().length);
    }

    /**
     * 实际分片信息确认发送时间<br>
     * 记录收到分片数据信息，去发送分片信息确认的时间。
     *
     * @param sliceTaskId  任务 ID
     * @param sessionInfo  会话信息
     * @param sliceInfoAck 分片信息确认
     * @param slicePacks   总分片数
     * @return void
     */
    public static void recordInfoAckSend(String sliceTaskId, SessionInfo sessionInfo, SliceInfoAck sliceInfoAck,
                                  int slicePacks)
    {
        traceSlice(sliceTaskId, sessionInfo, 0, 0, 2, 0,
                sliceInfoAck.getTimestamp(), slicePacks);
    }

    /**
     * 记录分片信息发送确认时间<br>
     * 记录分片数据的确认信息。
     *
     * @param sliceTaskId 任务 ID
     * @param sessionInfo 会话信息
     * @param sliceAck    分片确认信息
     * @param slicePacks  总分片数
     */
    public static void recordDataAckSend(String sliceTaskId, SessionInfo sessionInfo, SliceDataAck sliceAck, int slicePacks)
    {
        traceSlice(sliceTaskId, sessionInfo, 0, 0, 3, 0,
                sliceAck.getTimestamp(), slicePacks);
    }

    /**
     * 开始记录消息批量收发耗时<br>
     * 发送大消息前，调用该函数记录一下开始发送的时间。
     * 记录发送开始时间
     *
     * @param sliceTaskId 发送任务 ID
     * @param sessions    会话信息列表
     * @return void
     */
    public static void recordSendBatch(String sliceTaskId, Set<SessionInfo> sessions)
    {
        // Null or empty sessions record nothing.
        if (sessions == null || sessions.size() <= 0)
        {
            return;
        }

        for (SessionInfo info : sessions)
        {
            // One start entry per session. For sessionId 42, channel 3, type 1 and task "t" the
            // key is "send-42_3_1-t". Recording the same pair again overwrites the earlier start.
            mStartTimes.put("send-" + formatSliceKey(info) + "-" + sliceTaskId, System.currentTimeMillis());
        }
    }

    /**
     * 结束记录单个会话的发送耗时
     *
     * @param sliceTaskId 发送任务 ID
     * @param sessionInfo 会话信息
     * @param slicePacks  总分片数
     * @param sentPacks   已发送分片数
     * @param ackedPacks  已确认分片数
     * @param packSize    数据包大小
     */
    public static void finishSend(String sliceTaskId, SessionInfo sessionInfo, int slicePacks, int sentPacks,
                                  int ackedPacks, int packSize)
    {
        String taskKey = "send-" + formatSliceKey(sessionInfo) + "-" + sliceTaskId;
        // containsKey guards the unboxing below: remove() on a missing key returns null, and
        // assigning that to a long would throw NullPointerException. Removing the entry means a
        // second finish for the same key does nothing.
        if (mStartTimes.containsKey(taskKey))
        {
            long startTime = System.currentTimeMillis();
            long endTime = mStartTimes.remove(taskKey);
            long intvl = endTime - startTime;
        }
    }

    /**
     * 记录发送开始时间
     *
     * @param sliceTaskId 发送任务 ID
     */
    public static void markSendStart(String sliceTaskId)
    {
        // The batch key holds only the task id, so it never matches a per-session key, which
        // carries the session part; finishSendBatch reads this key.
        mStartTimes.put("send-" + sliceTaskId, System.currentTimeMillis());
    }


    /**
     * 收发批量数据的耗时<br>
     * 发送完一包数据后，调用该函数记录一下结束时间。
     *
     * @param sliceTaskId         发送任务 ID
     * @param slicePacks          总分片数
     * @param sendingSessionInfos 会话信息列表
     */
    public static void finishSendBatch(String sliceTaskId, int slicePacks, Set<SessionInfo> sendingSessionInfos, Set<SessionInfo> acked)
    {
        // 使用taskId作为key, 标志值是多session批量处理的
        String taskKey = "send-" + sliceTaskId;
        // Same guard as in finishSend; the batch entry is consumed by the first finish.
        if (mStartTimes.containsKey(taskKey))
        {
            long startTime = System.currentTimeMillis();
            long endTime = mStartTimes.remove(taskKey);
            long intvl = endTime - startTime;
        }
    }

    /**
     * 记录收数据时间<br>
     * 收到发送方第一个数据分片信息时，可以调用这个方法记录一下收数据的时间。
     *
     * @param sliceTaskId 任务 ID
     */
    public static void markRecvStart(String sliceTaskId)
    {
        // Receive timing is keyed by task only, so all sessions of one task share one start time,
        // and a second mark overwrites it.
        mStartTimes.put("recv-" + sliceTaskId, System.currentTimeMillis());
    }

    /**
     * 记录数据收发一个单一会话耗时信息<br>
     * 确认收到接收方反馈的全部分片信息时，可以调用这个方法记一下收数据的结束时间。
     *
     * @param sliceTaskId 任务 ID
     * @param totalSlices 总分片数
     * @param recvSlices  收到总分片数
     * @param packSize    当前包大小
     * @param sessionInfo 会话信息
     * @return void
     */
    public static void finishRecv(String sliceTaskId, int totalSlices, int recvSlices, int packSize, SessionInfo sessionInfo)
    {
        String taskKey = "recv-" + sliceTaskId;
        // A "recv-" entry stays in the map until finishRecv is called for that task.
        if (mStartTimes.containsKey(taskKey))
        {
            long startTime = System.currentTimeMillis();
            long endTime = mStartTimes.remove(taskKey);
            long intvl = endTime - startTime;
        }
    }

    /**
     * 格式化分片的key
     * @param info 会话信息
     * @return java.lang.String
     */
    private static String formatSliceKey(SessionInfo info)
    {
        // For sessionId 42, channel 3 and sessionType 1 this gives "42_3_1".
        return String.format("%s_%s_%s", info.getSessionId(), info.getChannel(), info.getSessionType());
    }

    /**
     * 对分片的多会话建立key
     * @param sessions 会话信息列表
     * @return java.lang.String
     */
    private static String formatSliceKeys(Set<SessionInfo> sessions)
    {
        // A null set gives "", while an empty set gives "[]".
        if (sessions == null)
            return "";

        StringBuilder builder = new StringBuilder("[");
        for (SessionInfo session : sessions)
        {
            builder.append(formatSliceKey(session));
            builder.append(",");
        }

        // Drops the trailing comma; two sessions give "[42_3_1,7_3_2]". With no sessions
        // lastIndexOf returns -1 and nothing is deleted.
        int lastCommaIndex = builder.lastIndexOf(",");
        if (lastCommaIndex >= 0)
        {
            builder.deleteCharAt(lastCommaIndex);
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * 记录信息
     * @param sliceTaskId  任务 ID
     * @param sessionInfo 会话信息
     * @param isReSend 是否重传
     * @param type        分片类型
     * @param slicePacks  总分片数
     * @param curPack    当前分片
     * @param timeStamp   时间戳
     * @param length    分片数据包总长度
     */
    private static void traceSlice(String sliceTaskId, SessionInfo sessionInfo, int type, int slicePacks,
                                   int isReSend, int curPack, long timeStamp, int length)
    {
    }
}
