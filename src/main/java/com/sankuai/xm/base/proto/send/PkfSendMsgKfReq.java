/*
 * Serializes and parses a send request from state inherited from SendReqBase. encode and decode
 * cover the same sixteen fields in the same order, so an object can be sent or rebuilt from
 * received bytes. Compared with PkfSendMsgReq, this layout adds bid after toAppId and pushType
 * after cts, and puts direction before retries. Base fields outside this list, such as seqId,
 * sessionId or attachment, are not carried.
 */
package com.sankuai.xm.base.proto.send;

import java.util.Arrays;

public class PkfSendMsgKfReq extends com.sankuai.xm.base.proto.send.SendReqBase {
    @Override
    public byte[] encode() {
        // decode below reads in exactly this sequence. A field added, removed or moved here must
        // change at the same position there, or every later field misaligns.
        writeByte(deviceType);
        writeString(msgUuid);
        writeLong(msgId);
        writeLong(senderUid);
        writeLong(receiverUid);
        writeShort(toAppId);
        writeLong(bid);
        writeInt(type);
        writeBytes(message);
        writeString(fromName);
        writeLong(cts);
        writeInt(pushType);
        writeByte(direction);
        writeByte(retries);
        writeString(extension);
        writeShort(channel);
        return super.encode();
    }

    @Override
    public void decode(byte[] bytes) {
        // The reads mirror encode field for field. For example, swapping the direction and retries
        // reads would silently exchange their values, because both are single bytes.
        super.decode(bytes);
        deviceType = readByte();
        msgUuid = readString();
        msgId = readLong();
        senderUid = readLong();
        receiverUid = readLong();
        toAppId = readShort();
        bid = readLong();
        type = readInt();
        message = readBytes();
        fromName = readString();
        cts = readLong();
        pushType = readInt();
        direction = readByte();
        retries = readByte();
        extension = readString();
        channel = readShort();
    }

    @Override
    public String toString() {
        // message is shown through Arrays.toString, which prints a list of signed byte values
        // rather than text.
        return "PKFSendMsgKFReq{" +
                "deviceType=" + deviceType +
                ", msgUuid='" + msgUuid + '\'' +
                ", msgId=" + msgId +
                ", senderUid=" + senderUid +
                ", receiverUid=" + receiverUid +
                ", toAppId=" + toAppId +
                ", bid=" + bid +
                ", type=" + type +
                ", message=" + Arrays.toString(message) +
                ", cts=" + cts +
                ", fromName='" + fromName + '\'' +
                ", pushType=" + pushType +
                ", direction=" + direction +
                ", extension=" + extension +
                ", retries=" + retries +
                ", channel=" + channel +
                '}';
    }
}
