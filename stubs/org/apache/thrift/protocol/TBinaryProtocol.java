// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TBinaryProtocol.
package org.apache.thrift.protocol;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;

/**
 * The binary protocol: fixed-width big-endian integers, a field header of type byte + i16 id,
 * list/set headers of element type byte + i32 size, map headers of key type, value type, i32
 * size, and strings as i32 length + UTF-8 bytes. strictRead/strictWrite concern only message
 * headers, which nothing here sends; they are kept as given.
 */
public class TBinaryProtocol extends TProtocol {
    private static final TStruct ANONYMOUS_STRUCT = new TStruct("");

    /** Makes binary protocols (non-strict read, strict write, as the library's default). */
    public static class Factory implements TProtocolFactory {
        protected final boolean strictRead_;
        protected final boolean strictWrite_;

        public Factory() {
            this(false, true);
        }

        public Factory(boolean strictRead, boolean strictWrite) {
            this.strictRead_ = strictRead;
            this.strictWrite_ = strictWrite;
        }

        @Override
        public TProtocol getProtocol(TTransport trans) {
            return new TBinaryProtocol(trans, strictRead_, strictWrite_);
        }
    }

    protected final boolean strictRead_;
    protected final boolean strictWrite_;
    private final byte[] buf_ = new byte[8];

    public TBinaryProtocol(TTransport trans, boolean strictRead, boolean strictWrite) {
        super(trans);
        this.strictRead_ = strictRead;
        this.strictWrite_ = strictWrite;
    }

    @Override
    public void writeStructBegin(TStruct struct) {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public void writeFieldBegin(TField field) throws TException {
        writeByte(field.type);
        writeI16(field.id);
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() throws TException {
        writeByte(TType.STOP);
    }

    @Override
    public void writeMapBegin(TMap map) throws TException {
        writeByte(map.keyType);
        writeByte(map.valueType);
        writeI32(map.size);
    }

    @Override
    public void writeMapEnd() {
    }

    @Override
    public void writeListBegin(TList list) throws TException {
        writeByte(list.elemType);
        writeI32(list.size);
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeSetBegin(TSet set) throws TException {
        writeByte(set.elemType);
        writeI32(set.size);
    }

    @Override
    public void writeSetEnd() {
    }

    @Override
    public void writeBool(boolean b) throws TException {
        writeByte(b ? (byte) 1 : (byte) 0);
    }

    @Override
    public void writeByte(byte b) throws TException {
        buf_[0] = b;
        trans_.write(buf_, 0, 1);
    }

    @Override
    public void writeI16(short i16) throws TException {
        buf_[0] = (byte) (0xff & (i16 >> 8));
        buf_[1] = (byte) (0xff & i16);
        trans_.write(buf_, 0, 2);
    }

    @Override
    public void writeI32(int i32) throws TException {
        buf_[0] = (byte) (0xff & (i32 >> 24));
        buf_[1] = (byte) (0xff & (i32 >> 16));
        buf_[2] = (byte) (0xff & (i32 >> 8));
        buf_[3] = (byte) (0xff & i32);
        trans_.write(buf_, 0, 4);
    }

    @Override
    public void writeI64(long i64) throws TException {
        for (int i = 0; i < 8; i++) {
            buf_[i] = (byte) (0xff & (i64 >> (56 - 8 * i)));
        }
        trans_.write(buf_, 0, 8);
    }

    @Override
    public void writeDouble(double dub) throws TException {
        writeI64(Double.doubleToLongBits(dub));
    }

    @Override
    public void writeString(String str) throws TException {
        byte[] dat = str.getBytes(StandardCharsets.UTF_8);
        writeI32(dat.length);
        trans_.write(dat, 0, dat.length);
    }

    @Override
    public TStruct readStructBegin() {
        return ANONYMOUS_STRUCT;
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public TField readFieldBegin() throws TException {
        byte type = readByte();
        short id = type == TType.STOP ? 0 : readI16();
        return new TField("", type, id);
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public TMap readMapBegin() throws TException {
        byte keyType = readByte();
        byte valueType = readByte();
        return new TMap(keyType, valueType, checkSize(readI32()));
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public TList readListBegin() throws TException {
        byte elemType = readByte();
        return new TList(elemType, checkSize(readI32()));
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public TSet readSetBegin() throws TException {
        byte elemType = readByte();
        return new TSet(elemType, checkSize(readI32()));
    }

    @Override
    public void readSetEnd() {
    }

    @Override
    public boolean readBool() throws TException {
        return readByte() == 1;
    }

    @Override
    public byte readByte() throws TException {
        trans_.readAll(buf_, 0, 1);
        return buf_[0];
    }

    @Override
    public short readI16() throws TException {
        trans_.readAll(buf_, 0, 2);
        return (short) (((buf_[0] & 0xff) << 8) | (buf_[1] & 0xff));
    }

    @Override
    public int readI32() throws TException {
        trans_.readAll(buf_, 0, 4);
        return ((buf_[0] & 0xff) << 24) | ((buf_[1] & 0xff) << 16) | ((buf_[2] & 0xff) << 8) | (buf_[3] & 0xff);
    }

    @Override
    public long readI64() throws TException {
        trans_.readAll(buf_, 0, 8);
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (buf_[i] & 0xff);
        }
        return value;
    }

    @Override
    public double readDouble() throws TException {
        return Double.longBitsToDouble(readI64());
    }

    @Override
    public void writeBinary(ByteBuffer buf) throws TException {
        int length = buf.limit() - buf.position();
        writeI32(length);
        byte[] dat = new byte[length];
        buf.duplicate().get(dat);
        trans_.write(dat, 0, length);
    }

    @Override
    public ByteBuffer readBinary() throws TException {
        int size = checkSize(readI32());
        byte[] dat = new byte[size];
        trans_.readAll(dat, 0, size);
        return ByteBuffer.wrap(dat);
    }

    @Override
    public String readString() throws TException {
        int size = checkSize(readI32());
        byte[] dat = new byte[size];
        trans_.readAll(dat, 0, size);
        return new String(dat, StandardCharsets.UTF_8);
    }

    private static int checkSize(int size) throws TProtocolException {
        if (size < 0) {
            throw new TProtocolException("Negative length: " + size);
        }
        return size;
    }
}
