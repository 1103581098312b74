/*
 * Serializes a subset of the SendReqBase fields and parses them back with a decode that matches
 * field for field. Unlike PkfSendMsgKfReq, it carries no bid or pushType and writes retries before
 * direction. The two layouts therefore cannot read each other's bytes, even though they share a
 * base class.
 */
package com.sankuai.xm.base.proto.send;

import java.util.Arrays;

public class PkfSendMsgReq extends com.sankuai.xm.base.proto.send.SendReqBase {
    @Override
    public byte[] encode() {
        // decode reads these in the same sequence. A field added here must be added at the same
        // position there, or every later read shifts.
        writeByte(deviceType);
        writeString(msgUuid);
        writeLong(msgId);
        writeLong(senderUid);
        writeLong(receiverUid);
        writeShort(toAppId);
        writeInt(type);
        writeBytes(message);
        writeString(fromName);
        writeLong(cts);
        writeByte(retries);
        writeByte(direction);
        writeString(extension);
        writeShort(channel);
        return super.encode();
    }

    @Override
    public void decode(byte[] bytes) {
        // The reads follow super.decode and the exact order of encode above. For example, retries
        // must be read before direction here because encode writes it first.
        super.decode(bytes);
        deviceType = readByte();
        msgUuid = readString();
        msgId = readLong();
        senderUid = readLong();
        receiverUid = readLong();
        toAppId = readShort();
        type = readInt();
        message = readBytes();
        fromName = readString();
        cts = readLong();
        retries = readByte();
        direction = readByte();
        extension = readString();
        channel = readShort();
    }

    @Override
    public String toString() {
        // The labels fromUid and toUid print senderUid and receiverUid. message appears as numeric
        // bytes through Arrays.toString.
        return "PKFSendMsgReq{" +
                "deviceType=" + deviceType +
                ", msgUuid='" + msgUuid + '\'' +
                ", msgId=" + msgId +
                ", fromUid=" + senderUid +
                ", toUid=" + receiverUid +
                ", toAppId=" + toAppId +
                ", type=" + type +
                ", message=" + Arrays.toString(message) +
                ", cts=" + cts +
                ", fromName='" + fromName + '\'' +
                ", extension=" + extension +
                ", retries=" + retries +
                ", direction=" + direction +
                ", channel=" + channel +
                '}';
    }
}
