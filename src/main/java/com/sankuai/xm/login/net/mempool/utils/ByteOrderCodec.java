/*
 * Reads and writes chars, shorts, ints, longs, floats and doubles at absolute indexes of a
 * PooledBuffer in either byte order, using only the buffer's single-byte _get and _put. Each
 * public method picks the big or little endian helper from a boolean. Big endian puts the most
 * significant byte at index, and little endian puts it at the highest index used. Floats and
 * doubles travel as their raw int and long bits, so they share the integer paths. None of these
 * methods moves a buffer position.
 */
package com.sankuai.xm.login.net.mempool.utils;

import com.sankuai.xm.login.net.mempool.base.PooledBuffer;

/**
 * description: 编解码基本数据类型。
 */
public class ByteOrderCodec {

    static <T> char readCharLittle(PooledBuffer<T> buffer, int index) {
        // Little endian, so the byte at index+1 is the high byte: bytes 0x34, 0x12 at index and
        // index+1 give char 0x1234.
        return joinChar(buffer._get(index + 1), buffer._get(index));
    }

    static <T> char readCharBig(PooledBuffer<T> buffer, int index) {
        // Big endian, so bytes 0x12, 0x34 at index and index+1 give char 0x1234.
        return joinChar(buffer._get(index), buffer._get(index + 1));
    }

    public static <T> char readChar(PooledBuffer<T> buffer, int index, boolean BigEndian) {
        return BigEndian ? readCharBig(buffer, index) : readCharLittle(buffer, index);
    }

    static <T> void writeCharLittle(PooledBuffer<T> buffer, int index, char data) {
        // The low byte goes first, so 0x1234 is stored as 0x34 then 0x12.
        buffer._put(index, lowByteOf(data));
        buffer._put(index + 1, highByteOf(data));
    }

    static <T> void writeCharBig(PooledBuffer<T> buffer, int index, char data) {
        buffer._put(index, highByteOf(data));
        buffer._put(index + 1, lowByteOf(data));
    }

    public static <T> void writeChar(PooledBuffer<T> buffer, int index, char data, boolean BigEndian) {
        if (BigEndian) {
            writeCharBig(buffer, index, data);
        } else {
            writeCharLittle(buffer, index, data);
        }
    }


    public static <T> int readInt(PooledBuffer<T> buffer, int index, boolean bigEndian) {
        return bigEndian ? readIntBig(buffer, index) : readIntLittle(buffer, index);
    }

    private static <T> int readIntBig(PooledBuffer<T> buffer, int index) {
        // Bytes 0x01, 0x02, 0x03, 0x04 from index onward give 0x01020304.
        return joinInt(buffer._get(index), buffer._get(index + 1), buffer._get(index + 2), buffer._get(index + 3));
    }

    private static <T> int readIntLittle(PooledBuffer<T> buffer, int index) {
        // This is the same join with the bytes taken in reverse, so the byte at index+3 becomes
        // the top byte: 0x04, 0x03, 0x02, 0x01 read as 0x01020304.
        return joinInt(buffer._get(index + 3), buffer._get(index + 2), buffer._get(index + 1), buffer._get(index));
    }

    private static <T> void writeIntLittle(PooledBuffer<T> buffer, int pos, int data) {
        // Writes from the highest index down, so 0x01020304 ends up as 0x04, 0x03, 0x02, 0x01
        // starting at pos.
        buffer._put(pos + 3, byte3Of(data));
        buffer._put(pos + 2, byte2Of(data));
        buffer._put(pos + 1, byte1Of(data));
        buffer._put(pos, byte0Of(data));
    }

    private static <T> void writeIntBig(PooledBuffer<T> buffer, int pos, int data) {
        // The most significant byte goes at pos, so 0x01020304 becomes 0x01, 0x02, 0x03, 0x04.
        buffer._put(pos, byte3Of(data));
        buffer._put(pos + 1, byte2Of(data));
        buffer._put(pos + 2, byte1Of(data));
        buffer._put(pos + 3, byte0Of(data));
    }

    public static <T> void writeInt(PooledBuffer<T> buffer, int index, int data, boolean bigEndian) {
        if (bigEndian) {
            writeIntBig(buffer, index, data);
        } else {
            writeIntLittle(buffer, index, data);
        }
    }

    static <T> short readShortLittle(PooledBuffer<T> buffer, int index) {
        // joinShort casts its result to short, so a high byte of 0x80 or more yields a negative
        // value, e.g. 0xFF, 0xFF reads as -1.
        return joinShort(buffer._get(index + 1), buffer._get(index));
    }

    static <T> short readShortBig(PooledBuffer<T> buffer, int index) {
        return joinShort(buffer._get(index), buffer._get(index + 1));
    }

    public static <T> short readShort(PooledBuffer<T> buffer, int index, boolean bigEndian) {
        return bigEndian ? readShortBig(buffer, index) : readShortLittle(buffer, index);
    }

    private static <T> void writeShortLittle(PooledBuffer<T> buffer, int pos, short data) {
        // The shift in highByteOf keeps the sign, but the cast keeps only eight bits, so negatives
        // round-trip: -2 is stored as 0xFE then 0xFF.
        buffer._put(pos, lowByteOf(data));
        buffer._put(pos + 1, highByteOf(data));
    }

    private static <T> void writeShortBig(PooledBuffer<T> buffer, int pos, short data) {
        buffer._put(pos, highByteOf(data));
        buffer._put(pos + 1, lowByteOf(data));
    }

    public static <T> void writeShort(PooledBuffer<T> buffer, int index, short data, boolean bigEndian) {
        if (bigEndian) {
            writeShortBig(buffer, index, data);
        } else {
            writeShortLittle(buffer, index, data);
        }
    }

    static <T> long readLongLittle(PooledBuffer<T> buffer, int index) {
        // Eight bytes are read, and the byte at index+7 is taken as the most significant.
        return joinLong(buffer._get(index + 7), buffer._get(index + 6), buffer._get(index + 5), buffer._get(index + 4),
                buffer._get(index + 3), buffer._get(index + 2), buffer._get(index + 1), buffer._get(index));
    }

    static <T> long readLongBig(PooledBuffer<T> buffer, int index) {
        return joinLong(buffer._get(index), buffer._get(index + 1), buffer._get(index + 2), buffer._get(index + 3),
                buffer._get(index + 4), buffer._get(index + 5), buffer._get(index + 6), buffer._get(index + 7));
    }

    public static <T> long readLong(PooledBuffer<T> buffer, int index, boolean bigEndian) {
        return bigEndian ? readLongBig(buffer, index) : readLongLittle(buffer, index);
    }

    static <T> void writeLongLittle(PooledBuffer<T> buffer, int pos, long data) {
        // byte7Of down to byte0Of take bits 56-63 down to bits 0-7 of the long, written from pos+7
        // back to pos.
        buffer._put(pos + 7, byte7Of(data));
        buffer._put(pos + 6, byte6Of(data));
        buffer._put(pos + 5, byte5Of(data));
        buffer._put(pos + 4, byte4Of(data));
        buffer._put(pos + 3, byte3Of(data));
        buffer._put(pos + 2, byte2Of(data));
        buffer._put(pos + 1, byte1Of(data));
        buffer._put(pos, byte0Of(data));
    }

    static <T> void writeLongBig(PooledBuffer<T> buffer, int pos, long data) {
        buffer._put(pos, byte7Of(data));
        buffer._put(pos + 1, byte6Of(data));
        buffer._put(pos + 2, byte5Of(data));
        buffer._put(pos + 3, byte4Of(data));
        buffer._put(pos + 4, byte3Of(data));
        buffer._put(pos + 5, byte2Of(data));
        buffer._put(pos + 6, byte1Of(data));
        buffer._put(pos + 7, byte0Of(data));
    }

    public static <T> void writeLong(PooledBuffer<T> buffer, int index, long data, boolean bigEndian) {
        if (bigEndian) {
            writeLongBig(buffer, index, data);
        } else {
            writeLongLittle(buffer, index, data);
        }
    }

    static <T> float readFloatLittle(PooledBuffer<T> buffer, int index) {
        return Float.intBitsToFloat(readIntLittle(buffer, index));
    }

    static <T> float readFloatBig(PooledBuffer<T> buffer, int index) {
        return Float.intBitsToFloat(readIntBig(buffer, index));
    }

    public static <T> float readFloat(PooledBuffer<T> buffer, int index, boolean bigEndian) {
        return bigEndian ? readFloatBig(buffer, index) : readFloatLittle(buffer, index);
    }

    static <T> void writeFloatLittle(PooledBuffer<T> buffer, int index, float data) {
        // floatToRawIntBits keeps a NaN's exact bit pattern instead of collapsing it to one
        // canonical NaN as floatToIntBits would.
        writeIntLittle(buffer, index, Float.floatToRawIntBits(data));
    }

    static <T> void writeFloatBig(PooledBuffer<T> buffer, int index, float data) {
        writeIntBig(buffer, index, Float.floatToRawIntBits(data));
    }

    public static <T> void writeFloat(PooledBuffer<T> buffer, int index, float data, boolean bigEndian) {
        if (bigEndian) {
            writeFloatBig(buffer, index, data);
        } else {
            writeFloatLittle(buffer, index, data);
        }
    }


    static <T> double readDoubleLittle(PooledBuffer<T> buffer, int index) {
        // Doubles reuse the eight-byte long paths. For example, 1.0 has bits 0x3FF0000000000000,
        // so big endian writes 0x3F, 0xF0 and then six zero bytes.
        return Double.longBitsToDouble(readLongLittle(buffer, index));
    }

    static <T> double readDoubleBig(PooledBuffer<T> buffer, int index) {
        return Double.longBitsToDouble(readLongBig(buffer, index));
    }

    public static <T> double readDouble(PooledBuffer<T> buffer, int index, boolean bigEndian) {
        return bigEndian ? readDoubleBig(buffer, index) : readDoubleLittle(buffer, index);
    }

    static <T> void writeDoubleLittle(PooledBuffer<T> buffer, int pos, double data) {
        writeLongLittle(buffer, pos, Double.doubleToRawLongBits(data));
    }

    static <T> void writeDoubleBig(PooledBuffer<T> buffer, int pos, double data) {
        writeLongBig(buffer, pos, Double.doubleToRawLongBits(data));
    }

    public static <T> void writeDouble(PooledBuffer<T> buffer, int index, double data, boolean bigEndian) {
        if (bigEndian) {
            writeDoubleBig(buffer, index, data);
        } else {
            writeDoubleLittle(buffer, index, data);
        }
    }


    private static byte highByteOf(char i) {
        // The char widens to a non-negative int, and after the shift the cast keeps only bits
        // 8-15.
        return (byte) (i >> 8);
    }

    private static byte byte3Of(int i) {
        return (byte) (i >> 24);
    }

    private static byte byte7Of(long l) {
        return (byte) (l >> 56);
    }

    private static byte highByteOf(short i) {
        return (byte) (i >> 8);
    }

    private static char joinChar(byte b1, byte b0) {
        // Masking with 0xff undoes the sign extension each byte gets when widened to int. Without
        // it, a byte such as 0x80 would set every higher bit and corrupt the other byte.
        return (char) (((b1 & 0xff) << 8) | (b0 & 0xff));
    }

    private static int joinInt(byte b3, byte b2, byte b1, byte b0) {
        return (((b3 & 0xff) << 24) | ((b2 & 0xff) << 16) |
                ((b1 & 0xff) << 8) | ((b0 & 0xff) << 0));
    }

    /**
     * Each byte is widened to long and masked before shifting, because an int shift takes its
     * count modulo 32 and could never reach bits 32-63.
     */
    public static long joinLong(byte b7, byte b6, byte b5, byte b4,
                                byte b3, byte b2, byte b1, byte b0)
    {
        return ((((long) b7 & 0xffL) << 56) |
                (((long) b6 & 0xffL) << 48) |
                (((long) b5 & 0xffL) << 40) |
                (((long) b4 & 0xffL) << 32) |
                (((long) b3 & 0xffL) << 24) |
                (((long) b2 & 0xffL) << 16) |
                (((long) b1 & 0xffL) << 8) |
                (((long) b0 & 0xffL) << 0));
    }

    private static byte lowByteOf(char i) {
        return (byte) i;
    }

    private static byte byte2Of(int i) {
        return (byte) (i >> 16);
    }

    private static byte byte6Of(long l) {
        return (byte) (l >> 48);
    }

    private static byte lowByteOf(short i) {
        return (byte) i;
    }

    private static short joinShort(byte b1, byte b0) {
        return (short) (((b1 & 0xff) << 8) | (b0 & 0xff));
    }

    private static byte byte1Of(int i) {
        return (byte) (i >> 8);
    }

    private static byte byte5Of(long l) {
        return (byte) (l >> 40);
    }

    /**
     * Each byteNOf helper shifts the wanted byte down and casts, keeping only the lowest eight
     * bits, so the sign of data never spills into other stored bytes.
     */
    private static byte byte0Of(int i) {
        return (byte) i;
    }

    private static byte byte4Of(long l) {
        return (byte) (l >> 32);
    }

    private static byte byte3Of(long l) {
        return (byte) (l >> 24);
    }

    private static byte byte2Of(long l) {
        return (byte) (l >> 16);
    }

    private static byte byte1Of(long l) {
        return (byte) (l >> 8);
    }

    private static byte byte0Of(long l) {
        return (byte) (l);
    }
}
