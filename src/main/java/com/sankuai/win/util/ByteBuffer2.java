package com.sankuai.win.util;

import com.sankuai.win.util.io.DataReader;
import com.sankuai.win.util.io.DataWriter;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Growable in-memory byte buffer that is written at its end and read from a separate read position,
 * so what was written can be read back in order (copy, copyFrom). Multi-byte values are big-endian
 * like DataOutputStream, so a DataOutputStream writing into this buffer (Platform2.dumpThreads) is
 * read back by readInt/readLong/readUTF. Buffers from obtain() go back to a small pool on close().
 */
public class ByteBuffer2 extends OutputStream implements DataReader, DataWriter {
    private static final int POOL_SIZE = 8;
    private static final int POOL_CAPACITY = 1024;
    private static final int POOL_MAX_KEEP = 256 * 1024;
    private static final ConcurrentLinkedQueue<ByteBuffer2> POOL = new ConcurrentLinkedQueue<>();

    private byte[] buf;
    private int count;
    private int pos;
    private int limit = -1;
    private boolean pooled;
    private boolean closed;

    public ByteBuffer2(int capacity) {
        buf = new byte[Math.max(capacity, 8)];
    }

    /**
     * Wraps the given bytes for reading; they are not copied.
     */
    public ByteBuffer2(byte[] data) {
        setData(data);
    }

    /**
     * A cleared buffer, reused from the pool when one is free; close() hands it back.
     */
    public static ByteBuffer2 obtain() {
        ByteBuffer2 b = POOL.poll();
        if (b == null) {
            b = new ByteBuffer2(POOL_CAPACITY);
        }
        b.reset();
        b.pooled = true;
        b.closed = false;
        return b;
    }

    @Override
    public void close() {
        if (pooled && !closed) {
            closed = true;
            if (buf.length <= POOL_MAX_KEEP && POOL.size() < POOL_SIZE) {
                reset();
                POOL.offer(this);
            }
        }
    }

    public void reset() {
        count = 0;
        pos = 0;
        limit = -1;
    }

    public void setData(byte[] data) {
        buf = data == null ? new byte[8] : data;
        count = data == null ? 0 : data.length;
        pos = 0;
        limit = -1;
    }

    /** The backing array; only the first size() bytes are data. */
    public byte[] getBuffer() {
        return buf;
    }

    @Override
    public byte[] getBytes() {
        return buf;
    }

    public int size() {
        return count;
    }

    public int getLength() {
        return count;
    }

    public int getCount() {
        return count;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buf, count);
    }

    public int available() {
        return remaining();
    }

    // ---- writing ----

    private void ensure(int extra) {
        int need = count + extra;
        if (need > buf.length) {
            buf = Arrays.copyOf(buf, Math.max(need, buf.length * 2));
        }
    }

    @Override
    public void write(int value) {
        ensure(1);
        buf[count++] = (byte) value;
    }

    @Override
    public void write(byte[] b) {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int offset, int length) {
        if (length <= 0) {
            return;
        }
        ensure(length);
        System.arraycopy(b, offset, buf, count, length);
        count += length;
    }

    @Override
    public void flush() {
    }

    @Override
    public void writeBoolean(boolean value) {
        write(value ? 1 : 0);
    }

    @Override
    public void writeByte(int value) {
        write(value);
    }

    @Override
    public void writeUnsignedByte(int value) {
        write(value & 0xff);
    }

    @Override
    public void writeShort(int value) {
        write(value >>> 8);
        write(value);
    }

    @Override
    public void writeInt(int value) {
        ensure(4);
        buf[count++] = (byte) (value >>> 24);
        buf[count++] = (byte) (value >>> 16);
        buf[count++] = (byte) (value >>> 8);
        buf[count++] = (byte) value;
    }

    @Override
    public void writeLong(long value) {
        writeInt((int) (value >>> 32));
        writeInt((int) value);
    }

    @Override
    public void writeFloat(float value) {
        writeInt(Float.floatToIntBits(value));
    }

    @Override
    public void writeDouble(double value) {
        writeLong(Double.doubleToLongBits(value));
    }

    @Override
    public void writeFixedInt(int value) {
        ensure(4);
        buf[count++] = (byte) value;
        buf[count++] = (byte) (value >>> 8);
        buf[count++] = (byte) (value >>> 16);
        buf[count++] = (byte) (value >>> 24);
    }

    @Override
    public void writeVarint(int value) {
        while ((value & ~0x7f) != 0) {
            write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        write(value);
    }

    @Override
    public void writeVarlong(long value) {
        while ((value & ~0x7fL) != 0) {
            write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        write((int) value);
    }

    @Override
    public void writeTag(int value) {
        writeVarint(value);
    }

    /** Length of the next string or byte run, as a varint. */
    @Override
    public void writeLengthPrefix(int length) {
        writeVarint(length);
    }

    /** Int byte length (-1 for null) followed by the UTF-8 bytes. */
    @Override
    public void writeString(String value) {
        if (value == null) {
            writeInt(-1);
            return;
        }
        byte[] b = value.getBytes(StandardCharsets.UTF_8);
        writeInt(b.length);
        write(b, 0, b.length);
    }

    /** Varint byte length followed by the UTF-8 bytes; null is written as "". */
    @Override
    public void writeStringRaw(String value) {
        byte[] b = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        writeLengthPrefix(b.length);
        write(b, 0, b.length);
    }

    /** Same layout as writeUTF, so readUTF reads it back (FileTree). */
    @Override
    public void writeSizedString(String value) throws IOException {
        writeUTF(value == null ? "" : value);
    }

    /** The low byte of each char, like DataOutputStream.writeBytes. */
    @Override
    public void writeBytesString(String value) {
        if (value == null) {
            return;
        }
        int len = value.length();
        ensure(len);
        for (int i = 0; i < len; i++) {
            buf[count++] = (byte) value.charAt(i);
        }
    }

    /** Unsigned short length then modified UTF-8, as DataOutputStream.writeUTF. */
    @Override
    public void writeUTF(String value) throws IOException {
        int strlen = value.length();
        int utflen = 0;
        for (int i = 0; i < strlen; i++) {
            char c = value.charAt(i);
            utflen += (c >= 0x0001 && c <= 0x007F) ? 1 : (c > 0x07FF ? 3 : 2);
        }
        if (utflen > 65535) {
            throw new UTFDataFormatException("encoded string too long: " + utflen + " bytes");
        }
        ensure(utflen + 2);
        writeShort(utflen);
        for (int i = 0; i < strlen; i++) {
            char c = value.charAt(i);
            if (c >= 0x0001 && c <= 0x007F) {
                buf[count++] = (byte) c;
            } else if (c > 0x07FF) {
                buf[count++] = (byte) (0xE0 | ((c >> 12) & 0x0F));
                buf[count++] = (byte) (0x80 | ((c >> 6) & 0x3F));
                buf[count++] = (byte) (0x80 | (c & 0x3F));
            } else {
                buf[count++] = (byte) (0xC0 | ((c >> 6) & 0x1F));
                buf[count++] = (byte) (0x80 | (c & 0x3F));
            }
        }
    }

    // ---- reading ----

    private int end() {
        return limit >= 0 && limit < count ? limit : count;
    }

    @Override
    public int remaining() {
        return Math.max(0, end() - pos);
    }

    @Override
    public int capacity() {
        return buf.length;
    }

    /** Restricts reading to the next limit bytes; a negative value lifts the restriction. */
    @Override
    public void pushLimit(int limit) {
        this.limit = limit < 0 ? -1 : pos + limit;
    }

    @Override
    public int getLimit() {
        return limit < 0 ? -1 : limit - pos;
    }

    private void need(int n) throws EOFException {
        if (n < 0 || end() - pos < n) {
            throw new EOFException("need " + n + " bytes, " + remaining() + " left");
        }
    }

    @Override
    public byte readByte() throws IOException {
        need(1);
        return buf[pos++];
    }

    @Override
    public int readUnsignedByte() throws IOException {
        return readByte() & 0xff;
    }

    @Override
    public boolean readBoolean() throws IOException {
        return readByte() != 0;
    }

    @Override
    public short readShort() throws IOException {
        need(2);
        int v = ((buf[pos] & 0xff) << 8) | (buf[pos + 1] & 0xff);
        pos += 2;
        return (short) v;
    }

    @Override
    public int readUnsignedShort() throws IOException {
        return readShort() & 0xffff;
    }

    @Override
    public short readUnsignedShortValue() throws IOException {
        return (short) readUnsignedShort();
    }

    @Override
    public char readChar() throws IOException {
        return (char) readUnsignedShort();
    }

    @Override
    public int readInt() throws IOException {
        need(4);
        int v = ((buf[pos] & 0xff) << 24) | ((buf[pos + 1] & 0xff) << 16)
                | ((buf[pos + 2] & 0xff) << 8) | (buf[pos + 3] & 0xff);
        pos += 4;
        return v;
    }

    @Override
    public long readLong() throws IOException {
        long hi = readInt();
        return (hi << 32) | (readInt() & 0xffffffffL);
    }

    @Override
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public int readFixedInt() throws IOException {
        need(4);
        int v = (buf[pos] & 0xff) | ((buf[pos + 1] & 0xff) << 8)
                | ((buf[pos + 2] & 0xff) << 16) | ((buf[pos + 3] & 0xff) << 24);
        pos += 4;
        return v;
    }

    @Override
    public long readFixedLong() throws IOException {
        long lo = readFixedInt() & 0xffffffffL;
        return lo | ((long) readFixedInt() << 32);
    }

    @Override
    public int readVarint() throws IOException {
        return (int) readVarlong();
    }

    @Override
    public long readVarlong() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = readUnsignedByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed varint");
    }

    /** A non-negative int count, as written by writeInt. */
    @Override
    public int readSize() throws IOException {
        int size = readInt();
        if (size < 0) {
            throw new IOException("negative size " + size);
        }
        return size;
    }

    @Override
    public int readLengthPrefix() throws IOException {
        int len = readVarint();
        if (len < 0) {
            throw new IOException("negative length " + len);
        }
        return len;
    }

    @Override
    public String readString() throws IOException {
        int len = readInt();
        if (len < 0) {
            return null;
        }
        need(len);
        String s = new String(buf, pos, len, StandardCharsets.UTF_8);
        pos += len;
        return s;
    }

    @Override
    public String readStringRaw() throws IOException {
        int len = readLengthPrefix();
        need(len);
        String s = new String(buf, pos, len, StandardCharsets.UTF_8);
        pos += len;
        return s;
    }

    @Override
    public String readSizedString() throws IOException {
        return readUTF();
    }

    @Override
    public String readUTF() throws IOException {
        int utflen = readUnsignedShort();
        need(utflen);
        char[] chars = new char[utflen];
        int end = pos + utflen;
        int n = 0;
        while (pos < end) {
            int c = buf[pos] & 0xff;
            if (c < 0x80) {
                pos++;
                chars[n++] = (char) c;
            } else if ((c >> 5) == 0x6 && pos + 1 < end) {
                chars[n++] = (char) (((c & 0x1F) << 6) | (buf[pos + 1] & 0x3F));
                pos += 2;
            } else if ((c >> 4) == 0xE && pos + 2 < end) {
                chars[n++] = (char) (((c & 0x0F) << 12) | ((buf[pos + 1] & 0x3F) << 6) | (buf[pos + 2] & 0x3F));
                pos += 3;
            } else {
                pos = end;
                throw new UTFDataFormatException("malformed input");
            }
        }
        return new String(chars, 0, n);
    }

    @Override
    public void readFully(byte[] bytes) throws IOException {
        readFully(bytes, 0, bytes.length);
    }

    @Override
    public void readFully(byte[] bytes, int off, int len) throws IOException {
        need(len);
        System.arraycopy(buf, pos, bytes, off, len);
        pos += len;
    }

    @Override
    public int skipBytes(int n) {
        int skip = Math.max(0, Math.min(n, remaining()));
        pos += skip;
        return skip;
    }
}
