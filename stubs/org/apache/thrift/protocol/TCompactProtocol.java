// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TCompactProtocol.
package org.apache.thrift.protocol;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;

/**
 * The compact protocol. Integers are zigzag varints (i16, i32, i64); doubles are 8 bytes
 * little-endian; strings are a varint length + UTF-8 bytes. A field header is one byte
 * (id delta << 4 | compact type) when the id grows by 1..15 since the previous field of the
 * same struct, else the type byte followed by the id as an i16 varint. A bool field carries its
 * value in the header's type (1 = true, 2 = false). List and set headers pack a size below 15
 * with the element type into one byte (size << 4 | type), else 0xF0 | type and a varint size.
 * A map header is a varint size, then (key type << 4 | value type) unless the map is empty.
 */
public class TCompactProtocol extends TProtocol {
    private static final TStruct ANONYMOUS_STRUCT = new TStruct("");
    private static final TField TSTOP = new TField("", TType.STOP, (short) 0);

    private static final byte CT_STOP = 0x00;
    private static final byte CT_BOOLEAN_TRUE = 0x01;
    private static final byte CT_BOOLEAN_FALSE = 0x02;
    private static final byte CT_BYTE = 0x03;
    private static final byte CT_I16 = 0x04;
    private static final byte CT_I32 = 0x05;
    private static final byte CT_I64 = 0x06;
    private static final byte CT_DOUBLE = 0x07;
    private static final byte CT_BINARY = 0x08;
    private static final byte CT_LIST = 0x09;
    private static final byte CT_SET = 0x0A;
    private static final byte CT_MAP = 0x0B;
    private static final byte CT_STRUCT = 0x0C;

    /** Makes compact protocols. */
    public static class Factory implements TProtocolFactory {
        public Factory() {
        }

        @Override
        public TProtocol getProtocol(TTransport trans) {
            return new TCompactProtocol(trans);
        }
    }

    /** Field ids of the enclosing structs, saved on struct begin and restored on struct end. */
    private short[] lastFieldStack_ = new short[16];
    private int lastFieldDepth_;
    private short lastFieldId_;
    /** A bool field whose header waits for the value (written together with it). */
    private TField booleanField_;
    /** The value of a bool field read with its header. */
    private Boolean boolValue_;
    private final byte[] buf_ = new byte[10];

    public TCompactProtocol(TTransport transport) {
        super(transport);
    }

    /** reset */
    @Override
    public void B() {
        lastFieldDepth_ = 0;
        lastFieldId_ = 0;
        booleanField_ = null;
        boolValue_ = null;
    }

    private void pushLastField() {
        if (lastFieldDepth_ == lastFieldStack_.length) {
            short[] grown = new short[lastFieldStack_.length * 2];
            System.arraycopy(lastFieldStack_, 0, grown, 0, lastFieldDepth_);
            lastFieldStack_ = grown;
        }
        lastFieldStack_[lastFieldDepth_++] = lastFieldId_;
        lastFieldId_ = 0;
    }

    private void popLastField() throws TProtocolException {
        if (lastFieldDepth_ == 0) {
            throw new TProtocolException("Struct end without struct begin");
        }
        lastFieldId_ = lastFieldStack_[--lastFieldDepth_];
    }

    // ---- writing ----

    @Override
    public void writeStructBegin(TStruct struct) {
        pushLastField();
    }

    @Override
    public void writeStructEnd() throws TException {
        popLastField();
    }

    @Override
    public void writeFieldBegin(TField field) throws TException {
        if (field.type == TType.BOOL) {
            booleanField_ = field;
        } else {
            writeFieldBeginInternal(field, (byte) -1);
        }
    }

    private void writeFieldBeginInternal(TField field, byte typeOverride) throws TException {
        byte typeToWrite = typeOverride == -1 ? getCompactType(field.type) : typeOverride;
        if (field.id > lastFieldId_ && field.id - lastFieldId_ <= 15) {
            writeByteDirect((field.id - lastFieldId_) << 4 | typeToWrite);
        } else {
            writeByteDirect(typeToWrite);
            writeI16(field.id);
        }
        lastFieldId_ = field.id;
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() throws TException {
        writeByteDirect(CT_STOP);
    }

    @Override
    public void writeMapBegin(TMap map) throws TException {
        if (map.size == 0) {
            writeByteDirect(0);
        } else {
            writeVarint32(map.size);
            writeByteDirect(getCompactType(map.keyType) << 4 | getCompactType(map.valueType));
        }
    }

    @Override
    public void writeMapEnd() {
    }

    @Override
    public void writeListBegin(TList list) throws TException {
        writeCollectionBegin(list.elemType, list.size);
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeSetBegin(TSet set) throws TException {
        writeCollectionBegin(set.elemType, set.size);
    }

    @Override
    public void writeSetEnd() {
    }

    private void writeCollectionBegin(byte elemType, int size) throws TException {
        if (size <= 14) {
            writeByteDirect(size << 4 | getCompactType(elemType));
        } else {
            writeByteDirect(0xf0 | getCompactType(elemType));
            writeVarint32(size);
        }
    }

    @Override
    public void writeBool(boolean b) throws TException {
        if (booleanField_ != null) {
            writeFieldBeginInternal(booleanField_, b ? CT_BOOLEAN_TRUE : CT_BOOLEAN_FALSE);
            booleanField_ = null;
        } else {
            writeByteDirect(b ? CT_BOOLEAN_TRUE : CT_BOOLEAN_FALSE);
        }
    }

    @Override
    public void writeByte(byte b) throws TException {
        writeByteDirect(b);
    }

    @Override
    public void writeI16(short i16) throws TException {
        writeVarint32(intToZigZag(i16));
    }

    @Override
    public void writeI32(int i32) throws TException {
        writeVarint32(intToZigZag(i32));
    }

    @Override
    public void writeI64(long i64) throws TException {
        writeVarint64(longToZigzag(i64));
    }

    @Override
    public void writeDouble(double dub) throws TException {
        long bits = Double.doubleToLongBits(dub);
        for (int i = 0; i < 8; i++) {
            buf_[i] = (byte) ((bits >> (8 * i)) & 0xff);
        }
        trans_.write(buf_, 0, 8);
    }

    @Override
    public void writeString(String str) throws TException {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        writeVarint32(bytes.length);
        trans_.write(bytes, 0, bytes.length);
    }

    private void writeVarint32(int n) throws TException {
        int idx = 0;
        while ((n & ~0x7F) != 0) {
            buf_[idx++] = (byte) ((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        buf_[idx++] = (byte) n;
        trans_.write(buf_, 0, idx);
    }

    private void writeVarint64(long n) throws TException {
        int idx = 0;
        while ((n & ~0x7FL) != 0) {
            buf_[idx++] = (byte) ((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        buf_[idx++] = (byte) n;
        trans_.write(buf_, 0, idx);
    }

    private void writeByteDirect(int b) throws TException {
        buf_[0] = (byte) b;
        trans_.write(buf_, 0, 1);
    }

    private static int intToZigZag(int n) {
        return (n << 1) ^ (n >> 31);
    }

    private static long longToZigzag(long l) {
        return (l << 1) ^ (l >> 63);
    }

    // ---- reading ----

    @Override
    public TStruct readStructBegin() {
        pushLastField();
        return ANONYMOUS_STRUCT;
    }

    @Override
    public void readStructEnd() throws TException {
        popLastField();
    }

    @Override
    public TField readFieldBegin() throws TException {
        byte type = readByte();
        if (type == CT_STOP) {
            return TSTOP;
        }
        short fieldId;
        int modifier = (type & 0xf0) >> 4;
        if (modifier == 0) {
            fieldId = readI16();
        } else {
            fieldId = (short) (lastFieldId_ + modifier);
        }
        byte compactType = (byte) (type & 0x0f);
        TField field = new TField("", getTType(compactType), fieldId);
        if (compactType == CT_BOOLEAN_TRUE || compactType == CT_BOOLEAN_FALSE) {
            boolValue_ = compactType == CT_BOOLEAN_TRUE ? Boolean.TRUE : Boolean.FALSE;
        }
        lastFieldId_ = field.id;
        return field;
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public TMap readMapBegin() throws TException {
        int size = checkSize(readVarint32());
        byte keyAndValueType = size == 0 ? 0 : readByte();
        return new TMap(getTType((byte) ((keyAndValueType & 0xff) >> 4)), getTType((byte) (keyAndValueType & 0xf)), size);
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public TList readListBegin() throws TException {
        byte sizeAndType = readByte();
        int size = (sizeAndType >> 4) & 0x0f;
        if (size == 15) {
            size = checkSize(readVarint32());
        }
        return new TList(getTType(sizeAndType), size);
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public TSet readSetBegin() throws TException {
        TList list = readListBegin();
        return new TSet(list.elemType, list.size);
    }

    @Override
    public void readSetEnd() {
    }

    @Override
    public boolean readBool() throws TException {
        if (boolValue_ != null) {
            boolean result = boolValue_.booleanValue();
            boolValue_ = null;
            return result;
        }
        return readByte() == CT_BOOLEAN_TRUE;
    }

    @Override
    public byte readByte() throws TException {
        trans_.readAll(buf_, 0, 1);
        return buf_[0];
    }

    @Override
    public short readI16() throws TException {
        return (short) zigzagToInt(readVarint32());
    }

    @Override
    public int readI32() throws TException {
        return zigzagToInt(readVarint32());
    }

    @Override
    public long readI64() throws TException {
        return zigzagToLong(readVarint64());
    }

    @Override
    public double readDouble() throws TException {
        trans_.readAll(buf_, 0, 8);
        long bits = 0;
        for (int i = 7; i >= 0; i--) {
            bits = (bits << 8) | (buf_[i] & 0xff);
        }
        return Double.longBitsToDouble(bits);
    }

    @Override
    public void writeBinary(ByteBuffer buf) throws TException {
        int length = buf.limit() - buf.position();
        writeVarint32(length);
        byte[] bytes = new byte[length];
        buf.duplicate().get(bytes);
        trans_.write(bytes, 0, length);
    }

    @Override
    public ByteBuffer readBinary() throws TException {
        int length = checkSize(readVarint32());
        byte[] bytes = new byte[length];
        if (length > 0) {
            trans_.readAll(bytes, 0, length);
        }
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public String readString() throws TException {
        int length = checkSize(readVarint32());
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        trans_.readAll(bytes, 0, length);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private int readVarint32() throws TException {
        int result = 0;
        int shift = 0;
        while (true) {
            byte b = readByte();
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) != 0x80) {
                return result;
            }
            shift += 7;
            if (shift > 28) {
                throw new TProtocolException("Variable-length int over 5 bytes");
            }
        }
    }

    private long readVarint64() throws TException {
        long result = 0;
        int shift = 0;
        while (true) {
            byte b = readByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) != 0x80) {
                return result;
            }
            shift += 7;
            if (shift > 63) {
                throw new TProtocolException("Variable-length long over 10 bytes");
            }
        }
    }

    private static int zigzagToInt(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    private static long zigzagToLong(long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    private static int checkSize(int size) throws TProtocolException {
        if (size < 0) {
            throw new TProtocolException("Negative length: " + size);
        }
        return size;
    }

    // ---- type codes ----

    private static byte getTType(byte type) throws TProtocolException {
        switch ((byte) (type & 0x0f)) {
            case CT_STOP:
                return TType.STOP;
            case CT_BOOLEAN_FALSE:
            case CT_BOOLEAN_TRUE:
                return TType.BOOL;
            case CT_BYTE:
                return TType.BYTE;
            case CT_I16:
                return TType.I16;
            case CT_I32:
                return TType.I32;
            case CT_I64:
                return TType.I64;
            case CT_DOUBLE:
                return TType.DOUBLE;
            case CT_BINARY:
                return TType.STRING;
            case CT_LIST:
                return TType.LIST;
            case CT_SET:
                return TType.SET;
            case CT_MAP:
                return TType.MAP;
            case CT_STRUCT:
                return TType.STRUCT;
            default:
                throw new TProtocolException("don't know what type: " + (byte) (type & 0x0f));
        }
    }

    private static byte getCompactType(byte ttype) {
        switch (ttype) {
            case TType.STOP:
                return CT_STOP;
            case TType.BOOL:
                return CT_BOOLEAN_TRUE;
            case TType.BYTE:
                return CT_BYTE;
            case TType.I16:
                return CT_I16;
            case TType.I32:
            case TType.ENUM:
                return CT_I32;
            case TType.I64:
                return CT_I64;
            case TType.DOUBLE:
                return CT_DOUBLE;
            case TType.STRING:
                return CT_BINARY;
            case TType.LIST:
                return CT_LIST;
            case TType.SET:
                return CT_SET;
            case TType.MAP:
                return CT_MAP;
            case TType.STRUCT:
                return CT_STRUCT;
            default:
                throw new IllegalArgumentException("Unknown type " + ttype);
        }
    }
}
