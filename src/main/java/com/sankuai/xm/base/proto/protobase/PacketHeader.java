package com.sankuai.xm.base.proto.protobase;

import java.nio.ByteBuffer;
import java.util.zip.CRC32;

/**
 * 消息头
 */
public class PacketHeader extends ProtoMessage {

    private static final short DEFAULT_FLAGS = 0;
    private static volatile int sequence = 0;
    /**
     * Fixed 24-byte layout: length int at 0, URI int at 4, app id short at 8, version short at 10,
     * CRC int at 12, sequence int at 16, extra int at 20 (4+4+2+2+4+4+4 = 24).
     */
    public static final int HEADER_LENGTH = 24;
    private HeaderFields header = new HeaderFields();

    public static class HeaderFields {
        public int a;//数据包长度
        public int b;//URI
        public short c;//APPID
        public short d = DEFAULT_FLAGS;//版本
        public int e;//crc32
        public int f;//请求序列号
        public int g;//拓展字段
        @Override
        public String toString() {
            String str = "";
            try {
                str = String.format("len:%d uri:%d appid:%d version:%d crc32:%d requestseq=%d extra=%d",
                        a, b, c, d, e, f, g);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return str;
        }
    }

    public int getUri()
    {
        return header.b;
    }

    public void setUri(int uri) {
        this.header.b = uri;
    }

    public void setAppId(short appId) {
        this.header.c = appId;
    }

    public short getAppId() {
        return this.header.c;
    }

    public void setVersion(short version) {
        this.header.d = version;
    }

    public short getVersion() {
        return this.header.d;
    }

    public int getCrc32() {
        return this.header.e;
    }

    public void setRequestSeq(int seq) {
        header.f = seq;
    }

    public int getRequestSeq() {
        return header.f;
    }

    public void setExtra(int extra) {
        header.g = extra;
    }

    public int getExtra() {
        return header.g;
    }

    public HeaderFields getHeader() {
        return this.header;
    }

    @Override
    public byte[] encode() {
        marshal(0);
        // The write position left by marshal(0) is taken as the whole packet length and stored in
        // the first field.
        this.header.a = writeBuffer.position();
        writeBuffer.putInt(0, this.header.a);
        writeBuffer.putInt(4, this.header.b);
        writeBuffer.putShort(8, this.header.c);
        writeBuffer.putShort(10, this.header.d);
        // The CRC slot holds zero while the checksum is computed; isValid zeroes the same slot
        // before recomputing, so both sides hash identical bytes.
        writeBuffer.putInt(12, DEFAULT_FLAGS);
        // A positive sequence set by the caller is kept; zero or negative gets a fresh one.
        if (header.f <= 0) {
            header.f = nextSeq();
        }
        writeBuffer.putInt(16, header.f);
        writeBuffer.putInt(20, header.g);

        byte[] bufBytes = new byte[this.header.a];
        // get advances the position, so it is rewound before each full read.
        writeBuffer.position(0);
        writeBuffer.get(bufBytes);

        int hash = computeCrc32(bufBytes);
        writeBuffer.putInt(12, hash);
        this.header.e = hash;

        // Read again so the returned bytes carry the CRC just written at offset 12.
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
        readBuffer = ByteBuffer.wrap(buf);
        // Relative reads must follow the layout order exactly, since each one advances the buffer.
        header.a = popInt();
        header.b = popInt();
        header.c = popShort();
        header.d = popShort();
        header.e = popInt();
        header.f = popInt();
        header.g = popInt();
    }

    @Override
    public void wrapBuffer(ByteBuffer buf) {
        this.readBuffer = buf;
    }

    /**
     * Increments under the class lock; past Integer.MAX_VALUE the counter overflows negative and
     * restarts at 1, so it never returns 0 or a negative value.
     */
    private static int nextSeq() {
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
            // Keeps the low 32 bits of the unsigned CRC, so values above 0x7FFFFFFF come out
            // negative, e.g. 0xFFFFFFFF becomes -1.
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
        // The checksum covers the entire array, so buf must hold exactly one packet; null or
        // shorter than 24 bytes gives false.
        if (buf != null) {
            try {
                if (buf.length >= HEADER_LENGTH) {
                    ByteBuffer bb = ByteBuffer.wrap(buf);
                    int crc32 = bb.getInt(12);
                    bb.putInt(12, 0);
                    int value = computeCrc32(bb.array());
                    // Restores the stored CRC so the caller's array is left as it was.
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
        // 0 is returned for null or short input, which cannot be told apart from a real CRC of 0.
        int value = 0;

        try {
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
        // Returns null when buf is null or shorter than HEADER_LENGTH; reads use absolute offsets
        // matching the encode layout.
        HeaderFields header = null;
        try {
            if (buf != null && buf.length >= HEADER_LENGTH) {
                header = new HeaderFields();
                ByteBuffer bb = ByteBuffer.wrap(buf);
                header.a = bb.getInt(0);
                header.b = bb.getInt(4);
                header.c = bb.getShort(8);
                header.d = bb.getShort(10);
                header.e = bb.getInt(12);
                header.f = bb.getInt(16);
                header.g = bb.getInt(20);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }
}
