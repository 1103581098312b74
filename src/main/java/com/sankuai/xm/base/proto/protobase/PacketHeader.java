/*
 * Builds and reads the fixed 24-byte header at the start of each packet: length at offset 0, uri
 * at 4, appId at 8, version at 10, a CRC32 at 12, requestSeq at 16 and extra at 20. encode stamps
 * these fields into the front of writeBuffer after the inherited marshal(0) has run, assigns a
 * sequence number when none is set, then checksums the packet while the CRC slot holds zero and
 * writes the result back. The static helpers check or read the same fields from raw byte arrays
 * without an instance, recomputing the CRC the same way.
 */
package com.sankuai.xm.base.proto.protobase;

import java.nio.ByteBuffer;
import java.util.zip.CRC32;

/**
 * 消息头
 */
public class PacketHeader extends ProtoMessage {

    private static final short DEFAULT_FLAGS = 0;
    /**
     * Last sequence handed out, shared by every instance and only touched inside nextSeq while
     * holding the class lock.
     */
    private static volatile int sequence = 0;
    /**
     * Four ints and two shorts: 4+4+2+2+4+4+4 = 24 bytes; the static helpers ignore arrays shorter
     * than this.
     */
    public static final int HEADER_LENGTH = 24;
    private HeaderFields header = new HeaderFields();

    public static class HeaderFields {
        public int length;//数据包长度
        public int uri;//URI
        public short appId;//APPID
        public short version = DEFAULT_FLAGS;//版本
        public int crc32;//crc32
        public int requestSeq;//请求序列号
        public int extra;//拓展字段
        @Override
        public String toString() {
            String str = "";
            try {
                str = String.format("len:%d uri:%d appid:%d version:%d crc32:%d requestseq=%d extra=%d",
                        length, uri, appId, version, crc32, requestSeq, extra);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return str;
        }
    }

    public int getUri()
    {
        return header.uri;
    }

    public void setUri(int uri) {
        this.header.uri = uri;
    }

    public void setAppId(short appId) {
        this.header.appId = appId;
    }

    public short getAppId() {
        return this.header.appId;
    }

    public void setVersion(short version) {
        this.header.version = version;
    }

    public short getVersion() {
        return this.header.version;
    }

    public int getCrc32() {
        return this.header.crc32;
    }

    public void setRequestSeq(int seq) {
        header.requestSeq = seq;
    }

    public int getRequestSeq() {
        return header.requestSeq;
    }

    public void setExtra(int extra) {
        header.extra = extra;
    }

    public int getExtra() {
        return header.extra;
    }

    public HeaderFields getHeader() {
        return this.header;
    }

    @Override
    public byte[] encode() {
        marshal(0);
        // The write position left by marshal(0) is taken as the whole packet length and stored in
        // the first field.
        this.header.length = writeBuffer.position();
        writeBuffer.putInt(0, this.header.length);
        writeBuffer.putInt(4, this.header.uri);
        writeBuffer.putShort(8, this.header.appId);
        writeBuffer.putShort(10, this.header.version);
        // Offset 12 is the CRC slot, zeroed here so the checksum below is taken with that field at
        // 0, the same state isValid recreates when checking.
        writeBuffer.putInt(12, DEFAULT_FLAGS);
        // A positive sequence set by the caller is kept; zero or negative gets a fresh one, stored
        // back so getRequestSeq reports what was sent.
        if (header.requestSeq <= 0) {
            header.requestSeq = nextSeq();
        }
        writeBuffer.putInt(16, header.requestSeq);
        writeBuffer.putInt(20, header.extra);

        byte[] bufBytes = new byte[this.header.length];
        writeBuffer.position(0);
        writeBuffer.get(bufBytes);

        int hash = computeCrc32(bufBytes);
        writeBuffer.putInt(12, hash);
        this.header.crc32 = hash;

        // Copied a second time so the returned array carries the CRC just written.
        writeBuffer.position(0);
        writeBuffer.get(bufBytes);
        writeBuffer = null;
        return bufBytes;
    }

    @Override
    public void setBuffer(ByteBuffer packetHeaderBuf) {
        this.readBuffer = packetHeaderBuf;
    }

    @Override
    public void decode(byte[] buf) {
        // Fields are popped in offset order, so buf must start at the header's first byte.
        readBuffer = ByteBuffer.wrap(buf);
        header.length = popInt();
        header.uri = popInt();
        header.appId = popShort();
        header.version = popShort();
        header.crc32 = popInt();
        header.requestSeq = popInt();
        header.extra = popInt();
    }

    @Override
    public void wrapBuffer(ByteBuffer buf) {
        this.readBuffer = buf;
    }

    private static int nextSeq() {
        // Example: if sequence is Integer.MAX_VALUE, the increment wraps to Integer.MIN_VALUE and
        // is reset to 1, so callers never get zero or a negative value, which encode treats as
        // unset.
        synchronized (PacketHeader.class) {
            sequence++;
            if (sequence <= 0) {
                sequence = 1;
            }
            return sequence;
        }
    }

    private static int computeCrc32(byte[] buf) {
        if (buf == null) {
            return 0;
        }
        int crc32 = 0;
        try {
            CRC32 crc = new CRC32();
            crc.update(buf);
            // getValue gives an unsigned 32-bit value in a long; the cast keeps the low 32 bits,
            // so 0xFFFFFFFF becomes -1, matching the int stored in the header.
            crc32 = (int) crc.getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return crc32;
    }

    @Override
    public int getHeaderSize() {
        return HEADER_LENGTH;
    }

    /**
     * 判断收到的消息包头是否合法
     */
    public static boolean isValid(byte[] buf) {
        if (buf != null) {
            try {
                if (buf.length >= HEADER_LENGTH) {
                    // wrap shares buf, so zeroing the CRC slot changes the caller's array until
                    // the stored value is put back; the CRC covers the whole array, not just the
                    // header.
                    ByteBuffer bb = ByteBuffer.wrap(buf);
                    int crc32 = bb.getInt(12);
                    bb.putInt(12, 0);
                    int value = computeCrc32(bb.array());
                    bb.putInt(12, crc32);
                    if (crc32 == value) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * CRC校验
     */
    public static int calcCrc32(byte[] buf) {
        int value = 0;

        try {
            // Null or arrays under 24 bytes give 0; otherwise the CRC is recomputed as in isValid.
            if (buf != null && buf.length >= HEADER_LENGTH) {
                ByteBuffer bb = ByteBuffer.wrap(buf);
                int storedCrc = bb.getInt(12);
                bb.putInt(12, 0);
                int crc32 = computeCrc32(bb.array());
                bb.putInt(12, storedCrc);
                value = crc32;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * 读取收到包中的CRC值
     */
    public static int readCrc32(byte[] buf) {
        int value = 0;
        try {
            if (buf != null && buf.length >= HEADER_LENGTH) {
                ByteBuffer bb = ByteBuffer.wrap(buf);
                value = bb.getInt(12);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 解析数据包头部字段
     *
     * @param buf 需要解析的数据包
     * @return HeaderFields
     */
    public static HeaderFields parseHeader(byte[] buf) {
        HeaderFields header = null;
        try {
            // Returns null rather than a partly filled object when buf is null or too short; reads
            // use absolute offsets.
            if (buf != null && buf.length >= HEADER_LENGTH) {
                header = new HeaderFields();
                ByteBuffer bb = ByteBuffer.wrap(buf);
                header.length = bb.getInt(0);
                header.uri = bb.getInt(4);
                header.appId = bb.getShort(8);
                header.version = bb.getShort(10);
                header.crc32 = bb.getInt(12);
                header.requestSeq = bb.getInt(16);
                header.extra = bb.getInt(20);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }
}
