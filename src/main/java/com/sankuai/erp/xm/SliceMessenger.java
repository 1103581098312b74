/*
 * Sends slice requests through IMCore and, on receipt, parses a SliceRequest, reads a scheme id
 * from its body and hands the parsed info, data or ack to the matching LargeDataController
 * handler. sendDataWithoutAck packs all the data into one SliceInfo with a slice count of 1 and
 * wraps it in a SliceRequest addressed to the target sessions. dispatch and its private helpers
 * form the inbound path and keep no state of their own.
 */
package com.sankuai.erp.xm;

import com.sankuai.erp.xm.proto.SliceData;
import com.sankuai.erp.xm.proto.SliceDataAck;
import com.sankuai.erp.xm.proto.SliceInfo;
import com.sankuai.erp.xm.proto.SliceInfoAck;
import com.sankuai.erp.xm.proto.SliceRequest;
import com.sankuai.erp.xm.proto.SessionInfo;
import com.sankuai.erp.xm.utils.MessageUtils;
import com.sankuai.xm.IMCore;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;

/**
 * 分片消息的收发器。
 * 负责发送分片请求，并把收到的分片请求按类型分发给 LargeDataController。
 */
public class SliceMessenger
{
    /**
     * 最终发送消息的逻辑
     *
     * 最终通过 IMCore.getInstance().send() 发出去一个消息。
     */
    public static void sendMessage(String summary, short appId, final byte[] payload)
    {
        /**
         * 组装发送的 ad 消息体
         */
        // The payload travels as a data frame of the SliceRequest type on the login channel.

        /**
         * 最终发送的逻辑
         */
        IMCore.getInstance().send(summary, SliceRequest.URI, payload);
    }


    /**
     * 以单个分片发送不需要确认的数据
     *
     * @param data             数据
     * @param uniqueIdentifier 唯一标识符
     * @param channel          渠道信息
     * @param targets          接收方
     * @param listener         发送的监听事件
     */
    public static void sendDataWithoutAck(final byte[] data, String uniqueIdentifier, short channel, List<UserInfo>
            targets, LargeDataListener.SendListener listener)
    {
        // Payloads up to 60 * 1024 = 61440 bytes pass; 61441 bytes, or a null array, throw before
        // anything is sent.
        if (data == null || data.length > 60 * 1024)
        {
            throw new RuntimeException("the data length bigger than 64K, call the LargeDataController.getInstance()." +
                    "sendDataMsg() method instead.");
        }

        // A null or empty target list also throws, so a request always names at least one session.
        if (targets == null || targets.size() <= 0)
        {
            throw new RuntimeException("receiver can not be null or empty.");
        }

        // new String(data) decodes the bytes with the platform default charset, only for this log
        // line.
        com.sankuai.xm.login.ImcoreLog.logInfo("sendDataWithoutAck taskUuid = " + uniqueIdentifier
                + " , channel = " + channel + " , data = " + new String(data));

        /**
         * 请求的发起走的是单片信息的逻辑
         */
        SliceInfo info = new SliceInfo();
        /**
         * 传入总数据的长度
         */
        info.setDataLength(data.length);
        /**
         * 分片总数都是 1
         */
        info.setSliceCount((short) 1);
        // The whole array goes into this single SliceInfo, so dataLength equals data.length and no
        // SliceData follows.
        info.setData(data);
        /**
         * 当前的时间戳
         */
        info.setTimestamp(System.currentTimeMillis());
        // The sender uid is set both here on the inner SliceInfo and below on the outer
        // SliceRequest.
        info.setFromUid(IMCore.getInstance().getUid());

        /**
         * 封装请求，请求的发起的二进制流参数就是上面的刚才的SliceInfo 的数据结构
         */
        SliceRequest request = new SliceRequest();
        request.setFromUid(IMCore.getInstance().getUid());
        request.setTaskId(uniqueIdentifier);
        request.setMsgType(channel);
        Set<SessionInfo> sessionInfos = MessageUtils.getSessionInfos(targets);
        // The session set is copied into an array sized to its own count.
        request.setSessions(sessionInfos.toArray(new SessionInfo[sessionInfos.size()]));
        request.setChannel((byte) LargeDataController.getInstance().getChannel());
        request.setFromAppId(IMCore.getInstance().getAppId());
        // The marshalled SliceInfo becomes the request body; on the receiving side dispatch reads
        // its scheme id from this body.
        request.setBody(info.marshal());

        // The task id doubles as the summary argument passed on to IMCore.send.
        sendMessage(uniqueIdentifier, (short) 1101, request.marshal());
    }


    /**
     *  SliceRequest 的分发逻辑
     */
    public void dispatch(byte[] data)
    {
        /**
         * 解析为请求
         */
        SliceRequest request = new SliceRequest();
        request.parseFrom(data);

        /**
         * 请求参数里面的数据部分。
         */
        byte[] payload = request.getBody();

        // A request without a body is ignored.
        if (payload == null)
        {
            return;
        }

        /**
         * 跳过第一个 int，第二个 int 是消息的类型
         */
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        // A body shorter than 8 bytes makes these reads throw BufferUnderflowException.
        buffer.getInt();
        int schemeId = buffer.getInt();


        // Scheme ids not listed fall to default and are ignored without a reply.
        switch (schemeId)
        {
            case 72155149:
                dispatchSliceInfo(request, payload);
                break;

            case 72155151:
                dispatchSliceData(request, payload);
                break;

            case 72155150:
                dispatchSliceInfoAck(request, payload);
                break;

            case 72155152:
                dispatchSliceDataAck(request, payload);

                break;

            default:
                break;
        }
    }


    /**
     * 分发分片信息
     */
    private void dispatchSliceInfo(SliceRequest request, byte[] data)
    {
        SliceInfo sliceInfo = new SliceInfo();
        // parseFrom gets the whole body, including the eight bytes read above; those buffer reads
        // only picked the type and leave the array unchanged.
        sliceInfo.parseFrom(data);

        LargeDataController.getInstance().onSliceInfo(request, sliceInfo);
    }


    /**
     * 分发分片数据
     */
    private void dispatchSliceData(SliceRequest request, byte[] data)
    {
        SliceData sliceData = new SliceData();
        sliceData.parseFrom(data);

        LargeDataController.getInstance().onSliceData(request, sliceData);
    }

    private void dispatchSliceInfoAck(SliceRequest request, byte[] data)
    {
        SliceInfoAck sliceInfoAck = new SliceInfoAck();
        sliceInfoAck.parseFrom(data);

        LargeDataController.getInstance().onSliceInfoAck(request, sliceInfoAck);
    }

    private void dispatchSliceDataAck(SliceRequest request, byte[] data)
    {
        SliceDataAck ack = new SliceDataAck();
        ack.parseFrom(data);

        // All four helpers reach the handlers through LargeDataController.getInstance(), where
        // each handler finds its task and queues the work on TaskExecutor.
        LargeDataController.getInstance().onSliceDataAck(request, ack);
    }
}
