package com.sankuai.ng.common.utils.util.io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 可增长的内存字节缓冲：在尾部写入，从独立的读位置按序读回。多字节数值为大端（同 DataOutputStream）；
 * 变长整数为 7 位一组的 varint。create()/obtain() 取自一个小对象池，close() 归还。
 */
public class ByteBuf2 extends OutputStream implements DataReader, DataWriter, Closeable {
    private static final int POOL_SIZE = 8;
    private static final int POOL_CAPACITY = 1024;
    private static final int POOL_MAX_KEEP = 256 * 1024;
    private static final ConcurrentLinkedQueue<ByteBuf2> POOL = new ConcurrentLinkedQueue<>();

    private byte[] buf;
    private int count;
    private int position;
    private boolean pooled;

    public ByteBuf2(int capacity) {
        buf = new byte[Math.max(capacity, 8)];
    }

    /**
     * 以给定内容作为可读数据（不复制）。
     */
    public ByteBuf2(byte[] data) {
        setContent(data);
    }

    /**
     * 一个清空的缓冲，尽量取自对象池；close() 后归还。
     */
    public static ByteBuf2 create() {
        ByteBuf2 b = POOL.poll();
        if (b == null) {
            b = new ByteBuf2(POOL_CAPACITY);
        }
        b.reset();
        b.pooled = true;
        return b;
    }

    public static ByteBuf2 obtain() {
        return create();
    }

    @Override
    public void close() {
        if (pooled) {
            pooled = false;
            reset();
            if (buf.length <= POOL_MAX_KEEP && POOL.size() < POOL_SIZE) {
                POOL.offer(this);
            }
        }
    }

    /** 清空内容与读位置。 */
    public void reset() {
        count = 0;
        position = 0;
    }

    /** 以给定内容替换缓冲（不复制），读位置回到开头。 */
    public void setContent(byte[] data) {
        buf = data == null ? new byte[8] : data;
        count = data == null ? 0 : data.length;
        position = 0;
    }

    /** 已写入的内容（复制）。 */
    public byte[] getBytes() {
        return Arrays.copyOf(buf, count);
    }

    @Override
    public byte[] toByteArray() {
        return getBytes();
    }

    public int getLength() {
        return count;
    }

    public int size() {
        return count;
    }

    // ---------------- writing ----------------

    private void ensure(int extra) {
        int need = count + extra;
        if (need > buf.length) {
            buf = Arrays.copyOf(buf, Math.max(need, buf.length * 2));
        }
    }

    @Override
    public void write(int b) {
        ensure(1);
        buf[count++] = (byte) b;
    }

    @Override
    public void write(byte[] b) {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        ensure(len);
        System.arraycopy(b, off, buf, count, len);
        count += len;
    }

    @Override
    public void flush() {
    }

    @Override
    public void writeBoolean(boolean v) {
        write(v ? 1 : 0);
    }

    @Override
    public void writeByte(int v) {
        write(v);
    }

    @Override
    public void writeShort(int v) {
        write(v >>> 8);
        write(v);
    }

    @Override
    public void writeUnsignedShort(int v) {
        writeShort(v & 0xFFFF);
    }

    @Override
    public void writeChar(int v) {
        writeShort(v);
    }

    @Override
    public void writeInt(int v) {
        write(v >>> 24);
        write(v >>> 16);
        write(v >>> 8);
        write(v);
    }

    @Override
    public void writeLong(long v) {
        writeInt((int) (v >>> 32));
        writeInt((int) v);
    }

    @Override
    public void writeFloat(float v) {
        writeInt(Float.floatToIntBits(v));
    }

    @Override
    public void writeDouble(double v) {
        writeLong(Double.doubleToLongBits(v));
    }

    @Override
    public void writeVarInt(int v) {
        while ((v & ~0x7F) != 0) {
            write((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        write(v);
    }

    @Override
    public void writeVarLong(long v) {
        while ((v & ~0x7FL) != 0) {
            write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        write((int) v);
    }

    /** 长度：varint。 */
    @Override
    public void writeLength(int length) {
        writeVarInt(length);
    }

    /** 不带长度的 UTF-8 文本。 */
    @Override
    public void writeText(String s) {
        if (s != null) {
            write(s.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** 一行 UTF-8 文本，以 '\n' 结尾。 */
    @Override
    public void writeLine(String line) {
        writeText(line);
        write('\n');
    }

    /** 带长度的 UTF-8 字串：varint(字节数 + 1)，null 记为 0。 */
    @Override
    public void writeString(String str) {
        if (str == null) {
            writeVarInt(0);
            return;
        }
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length + 1);
        write(bytes);
    }

    /** UTF-8 字串，前置 2 字节无符号长度（同 DataOutput.writeUTF 的布局）。 */
    @Override
    public void writeUtf(String str) throws IOException {
        byte[] bytes = (str == null ? "" : str).getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 0xFFFF) {
            throw new IOException("utf string too long: " + bytes.length);
        }
        writeShort(bytes.length);
        write(bytes);
    }

    // ---------------- reading ----------------

    private int next() throws IOException {
        if (position >= count) {
            throw new EOFException();
        }
        return buf[position++] & 0xFF;
    }

    @Override
    public boolean readBoolean() throws IOException {
        return next() != 0;
    }

    @Override
    public byte readByte() throws IOException {
        return (byte) next();
    }

    @Override
    public int readUnsignedByte() throws IOException {
        return next();
    }

    @Override
    public short readShort() throws IOException {
        return (short) ((next() << 8) | next());
    }

    @Override
    public short readUnsignedShort() throws IOException {
        return readShort();
    }

    @Override
    public char readChar() throws IOException {
        return (char) readShort();
    }

    @Override
    public int readInt() throws IOException {
        return (next() << 24) | (next() << 16) | (next() << 8) | next();
    }

    @Override
    public long readLong() throws IOException {
        return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
    }

    @Override
    public long readTimestamp() throws IOException {
        return readLong();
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
    public int readVarInt() throws IOException {
        int result = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = next();
            result |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed varint");
    }

    @Override
    public int readVarInt32() throws IOException {
        return readVarInt();
    }

    @Override
    public long readVarLong() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 70; shift += 7) {
            int b = next();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed varlong");
    }

    @Override
    public int readLength() throws IOException {
        return readVarInt();
    }

    @Override
    public int readVarLength() throws IOException {
        return readVarInt();
    }

    @Override
    public String readLine() throws IOException {
        if (position >= count) {
            return null;
        }
        int start = position;
        while (position < count && buf[position] != '\n') {
            position++;
        }
        String line = new String(buf, start, position - start, StandardCharsets.UTF_8);
        if (position < count) {
            position++;
        }
        return line;
    }

    @Override
    public String readString() throws IOException {
        int n = readVarInt();
        if (n == 0) {
            return null;
        }
        int len = n - 1;
        if (len > count - position) {
            throw new EOFException();
        }
        String s = new String(buf, position, len, StandardCharsets.UTF_8);
        position += len;
        return s;
    }

    @Override
    public String readUtf() throws IOException {
        int len = readShort() & 0xFFFF;
        if (len > count - position) {
            throw new EOFException();
        }
        String s = new String(buf, position, len, StandardCharsets.UTF_8);
        position += len;
        return s;
    }

    @Override
    public void readFully(byte[] b) throws IOException {
        readFully(b, 0, b.length);
    }

    @Override
    public void readFully(byte[] b, int off, int len) throws IOException {
        if (len > count - position) {
            throw new EOFException();
        }
        System.arraycopy(buf, position, b, off, len);
        position += len;
    }

    @Override
    public int skipBytes(int n) {
        int skipped = Math.max(0, Math.min(n, count - position));
        position += skipped;
        return skipped;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public int getLimit() {
        return count;
    }

    @Override
    public void setPosition(int newPosition) {
        position = Math.max(0, Math.min(newPosition, count));
    }

    @Override
    public int available() {
        return count - position;
    }
}
